package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

/** Stand-in for NeoForge's deferred register. */
public final class DeferredRegister<T> {
    private final List<Runnable> entries = new ArrayList<>();

    public static DeferredRegister<Block> createBlocks(String modId) {
        return new DeferredRegister<>();
    }

    public static DeferredRegister<Item> createItems(String modId) {
        return new DeferredRegister<>();
    }

    public <I extends T> Supplier<I> register(String name, Supplier<I> factory) {
        AtomicReference<I> entry = new AtomicReference<>();
        entries.add(() -> entry.set(factory.get()));
        return entry::get;
    }

    public void register(IEventBus bus) {
        // Factories run at once here, while NeoForge defers them to the registry event on the bus.
        entries.forEach(Runnable::run);
    }
}

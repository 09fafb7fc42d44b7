package net.minecraft.world;

import java.util.Arrays;
import java.util.function.Consumer;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft's simple container. */
public class SimpleContainer {
    private final ItemStack[] items;
    private Consumer<SimpleContainer> listeners = container -> {
    };

    public SimpleContainer(int size) {
        items = new ItemStack[size];
        clearContent();
    }

    public void addListener(Consumer<SimpleContainer> listener) {
        listeners = listeners.andThen(listener);
    }

    public boolean canPlaceItem(int slot, ItemStack stack) {
        return true;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack stack) {
        // Unlike Minecraft, this stub does not cap the count at the maximum stack size.
        items[slot] = stack;
        listeners.accept(this);
    }

    public void clearContent() {
        Arrays.fill(items, ItemStack.EMPTY);
        listeners.accept(this);
    }

    public void fromTag(ListTag list, HolderLookup.Provider provider) {
        for (int slot = 0; slot < list.size(); slot++) {
            setItem(slot, ItemStack.parse(provider, list.getCompound(slot)).orElse(ItemStack.EMPTY));
        }
    }

    @Override
    public String toString() {
        return Arrays.toString(items);
    }
}

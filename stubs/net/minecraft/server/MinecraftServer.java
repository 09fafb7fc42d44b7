package net.minecraft.server;

import com.gardario.crossworldvault.CrossWorldVault;
import com.gardario.crossworldvault.storage.SharedVaultInventory;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.*;

/** Stand-in for the game: loads the mod once; each main is one world with "id*count" arguments put in the vault. */
public class MinecraftServer {
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();

    static {
        new CrossWorldVault(MOD_BUS);
    }

    public HolderLookup.Provider registryAccess() {
        // Minecraft returns the server's full registry access, but this provider holds no
        // registries.
        return new HolderLookup.Provider() {
        };
    }

    public static void main(String[] args) {
        NeoForge.EVENT_BUS.post(new ServerStartedEvent(new MinecraftServer()));
        for (int slot = 0; slot < args.length; slot++) {
            String[] stack = args[slot].split("\\*");
            SharedVaultInventory.get().setItem(slot, new ItemStack(stack[0], Integer.parseInt(stack[1])));
        }
        System.out.println(SharedVaultInventory.get());
        NeoForge.EVENT_BUS.post(new ServerStoppingEvent());
    }
}

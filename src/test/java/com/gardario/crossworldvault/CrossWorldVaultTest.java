/*
 * Checks three things through the stub server: the vault item is listed only in the
 * functional-blocks creative tab, a stack stored in one simulated world comes back in the next,
 * and any nested-content component makes a stack unplaceable.
 */
package com.gardario.crossworldvault;

import static org.junit.Assert.*;

import com.gardario.crossworldvault.registry.ModBlocks;
import com.gardario.crossworldvault.storage.SharedVaultInventory;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import org.junit.Test;

public class CrossWorldVaultTest {
    @Test
    public void vaultItemIsInTheFunctionalBlocksTabAlone() {
        for (CreativeModeTabs tab : CreativeModeTabs.values()) {
            var event = MinecraftServer.MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tab));
            assertEquals(tab == CreativeModeTabs.FUNCTIONAL_BLOCKS,
                    event.entries.contains(ModBlocks.CROSSWORLD_VAULT_ITEM.get()));
        }
    }

    @Test
    public void stackPutInOneWorldIsBackInTheNext() {
        MinecraftServer.main(new String[] {"crossworldvault:crossworld_vault*2"});
        // Outside any world, so not saved.
        SharedVaultInventory.get().setItem(0, ItemStack.EMPTY);
        // Slot 0 is now empty in memory. The stack can only be back after this second world
        // starts, with no arguments, if that world reloads what the first one saved.
        MinecraftServer.main(new String[0]);
        assertEquals(new ItemStack("crossworldvault:crossworld_vault", 2), SharedVaultInventory.get().getItem(0));
    }

    @Test
    public void stacksCarryingNestedContentsAreRefused() {
        for (DataComponents component : DataComponents.values()) {
            ItemStack stack = new ItemStack("minecraft:chest", 1);
            assertTrue(SharedVaultInventory.get().canPlaceItem(0, stack));
            // Each component gets a fresh chest stack that is accepted bare. After a list is put
            // under that component's name, the same stack must be refused.
            stack.tag().put(component.name(), new ListTag());
            assertFalse(SharedVaultInventory.get().canPlaceItem(0, stack));
        }
    }
}

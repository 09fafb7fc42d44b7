/*
 * Declares the vault block and a matching block item in two deferred registers, and register
 * attaches both to the mod event bus. The item's factory reads the block's supplier, so the block
 * has to be built before the item.
 */
package com.gardario.crossworldvault.registry;

import java.util.function.Supplier;

import com.gardario.crossworldvault.CrossWorldVault;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.createBlocks(CrossWorldVault.MOD_ID);
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.createItems(CrossWorldVault.MOD_ID);

    public static final Supplier<Block> CROSSWORLD_VAULT = BLOCKS.register("crossworld_vault",
            () -> new Block(Block.Properties.of()));
    /**
     * Registered under the same name as the block, so the block and its item share one id within
     * the mod's namespace.
     */
    public static final Supplier<BlockItem> CROSSWORLD_VAULT_ITEM = ITEMS.register("crossworld_vault",
            () -> new BlockItem(CROSSWORLD_VAULT.get(), new Item.Properties()));

    private ModBlocks() {
    }

    public static void register(IEventBus modEventBus) {
        // Blocks first: the item is made from the registered block.
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
    }
}

/*
 * Wires the mod into the loader. The constructor registers the blocks on the mod bus and adds the
 * vault item to the functional blocks creative tab. It also ties the shared vault to the server's
 * lifetime: the vault loads once the server has started and registry access exists, and it saves
 * when the server stops.
 */
package com.gardario.crossworldvault;

import com.gardario.crossworldvault.registry.ModBlocks;
import com.gardario.crossworldvault.storage.SharedVaultInventory;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;

@Mod(CrossWorldVault.MOD_ID)
public final class CrossWorldVault {
    public static final String MOD_ID = "crossworldvault";

    public CrossWorldVault(IEventBus modEventBus) {
        ModBlocks.register(modEventBus);
        modEventBus.addListener(this::addCreativeTabContents);
        // Server lifecycle events are posted on the game-wide bus, not the mod bus, so these two
        // listeners are registered there.
        NeoForge.EVENT_BUS.addListener(this::onServerStarted);
        NeoForge.EVENT_BUS.addListener(this::onServerStopping);
    }

    private void addCreativeTabContents(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            event.accept(ModBlocks.CROSSWORLD_VAULT_ITEM.get());
        }
    }

    private void onServerStarted(ServerStartedEvent event) {
        SharedVaultInventory.initialize(event.getServer().registryAccess());
    }

    private void onServerStopping(ServerStoppingEvent event) {
        SharedVaultInventory.shutdown();
    }
}

package net.neoforged.neoforge.event;

import java.util.*;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;

/** Stand-in for NeoForge's creative tab event; the host reads its entries. */
public class BuildCreativeModeTabContentsEvent extends Event {
    public final List<Item> entries = new ArrayList<>();
    private final CreativeModeTabs tab;

    public BuildCreativeModeTabContentsEvent(CreativeModeTabs tab) {
        this.tab = tab;
    }

    /**
     * Gives a plain enum here, while NeoForge gives a resource key.
     */
    public CreativeModeTabs getTabKey() {
        return tab;
    }

    public void accept(Item item) {
        entries.add(item);
    }
}

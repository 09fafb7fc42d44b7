package net.minecraft.world.item;

/** Stand-in for Minecraft's creative tabs. */
public enum CreativeModeTabs {
    BUILDING_BLOCKS, FUNCTIONAL_BLOCKS
}

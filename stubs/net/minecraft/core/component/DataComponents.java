package net.minecraft.core.component;

/** Stand-in for Minecraft's item components. */
public enum DataComponents {
    CONTAINER, BLOCK_ENTITY_DATA, BUNDLE_CONTENTS
}

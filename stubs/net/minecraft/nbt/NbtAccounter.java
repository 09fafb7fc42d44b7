package net.minecraft.nbt;

/** Stand-in for Minecraft's NBT size limit. */
public final class NbtAccounter {
    public static NbtAccounter unlimitedHeap() {
        return new NbtAccounter();
    }
}

package net.minecraft.nbt;

import java.util.ArrayList;

/** Stand-in for Minecraft's list tag. */
public class ListTag extends ArrayList<Tag> implements Tag {
    public CompoundTag getCompound(int index) {
        return (CompoundTag) get(index);
    }
}

package net.minecraft.nbt;

import java.util.HashMap;

/** Stand-in for Minecraft's compound tag. */
public class CompoundTag extends HashMap<String, Object> implements Tag {
    public boolean contains(String key, int type) {
        return (type == TAG_LIST ? ListTag.class : CompoundTag.class).isInstance(get(key));
    }

    /**
     * Unlike Minecraft, get gives null for keys set by putInt or putString.
     */
    public Tag get(String key) {
        return super.get(key) instanceof Tag tag ? tag : null;
    }

    public ListTag getList(String key, int elementType) {
        return (ListTag) get(key);
    }

    public int getInt(String key) {
        return super.get(key) instanceof Integer value ? value : 0;
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public void putString(String key, String value) {
        put(key, value);
    }
}

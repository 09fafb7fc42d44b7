package net.minecraft.world.item;

import java.util.Optional;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;

/** Stand-in for Minecraft's item stack: id, count and components in one tag. */
public record ItemStack(CompoundTag tag) {
    public static final ItemStack EMPTY = new ItemStack(new CompoundTag());

    public ItemStack(String id, int count) {
        this(new CompoundTag());
        tag.putString("id", id);
        tag.putInt("count", count);
    }

    public static Optional<ItemStack> parse(HolderLookup.Provider provider, Tag tag) {
        return tag instanceof CompoundTag compound && compound.containsKey("id")
                ? Optional.of(new ItemStack(compound)) : Optional.empty();
    }

    public boolean isEmpty() {
        return tag.getInt("count") <= 0;
    }

    public Tag get(DataComponents component) {
        return tag.get(component.name());
    }

    public ItemStack copy() {
        return new ItemStack((CompoundTag) tag.clone());
    }

    /**
     * Returns this stack's own tag, so changing it changes the stack; Minecraft encodes a new tag.
     */
    public CompoundTag save(HolderLookup.Provider provider) {
        return tag;
    }
}

package net.neoforged.neoforge.common;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.nbt.CompoundTag;

/** Stand-in for NeoForge's NBT writer, using Java serialization. */
public final class IOUtilities {
    private IOUtilities() {
    }

    public static void writeNbtCompressed(CompoundTag tag, Path file) throws IOException {
        // Writes Java serialization, not the compressed NBT that NeoForge writes.
        try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(file))) {
            out.writeObject(tag);
        }
    }
}

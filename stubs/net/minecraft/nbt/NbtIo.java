package net.minecraft.nbt;

import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/** Stand-in for Minecraft's NBT reader: reads what IOUtilities wrote. */
public final class NbtIo {
    private NbtIo() {
    }

    public static CompoundTag readCompressed(Path file, NbtAccounter accounter) throws Exception {
        // Reads Java serialization, not gzipped NBT as Minecraft does.
        try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(file))) {
            return (CompoundTag) in.readObject();
        }
    }
}

package net.neoforged.fml.loading;

import java.nio.file.Path;

/** Stand-in for NeoForge's paths: the game directory is the working directory. */
public enum FMLPaths {
    GAMEDIR;

    public Path get() {
        return Path.of("");
    }
}

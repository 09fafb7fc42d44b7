package net.minecraft.world.level.block;

/** Stand-in for Minecraft's block. */
public class Block {
    /**
     * The properties are ignored here.
     */
    public Block(Properties properties) {
    }

    public static class Properties {
        public static Properties of() {
            return new Properties();
        }
    }
}

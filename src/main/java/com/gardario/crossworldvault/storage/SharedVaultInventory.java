/*
 * Keeps one 27-slot container shared by every world and stores it in a compressed NBT file under
 * the game directory. initialize stores the registry provider and loads the file. A container
 * listener saves after each change, and shutdown saves one last time before dropping the provider.
 * The loading flag stops saves triggered during a load from writing a half-filled vault. Load
 * reads the current "Slots" layout or the legacy "Items" list, and a file that fails to load is
 * renamed with a ".bad" suffix.
 */
package com.gardario.crossworldvault.storage;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.gardario.crossworldvault.CrossWorldVault;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.Tag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.IOUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SharedVaultInventory {
    private static final Logger LOGGER = LoggerFactory.getLogger("CrossWorldVault");

    public static final int SLOT_COUNT = 27;
    /**
     * The file sits in the game directory rather than a world save, which is what lets all worlds
     * share one vault.
     */
    private static final Path VAULT_FOLDER = FMLPaths.GAMEDIR.get().resolve(CrossWorldVault.MOD_ID);
    private static final Path VAULT_FILE = VAULT_FOLDER.resolve("shared_vault.nbt");
    /**
     * Placement checks go through isSelfContained, so stacks carrying nested contents are refused.
     */
    private static final SimpleContainer INVENTORY = new SimpleContainer(SLOT_COUNT) {
        @Override
        public boolean canPlaceItem(int slot, ItemStack stack) {
            // The slot index is ignored, so every slot applies the same rule.
            return isSelfContained(stack);
        }
    };

    /**
     * This is null outside the initialize to shutdown window, and load and save return early while
     * it is null, because stacks cannot be read or written without registry lookups.
     */
    private static HolderLookup.Provider registryProvider;
    private static boolean loading;

    static {
        // The listener also fires on the clearContent and setItem calls inside load, so save
        // checks the loading flag.
        INVENTORY.addListener(container -> save());
    }

    private SharedVaultInventory() {
    }

    public static SimpleContainer get() {
        return INVENTORY;
    }

    public static void initialize(HolderLookup.Provider provider) {
        registryProvider = provider;
        load();
    }

    public static void shutdown() {
        // Save has to run before the provider is cleared, or it returns without writing.
        save();
        registryProvider = null;
    }

    /**
     * Accepts only self-contained items: stacks carrying container contents,
     * block entity data or bundle contents are rejected.
     */
    public static boolean isSelfContained(ItemStack stack) {
        if (stack.isEmpty()) {
            return true;
        }

        return stack.get(DataComponents.CONTAINER) == null
                && stack.get(DataComponents.BLOCK_ENTITY_DATA) == null
                && stack.get(DataComponents.BUNDLE_CONTENTS) == null;
    }

    private static void load() {
        if (registryProvider == null) {
            return;
        }

        loading = true;
        try {
            // Clearing first means a missing or unreadable file leaves an empty vault instead of
            // contents left over from an earlier server in the same process.
            INVENTORY.clearContent();
            if (!Files.exists(VAULT_FILE)) {
                return;
            }

            CompoundTag root = NbtIo.readCompressed(VAULT_FILE, NbtAccounter.unlimitedHeap());
            // A root with neither key leaves the vault empty.
            if (root.contains("Slots", Tag.TAG_LIST)) {
                loadV2(root);
            } else if (root.contains("Items", Tag.TAG_LIST)) {
                INVENTORY.fromTag(root.getList("Items", Tag.TAG_COMPOUND), registryProvider);
                // Nothing is rewritten here; the legacy data is written in the new layout on the
                // next change or at shutdown.
                LOGGER.warn("Loaded legacy CrossWorld Vault data; it will be migrated to v2.");
            }
        } catch (Exception exception) {
            LOGGER.error("Could not load CrossWorld Vault.", exception);
            // The rename result is ignored, and the bad data is kept beside the path the next save
            // writes to.
            VAULT_FILE.toFile().renameTo(Path.of(VAULT_FILE + ".bad").toFile());
        } finally {
            loading = false;
        }
    }

    private static void loadV2(CompoundTag root) {
        ListTag slots = root.getList("Slots", Tag.TAG_COMPOUND);
        for (int i = 0; i < slots.size(); i++) {
            CompoundTag entry = slots.getCompound(i);
            int slot = entry.getInt("Slot");
            // An index such as -1 or 27 is skipped; a missing "Slot" key reads as 0.
            if (slot < 0 || slot >= SLOT_COUNT) {
                continue;
            }

            Tag stackTag = entry.get("Stack");
            if (stackTag != null) {
                // A stack that fails to parse leaves its slot empty; if two entries share a slot,
                // the later one wins.
                ItemStack.parse(registryProvider, stackTag).ifPresent(stack -> INVENTORY.setItem(slot, stack.copy()));
            }
        }
    }

    public static void save() {
        if (loading || registryProvider == null) {
            return;
        }

        try {
            Files.createDirectories(VAULT_FOLDER);
            CompoundTag root = new CompoundTag();
            root.putInt("DataVersion", 2);
            root.putString("Format", "full_itemstack_components");

            ListTag slots = new ListTag();
            for (int slot = 0; slot < SLOT_COUNT; slot++) {
                ItemStack stack = INVENTORY.getItem(slot);
                // Only filled slots are written, each with its own index, so the list is sparse.
                if (stack.isEmpty()) {
                    continue;
                }
                CompoundTag entry = new CompoundTag();
                entry.putInt("Slot", slot);
                entry.put("Stack", stack.copy().save(registryProvider));
                slots.add(entry);
            }
            root.put("Slots", slots);
            IOUtilities.writeNbtCompressed(root, VAULT_FILE);
        } catch (IOException exception) {
            LOGGER.error("Could not save CrossWorld Vault.", exception);
        } catch (Exception exception) {
            LOGGER.error("Unexpected CrossWorld Vault serialization error.", exception);
        }
    }
}

/*
 * Sets up the mod's single item and adds it to a creative item-group listing. The static fields
 * build an identifier, then a registry key from it, then the item registered under that key.
 * Registration therefore runs when the class is first initialized, not inside onInitialize.
 * onInitialize only logs a line and registers a Fabric callback that appends the item when the
 * group's entries are built.
 */
package garvato;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import garvato.item.ScytheOfDeadItem;

public class ScytheOfDead implements ModInitializer {

    public static final String MOD_ID = "scythe-of-dead-wgxasve5";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static final class_2960 ITEM_ID = class_2960.method_60655(MOD_ID, "garvato");
    /**
     * Declared after ITEM_ID and before SCYTHE_OF_DEAD_ITEM because static fields initialize in
     * source order; moving it below would hand a null key to registerItem.
     */
    public static final class_5321<class_1792> ITEM_KEY = class_5321.method_29179(class_7924.field_41197, ITEM_ID);

    public static final class_1792 SCYTHE_OF_DEAD_ITEM = registerItem(ITEM_KEY, ScytheOfDeadItem::new,
            new class_1792.class_1793().method_63686(ITEM_KEY).method_7889(1));

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Scythe Of Dead Mod!");

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(SCYTHE_OF_DEAD_ITEM);
        });
    }

    /**
     * Generic in T so the caller gets back the ScytheOfDeadItem subtype. The factory receives
     * settings that already carry the key, and method_39197 returns the same item it registers.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key,
            Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        T item = factory.apply(settings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}

/*
 * Creates and registers the mod's content in two stages driven by SurvivalSystems. preInit assigns
 * the static item and block fields, and init registers upgrade recipes. The static fields stay
 * null until preInit has run, so anything that reads them depends on that order, including the
 * creative tab icon. registeredItems collects items as they register: ItemSSBase adds itself in
 * its constructor, and the bench's item block is added here.
 */
package com.mr208.survivalsystems;

import com.mr208.survivalsystems.block.BlockSurvivalBench;
import com.mr208.survivalsystems.block.tile.TileSurvivalBench;
import com.mr208.survivalsystems.item.ItemSSBase;
import com.mr208.survivalsystems.item.armor.ItemArmorPlate;
import com.mr208.survivalsystems.item.armor.ItemArmorUpgrades;
import com.mr208.survivalsystems.item.armor.ItemExosuit;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.block.Block;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class SSContent
{
    /**
     * Filled during preInit by ItemSSBase's constructor and by the bench item below; the other
     * items built here add to it only if their own constructors do.
     */
    public static final List<Item> registeredItems = new ArrayList<>();

    public static ItemExosuit exoHelm;
    public static ItemExosuit exoChest;
    public static ItemExosuit exoLegs;
    public static ItemExosuit exoBoots;
    public static ItemArmorPlate armorPlate;
    public static ItemArmorUpgrades armorUpgrades;
    public static ItemSSBase material;
    public static Block survivalBench;
    public static Item survivalBenchItem;

    public static void preInit()
    {
        exoHelm = new ItemExosuit(EntityEquipmentSlot.HEAD, Lib.HELM);
        exoChest = new ItemExosuit(EntityEquipmentSlot.CHEST, Lib.CHEST);
        exoLegs = new ItemExosuit(EntityEquipmentSlot.LEGS, Lib.LEGS);
        exoBoots = new ItemExosuit(EntityEquipmentSlot.FEET, Lib.BOOTS);
        armorPlate = new ItemArmorPlate();
        armorUpgrades = new ItemArmorUpgrades();
        // Subtype 0 is the upgrade base; 1 to 4 are the parts the upgrade recipes name.
        material = new ItemSSBase("material", 64, "upgradebase", "kevlar", "fabric", "servo", "spring");

        survivalBench = new BlockSurvivalBench();
        // The block is registered before its ItemBlock, which copies the block's registry name, so
        // both share the same name.
        ForgeRegistries.BLOCKS.register(survivalBench);
        survivalBenchItem = new ItemBlock(survivalBench).setRegistryName(survivalBench.getRegistryName());
        ForgeRegistries.ITEMS.register(survivalBenchItem);
        registeredItems.add(survivalBenchItem);
        // The tile id joins MODID and survival_bench, the same path as the block's registry name.
        GameRegistry.registerTileEntity(TileSurvivalBench.class, Lib.MODID + ":survival_bench");
    }

    /**
     * Runs from SurvivalSystems.init, after preInit. Each recipe is named armorupgrade_ plus the
     * lower-cased enum name; for example, CHEST_AIRTANK gives
     * survivalsystems:armorupgrade_chest_airtank. Locale.US keeps that lower-casing independent of
     * the default locale.
     */
    public static void init()
    {
        // Only upgrades whose mod is present get a recipe.
        for(ItemArmorUpgrades.ArmorUpgrades upgrade : ItemArmorUpgrades.ArmorUpgrades.values())
            if(Loader.isModLoaded(upgrade.getRequiredMod()))
                ForgeRegistries.RECIPES.register(upgrade.getRecipe().setRegistryName(Lib.MODID, "armorupgrade_" + upgrade.name().toLowerCase(Locale.US)));
    }
}

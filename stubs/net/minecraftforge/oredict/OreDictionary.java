// Stand-in for Forge 1.12's OreDictionary (not Forge's code), with the vanilla entries the mod's code names.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary {
    public static final int WILDCARD_VALUE = 32767;
    private static final Map<String, NonNullList<ItemStack>> ores = new HashMap<>();

    static {
        registerOre("ingotIron", Items.field_151042_j);
        registerOre("ingotGold", Items.field_151043_k);
        registerOre("gemDiamond", Items.field_151045_i);
        registerOre("slime", Items.field_151123_aH);
        registerOre("leather", Items.field_151116_aA);
    }

    public static void registerOre(String name, Item item) { registerOre(name, new ItemStack(item, 1, WILDCARD_VALUE)); }

    public static void registerOre(String name, ItemStack ore) { getOres(name, true).add(ore); }

    public static NonNullList<ItemStack> getOres(String name, boolean alwaysCreateEntry) {
        // An unknown name without alwaysCreateEntry gives a fresh list here, and Forge an
        // unmodifiable empty one.
        NonNullList<ItemStack> list = ores.getOrDefault(name, NonNullList.func_191196_a());
        if (alwaysCreateEntry) ores.putIfAbsent(name, list);
        return list;
    }

    public static boolean doesOreNameExist(String name) { return ores.containsKey(name); }

    /** Same item and metadata; a wildcard target matches any metadata unless strict. */
    public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
        if (target.func_190926_b() != input.func_190926_b()) return false;
        return target.func_77973_b() == input.func_77973_b() && (target.func_77960_j() == WILDCARD_VALUE && !strict || target.func_77960_j() == input.func_77960_j());
    }
}

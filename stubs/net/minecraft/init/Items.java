// Stand-in for Minecraft 1.12's Items (not the game's code): the items the mod's recipes and the ore dictionary name.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    /**
     * These are plain Item objects, while the game's pickaxe, golden carrot and fish are tool and
     * food subclasses.
     */
    public static final Item field_151042_j = new Item().setRegistryName("iron_ingot");
    public static final Item field_151043_k = new Item().setRegistryName("gold_ingot");
    public static final Item field_151045_i = new Item().setRegistryName("diamond");
    public static final Item field_151123_aH = new Item().setRegistryName("slime_ball");
    public static final Item field_151116_aA = new Item().setRegistryName("leather");
    public static final Item field_151044_h = new Item().setRegistryName("coal");
    public static final Item field_151150_bK = new Item().setRegistryName("golden_carrot");
    public static final Item field_151035_b = new Item().setRegistryName("iron_pickaxe");
    public static final Item field_151008_G = new Item().setRegistryName("feather");
    public static final Item field_151115_aP = new Item().setRegistryName("fish");
    public static final Item field_151065_br = new Item().setRegistryName("blaze_powder");
    public static final Item field_151016_H = new Item().setRegistryName("gunpowder");
    public static final Item field_151102_aT = new Item().setRegistryName("sugar");
}

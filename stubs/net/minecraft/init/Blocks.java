// Stand-in for Minecraft 1.12's Blocks (not the game's code): the blocks the mod's recipes name.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150360_v = new Block(Material.field_151573_f).setRegistryName("sponge");
    public static final Block field_150331_J = new Block(Material.field_151573_f).setRegistryName("piston");
    public static final Block field_150411_aY = new Block(Material.field_151573_f).setRegistryName("iron_bars");
    public static final Block field_150451_bX = new Block(Material.field_151573_f).setRegistryName("redstone_block");
}

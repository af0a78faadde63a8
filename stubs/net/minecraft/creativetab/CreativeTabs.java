// Stand-in for Minecraft 1.12's CreativeTabs (not the game's code).
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    public CreativeTabs(String label) {}

    public abstract ItemStack func_78016_d();
}

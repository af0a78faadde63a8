/*
 * Declares armor plate queries, each answered from the given stack: damage, breakage, maximum
 * damage, toughness and per-slot reduction.
 */
package com.mr208.survivalsystems.item.armor;

import net.minecraft.item.ItemStack;

public interface IArmorPlate
{
    boolean isBroken(ItemStack stack);

    void damagePlate(ItemStack stack, int dmg);

    int getPlateDamage(ItemStack stack);

    float getPlateToughness(ItemStack stack);

    int[] getPlateDamageReduction(ItemStack stack);

    int getMaximumPlateDamage(ItemStack stack);
}

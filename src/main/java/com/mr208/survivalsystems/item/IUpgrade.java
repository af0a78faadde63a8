package com.mr208.survivalsystems.item;

import java.util.Set;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Items that can be fitted into an upgradeable item and write their effect into its upgrade tag.
 */
public interface IUpgrade
{
    /**
     * The upgrade types of the items this upgrade may be fitted to.
     */
    Set<String> getUpgradeTypes(ItemStack upgrade);

    /**
     * Checked before applyUpgrades.
     */
    boolean canApplyUpgrades(ItemStack target, ItemStack upgrade);

    /**
     * The effect is written into modifications, the target's upgrade tag.
     */
    void applyUpgrades(ItemStack target, ItemStack upgrade, NBTTagCompound modifications);
}

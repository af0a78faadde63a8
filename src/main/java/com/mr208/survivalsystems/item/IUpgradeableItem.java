/*
 * Declares the operations an upgradeable item provides: reading and writing an array of contained
 * item stacks kept per stack, a slot count, upgrade data held as NBT compounds, and hooks for a
 * workbench. These hooks cover whether the item can be taken or modified, its removal by a player,
 * and the slots it adds to a container.
 */
package com.mr208.survivalsystems.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public interface IUpgradeableItem
{
    ItemStack[] getContainedItems(ItemStack stack);

    void setContainedItems(ItemStack stack, ItemStack[] items);

    int getSlotCount(ItemStack stack);

    NBTTagCompound getUpgrades(ItemStack stack);

    void clearUpgrades(ItemStack stack);

    void finishUpgradeRecalculation(ItemStack stack);

    void recalculateUpgrades(ItemStack stack);

    String getUpgradeType();

    NBTTagCompound getUpgradeBase(ItemStack stack);

    boolean canTakeFromWorkbench(ItemStack stack);

    void removeFromWorkbench(EntityPlayer player, ItemStack stack);

    boolean canModify(ItemStack stack);

    /**
     * Builds the item's slots for the given container, backed by the workbench inventory that is
     * passed in.
     */
    Slot[] getWorkbenchSlots(Container container, ItemStack stack, IInventory workbenchInventory);
}

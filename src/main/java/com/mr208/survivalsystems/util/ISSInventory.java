package com.mr208.survivalsystems.util;

import net.minecraft.item.ItemStack;

/**
 * A tile that keeps its items in an array, wrapped by InventoryTile.
 */
public interface ISSInventory {

	/**
	 * The array index is the slot number that the other two methods also take.
	 */
	ItemStack[] getInventory();

	void doGraphicalUpdates(int slot);

	boolean isStackValid(int slot, ItemStack stack);
}

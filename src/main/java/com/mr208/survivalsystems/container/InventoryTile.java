/*
 * Adapts a tile entity that implements ISSInventory to IInventory by reading and writing the array
 * returned by getInventory. Every change lands directly in the tile's array. Slot validity, close
 * updates and marking dirty are passed on to the tile, while the field methods do nothing.
 */
package com.mr208.survivalsystems.container;

import com.mr208.survivalsystems.util.ISSInventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class InventoryTile implements IInventory {

	TileEntity tile;
	ISSInventory inv;
	String name;

	public InventoryTile(TileEntity t) {

		this.tile = t;
		inv = (ISSInventory) t;
		name = t.getClass().getName();
		// The name is BD plus the part of the class name after its last TileEntity, so
		// a.b.TileEntityPress gives BDPress. If the class name lacks TileEntity, lastIndexOf gives
		// -1 and the first 9 characters are dropped.
		name = "BD" + name.substring(name.lastIndexOf("TileEntity") + "TileEntity".length());
	}

	@Override
	public String func_70005_c_() {
		return name;
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new TextComponentString(name);
	}

	@Override
	public int func_70302_i_() {
		return inv.getInventory().length;
	}

	@Override
	public boolean func_191420_l() {
		// Reports empty only when every entry in the tile's array passes func_190926_b.
		for (ItemStack stack : inv.getInventory())
			if (!stack.func_190926_b())
				return false;
		return true;
	}

	@Override
	public ItemStack func_70301_a(int i) {
		return inv.getInventory()[i];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		ItemStack itemstack = inv.getInventory()[slot];

		if (!itemstack.func_190926_b()) {
			// When amount covers the stack, the slot is cleared and the original stack is
			// returned; otherwise func_77979_a splits off amount items.
			if (itemstack.func_190916_E() <= amount)
				inv.getInventory()[slot] = ItemStack.field_190927_a;
			else {
				itemstack = itemstack.func_77979_a(amount);
				if (itemstack.func_190916_E() == 0)
					inv.getInventory()[slot] = ItemStack.field_190927_a;
			}
		}
		return itemstack;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		// Returns a copy of the stack and then clears the slot.
		ItemStack ret = inv.getInventory()[index].func_77946_l();

		inv.getInventory()[index] = ItemStack.field_190927_a;

		return ret;

	}

	@Override
	public void func_70299_a(int i, ItemStack itemstack) {
		inv.getInventory()[i] = itemstack;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70296_d() {
		tile.func_70296_d();
	}

	@Override
	public boolean func_70300_a(EntityPlayer entityplayer) {
		// Usable only while func_145837_r is false and func_145835_a at the player's position is
		// under 64.
		return (!tile.func_145837_r()) && (tile.func_145835_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v) < 64);
	}

	@Override
	public void func_174889_b(EntityPlayer playerIn) {

	}

	@Override
	public void func_174886_c(EntityPlayer playerIn) {

		// On close, doGraphicalUpdates is called once for each slot index.
		for (int i = 0; i < this.func_70302_i_(); ++i)
			inv.doGraphicalUpdates(i);
	}

	@Override
	public boolean func_94041_b(int i, ItemStack itemstack) {
		return inv.isStackValid(i, itemstack);
	}

	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
	}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
		// Clears the inventory by replacing each entry with the empty stack.
		for (int i = 0; i < inv.getInventory().length; ++i)
			inv.getInventory()[i] = ItemStack.field_190927_a;
	}

}

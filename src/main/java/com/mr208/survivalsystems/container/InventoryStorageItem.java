/*
 * Presents the contents of an upgradeable item as an inventory backed by an ItemStack array. The
 * removal and set methods notify the owning container through func_75130_a. func_70296_d writes
 * the array back into the item through IUpgradeableItem and then recalculates its upgrades.
 */
package com.mr208.survivalsystems.container;

import com.mr208.survivalsystems.item.IUpgradeableItem;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class InventoryStorageItem implements IInventory {

	private ItemStack itemStack;
	private Container container;
	public ItemStack[] inv;
	private String name;

	public InventoryStorageItem(Container cont, ItemStack stack) {
		container = cont;
		// Fields are set only for a non-empty upgradeable stack; otherwise itemStack, inv and name
		// stay null.
		if (!stack.func_190926_b() && stack.func_77973_b() instanceof IUpgradeableItem) {
			itemStack = stack;
			int slots = ((IUpgradeableItem) stack.func_77973_b()).getSlotCount(stack);
			// The array is sized by getSlotCount and starts with null entries; callers may replace
			// it through the public inv field.
			inv = new ItemStack[slots];
			name = stack.func_82833_r();
		}
	}

	@Override
	public int func_70302_i_() {
		return inv.length;
	}

	@Override
	public ItemStack func_70301_a(int i) {
		// Indexes past the end give an empty stack instead of throwing.
		if (i >= this.func_70302_i_())
			return ItemStack.field_190927_a;
		return inv[i];
	}

	@Override
	public ItemStack func_70304_b(int i) {
		// Takes out the whole stack; unlike the methods below, it sends no notification.
		if (!inv[i].func_190926_b()) {
			ItemStack removed = inv[i];
			inv[i] = ItemStack.field_190927_a;
			return removed;
		} else {
			return ItemStack.field_190927_a;
		}
	}

	@Override
	public ItemStack func_70298_a(int i, int count) {
		if (!inv[i].func_190926_b()) {
			// When the request covers the whole stack, the slot is emptied, written back to the
			// item and the container notified. Otherwise func_77979_a splits off count items, and
			// only the container is notified.
			if (inv[i].func_190916_E() <= count) {
				ItemStack removed = inv[i];
				inv[i] = ItemStack.field_190927_a;
				this.func_70296_d();
				container.func_75130_a(this);
				return removed;
			} else {
				ItemStack removed = inv[i].func_77979_a(count);
				if (inv[i].func_190916_E() == 0) {
					inv[i] = ItemStack.field_190927_a;
				}
				container.func_75130_a(this);
				return removed;
			}
		} else {
			return ItemStack.field_190927_a;
		}
	}

	@Override
	public void func_70299_a(int i, ItemStack stack) {
		inv[i] = stack;
		// The stack is capped after it is stored, and the array holds the same reference, so the
		// stored entry is capped to 64 too.
		if (!stack.func_190926_b() && stack.func_190916_E() > this.func_70297_j_()) {
			stack.func_190920_e(this.func_70297_j_());
		}

		container.func_75130_a(this);
	}

	@Override
	public String func_70005_c_() {
		// Example: a stack whose func_82833_r gives Drill yields container.Drill, which
		// func_145748_c_ wraps for translation because func_145818_k_ is false.
		return "container." + name;
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_());
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70296_d() {
		// The array is saved into the item before recalculateUpgrades runs, so the recalculation
		// sees the new contents.
		if (!itemStack.func_190926_b()) {
			((IUpgradeableItem) itemStack.func_77973_b()).setContainedItems(itemStack, inv);
			if (itemStack.func_77973_b() instanceof IUpgradeableItem)
				((IUpgradeableItem) itemStack.func_77973_b()).recalculateUpgrades(itemStack);
		}
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {}

	@Override
	public void func_174886_c(EntityPlayer player) {}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}

	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {}

	@Override
	public boolean func_191420_l() {
		return false;
	}

}

/*
 * Base container that wraps a tile entity in an InventoryTile and adds its own click handling for
 * SSSlot.Ghost slots, which take one-item copies instead of real moves. Subclasses add the slots
 * and must keep slotCount equal to the number of tile-side slots at the front of field_75151_b.
 * func_82846_b treats indexes below slotCount as tile slots and the next 40 as the player's. Both
 * of its directions use func_75135_a to do the actual merging.
 */
package com.mr208.survivalsystems.container;

import com.mr208.survivalsystems.util.Misc;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class ContainerBase<T extends TileEntity> extends Container {

	public T tile;
	public IInventory inv;
	/**
	 * Count of tile-side slots at the start of the slot list; the default of 0 makes every index a
	 * player-side index in func_82846_b.
	 */
	public int slotCount;

	public ContainerBase(InventoryPlayer inventoryPlayer, T tile) {
		this.tile = tile;
		// InventoryTile casts the tile to ISSInventory, so T must implement it or construction
		// throws a ClassCastException.
		this.inv = new InventoryTile(tile);
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return inv.func_70300_a(playerIn);
	}

	@Override
	public ItemStack func_184996_a(int id, int button, ClickType clickType, EntityPlayer playerIn) {
		// A negative id has no slot, so both it and every non-ghost slot get the default handling.
		Slot slot = id < 0 ? null : field_75151_b.get(id);
		if (!(slot instanceof SSSlot.Ghost))
			return super.func_184996_a(id, button, clickType, playerIn);
		else {
			// The return value is a copy of what the ghost slot held before the click, or empty if
			// it held nothing.
			ItemStack stack = ItemStack.field_190927_a;
			ItemStack stackSlot = slot.func_75211_c();

			if (!stackSlot.func_190926_b())
				stack = stackSlot.func_77946_l();
			// Button 2 clears the slot. Buttons 0 and 1 behave alike: an empty slot takes a
			// one-item copy of an accepted held stack, an empty hand clears an occupied slot, and
			// an accepted held stack replaces the contents with a one-item copy.
			if (button == 2) {
				slot.func_75215_d(ItemStack.field_190927_a);
			} else if ((button == 0) || (button == 1)) {
				InventoryPlayer inventory = playerIn.field_71071_by;
				ItemStack stackHeld = inventory.func_70445_o();

				if (stackSlot.func_190926_b()) {
					if ((!stackHeld.func_190926_b()) && (slot.func_75214_a(stackHeld)))
						slot.func_75215_d(Misc.copyStackWithAmount(stackHeld, 1));
				} else if (stackHeld.func_190926_b()) {
					slot.func_75215_d(ItemStack.field_190927_a);
				} else if ((slot.func_75214_a(stackHeld)))
					slot.func_75215_d(Misc.copyStackWithAmount(stackHeld, 1));
			}
			else if (button == 5) {
				InventoryPlayer inventory = playerIn.field_71071_by;
				ItemStack stackHeld = inventory.func_70445_o();

				// Button 5 only fills empty slots that accept the held stack, so dragging across
				// ghost slots never overwrites one.
				if (!slot.func_75216_d() && slot.func_75214_a(stackHeld)) {
					slot.func_75215_d(Misc.copyStackWithAmount(stackHeld, 1));
				}
			}
			return stack;
		}
	}

	/**
	 * A player-side index tries each tile slot in order, merging only into slots whose
	 * func_75214_a accepts the stack. A tile-side index sends the stack backwards into the 40
	 * player slots after slotCount.
	 */
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		ItemStack itemstack = ItemStack.field_190927_a;
		Slot slot = field_75151_b.get(index);

		if ((slot != null) && (slot.func_75216_d())) {
			ItemStack stack2 = slot.func_75211_c();
			itemstack = stack2.func_77946_l();

			if (index >= slotCount) {
				boolean merged = false;
				for (int i = 0; i < slotCount; ++i) {
					if ((func_75139_a(i).func_75214_a(stack2)) && (func_75135_a(stack2, i, i + 1, false))) {
						merged = true;
						break;
					}
				}
				if (!merged)
					return ItemStack.field_190927_a;
			} else if (!func_75135_a(stack2, slotCount, slotCount + 40, true))
				return ItemStack.field_190927_a;

			// The merge changed stack2 in place, so a count of 0 clears the source slot; otherwise
			// func_75218_e reports the change.
			if (stack2.func_190916_E() == 0)
				slot.func_75215_d(ItemStack.field_190927_a);
			else
				slot.func_75218_e();

			// An unchanged count means nothing moved, so empty is returned and func_190901_a is
			// skipped.
			if (stack2.func_190916_E() == itemstack.func_190916_E())
				return ItemStack.field_190927_a;

			slot.func_190901_a(playerIn, stack2);
		}
		return itemstack;
	}

	/**
	 * Merges stack into slots start to end-1, working from the top when backwards is set, and
	 * changes stack as it goes. It returns true only when one step absorbs the whole remainder;
	 * partial fills still change the stacks but leave the result false.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean backwards) {
		boolean flag = false;
		int i = start;

		if (backwards)
			i = end - 1;

		Slot slot;
		ItemStack stackInSlot;

		if (stack.func_77985_e()) {
			while ((!stack.func_190926_b()) && ((!backwards && (i < end)) || ((backwards) && (i >= start)))) {
				slot = field_75151_b.get(i);
				stackInSlot = slot.func_75211_c();

				if ((!stackInSlot.func_190926_b()) && (areItemStacksEqual(stack, stackInSlot))) {
					int j = stackInSlot.func_190916_E() + stack.func_190916_E();
					// The cap is the smaller of the slot limit and the stack's own limit. Example:
					// 40 in the slot and 30 incoming with a cap of 64 gives j = 70, so the else
					// branch takes 24 from the incoming stack and fills the slot to 64.
					int maxStack = Math.min(slot.func_75219_a(), stack.func_77976_d());
					if (j <= maxStack) {
						stack.func_190920_e(0);
						stackInSlot.func_190920_e(j);
						slot.func_75218_e();
						flag = true;
					} else if (stackInSlot.func_190916_E() < maxStack) {
						stack.func_190918_g(maxStack - stackInSlot.func_190916_E());
						stackInSlot.func_190920_e(maxStack);
						slot.func_75218_e();
					}
				}

				if (backwards) {
					--i;
				} else {
					++i;
				}
			}
		}

		// The index is reset because the first pass left it outside the range.
		if (stack.func_190926_b() == false) {
			if (backwards) {
				i = end - 1;
			} else {
				i = start;
			}

			while ((!backwards && (i < end)) || ((backwards) && (i >= start))) {
				slot = field_75151_b.get(i);
				stackInSlot = slot.func_75211_c();

				// Only this pass checks func_75214_a; the first pass tops up any slot holding an
				// equal stack.
				if ((stackInSlot.func_190926_b()) && (slot.func_75214_a(stack))) {
					int maxStack = Math.min(slot.func_75219_a(), stack.func_77976_d());

					if (stack.func_190916_E() <= maxStack) {
						slot.func_75215_d(stack.func_77946_l());
						slot.func_75218_e();
						stack.func_190920_e(0);
						flag = true;
						break;
					} else {
						// A stack over the cap is split: the slot gets cap items and the rest
						// moves on to the next empty slot.
						slot.func_75215_d(Misc.copyStackWithAmount(stack, maxStack));
						slot.func_75218_e();
						stack.func_190918_g(maxStack);
					}

				}

				if (backwards) {
					--i;
				} else {
					++i;
				}
			}
		}
		return flag;
	}

	/**
	 * Two stacks match when they share the same item object, have the same func_77960_j value
	 * whenever func_77981_g is true for the first, and pass ItemStack.func_77970_a.
	 */
	private static boolean areItemStacksEqual(ItemStack stack1, ItemStack stack2) {
		return stack2.func_77973_b() == stack1.func_77973_b()
				&& ((!stack1.func_77981_g()) || (stack1.func_77960_j() == stack2.func_77960_j()))
				&& ItemStack.func_77970_a(stack1, stack2);
	}

	@Override
	public void func_75134_a(EntityPlayer playerIn) {
		super.func_75134_a(playerIn);
		// The close hook of InventoryTile calls doGraphicalUpdates for each tile slot.
		inv.func_174886_c(playerIn);
	}
}

/*
 * Holds one stack, the tool on the bench, in a one-element array exposed through ISSInventory. It
 * accepts only non-empty stacks whose item is an IUpgradeableItem that says it can be modified.
 * The stack is saved under the key tool and read back from it, and doGraphicalUpdates, whatever
 * slot it is called for, goes through markContainingBlockForUpdate.
 */
package com.mr208.survivalsystems.block.tile;

import com.mr208.survivalsystems.item.IUpgradeableItem;
import com.mr208.survivalsystems.util.ISSInventory;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * The survival bench's tile: one slot, the tool being modified.
 */
public class TileSurvivalBench extends TileEntity implements ISSInventory {

	/**
	 * Starts as the empty stack rather than null, and code indexes slot 0 directly.
	 */
	ItemStack[] inventory = { ItemStack.field_190927_a };

	@Override
	public ItemStack[] getInventory() {
		return inventory;
	}

	@Override
	public void doGraphicalUpdates(int slot) {
		markContainingBlockForUpdate(null);
	}

	@Override
	public boolean isStackValid(int slot, ItemStack stack) {
		// The empty check runs first, so canModify is never asked about an empty stack.
		return !stack.func_190926_b() && stack.func_77973_b() instanceof IUpgradeableItem && ((IUpgradeableItem) stack.func_77973_b()).canModify(stack);
	}

	/**
	 * Marks the tile dirty and tells the world the block changed; a null state stands for the
	 * block's current state.
	 */
	public void markContainingBlockForUpdate(IBlockState newState) {
		func_70296_d();
		// The tile has no world before it is placed; in that case only the dirty mark happens.
		if (field_145850_b != null) {
			IBlockState state = field_145850_b.func_180495_p(func_174877_v());
			field_145850_b.func_184138_a(func_174877_v(), state, newState != null ? newState : state, 3);
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		// Always replaces slot 0 with a new stack built from the tool compound.
		inventory[0] = new ItemStack(compound.func_74775_l("tool"));
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		compound.func_74782_a("tool", inventory[0].func_77955_b(new NBTTagCompound()));
		return compound;
	}
}

package com.mr208.survivalsystems.util;

import com.mr208.survivalsystems.Lib;
import com.mr208.survivalsystems.item.armor.ItemExosuit;

import net.minecraft.item.ItemStack;
import net.minecraftforge.energy.IEnergyStorage;

/**
 * Lets energy systems that target the Forge energy capability fill the exosuit's air, counting one
 * unit of energy as one unit of air.
 */
public class EnergyUtil {

	/**
	 * The exosuit's energy storage: a chest piece with the flux converter turns received energy
	 * into air, one for one, and its stored energy reads as its air. Nothing is extracted.
	 */
	public static class ItemEnergyAirLinkage implements IEnergyStorage {
		final ItemStack stack;

		public ItemEnergyAirLinkage(ItemStack stack) {
			this.stack = stack;
		}

		ItemExosuit exosuit() {
			// This cast throws a ClassCastException if the stack does not hold an ItemExosuit.
			return (ItemExosuit) stack.func_77973_b();
		}

		@Override
		public int receiveEnergy(int maxReceive, boolean simulate) {
			if (!canReceive())
				return 0;
			// The amount is capped by the free space. For example, 500 offered at 30 of 100 air
			// gives 70. Math.max keeps a negative maxReceive, or air above its maximum, from
			// lowering the air.
			int received = Math.max(0, Math.min(maxReceive, getMaxEnergyStored() - getEnergyStored()));
			if (!simulate)
				exosuit().setAir(stack, getEnergyStored() + received);
			return received;
		}

		@Override
		public int extractEnergy(int maxExtract, boolean simulate) {
			return 0;
		}

		@Override
		public int getEnergyStored() {
			return exosuit().getAir(stack);
		}

		@Override
		public int getMaxEnergyStored() {
			return exosuit().getMaxAir(stack);
		}

		@Override
		public boolean canExtract() {
			return false;
		}

		@Override
		public boolean canReceive() {
			return exosuit().getUpgrades(stack).func_74764_b(Lib.CHEST_FLUXCONVERTER);
		}
	}
}

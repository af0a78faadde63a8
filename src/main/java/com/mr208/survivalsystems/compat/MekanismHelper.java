/*
 * Maps Mekanism's gas calls onto the chest's air. Amounts are read and written through
 * SSContent.exoChest's getAir, setAir and getMaxAir, and only the gas registered as oxygen is
 * accepted or given.
 */
package com.mr208.survivalsystems.compat;

import com.mr208.survivalsystems.SSContent;

import mekanism.api.gas.Gas;
import mekanism.api.gas.GasRegistry;
import mekanism.api.gas.GasStack;

import net.minecraft.item.ItemStack;

/**
 * The exosuit chest's air seen as Mekanism oxygen.
 */
public class MekanismHelper {

	static Gas oxygen() {
		return GasRegistry.getGas("oxygen");
	}

	public static int getRate(ItemStack stack) {
		// Reports the full capacity as the rate, so a single transfer may move everything.
		return getMaxGas(stack);
	}

	public static GasStack getGas(ItemStack stack) {
		int air = SSContent.exoChest.getAir(stack);
		// No air is reported as null rather than as a zero-amount stack.
		return air > 0 ? new GasStack(oxygen(), air) : null;
	}

	public static int addGas(ItemStack stack, GasStack gas) {
		if (gas == null || !canReceiveGas(stack, gas.getGas()))
			return 0;
		int air = SSContent.exoChest.getAir(stack);
		// Clamped to the free space. With air 80 of a 100 maximum and 50 offered, min(50, 20) adds
		// 20; if air already exceeds the maximum, the outer max gives 0.
		int added = Math.max(0, Math.min(gas.amount, getMaxGas(stack) - air));
		SSContent.exoChest.setAir(stack, air + added);
		return added;
	}

	public static GasStack removeGas(ItemStack stack, int amount) {
		int air = SSContent.exoChest.getAir(stack);
		// With air 30 and 50 asked, 30 is removed and air drops to 0; a negative request removes
		// nothing.
		int removed = Math.max(0, Math.min(amount, air));
		SSContent.exoChest.setAir(stack, air - removed);
		return removed > 0 ? new GasStack(oxygen(), removed) : null;
	}

	public static void setGas(ItemStack stack, GasStack gas) {
		// Null or any gas other than oxygen empties the air, and oxygen is capped at the maximum.
		SSContent.exoChest.setAir(stack, gas == null || gas.getGas() != oxygen() ? 0 : Math.min(gas.amount, getMaxGas(stack)));
	}

	public static int getMaxGas(ItemStack stack) {
		return SSContent.exoChest.getMaxAir(stack);
	}

	public static boolean canReceiveGas(ItemStack stack, Gas gas) {
		return gas != null && gas == oxygen();
	}

	public static boolean canProvideGas(ItemStack stack, Gas gas) {
		return gas != null && gas == oxygen();
	}
}

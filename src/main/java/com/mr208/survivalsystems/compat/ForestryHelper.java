/*
 * Gives exosuit pieces Forestry's apiarist armour behaviour. Forge injects the capability field
 * when Forestry's interface is registered, and each wrapper answers from the upgrade tag of the
 * stack it was built with.
 */
package com.mr208.survivalsystems.compat;

import com.mr208.survivalsystems.Lib;
import com.mr208.survivalsystems.item.armor.ItemExosuit;

import forestry.api.apiculture.IArmorApiarist;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;

public class ForestryHelper {

	/**
	 * Stays null when the capability isn't registered, so callers must check it before use.
	 */
	@CapabilityInject(IArmorApiarist.class)
	public static Capability<IArmorApiarist> ARMOR_APIARIST = null;

	/**
	 * Apiarist protection of an exosuit piece: it protects when it carries the apiarist upgrade.
	 */
	public static class EVProtectionApiarist implements IArmorApiarist {
		final ItemStack stack;

		public EVProtectionApiarist(ItemStack stack) {
			this.stack = stack;
		}

		@Override
		public boolean protectEntity(EntityLivingBase entity, ItemStack armor, String cause, boolean doProtect) {
			// Ignores the entity, the armor argument and the cause, and reads the stored stack
			// instead; doProtect doesn't change the answer.
			return ((ItemExosuit) stack.func_77973_b()).getUpgrades(stack).func_74764_b(Lib.FORESTRY_APIARIST);
		}
	}
}

package com.mr208.survivalsystems.compat;

import blusunrize.immersiveengineering.api.tool.IElectricEquipment.ElectricSource;

import com.mr208.survivalsystems.Lib;
import com.mr208.survivalsystems.item.armor.ItemExosuit;

import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public class ImmersiveEngineeringHelper {

	/**
	 * A piece with the faraday upgrade adds its slot's bit to the strike's "faraday" entry; Immersive
	 * Engineering shields the wearer by that entry.
	 */
	public static void onStrike(ItemStack stack, EntityEquipmentSlot slot, EntityLivingBase entity, Map<String, Object> cache, DamageSource source, ElectricSource electricSource) {
		if (((ItemExosuit) stack.func_77973_b()).getUpgrades(stack).func_74764_b(Lib.IE_FARADAY)) {
			Object bits = cache.get("faraday");
			// A missing or non-Integer entry counts as 0. << binds tighter than |. Chest (2) plus
			// head (3) gives 0b1100 = 12.
			cache.put("faraday", (bits instanceof Integer ? (Integer) bits : 0) | 1 << slot.func_188454_b());
		}
	}
}

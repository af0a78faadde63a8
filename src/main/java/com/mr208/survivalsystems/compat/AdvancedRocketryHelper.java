package com.mr208.survivalsystems.compat;

import com.mr208.survivalsystems.Lib;
import com.mr208.survivalsystems.item.armor.ItemExosuit;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;

import zmaster587.advancedRocketry.api.IAtmosphere;
import zmaster587.advancedRocketry.api.armor.IProtectiveArmor;
import zmaster587.advancedRocketry.atmosphere.AtmosphereHandler;

public class AdvancedRocketryHelper {

	@CapabilityInject(IProtectiveArmor.class)
	public static Capability<IProtectiveArmor> SPACE_ARMOR = null;

	/**
	 * Whether Advanced Rocketry's atmosphere at the player can be breathed; a dimension without
	 * its atmosphere handler always can.
	 */
	public static boolean isAtmobreathable(EntityPlayer player) {
		// The handler is looked up by the dimension id of the player's world.
		AtmosphereHandler handler = AtmosphereHandler.getOxygenHandler(player.field_70170_p.field_73011_w.func_186058_p());
		return handler == null || handler.getAtmosphereType(player).isBreathable();
	}

	/**
	 * Space protection of an exosuit piece: it protects when it carries the hardsuit upgrade.
	 */
	public static class EVProtectionSpace implements IProtectiveArmor {
		final ItemStack stack;

		public EVProtectionSpace(ItemStack stack) {
			this.stack = stack;
		}

		@Override
		public boolean protectsFromSubstance(IAtmosphere atmosphere, ItemStack armor, boolean commitProtection) {
			// Reads the stack given at construction, not the armor argument. commitProtection has
			// no effect.
			return ((ItemExosuit) stack.func_77973_b()).getUpgrades(stack).func_74764_b(Lib.AR_HARDSUIT);
		}
	}
}

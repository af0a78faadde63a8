package com.mr208.survivalsystems.compat;

import micdoodle8.mods.galacticraft.api.world.IGalacticraftWorldProvider;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.WorldProvider;

public class GalacticraftHelper {

	/**
	 * False where the player's dimension is one of Galacticraft's whose atmosphere can't be breathed.
	 */
	public static boolean isInBreathableAtmo(EntityPlayer player) {
		// Dimensions that are not Galacticraft's count as breathable.
		WorldProvider provider = player.field_70170_p.field_73011_w;
		return !(provider instanceof IGalacticraftWorldProvider) || ((IGalacticraftWorldProvider) provider).hasBreathableAtmosphere();
	}
}

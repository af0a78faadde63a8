package com.mr208.survivalsystems.compat;

import com.mr208.survivalsystems.SSConfig;
import com.mr208.survivalsystems.SSContent;

import mcjty.needtobreathe.data.DimensionData;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class NeedToBreatheHelper {

	/**
	 * NeedToBreathe's poison at the position.
	 */
	public static int getAirQuality(World world, BlockPos pos) {
		return DimensionData.get(world).getPoison(pos);
	}

	/**
	 * The helmet filters all poison while the chest can spend air for it, and none once it can't.
	 */
	public static int getReducedPoison(EntityPlayer player, int poison) {
		// All or nothing: if the chest can't pay the full cost, the whole poison passes.
		return SSContent.exoChest.useAir(player, SSConfig.armorUpgradesConfig.HELM_REBREATHER) ? 0 : poison;
	}
}

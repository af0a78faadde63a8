/*
 * Every bench block gets a TileSurvivalBench. A right-click asks for GUI id 0 at the block's
 * coordinates, which the proxy turns into a bench container. The handler returns true whether or
 * not it opened anything, so the click counts as handled on both sides.
 */
package com.mr208.survivalsystems.block;

import com.mr208.survivalsystems.Lib;
import com.mr208.survivalsystems.SurvivalSystems;
import com.mr208.survivalsystems.block.tile.TileSurvivalBench;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The survival bench: a right-click opens it, and its tile holds the tool being modified.
 */
public class BlockSurvivalBench extends Block {

	public BlockSurvivalBench() {
		super(Material.field_151573_f);
		// The translation key and the registry name come from the same mod id and path; SSContent
		// reuses the registry name for the item block.
		func_149663_c(Lib.MODID + ".survival_bench");
		setRegistryName(Lib.MODID, "survival_bench");
		func_149647_a(SurvivalSystems.creativeTab);
	}

	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		return new TileSurvivalBench();
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (!world.field_72995_K)
			player.openGui(SurvivalSystems.instance, 0, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
	}
}

/*
 * Server-side proxy that is also the GUI handler registered in SurvivalSystems.init. A server GUI
 * request yields a bench container when the tile at the coordinates is a TileSurvivalBench, and
 * the client hooks do nothing or return null; ClientProxy overrides them.
 */
package com.mr208.survivalsystems;

import com.mr208.survivalsystems.block.tile.TileSurvivalBench;
import com.mr208.survivalsystems.container.ContainerSurvivalBench;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Server side proxy and the mod's GUI handler: a server has no screen and no client player.
 */
public class CommonProxy implements IGuiHandler
{
    public void reInitGui() {}

    public EntityPlayer getClientPlayer()
    {
        return null;
    }

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
    {
        // The id is ignored. Any tile other than a bench, or no tile at all, gives null; otherwise
        // the container is built on the player's inventory and that tile.
        TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
        return tile instanceof TileSurvivalBench ? new ContainerSurvivalBench(player.field_71071_by, (TileSurvivalBench) tile) : null;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
    {
        return null;
    }
}

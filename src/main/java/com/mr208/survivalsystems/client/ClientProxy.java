/*
 * Reuses the server GUI handler to build the bench container and wraps it in a GuiSurvivalBench.
 * It also returns the client's own player and can lay out an open bench screen again. A null from
 * CommonProxy, for any tile that isn't a bench, is passed on as null.
 */
package com.mr208.survivalsystems.client;

import com.mr208.survivalsystems.CommonProxy;
import com.mr208.survivalsystems.client.gui.GuiSurvivalBench;
import com.mr208.survivalsystems.container.ContainerSurvivalBench;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ClientProxy extends CommonProxy
{
    @Override
    public void reInitGui()
    {
        // The open bench screen is laid out again for the rebuilt slots.
        if(Minecraft.func_71410_x().field_71462_r instanceof GuiSurvivalBench)
            Minecraft.func_71410_x().field_71462_r.func_73866_w_();
    }

    @Override
    public EntityPlayer getClientPlayer()
    {
        return Minecraft.func_71410_x().field_71439_g;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
    {
        // The same container the server builds, so both sides get their slots from one code path.
        Object container = getServerGuiElement(id, player, world, x, y, z);
        return container == null ? null : new GuiSurvivalBench((ContainerSurvivalBench) container);
    }
}

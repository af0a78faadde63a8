// Stand-in for NeedToBreathe's IProtectiveHelmet (not that mod's code).
package mcjty.needtobreathe.api;

import net.minecraft.entity.player.EntityPlayer;

public interface IProtectiveHelmet {
    boolean isActive(EntityPlayer player);
    int getReducedPoison(EntityPlayer player, int poison);
}

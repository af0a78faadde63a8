// Stand-in for NeedToBreathe's IAirCanister (not that mod's code).
package mcjty.needtobreathe.api;

import net.minecraft.item.ItemStack;

public interface IAirCanister {
    boolean isActive(ItemStack stack);
}

// Stand-in for Advanced Rocketry's IFillableArmor (not that mod's code).
package zmaster587.advancedRocketry.api.armor;

import net.minecraft.item.ItemStack;

public interface IFillableArmor {
    int getAirRemaining(ItemStack stack);
    void setAirRemaining(ItemStack stack, int air);
    int decrementAir(ItemStack stack, int amount);
    int increment(ItemStack stack, int amount);
}

// Stand-in for Nuclear Physics' IAntiPoisonArmor (not that mod's code).
package org.halvors.nuclearphysics.api.item.armor;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public interface IAntiPoisonArmor {
    EntityEquipmentSlot func_185083_B_();
    boolean isArmorPartOfSet(ItemStack armor);
}

// Stand-in for Minecraft 1.12's EntityLiving (not the game's code): the slot a stack is worn in.
package net.minecraft.entity;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public abstract class EntityLiving extends EntityLivingBase {
    private EntityLiving() { super(null); }

    public static EntityEquipmentSlot func_184640_d(ItemStack stack) {
        // Only ItemArmor maps here; the game also places shields and skulls.
        return stack.func_77973_b() instanceof ItemArmor ? ((ItemArmor) stack.func_77973_b()).field_77881_a : EntityEquipmentSlot.MAINHAND;
    }
}

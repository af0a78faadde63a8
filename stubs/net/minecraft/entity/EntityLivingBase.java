// Stand-in for Minecraft 1.12's EntityLivingBase (not the game's code).
package net.minecraft.entity;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public EntityLivingBase(World world) { super(world); }

    public abstract ItemStack func_184582_a(EntityEquipmentSlot slot);
}

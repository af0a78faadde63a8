package com.mr208.survivalsystems.client.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

/**
 * The exosuit's armour model: a biped at the game's armour scales, the leg piece at the inner one.
 */
public class ModelExosuit extends ModelBiped {

	/**
	 * Shared models: 1.0 is the outer armour scale and 0.5 the inner.
	 */
	static final ModelExosuit OUTER = new ModelExosuit(1.0F);
	static final ModelExosuit INNER = new ModelExosuit(0.5F);

	public ModelExosuit(float modelSize) {
		super(modelSize);
	}

	public static ModelBiped getModel(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot) {
		// Leg pieces use the inner model, as vanilla leggings do. Every other slot uses the outer
		// one.
		return slot == EntityEquipmentSlot.LEGS ? INNER : OUTER;
	}
}

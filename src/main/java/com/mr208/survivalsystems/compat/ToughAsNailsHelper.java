package com.mr208.survivalsystems.compat;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Tough As Nails' items; only read where that mod is loaded.
 */
public class ToughAsNailsHelper {

	/**
	 * Looked up once, when the class first loads. Tough As Nails must have registered the item by
	 * then.
	 */
	public static final Item TAN_FREEZE_POWDER = ForgeRegistries.ITEMS.getValue(new ResourceLocation("toughasnails", "freeze_powder"));
}

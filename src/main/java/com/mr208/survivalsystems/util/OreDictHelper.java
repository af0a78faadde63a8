package com.mr208.survivalsystems.util;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class OreDictHelper {

	/**
	 * Whether the stack matches any ore registered under the name; a wildcard ore matches every
	 * metadata.
	 */
	public static boolean compareToOreName(ItemStack stack, String oreName) {
		// Passing false keeps an unknown ore name from being registered; such a name gives an
		// empty list and so returns false.
		for (ItemStack ore : OreDictionary.getOres(oreName, false))
			if (OreDictionary.itemMatches(ore, stack, false))
				return true;
		return false;
	}
}

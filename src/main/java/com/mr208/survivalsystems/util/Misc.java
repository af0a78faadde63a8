/*
 * Copies the stack with its count set to amount; an empty stack gives the empty stack.
 */
package com.mr208.survivalsystems.util;

import net.minecraft.item.ItemStack;

public class Misc {

	public static ItemStack copyStackWithAmount(ItemStack stack, int amount) {
		if (stack.func_190926_b())
			return ItemStack.field_190927_a;
		ItemStack copy = stack.func_77946_l();
		copy.func_190920_e(amount);
		return copy;
	}
}

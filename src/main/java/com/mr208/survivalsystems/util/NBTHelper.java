package com.mr208.survivalsystems.util;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Reads and writes values in a stack's tag; reads of an absent tag or key give 0 or an empty
 * compound, writes make the tag where needed.
 */
public class NBTHelper {

	/**
	 * This attaches a new tag when the stack has none, so every setter below writes into a tag
	 * that exists.
	 */
	private static NBTTagCompound tag(ItemStack stack) {
		if (!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());
		return stack.func_77978_p();
	}

	public static int getInt(ItemStack stack, String key) {
		// Reads never create a tag, so an untouched stack stays tagless.
		return stack.func_77942_o() ? stack.func_77978_p().func_74762_e(key) : 0;
	}

	public static void setInt(ItemStack stack, String key, int value) {
		tag(stack).func_74768_a(key, value);
	}

	public static NBTTagCompound getTagCompound(ItemStack stack, String key) {
		// With no tag, the compound returned is new and not attached to the stack. Changes to it
		// last only if written back with setTagCompound.
		return stack.func_77942_o() ? stack.func_77978_p().func_74775_l(key) : new NBTTagCompound();
	}

	public static void setTagCompound(ItemStack stack, String key, NBTTagCompound value) {
		tag(stack).func_74782_a(key, value);
	}

	public static void remove(ItemStack stack, String key) {
		if (stack.func_77942_o())
			stack.func_77978_p().func_82580_o(key);
	}

	/**
	 * A missing key reads as 0, so the first call stores the amount itself. A negative amount
	 * subtracts, and nothing caps the result.
	 */
	public static void modifyInt(NBTTagCompound tag, String key, int amount) {
		tag.func_74768_a(key, tag.func_74762_e(key) + amount);
	}
}

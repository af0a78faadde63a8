/*
 * Slot types for the workbench containers, each keeping the container it belongs to. The base slot
 * accepts any stack, and the subclasses narrow what may go in and how much. Ghost and armor plate
 * slots hold one item, and skin slots accept nothing. Upgrade slots filter by type and duplicates,
 * armor slots filter by equipment slot, and the upgradeable item slot rebuilds the bench's slots
 * whenever its contents change.
 */
package com.mr208.survivalsystems.container;

import com.mr208.survivalsystems.item.IUpgrade;
import com.mr208.survivalsystems.item.IUpgradeableItem;
import com.mr208.survivalsystems.item.armor.IArmorPlate;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;

public abstract class SSSlot extends Slot {

	/**
	 * Kept so subclasses can scan the container's slots or rebuild them.
	 */
	final Container container;

	public SSSlot(Container container, IInventory inv, int id, int posX, int posY) {
		super(inv, id, posX, posY);
		this.container = container;
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return true;
	}

	/**
	 * ContainerBase routes clicks on these slots to its one-item copy logic, and func_82869_a
	 * returns false for every player.
	 */
	public static class Ghost extends SSSlot {
		public Ghost(Container container, IInventory inv, int id, int x, int y) {
			super(container, inv, id, x, y);
		}

		@Override
		public void func_75215_d(ItemStack itemStack) {
			super.func_75215_d(itemStack);
		}

		@Override
		public boolean func_82869_a(EntityPlayer entityPlayer) {
			return false;
		}

		@Override
		public int func_75219_a() {
			return 1;
		}

	}

	public static class ArmorPlate extends SSSlot {
		public ArmorPlate(Container container, IInventory inv, int index, int xPosition, int yPosition) {
			super(container, inv, index, xPosition, yPosition);

			// The background name is set only on the client side.
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
				setBackgroundName("survivalsystems:items/armorplate_slot");
		}

		@Override
		public boolean func_75214_a(@Nonnull ItemStack stack) {
			return !stack.func_190926_b() && stack.func_77973_b() instanceof IArmorPlate;
		}

		@Override
		public int func_75219_a() {
			return 1;
		}
	}
	public static class Upgrades extends SSSlot {
		public ItemStack upgradableItem;
		String type;
		boolean preventDoubles;

		public Upgrades(Container container, IInventory inv, int id, int x, int y, String type, ItemStack upgradableItem, boolean preventDoubles) {
			super(container, inv, id, x, y);
			this.type = type;
			this.upgradableItem = upgradableItem;
			this.preventDoubles = preventDoubles;
		}

		@Override
		public boolean func_75214_a(@Nonnull ItemStack itemStack) {
			// With preventDoubles set, the stack is rejected if any duplicate-blocking upgrade
			// slot in the container already holds a match under strict OreDictionary.itemMatches.
			// This check includes this slot's own contents.
			if (preventDoubles)
				for (Slot slot : container.field_75151_b) {
					if (slot instanceof Upgrades && ((Upgrades) slot).preventDoubles && OreDictionary.itemMatches(slot.func_75211_c(), itemStack, true))
						return false;
				}

			// Otherwise the stack must be a non-empty IUpgrade whose types include this slot's
			// type and which canApplyUpgrades allows on upgradableItem.
			return !itemStack.func_190926_b() && itemStack.func_77973_b() instanceof IUpgrade
					&& ((IUpgrade) itemStack.func_77973_b()).getUpgradeTypes(itemStack).contains(type)
					&& ((IUpgrade) itemStack.func_77973_b()).canApplyUpgrades(upgradableItem, itemStack);
		}

		@Override
		public int func_75219_a() {
			return 64;
		}

	}

	public static class Armor extends SSSlot {
		EntityEquipmentSlot slot;

		public Armor(EntityEquipmentSlot slot, Container container, IInventory inv, int id, int posX, int posY) {
			super(container, inv, id, posX, posY);
			this.slot = slot;
		}

		@Override
		public boolean func_75214_a(ItemStack stack) {
			// Accepts a stack only when EntityLiving.func_184640_d maps it to this slot's
			// equipment slot.
			return this.slot == EntityLiving.func_184640_d(stack);
		}

	}

	public static class Skin extends SSSlot {
		ItemStack tool;

		public Skin(Container container, IInventory inv, int id, int x, int y, ItemStack tool) {
			super(container, inv, id, x, y);
			this.tool = tool;
		}

		@Override
		public boolean func_75214_a(ItemStack stack) {

			// Rejects every stack, though contents can still be set through func_75215_d.
			return false;
		}

		@Override
		public int func_75219_a() {

			return 1;
		}
	}

	public static class UpgradeableItem extends SSSlot {
		int size;

		public UpgradeableItem(Container container, IInventory inv, int id, int x, int y, int size) {
			super(container, inv, id, x, y);

			// size becomes the slot limit; the bench passes 1.
			this.size = size;
		}

		@Override
		public boolean func_75214_a(@Nonnull ItemStack itemStack) {
			if(itemStack.func_190926_b())
				return false;
			if (itemStack.func_77973_b() instanceof IUpgradeableItem)
				return ((IUpgradeableItem) itemStack.func_77973_b()).canModify(itemStack);

			return false;
		}

		@Override
		public int func_75219_a() {
			return size;
		}

		@Override
		public void func_75218_e() {
			super.func_75218_e();
			// Each change rebuilds the bench's slot list, so the slots of the new item appear and
			// the old ones are removed.
			if (container instanceof ContainerSurvivalBench)
				((ContainerSurvivalBench) container).rebindSlots();
		}

		@Override
		public boolean func_82869_a(EntityPlayer player) {
			// Taking is allowed when the slot is empty, when it holds a non-upgradeable item, or
			// when the item's canTakeFromWorkbench agrees.
			return func_75211_c().func_190926_b() || !(func_75211_c().func_77973_b() instanceof IUpgradeableItem) || ((IUpgradeableItem) func_75211_c().func_77973_b()).canTakeFromWorkbench(func_75211_c());
		}

		@Override
		public ItemStack func_190901_a(EntityPlayer thePlayer, ItemStack stack) {
			// Called from the shift-click paths with the moved stack; an upgradeable item gets
			// removeFromWorkbench with the player.
			if (!stack.func_190926_b() && stack.func_77973_b() instanceof IUpgradeableItem)
				((IUpgradeableItem) stack.func_77973_b()).removeFromWorkbench(thePlayer, stack);
			return stack;
		}

	}
}

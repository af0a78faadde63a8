/*
 * Workbench container whose slot list is rebuilt around whatever sits in slot 0. When slot 0 holds
 * an upgradeable item, that item supplies extra slots backed by an InventoryStorageItem. The 40
 * player slots always come after them. rebindSlots runs at construction and again each time slot 0
 * reports a change, so slot indexes and slotCount shift with the item placed there. Shift-clicks
 * route modifiable upgradeable items to slot 0 and other stacks to the item's slots.
 */
package com.mr208.survivalsystems.container;

import com.mr208.survivalsystems.SurvivalSystems;
import com.mr208.survivalsystems.block.tile.TileSurvivalBench;
import com.mr208.survivalsystems.item.IUpgradeableItem;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerSurvivalBench extends ContainerBase<TileSurvivalBench> {

	public InventoryPlayer inventoryPlayer;
	public InventoryStorageItem toolInv;

	public ContainerSurvivalBench(InventoryPlayer inventoryPlayer, TileSurvivalBench tile) {
		super(inventoryPlayer, tile);
		// Must be stored before rebindSlots, which reads this field to add the player slots.
		this.inventoryPlayer = inventoryPlayer;
		rebindSlots();
	}

	/**
	 * Adds 40 slots: 27 main slots for inventory indexes 9 to 35, then 9 hotbar slots for 0 to 8,
	 * then armor slots for 39 down to 36 from head to feet. The slotCount + 40 ranges rely on this
	 * count.
	 */
	private void bindPlayerInv(InventoryPlayer inventoryPlayer) {
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				// Example: row i = 1 and column j = 2 map to inventory index 20 at x 62, y 105.
				func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 8 + 18 + j * 18, 87 + i * 18));
			}
		}
		for (int i = 0; i < 9; ++i) {
			func_75146_a(new Slot(inventoryPlayer, i, 26 + i * 18, 145));
		}

		this.func_75146_a(new SSSlot.Armor(EntityEquipmentSlot.HEAD, this, inventoryPlayer, 39, 6, 11));
		this.func_75146_a(new SSSlot.Armor(EntityEquipmentSlot.CHEST, this, inventoryPlayer, 38, 6, 29));
		this.func_75146_a(new SSSlot.Armor(EntityEquipmentSlot.LEGS, this, inventoryPlayer, 37, 6, 47));
		this.func_75146_a(new SSSlot.Armor(EntityEquipmentSlot.FEET, this, inventoryPlayer, 36, 6, 65));
	}

	public void rebindSlots() {

		// Both lists are cleared so a rebuild starts numbering from 0 rather than adding to the
		// old slots.
		this.field_75151_b.clear();
		this.field_75153_a.clear();

		func_75146_a(new SSSlot.UpgradeableItem(this, this.inv, 0, 36, 22, 1));

		slotCount = 1;

		ItemStack tool = func_75139_a(0).func_75211_c();
		if (tool != null && !tool.func_190926_b() && tool.func_77973_b() instanceof IUpgradeableItem) {
			// A fresh storage inventory is made on each rebuild, and the array from
			// getContainedItems then replaces the one sized in its constructor.
			toolInv = new InventoryStorageItem(this, tool);
			Slot[] slots = ((IUpgradeableItem) tool.func_77973_b()).getWorkbenchSlots(this, tool, toolInv);

			if (slots != null) {
				for (Slot s : slots) {
					func_75146_a(s);
					slotCount++;
				}
			}

			ItemStack[] cont = ((IUpgradeableItem) tool.func_77973_b()).getContainedItems(tool);
			toolInv.inv = cont;
		}

		bindPlayerInv(inventoryPlayer);
		SurvivalSystems.PROXY.reInitGui();
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		ItemStack itemstack = ItemStack.field_190927_a;
		Slot slot = field_75151_b.get(index);

		if ((slot != null) && (slot.func_75216_d())) {
			ItemStack stack2 = slot.func_75211_c();
			itemstack = stack2.func_77946_l();

			// Tool-side stacks go backwards into the player slots. Player-side stacks go to slot 0
			// if they are modifiable upgradeable items, otherwise to the first item-supplied slot
			// that accepts and absorbs them.
			if (index < this.slotCount) {
				if (!this.func_75135_a(stack2, slotCount, slotCount + 40, true))
					return ItemStack.field_190927_a;
			} else if (!stack2.func_190926_b()) {
				if (stack2.func_77973_b() instanceof IUpgradeableItem && ((IUpgradeableItem) stack2.func_77973_b()).canModify(stack2)) {
					if (!this.func_75135_a(stack2, 0, 1, true))
						return ItemStack.field_190927_a;
				} else if (this.slotCount > 1) {
					boolean notMerged = true;
					for (int i = 1; i < slotCount; ++i) {
						Slot s = field_75151_b.get(i);
						if (s != null && s.func_75214_a(stack2) && func_75135_a(stack2, i, i + 1, true)) {
							notMerged = false;
							break;
						}
					}
					if (notMerged)
						return ItemStack.field_190927_a;
				}
			}

			if (stack2.func_190916_E() == 0)
				slot.func_75215_d(ItemStack.field_190927_a);
			else
				slot.func_75218_e();

			if (stack2.func_190916_E() == itemstack.func_190916_E())
				return ItemStack.field_190927_a;

			// Unlike the base class, this passes the pre-move copy rather than the remaining
			// stack.
			slot.func_190901_a(playerIn, itemstack);
		}

		return itemstack;
	}

	@Override
	public void func_75130_a(IInventory inventory) {
		super.func_75130_a(inventory);
		// InventoryStorageItem calls this from its removal and set methods, so edits to the tool's
		// contents also mark the bench block.
		tile.markContainingBlockForUpdate(null);
	}
}

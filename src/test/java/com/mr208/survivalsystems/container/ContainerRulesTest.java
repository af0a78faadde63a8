/*
 * Checks the survival bench container's rules: how it merges stacks into a slot range, where
 * shift-clicks send pieces and upgrades, which slots accept which items, and how the storage
 * inventory over a fitted piece caps, splits and removes stacks while keeping the piece's upgrade
 * tag in step.
 */
package com.mr208.survivalsystems.container;

import static com.mr208.survivalsystems.item.armor.ItemArmorUpgrades.ArmorUpgrades.*;
import static org.junit.Assert.*;

import com.mr208.survivalsystems.Lib;
import com.mr208.survivalsystems.ModTest;
import com.mr208.survivalsystems.SSContent;

import example.Host;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class ContainerRulesTest extends ModTest {

    @Test
    public void mergeCapsAtTheStackLimitSplitsAndFillsEmptySlotsLast() {
        ContainerSurvivalBench bench = openBench();
        InventoryPlayer inv = player.field_71071_by;
        inv.field_70462_a.set(10, upgrade(CHEST_AIRTANK, 1));
        ItemStack tanks = upgrade(CHEST_AIRTANK, 4);
        // Slots 1 to 3 show main slots 9 to 11: the part stack in 10 is topped up before 9 is used.
        assertTrue(bench.func_75135_a(tanks, 1, 4, false));
        // Tank stacks cap at 2: slot 10 takes 1, then 9 takes 2 and 11 the last 1, so all 4 fit.
        assertEquals(2, inv.field_70462_a.get(10).func_190916_E());
        assertEquals(2, inv.field_70462_a.get(9).func_190916_E());
        assertEquals(1, inv.field_70462_a.get(11).func_190916_E());
        ItemStack more = upgrade(CHEST_AIRTANK, 2);
        // Range 1 to 3 covers only the full main slots 9 and 10, so nothing merges and the stack
        // keeps its 2.
        assertFalse(bench.func_75135_a(more, 1, 3, false));
        assertEquals(2, more.func_190916_E());
    }

    @Test
    public void shiftClickMovesPieceAndUpgradeInAndBackOut() {
        ContainerSurvivalBench bench = openBench();
        InventoryPlayer inv = player.field_71071_by;
        inv.field_70462_a.set(9, upgrade(LEGS_JUMP, 2));
        inv.field_70462_a.set(10, new ItemStack(SSContent.exoLegs));
        // With no piece fitted, shift-clicking an upgrade leaves it in place.
        shiftClick(bench, Host.slotOf(bench, inv, 9));
        assertEquals(2, inv.field_70462_a.get(9).func_190916_E());

        shiftClick(bench, Host.slotOf(bench, inv, 10));
        ItemStack tool = bench.func_75139_a(0).func_75211_c();
        assertSame(SSContent.exoLegs, tool.func_77973_b());
        // A legs piece gives five bench slots: the tool slot plus four.
        assertEquals(5, bench.slotCount);
        shiftClick(bench, Host.slotOf(bench, inv, 9));
        assertTrue(inv.field_70462_a.get(9).func_190926_b());
        assertEquals(2, SSContent.exoLegs.getUpgrades(tool).func_74762_e(Lib.LEGS_JUMP));

        // Shift-clicking the upgrade out of bench slot 2 clears its key; shift-clicking the tool
        // sends the legs to the player's legs armour slot and drops the bench to one slot.
        shiftClick(bench, 2);
        assertFalse(SSContent.exoLegs.getUpgrades(tool).func_74764_b(Lib.LEGS_JUMP));
        shiftClick(bench, 0);
        assertSame(SSContent.exoLegs, player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b());
        assertEquals(1, bench.slotCount);
    }

    @Test
    public void benchSlotsRefuseWrongItems() {
        ContainerSurvivalBench bench = openBench();
        assertFalse(bench.func_75139_a(0).func_75214_a(plate(0)));
        click(bench, piece(SSContent.exoLegs, ItemStack.field_190927_a, upgrade(LEGS_JUMP, 1)), 0);
        // The plate slot refuses upgrades, and a plate clicked into an upgrade slot stays held.
        assertFalse(bench.func_75139_a(1).func_75214_a(upgrade(LEGS_JUMP, 1)));
        assertEquals(1, click(bench, plate(0), 3).func_190916_E());
        // Slot 3 refuses the chest's air tank and, with a jump upgrade already in slot 2, another
        // jump upgrade, but takes a stability upgrade.
        assertFalse(bench.func_75139_a(3).func_75214_a(upgrade(CHEST_AIRTANK, 1)));
        assertFalse(bench.func_75139_a(3).func_75214_a(upgrade(LEGS_JUMP, 1)));
        assertTrue(bench.func_75139_a(3).func_75214_a(upgrade(LEGS_STABILITY, 1)));
        // Inventory index 37 is the legs armour slot, which takes a legs piece but not a chest.
        int legsSlot = Host.slotOf(bench, player.field_71071_by, 37);
        assertTrue(bench.func_75139_a(legsSlot).func_75214_a(new ItemStack(SSContent.exoLegs)));
        assertFalse(bench.func_75139_a(legsSlot).func_75214_a(new ItemStack(SSContent.exoChest)));
    }

    @Test
    public void storageInventoryReadsCutsAndRemoves() {
        ContainerSurvivalBench bench = openBench();
        click(bench, piece(SSContent.exoChest), 0);
        InventoryStorageItem inv = bench.toolInv;
        ItemStack tool = bench.func_75139_a(0).func_75211_c();
        assertTrue(inv.func_70301_a(9).func_190926_b());
        ItemStack big = new ItemStack(SSContent.material, 100, 0);
        inv.func_70299_a(4, big);
        // A stack set into the inventory is cut to 64 in place.
        assertEquals(64, big.func_190916_E());
        inv.func_70299_a(2, upgrade(CHEST_AIRTANK, 2));
        inv.func_70296_d();
        // Taking one of two tanks leaves the tag at 2; asking for 5 then returns the 1 left,
        // empties the slot and drops the key.
        assertEquals(1, inv.func_70298_a(2, 1).func_190916_E());
        assertEquals(2, SSContent.exoChest.getUpgrades(tool).func_74762_e(Lib.CHEST_AIRTANK));
        assertEquals(1, inv.func_70298_a(2, 5).func_190916_E());
        assertTrue(inv.func_70301_a(2).func_190926_b());
        assertFalse(SSContent.exoChest.getUpgrades(tool).func_74764_b(Lib.CHEST_AIRTANK));
    }
}

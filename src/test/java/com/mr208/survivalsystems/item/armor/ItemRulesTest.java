/*
 * Checks the exosuit armour rules on the mod's registered items: the upgrade stacks a chest piece
 * keeps under Inv in its NBT, upgrade and air recalculation, air use, the armour and attribute
 * modifiers from plates and upgrade levels, plate damage limits and upgrade naming. Each test
 * builds its own stacks through the piece, upgrade, plate and modifier helpers.
 */
package com.mr208.survivalsystems.item.armor;

import static com.mr208.survivalsystems.item.armor.ItemArmorUpgrades.ArmorUpgrades.*;
import static net.minecraft.inventory.EntityEquipmentSlot.*;
import static org.junit.Assert.*;

import com.mr208.survivalsystems.Lib;
import com.mr208.survivalsystems.ModTest;
import com.mr208.survivalsystems.SSAttributes;
import com.mr208.survivalsystems.SSContent;
import com.mr208.survivalsystems.item.armor.ItemArmorUpgrades.ArmorUpgrades;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

public class ItemRulesTest extends ModTest {

    /**
     * Read from SSContent when the test instance is built, so the mod's content must be set up
     * before then.
     */
    final ItemExosuit chestItem = SSContent.exoChest;
    final ItemArmorPlate plates = SSContent.armorPlate;

    @Test
    public void containedItemsRoundTripThroughNbtAndDropOutOfRangeSlots() {
        ItemStack chest = new ItemStack(chestItem);
        assertTrue(chestItem.getContainedItems(chest)[0].func_190926_b());
        ItemStack[] items = chestItem.getContainedItems(chest);
        items[3] = upgrade(CHEST_AIRTANK, 2);
        chestItem.setContainedItems(chest, items);
        // Slot 7 is appended straight into the Inv list of compound tags (NBT type 10); reading
        // back still gives five slots, so an out-of-range entry is skipped rather than growing the
        // array.
        NBTTagCompound stray = new NBTTagCompound();
        stray.func_74774_a("Slot", (byte) 7);
        upgrade(CHEST_SAH, 1).func_77955_b(stray);
        chest.func_77978_p().func_150295_c("Inv", 10).func_74742_a(stray);
        ItemStack[] read = chestItem.getContainedItems(chest);
        assertEquals(5, read.length);
        assertTrue(read[2].func_190926_b());
        assertEquals(2, read[3].func_190916_E());
        // An upgrade stack's metadata is its enum ordinal.
        assertEquals(CHEST_AIRTANK.ordinal(), read[3].func_77960_j());
    }

    @Test
    public void recalculationDropsRemovedAndForeignUpgradesAndClampsAir() {
        ItemStack chest = piece(chestItem, ItemStack.field_190927_a, upgrade(CHEST_AIRTANK, 2), upgrade(LEGS_JUMP, 1));
        assertFalse(chestItem.getUpgrades(chest).func_74764_b(Lib.LEGS_JUMP));
        // The caps fit 100 plus 50 per airtank level: 200 at level 2, 150 at level 1 and 100 with
        // none, and air set to 180 is cut to each new cap.
        assertEquals(200, chestItem.getMaxAir(chest));
        chestItem.setAir(chest, 180);
        chestItem.setContainedItems(chest, new ItemStack[] {ItemStack.field_190927_a, upgrade(CHEST_AIRTANK, 1)});
        chestItem.recalculateUpgrades(chest);
        assertEquals(150, chestItem.getAir(chest));
        chestItem.setContainedItems(chest, new ItemStack[] {ItemStack.field_190927_a});
        chestItem.recalculateUpgrades(chest);
        assertFalse(chestItem.getUpgrades(chest).func_74764_b(Lib.CHEST_AIRTANK));
        assertEquals(100, chestItem.getAir(chest));
    }

    @Test
    public void useAirNeedsMoreThanTheRequest() {
        ItemStack chest = new ItemStack(chestItem);
        chestItem.setAir(chest, 10);
        // Air is spent only when it exceeds the request: asking 10 of 10 fails, while 9 succeeds
        // and leaves 1.
        assertFalse(chestItem.useAir(chest, 10));
        assertTrue(chestItem.useAir(chest, 9));
        assertEquals(1, chestItem.getAir(chest));
        assertFalse(chestItem.useAir(plate(0), 0));
    }

    @Test
    public void noOrBrokenPlateGivesLeatherValues() {
        ItemStack broken = plate(1);
        // The chest must give armour 3 and toughness 0 both with no plate and with plate 1 worn to
        // 899 damage.
        plates.damagePlate(broken, 899);
        for (ItemStack chest : new ItemStack[] {piece(chestItem), piece(chestItem, broken)}) {
            assertEquals(3, modifier(chest, CHEST, SharedMonsterAttributes.field_188791_g), 0);
            assertEquals(0, modifier(chest, CHEST, SharedMonsterAttributes.field_189429_h), 0);
        }
        assertEquals(1, modifier(piece(SSContent.exoBoots), FEET, SharedMonsterAttributes.field_188791_g), 0);
    }

    @Test
    public void upgradeLevelsScaleTheirModifiers() {
        ItemStack legs = piece(SSContent.exoLegs, ItemStack.field_190927_a, upgrade(LEGS_JUMP, 3), upgrade(LEGS_STABILITY, 2), upgrade(ALL_THERMAL_INSULATION, 1));
        // The values fit a fixed step per level: LEGS_JUMP 0.5 (3 gives 1.5), LEGS_STABILITY 20 (2
        // gives 40), BOOTS_MICROTHRUSTERS 0.4 (2 gives 0.8) and ALL_PRESSURE_DAMP 8 (3 gives 24).
        assertEquals(1.5, modifier(legs, LEGS, SSAttributes.bonusJumpheight), 1e-9);
        assertEquals(40, modifier(legs, LEGS, SharedMonsterAttributes.field_111266_c), 0);
        assertEquals(8, modifier(legs, LEGS, SSAttributes.resistFire), 0);
        // An upgrade the piece lacks adds no modifier at all, not one of 0.
        assertTrue(legs.func_77973_b().getAttributeModifiers(LEGS, legs).get(SSAttributes.resistExplosion.func_111108_a()).isEmpty());
        ItemStack boots = piece(SSContent.exoBoots, ItemStack.field_190927_a, upgrade(BOOTS_MICROTHRUSTERS, 2), upgrade(ALL_PRESSURE_DAMP, 3));
        assertEquals(0.8, modifier(boots, FEET, SSAttributes.bonusWaterspeed), 1e-9);
        assertEquals(24, modifier(boots, FEET, SSAttributes.resistExplosion), 0);
        assertTrue(piece(SSContent.exoLegs).func_77973_b().getAttributeModifiers(LEGS, piece(SSContent.exoLegs)).get(SharedMonsterAttributes.field_111266_c.func_111108_a()).isEmpty());
    }

    @Test
    public void plateDamageStopsOneShortOfItsMaximum() {
        ItemStack iron = plate(0);
        // These fit a cap of 400: 398 leaves the plate whole, 399 breaks it, and more damage stays
        // at 399.
        plates.damagePlate(iron, 398);
        assertFalse(plates.isBroken(iron));
        plates.damagePlate(iron, 1);
        assertTrue(plates.isBroken(iron));
        plates.damagePlate(iron, 20);
        assertEquals(399, plates.getPlateDamage(iron));
        // Metadata 9 gets maximum 0, counts as broken and has four zero reductions.
        ItemStack unknown = plate(9);
        assertEquals(0, plates.getMaximumPlateDamage(unknown));
        assertTrue(plates.isBroken(unknown));
        assertArrayEquals(new int[4], plates.getPlateDamageReduction(unknown));
    }

    @Test
    public void upgradeNamesFollowTheEnumAndUnknownMetaIsTheFirst() {
        assertEquals("chest_airtank", ArmorUpgrades.parse()[CHEST_AIRTANK.ordinal()]);
        assertEquals(ArmorUpgrades.values().length, ArmorUpgrades.parse().length);
        // Metadata out of range on either side falls back to the first constant.
        assertSame(HELM_ANTIFOG, ArmorUpgrades.get(99));
        assertSame(HELM_ANTIFOG, ArmorUpgrades.get(-1));
        assertEquals("item.survivalsystems.armorupgrade.legs_jump", SSContent.armorUpgrades.func_77667_c(upgrade(LEGS_JUMP, 1)));
    }
}

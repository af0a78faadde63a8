/*
 * Checks the suit against each optional mod it works with. The passive top-up is measured over one
 * second of ticks and must be stopped by water, a world built with true, an unbreathable provider,
 * an atmosphere handler, poison of 25, or the config switch; other tests cover protection
 * capabilities, Mekanism oxygen, the helmet filter, Faraday strikes and the Tough As Nails recipe.
 */
package com.mr208.survivalsystems.compat;

import static com.mr208.survivalsystems.item.armor.ItemArmorUpgrades.ArmorUpgrades.*;
import static org.junit.Assert.*;

import com.mr208.survivalsystems.ModTest;
import com.mr208.survivalsystems.SSConfig;
import com.mr208.survivalsystems.SSContent;
import com.mr208.survivalsystems.item.armor.ItemExosuit;

import blusunrize.immersiveengineering.api.tool.IElectricEquipment.ElectricSource;

import java.util.HashMap;
import java.util.Map;

import mcjty.needtobreathe.data.DimensionData;
import mekanism.api.gas.Gas;
import mekanism.api.gas.GasRegistry;
import mekanism.api.gas.GasStack;
import micdoodle8.mods.galacticraft.api.world.IGalacticraftWorldProvider;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.ShapedOreRecipe;

import org.junit.Test;

import zmaster587.advancedRocketry.api.armor.IProtectiveArmor;
import zmaster587.advancedRocketry.atmosphere.AtmosphereHandler;

public class CompatTest extends ModTest {

    final ItemExosuit chestItem = SSContent.exoChest;

    /**
     * A provider that reports an unbreathable atmosphere through Galacticraft's world provider
     * interface.
     */
    class Unbreathable extends WorldProvider implements IGalacticraftWorldProvider {
        @Override
        public boolean hasBreathableAtmosphere() {
            return false;
        }
    }

    /** The air one second of ticks gives a full suit in the player's world. */
    private int airAfterASecond(ItemStack chest) {
        // Re-wearing the full suit on each call puts the new chest on whichever player the field
        // holds now.
        wear(new ItemStack(SSContent.exoHelm), chest, new ItemStack(SSContent.exoLegs), new ItemStack(SSContent.exoBoots));
        int before = chestItem.getAir(chest);
        tick(20);
        return chestItem.getAir(chest) - before;
    }

    @Test
    public void airTopUpIsVetoedAndCapped() {
        assertEquals(10, airAfterASecond(new ItemStack(chestItem)));
        // A chest with the flux converter gets no passive air.
        assertEquals(0, airAfterASecond(piece(chestItem, ItemStack.field_190927_a, upgrade(CHEST_FLUXCONVERTER, 1))));
        ItemStack nearlyFull = new ItemStack(chestItem);
        chestItem.setAir(nearlyFull, 95);
        // From 95 of 100 only 5 is added, so top-ups stop at capacity.
        assertEquals(5, airAfterASecond(nearlyFull));

        player.field_70171_ac = true;
        assertEquals(0, airAfterASecond(new ItemStack(chestItem)));
        player = new EntityPlayer(new World(true));
        assertEquals(0, airAfterASecond(new ItemStack(chestItem)));

        // Back on the test's own world, out of water, since the provider, atmosphere and poison
        // checks below read this world.
        player = new EntityPlayer(world);
        world.field_73011_w = new Unbreathable();
        assertEquals(0, airAfterASecond(new ItemStack(chestItem)));
        world.field_73011_w = new WorldProvider();
        // A handler for dimension 0 built to report false; it vetoes the top-up and is cleared
        // afterwards so other tests see none.
        AtmosphereHandler.HANDLERS.put(0, new AtmosphereHandler(() -> false));
        try {
            assertEquals(0, airAfterASecond(new ItemStack(chestItem)));
        } finally {
            AtmosphereHandler.HANDLERS.clear();
        }
        // Poison 25 at the player's position stops the top-up while 24 does not, so the cut-off
        // sits between them.
        DimensionData.get(world).poison.put(player.func_180425_c(), 25);
        assertEquals(0, airAfterASecond(new ItemStack(chestItem)));
        DimensionData.get(world).poison.put(player.func_180425_c(), 24);
        assertEquals(10, airAfterASecond(new ItemStack(chestItem)));

        // Turning passive air off in the static config stops it; the finally restores true, which
        // the other tests rely on.
        SSConfig.armorUpgradesConfig.EVSUIT_PASSIVE = false;
        try {
            assertEquals(0, airAfterASecond(new ItemStack(chestItem)));
        } finally {
            SSConfig.armorUpgradesConfig.EVSUIT_PASSIVE = true;
        }
    }

    @Test
    public void spaceAndApiaristProtectionComeWithTheirUpgrades() {
        Capability<IProtectiveArmor> injected = new Capability<>();
        // A fresh capability is injected into the helper's field so the chest can answer for it;
        // it is set back to null afterwards.
        AdvancedRocketryHelper.SPACE_ARMOR = injected;
        try {
            ItemStack hardsuit = piece(chestItem, ItemStack.field_190927_a, upgrade(AR_HARDSUIT, 1));
            assertTrue(hardsuit.getCapability(injected, null).protectsFromSubstance(null, hardsuit, true));
            ItemStack plain = piece(chestItem);
            assertFalse(plain.getCapability(injected, null).protectsFromSubstance(null, plain, true));
        } finally {
            AdvancedRocketryHelper.SPACE_ARMOR = null;
        }
        assertFalse(piece(chestItem).hasCapability(new Capability<>(), null));
        ItemStack apiarist = piece(chestItem, ItemStack.field_190927_a, upgrade(FOR_APIARIST, 1));
        assertTrue(new ForestryHelper.EVProtectionApiarist(apiarist).protectEntity(player, apiarist, "bees", true));
        // The object built on a plain piece refuses even when handed the apiarist stack, so
        // protection follows the stack it was built on, not the argument.
        assertFalse(new ForestryHelper.EVProtectionApiarist(piece(chestItem)).protectEntity(player, apiarist, "bees", true));
    }

    @Test
    public void mekanismSeesTheChestAirAsOxygen() {
        ItemStack chest = new ItemStack(chestItem);
        Gas oxygen = GasRegistry.getGas("oxygen");
        assertNull(chestItem.getGas(chest));
        assertEquals(0, chestItem.addGas(chest, new GasStack(new Gas("hydrogen"), 30)));
        assertEquals(80, chestItem.addGas(chest, new GasStack(oxygen, 80)));
        // After 80, only 20 of a second 80 fit into the 100 capacity.
        assertEquals(20, chestItem.addGas(chest, new GasStack(oxygen, 80)));
        assertEquals(100, chestItem.getGas(chest).amount);
        assertEquals(30, chestItem.removeGas(chest, 30).amount);
        chestItem.setGas(chest, new GasStack(oxygen, 500));
        assertEquals(100, chestItem.getAir(chest));
        assertEquals(100, chestItem.removeGas(chest, 500).amount);
        // Removing from an empty tank gives null, not an empty gas stack.
        assertNull(chestItem.removeGas(chest, 1));
        assertFalse(chestItem.canProvideGas(chest, new Gas("hydrogen")));
        assertTrue(chestItem.canReceiveGas(chest, oxygen));
    }

    @Test
    public void needToBreatheHelmetFiltersWhileTheChestHasAir() {
        ItemStack chest = new ItemStack(chestItem);
        assertFalse(SSContent.exoHelm.isActive(player));
        wear(new ItemStack(SSContent.exoHelm), chest, new ItemStack(SSContent.exoLegs), new ItemStack(SSContent.exoBoots));
        assertTrue(SSContent.exoHelm.isActive(player));
        assertTrue(chestItem.isActive(chest));
        assertFalse(SSContent.exoHelm.isActive(new ItemStack(SSContent.exoHelm)));
        chestItem.setAir(chest, 2);
        // At 2 air the helmet filters all 40 poison and uses 1 air; at 1 air it passes the full 40
        // through.
        assertEquals(0, SSContent.exoHelm.getReducedPoison(player, 40));
        assertEquals(1, chestItem.getAir(chest));
        assertEquals(40, SSContent.exoHelm.getReducedPoison(player, 40));
        DimensionData.get(world).poison.put(player.func_180425_c(), 33);
        // Air quality is read as the poison stored at that position.
        assertEquals(33, NeedToBreatheHelper.getAirQuality(world, player.func_180425_c()));
    }

    @Test
    public void otherModsSeeTheSuitAsTheirArmour() {
        float[] protection = chestItem.protection();
        assertEquals(5, protection.length);
        for (int i = 1; i < protection.length; i++)
            assertTrue(protection[i] > protection[i - 1]);
        assertTrue(chestItem.isArmorPartOfSet(new ItemStack(SSContent.exoBoots)));
        assertFalse(chestItem.isArmorPartOfSet(plate(0)));
        // Boots count as part of the set; a plate and the empty stack do not.
        assertFalse(chestItem.isArmorPartOfSet(ItemStack.field_190927_a));

        Map<String, Object> strike = new HashMap<>();
        chestItem.onStrike(piece(chestItem), EntityEquipmentSlot.CHEST, player, strike, null, new ElectricSource(1));
        // A strike on a piece without the Faraday upgrade leaves the map untouched.
        assertTrue(strike.isEmpty());
        for (EntityEquipmentSlot slot : new EntityEquipmentSlot[] {EntityEquipmentSlot.FEET, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.HEAD})
            chestItem.onStrike(piece(chestItem, ItemStack.field_190927_a, upgrade(IE_FARADAY, 1)), slot, player, strike, null, new ElectricSource(1));
        // Four Faraday pieces, one per slot, add up to 15 under the faraday key.
        assertEquals(15, strike.get("faraday"));

        ShapedOreRecipe regulator = TAN_REGULATOR.getRecipe();
        // The Tough As Nails regulator recipe uses that mod's freeze powder item, and the helper's
        // reference to it is filled.
        assertTrue(regulator.input.contains(ForgeRegistries.ITEMS.getValue(new ResourceLocation("toughasnails", "freeze_powder"))));
        assertNotNull(ToughAsNailsHelper.TAN_FREEZE_POWDER);
    }
}

/*
 * Runs one check for each feature on the shared loaded mod: registration and recipes, creative
 * listings, the survival bench's slots and saved state, plate-driven protection and damage,
 * upgrade tooltips, stack limits and recipes, passive air, flux-to-air conversion, Advanced
 * Rocketry filling, and client rendering with the bench screen. Tests build stacks with the base
 * class helpers and read results straight from items, tags and registries.
 */
package com.mr208.survivalsystems;

import static com.mr208.survivalsystems.item.armor.ItemArmorUpgrades.ArmorUpgrades.*;
import static net.minecraft.inventory.EntityEquipmentSlot.*;
import static net.minecraft.util.text.TextFormatting.*;
import static org.junit.Assert.*;

import com.mr208.survivalsystems.block.tile.TileSurvivalBench;
import com.mr208.survivalsystems.client.ClientProxy;
import com.mr208.survivalsystems.client.gui.GuiSurvivalBench;
import com.mr208.survivalsystems.container.ContainerSurvivalBench;
import com.mr208.survivalsystems.item.armor.ItemArmorUpgrades.ArmorUpgrades;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.Test;

/** One test for each thing the mod does. */
public class SurvivalSystemsTest extends ModTest {

    @Test
    public void loadingRegistersContentRecipesOfLoadedModsAndGuiHandler() {
        for (String name : new String[] {"exosuit_head", "exosuit_chest", "exosuit_legs", "exosuit_feet", "armorplate", "armorupgrade", "material", "survival_bench"})
            assertTrue(name, SSContent.registeredItems.contains(ForgeRegistries.ITEMS.getValue(new ResourceLocation(Lib.MODID, name))));
        assertSame(SSContent.survivalBench, ForgeRegistries.BLOCKS.getValue(new ResourceLocation(Lib.MODID, "survival_bench")));
        assertSame(TileSurvivalBench.class, GameRegistry.TILE_ENTITIES.get("survivalsystems:survival_bench"));
        assertNotNull(ForgeRegistries.RECIPES.getValue(new ResourceLocation(Lib.MODID, "armorupgrade_tan_regulator")));
        assertNull(ForgeRegistries.RECIPES.getValue(new ResourceLocation(Lib.MODID, "armorupgrade_for_apiarist")));
        // Only the apiarist upgrade has no recipe, and no other recipes exist, so the count is one
        // less than the upgrade count.
        assertEquals(ArmorUpgrades.values().length - 1, ForgeRegistries.RECIPES.getValuesCollection().size());
        assertTrue(SurvivalSystems.isGalacticraftLoaded && SurvivalSystems.isAdvancedRocketryLoaded && SurvivalSystems.isNeedToBreatheLoaded);
        assertSame(SurvivalSystems.PROXY, NetworkRegistry.INSTANCE.getGuiHandler(SurvivalSystems.instance));
    }

    private static String listing(Item item) {
        NonNullList<ItemStack> items = NonNullList.func_191196_a();
        item.func_150895_a(SurvivalSystems.creativeTab, items);
        // Joins the metadata of each listed stack, so the expected strings list exactly which
        // variants appear, in order.
        return items.stream().map(stack -> String.valueOf(stack.func_77960_j())).collect(Collectors.joining(","));
    }

    @Test
    public void creativeListingsShowWhatCanBeHad() {
        assertEquals("0,1", listing(SSContent.armorPlate));
        // Metadata 17 is left out of the upgrade listing while 18 shows.
        assertEquals("0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,18", listing(SSContent.armorUpgrades));
        assertEquals("0,1,2,3,4", listing(SSContent.material));
    }

    @Test
    public void benchFitsPlateAndUpgradesAndKeepsItsTool() {
        ContainerSurvivalBench bench = openBench();
        assertEquals(41, bench.field_75151_b.size());
        click(bench, piece(SSContent.exoLegs, plate(1)), 0);
        // Fitting a legs piece grows the bench from 41 to 45 slots; its plate, stored at contents
        // index 0, shows in slot 1.
        assertEquals(45, bench.field_75151_b.size());
        assertSame(SSContent.armorPlate, bench.func_75139_a(1).func_75211_c().func_77973_b());
        // All three jump upgrades are absorbed, leaving the hand empty, and the piece's upgrade
        // tag records a count of 3.
        assertTrue(click(bench, upgrade(LEGS_JUMP, 3), 2).func_190926_b());
        ItemStack tool = bench.func_75139_a(0).func_75211_c();
        assertEquals(3, SSContent.exoLegs.getUpgrades(tool).func_74762_e(Lib.LEGS_JUMP));

        TileSurvivalBench loaded = new TileSurvivalBench();
        // Saving the tile and loading the result into a fresh one must keep the fitted piece and
        // its upgrades.
        loaded.func_145839_a(bench.tile.func_189515_b(new NBTTagCompound()));
        assertEquals(SSContent.exoLegs.getUpgrades(tool), SSContent.exoLegs.getUpgrades(loaded.getInventory()[0]));

        // Picking the tool up with an empty hand returns the same stack instance and shrinks the
        // bench back to 41 slots.
        assertSame(tool, click(bench, ItemStack.field_190927_a, 0));
        assertEquals(41, bench.field_75151_b.size());
    }

    @Test
    public void protectionComesFromThePlateAndUpgrades() {
        ItemStack chest = piece(SSContent.exoChest, plate(1), upgrade(ALL_BALLISTIC_WEAVE, 2));
        // Plate 1's chest armour 8 and toughness 2 match its entries in the plate tables below;
        // projectile resistance is read from the mod's own attribute.
        assertEquals(8, modifier(chest, CHEST, SharedMonsterAttributes.field_188791_g), 0);
        assertEquals(2, modifier(chest, CHEST, SharedMonsterAttributes.field_189429_h), 0);
        assertEquals(16, modifier(chest, CHEST, SSAttributes.resistProjectile), 0);
        assertTrue(chest.func_77973_b().getAttributeModifiers(LEGS, chest).isEmpty());
    }

    @Test
    public void damageTheGameDealsGoesIntoThePlate() {
        ItemStack chest = piece(SSContent.exoChest, plate(0));
        // Both hits, 5 and 3, land on the plate, and the piece reports the plate's 8 damage and
        // the iron plate's 400 durability as its own.
        chest.func_77972_a(5, player);
        chest.func_77972_a(3, player);
        assertEquals(8, SSContent.armorPlate.getPlateDamage(SSContent.exoChest.getPlate(chest)));
        assertEquals(8, chest.func_77952_i());
        assertEquals(400, chest.func_77958_k());
    }

    @Test
    public void platesHaveTheirTypesValuesTooltipAndRepair() {
        // Indexed by plate metadata 0 to 5; reduction is read at the chest slot's index.
        int[] durability = {400, 900, 350, 600, 1000, 300};
        int[] chestReduction = {6, 8, 6, 7, 8, 6};
        float[] toughness = {0, 2, 0.5F, 1, 2, 0.5F};
        for (int i = 0; i < 6; i++) {
            assertEquals(durability[i], SSContent.armorPlate.getMaximumPlateDamage(plate(i)));
            assertEquals(chestReduction[i], SSContent.armorPlate.getPlateDamageReduction(plate(i))[CHEST.func_188454_b()]);
            assertEquals(toughness[i], SSContent.armorPlate.getPlateToughness(plate(i)), 0);
        }
        ItemStack iron = plate(0);
        SSContent.armorPlate.damagePlate(iron, 150);
        // 150 damage on a 400 plate leaves 250 shown.
        assertTrue(tooltip(SSContent.armorPlate, iron).contains(WHITE + "Durability: " + GRAY + "250/400"));
        SSContent.armorPlate.damagePlate(iron, 300);
        // 300 more takes total damage to 450, past 400, so the tooltip shows it broken.
        assertTrue(tooltip(SSContent.armorPlate, iron).contains(RED + "Broken"));
        // Iron ingots repair the iron plate; diamonds do not.
        assertTrue(SSContent.armorPlate.func_82789_a(iron, new ItemStack(Items.field_151042_j)));
        assertFalse(SSContent.armorPlate.func_82789_a(iron, new ItemStack(Items.field_151045_i)));
    }

    @Test
    public void upgradesDescribeLimitCraftAndApplyThemselves() {
        assertEquals(Arrays.asList(DARK_GRAY + "Armor Upgrade", "Holds more air.", "Adds 50 air capacity", WHITE + "Fits: " + GRAY + "Chestpiece ", WHITE + "Counts up to: " + GRAY + "2"),
                tooltip(SSContent.armorUpgrades, upgrade(CHEST_AIRTANK, 1)));
        // Stack limits indexed by ordinal; with 19 entries, an added upgrade needs a new entry or
        // the loop throws.
        int[] limits = {1, 1, 1, 2, 1, 1, 2, 3, 2, 1, 3, 3, 3, 1, 3, 1, 1, 1, 1};
        for (ArmorUpgrades upgrade : ArmorUpgrades.values()) {
            assertEquals(upgrade.name(), limits[upgrade.ordinal()], upgrade(upgrade, 1).func_77976_d());
            ItemStack output = upgrade.getRecipe().func_77571_b();
            assertSame(SSContent.armorUpgrades, output.func_77973_b());
            assertEquals(upgrade.ordinal(), output.func_77960_j());
        }
        NBTTagCompound tag = new NBTTagCompound();
        // An empty target stack still writes into the given tag; counts add up, so 2 then 1 jump
        // upgrades record 3.
        SSContent.armorUpgrades.applyUpgrades(ItemStack.field_190927_a, upgrade(HELM_NIGHTVISION, 1), tag);
        SSContent.armorUpgrades.applyUpgrades(ItemStack.field_190927_a, upgrade(LEGS_JUMP, 2), tag);
        SSContent.armorUpgrades.applyUpgrades(ItemStack.field_190927_a, upgrade(LEGS_JUMP, 1), tag);
        assertTrue(tag.func_74764_b(Lib.HELM_NIGHTVISION));
        assertEquals(3, tag.func_74762_e(Lib.LEGS_JUMP));
    }

    @Test
    public void fullSuitFillsTheChestWithAirOnceASecond() {
        ItemStack chest = fullSuit();
        // Air arrives in one step on the twentieth tick: none after 19, 10 after 20, out of 100.
        tick(19);
        assertEquals(0, SSContent.exoChest.getAir(chest));
        tick(1);
        assertEquals(10, SSContent.exoChest.getAir(chest));
        assertTrue(tooltip(SSContent.exoChest, chest).contains(GREEN + "Air: 10/100"));
    }

    @Test
    public void fluxConverterTurnsReceivedEnergyIntoAir() {
        // The flux converter sits in the first upgrade slot, after an empty plate slot.
        ItemStack chest = piece(SSContent.exoChest, ItemStack.field_190927_a, upgrade(CHEST_FLUXCONVERTER, 1));
        IEnergyStorage energy = chest.getCapability(CapabilityEnergy.ENERGY, null);
        assertEquals(30, energy.receiveEnergy(30, false));
        assertEquals(30, SSContent.exoChest.getAir(chest));
        // With 30 stored of 100, only 70 of the 500 offered fit: min(500, 100 - 30).
        assertEquals(70, energy.receiveEnergy(500, false));
        assertEquals(100, energy.getEnergyStored());
        assertEquals(0, piece(SSContent.exoChest).getCapability(CapabilityEnergy.ENERGY, null).receiveEnergy(30, false));
    }

    @Test
    public void advancedRocketryFillsAndDrainsTheChest() {
        ItemStack chest = piece(SSContent.exoChest);
        assertEquals(50, SSContent.exoChest.increment(chest, 1));
        assertEquals(50, SSContent.exoChest.increment(chest, 1));
        // Each call adds 50 until the 100 capacity is full, then nothing.
        assertEquals(0, SSContent.exoChest.increment(chest, 1));
        SSContent.exoChest.setAirRemaining(chest, 30);
        // With 30 left, one decrement empties the tank and returns the amount taken as a negative.
        assertEquals(-30, SSContent.exoChest.decrementAir(chest, 1));
        assertEquals(0, SSContent.exoChest.getAirRemaining(chest));
    }

    @Test
    public void clientShowsModelTooltipLineAndReInitedBenchScreen() {
        CommonProxy server = SurvivalSystems.PROXY;
        ClientProxy client = new ClientProxy();
        Minecraft mc = Minecraft.func_71410_x();
        try {
            // Swapped to the client proxy and given a current player so models, tooltips and the
            // screen see client state; the finally block restores both and clears the screen so
            // later tests see the server proxy.
            SurvivalSystems.PROXY = client;
            mc.field_71439_g = player;
            ItemStack legs = new ItemStack(SSContent.exoLegs);
            assertEquals(0.5F, SSContent.exoLegs.getArmorModel(player, legs, LEGS, null).modelSize, 0);
            // Size depends on the armour slot asked, not the stack passed: 0.5 for legs, 1.0 for
            // the head.
            assertEquals(1.0F, SSContent.exoHelm.getArmorModel(player, legs, HEAD, null).modelSize, 0);
            assertNotNull(getClass().getResource("/assets/survivalsystems/textures/models/exosuit.png"));
            assertEquals("survivalsystems:textures/models/exosuit.png", SSContent.exoLegs.getArmorTexture(legs, player, LEGS, null));
            assertEquals(RED + "Air supply inactive", tooltip(SSContent.exoLegs, legs).get(0));
            fullSuit();
            // The first tooltip line follows whether the player wears the full suit, even for this
            // unworn legs stack.
            assertEquals(YELLOW + "Air supply active", tooltip(SSContent.exoLegs, legs).get(0));

            openBench();
            GuiSurvivalBench gui = (GuiSurvivalBench) client.getClientGuiElement(0, player, world, 0, 64, 0);
            mc.func_147108_a(gui);
            // The open container is cleared so the assertion below shows that a click on the
            // screen's container makes it the player's open one again.
            player.field_71070_bA = null;
            click(gui.field_147002_h, new ItemStack(SSContent.exoBoots), 0);
            assertSame(gui.field_147002_h, player.field_71070_bA);
            gui.func_73863_a(0, 0, 0);
            // Drawing the screen binds the bench texture, which must exist on the test classpath.
            assertEquals(new ResourceLocation(Lib.MODID, "textures/gui/survival_bench.png"), mc.func_110434_K().bound);
            assertNotNull(getClass().getResource("/assets/survivalsystems/textures/gui/survival_bench.png"));
        } finally {
            SurvivalSystems.PROXY = server;
            mc.field_71439_g = null;
            mc.field_71462_r = null;
        }
    }
}

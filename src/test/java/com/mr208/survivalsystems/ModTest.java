/*
 * Base for the mod's tests: a static block loads the mod once per run, and each test instance gets
 * its own world with a player in it. Helpers build upgrade, plate and filled exosuit stacks, dress
 * the player, open the survival bench in that world and click it, and read attribute sums, tooltip
 * lines and ticks back off the items and player.
 */
package com.mr208.survivalsystems;

import com.mr208.survivalsystems.container.ContainerSurvivalBench;
import com.mr208.survivalsystems.item.armor.ItemArmorUpgrades.ArmorUpgrades;
import com.mr208.survivalsystems.item.armor.ItemExosuit;

import example.Host;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The mod loaded once for the whole run through the example's host, with every other mod but
 * Forestry; a world and a player for each test.
 */
public abstract class ModTest {
    static {
        try {
            Host.load(SurvivalSystems.class, "toughasnails", "galacticraftcore", "advancedrocketry", "needtobreathe", "mekanism", "immersiveengineering", "deepresonance", "nuclearphysics");
        } catch (ReflectiveOperationException e) {
            // A reflection failure while loading is rethrown unchecked, so the class fails to
            // initialise and every subclass test errors.
            throw new IllegalStateException(e);
        }
    }

    protected World world = new World(false);
    /**
     * Built on the world above; a test that replaces player must give the new one a world itself.
     */
    protected EntityPlayer player = new EntityPlayer(world);

    protected static ItemStack upgrade(ArmorUpgrades upgrade, int count) {
        // The metadata is the enum ordinal, so reordering ArmorUpgrades changes which upgrade each
        // constant yields.
        return new ItemStack(SSContent.armorUpgrades, count, upgrade.ordinal());
    }

    protected static ItemStack plate(int meta) {
        return new ItemStack(SSContent.armorPlate, 1, meta);
    }

    /** A piece holding the given items from its plate slot on, its upgrades recalculated. */
    protected static ItemStack piece(ItemExosuit item, ItemStack... contents) {
        ItemStack stack = new ItemStack(item);
        ItemStack[] inv = item.getContainedItems(stack);
        // Contents are copied from index 0, the plate slot; more contents than the array holds
        // makes arraycopy throw.
        System.arraycopy(contents, 0, inv, 0, contents.length);
        item.setContainedItems(stack, inv);
        item.recalculateUpgrades(stack);
        return stack;
    }

    /** Puts the four pieces on, head first. */
    protected void wear(ItemStack... pieces) {
        // Armour slots count from feet at 0 to head at 3, so pieces[0] lands in 3 and pieces[1],
        // the chest, in 2; fewer than four pieces throws.
        for (int i = 0; i < 4; i++)
            player.field_71071_by.field_70460_b.set(3 - i, pieces[i]);
    }

    protected ItemStack fullSuit() {
        ItemStack chest = new ItemStack(SSContent.exoChest);
        wear(new ItemStack(SSContent.exoHelm), chest, new ItemStack(SSContent.exoLegs), new ItemStack(SSContent.exoBoots));
        return chest;
    }

    protected ContainerSurvivalBench openBench() {
        BlockPos pos = new BlockPos(0, 64, 0);
        world.func_175656_a(pos, SSContent.survivalBench.func_176223_P());
        SSContent.survivalBench.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
        // The block is placed first so the activation reads the bench's state; the cast fails if
        // activation opened no bench container.
        return (ContainerSurvivalBench) player.field_71070_bA;
    }

    /** Clicks the held stack into the slot; gives what stays held. */
    protected ItemStack click(Container container, ItemStack held, int slot) {
        player.field_71071_by.func_70437_b(held);
        // A left-button pickup click with the given stack on the cursor.
        container.func_184996_a(slot, 0, ClickType.PICKUP, player);
        return player.field_71071_by.func_70445_o();
    }

    protected void shiftClick(Container container, int slot) {
        container.func_184996_a(slot, 0, ClickType.QUICK_MOVE, player);
    }

    protected static double modifier(ItemStack piece, EntityEquipmentSlot slot, IAttribute attribute) {
        double sum = 0;
        // Amounts are summed regardless of each modifier's operation; no modifiers for the slot
        // gives 0.
        for (AttributeModifier modifier : piece.func_77973_b().getAttributeModifiers(slot, piece).get(attribute.func_111108_a()))
            sum += modifier.func_111164_d();
        return sum;
    }

    protected List<String> tooltip(Item item, ItemStack stack) {
        List<String> lines = new ArrayList<>();
        item.func_77624_a(stack, world, lines, null);
        return lines;
    }

    protected void tick(int ticks) {
        // One player update per tick; the air top-ups checked in the tests land on the twentieth.
        for (int i = 0; i < ticks; i++)
            player.func_70071_h_();
    }
}

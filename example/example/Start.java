/*
 * Runs the mod end to end. Host.load fires its preInit and init handlers. The bench block is then
 * placed and right-clicked, so the player's open container becomes the bench container. The move
 * helper sends pickup clicks through that container to seat the chest piece and fit items into it.
 * After the piece is shift-clicked out and the other three pieces are set straight into the armour
 * list, the player is ticked, and the chest stack's air, modifiers and tooltip are printed. Each
 * step reads state that the previous one left on the player, the container or the stack, so the
 * order matters.
 */
package example;

import com.mr208.survivalsystems.SSContent;
import com.mr208.survivalsystems.SurvivalSystems;
import com.mr208.survivalsystems.item.armor.ItemArmorUpgrades.ArmorUpgrades;
import com.mr208.survivalsystems.item.armor.ItemExosuit;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The start: loads the mod, places a survival bench in a stand-in world, and has a stand-in player
 * fit an exosuit chest piece at it and wear the suit. Everything printed is computed by the mod.
 */
public final class Start {

    public static void main(String[] args) throws Exception {
        // This must come first, because the SSContent fields used below are only assigned by the
        // preInit handler that Host.load calls.
        Host.load(SurvivalSystems.class);
        World world = new World(false);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.func_175656_a(pos, SSContent.survivalBench.func_176223_P());
        EntityPlayer player = new EntityPlayer(world);
        player.field_70165_t = 0.5D;
        player.field_70163_u = 65.0D;
        InventoryPlayer inventory = player.field_71071_by;
        // Inventory indexes 0 to 2 are looked up again below through Host.slotOf, which maps each
        // index to the number of the container slot showing it.
        inventory.field_70462_a.set(0, new ItemStack(SSContent.exoChest));
        inventory.field_70462_a.set(1, new ItemStack(SSContent.armorPlate, 1, 0));
        // Count 2, with metadata equal to the ordinal of CHEST_AIRTANK.
        inventory.field_70462_a.set(2, new ItemStack(SSContent.armorUpgrades, 2, ArmorUpgrades.CHEST_AIRTANK.ordinal()));

        // The block's handler calls openGui only when world.field_72995_K is false. The container
        // that CommonProxy.getServerGuiElement builds is what the next line reads from the player.
        SSContent.survivalBench.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        Container bench = player.field_71070_bA;
        System.out.println("Right-click opened: " + bench.getClass().getSimpleName());

        move(bench, player, Host.slotOf(bench, inventory, 0), 0);
        System.out.println("Bench slots with the chest piece as its tool:");
        for (Slot slot : bench.field_75151_b.subList(0, 5))
            System.out.println("  " + slot.field_75222_d + " " + slot.getClass().getSimpleName() + ": " + slot.func_75211_c());

        // If slot 2 refuses the plate, it stays held, and the following call with from at -1 only
        // clicks it into slot 1.
        move(bench, player, Host.slotOf(bench, inventory, 1), 2);
        System.out.println("Plate clicked into an upgrade slot: " + (bench.func_75139_a(2).func_75216_d() ? "taken" : "refused, still held as " + inventory.func_70445_o()));
        // from is -1, so only the click on slot 1 runs, placing whatever the previous step left
        // held.
        move(bench, player, -1, 1);
        move(bench, player, Host.slotOf(bench, inventory, 2), 2);
        System.out.println("Plate slot: " + bench.func_75139_a(1).func_75211_c() + ", upgrade slot: " + bench.func_75139_a(2).func_75211_c());
        // Reads the upgrade tag of the stack now in slot 0, after both fittings.
        System.out.println("Chest upgrade tag: " + SSContent.exoChest.getUpgrades(bench.func_75139_a(0).func_75211_c()));

        // A shift-click takes the piece out, straight into the bench's chest armour slot.
        bench.func_184996_a(0, 0, ClickType.QUICK_MOVE, player);
        System.out.println("Chest piece shift-clicked out; bench slots before the player's: " + (bench.field_75151_b.size() - 40));
        // Read after the shift-click, so this is the stack the bench put in the chest armour slot;
        // every later air reading goes through this reference.
        ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
        // Head, legs and feet are written straight into the armour list by equipment index,
        // without passing through the bench.
        inventory.field_70460_b.set(EntityEquipmentSlot.HEAD.func_188454_b(), new ItemStack(SSContent.exoHelm));
        inventory.field_70460_b.set(EntityEquipmentSlot.LEGS.func_188454_b(), new ItemStack(SSContent.exoLegs));
        inventory.field_70460_b.set(EntityEquipmentSlot.FEET.func_188454_b(), new ItemStack(SSContent.exoBoots));
        System.out.println("Full suit worn: " + ItemExosuit.hasFullArmor(player));
        System.out.println("Chest armour modifiers: " + SSContent.exoChest.getAttributeModifiers(EntityEquipmentSlot.CHEST, chest));

        System.out.println("Air before: " + SSContent.exoChest.getAir(chest) + "/" + SSContent.exoChest.getMaxAir(chest));
        // 100 ticks at the game's 20 ticks per second are the 5 seconds the next line names.
        for (int tick = 0; tick < 100; tick++)
            player.func_70071_h_();
        System.out.println("Air after 5 seconds: " + SSContent.exoChest.getAir(chest) + "/" + SSContent.exoChest.getMaxAir(chest));

        List<String> tooltip = new ArrayList<>();
        SSContent.exoChest.func_77624_a(chest, world, tooltip, null);
        System.out.println("Chest tooltip:");
        // Removes each section sign and the one character after it, the game's formatting codes,
        // so the tooltip prints as plain text.
        tooltip.forEach(line -> System.out.println("  " + line.replaceAll("\u00a7.", "")));
    }

    /** Picks up the stack in one slot and clicks it into another; -1 picks up nothing. */
    private static void move(Container container, EntityPlayer player, int from, int to) {
        // A negative from skips the pickup, so only the second click runs, on whatever is already
        // held.
        if (from >= 0)
            container.func_184996_a(from, 0, ClickType.PICKUP, player);
        container.func_184996_a(to, 0, ClickType.PICKUP, player);
    }
}

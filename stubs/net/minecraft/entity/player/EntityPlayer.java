// Stand-in for Minecraft 1.12's EntityPlayer with Forge's openGui (not the game's code).
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71070_bA;

    public EntityPlayer(World world) { super(world); }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        if (slot == EntityEquipmentSlot.MAINHAND) return field_71071_by.func_70448_g();
        // The offhand is always empty here, unlike the game's separate offhand slot.
        return slot == EntityEquipmentSlot.OFFHAND ? ItemStack.field_190927_a : field_71071_by.field_70460_b.get(slot.func_188454_b());
    }

    /** As the game does: one tick of the player ticks each worn armour piece. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        for (ItemStack armor : field_71071_by.field_70460_b)
            if (!armor.func_190926_b()) armor.func_77973_b().onArmorTick(field_70170_p, this, armor);
    }

    /** The server opens the container the mod's GUI handler gives; the client shows its screen. */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (!world.field_72995_K) {
            Container container = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
            if (container != null) field_71070_bA = container;
        } else {
            Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(id, this, world, x, y, z));
        }
    }
}

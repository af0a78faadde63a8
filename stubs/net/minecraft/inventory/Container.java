// Stand-in for Minecraft 1.12's Container (not the game's code): slots, their tracked stacks, and the game's PICKUP and
// QUICK_MOVE click handling.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
    public NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
    public List<Slot> field_75151_b = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        field_75153_a.add(ItemStack.field_190927_a);
        return slot;
    }

    public Slot func_75139_a(int id) { return field_75151_b.get(id); }
    public abstract boolean func_75145_c(EntityPlayer player);
    public ItemStack func_82846_b(EntityPlayer player, int index) { return field_75151_b.get(index).func_75211_c(); }
    public void func_75130_a(IInventory inventory) { func_75142_b(); }
    /**
     * Empty here, while the game's version drops the stack the player holds on the cursor.
     */
    public void func_75134_a(EntityPlayer player) {}

    /**
     * Only refreshes the tracked copies, while the game's version also sends changed slots to its
     * listeners.
     */
    public void func_75142_b() {
        for (int i = 0; i < field_75151_b.size(); ++i) {
            ItemStack now = field_75151_b.get(i).func_75211_c();
            if (!ItemStack.func_77989_b(field_75153_a.get(i), now)) field_75153_a.set(i, now.func_77946_l());
        }
    }

    public ItemStack func_184996_a(int slotId, int button, ClickType type, EntityPlayer player) {
        ItemStack result = ItemStack.field_190927_a;
        // Negative ids, including the game's click outside the window that drops the held stack,
        // do nothing here.
        if (slotId < 0) return result;
        Slot slot = field_75151_b.get(slotId);
        InventoryPlayer inventory = player.field_71071_by;
        if (type == ClickType.QUICK_MOVE) {
            if (!slot.func_82869_a(player)) return result;
            for (ItemStack moved = func_82846_b(player, slotId); !moved.func_190926_b() && moved.func_77973_b() == slot.func_75211_c().func_77973_b(); moved = func_82846_b(player, slotId))
                result = moved.func_77946_l();
        } else if (type == ClickType.PICKUP) {
            ItemStack inSlot = slot.func_75211_c(), held = inventory.func_70445_o();
            if (!inSlot.func_190926_b()) result = inSlot.func_77946_l();
            if (inSlot.func_190926_b()) {
                if (!held.func_190926_b() && slot.func_75214_a(held))
                    slot.func_75215_d(held.func_77979_a(Math.min(button == 0 ? held.func_190916_E() : 1, slot.func_178170_b(held))));
            } else if (slot.func_82869_a(player)) {
                if (held.func_190926_b()) {
                    inventory.func_70437_b(slot.func_75209_a(button == 0 ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2));
                    if (inSlot.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
                    slot.func_190901_a(player, inventory.func_70445_o());
                } else if (slot.func_75214_a(held)) {
                    if (held.func_77973_b() == inSlot.func_77973_b() && held.func_77960_j() == inSlot.func_77960_j() && ItemStack.func_77970_a(held, inSlot)) {
                        int n = Math.min(button == 0 ? held.func_190916_E() : 1, Math.min(slot.func_178170_b(held), held.func_77976_d()) - inSlot.func_190916_E());
                        held.func_190918_g(Math.max(0, n));
                        inSlot.func_190917_f(Math.max(0, n));
                    } else if (held.func_190916_E() <= slot.func_178170_b(held)) {
                        slot.func_75215_d(held);
                        inventory.func_70437_b(inSlot);
                    }
                }
            }
            slot.func_75218_e();
        }
        return result;
    }
}

// Stand-in for Minecraft 1.12's InventoryPlayer (not the game's code): 36 main slots, then armour at 36 (feet) to 39 (head).
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public int field_70461_c;
    private ItemStack heldStack = ItemStack.field_190927_a;

    public InventoryPlayer(EntityPlayer player) {}

    public ItemStack func_70448_g() { return field_70462_a.get(field_70461_c); }
    public ItemStack func_70445_o() { return heldStack; }
    public void func_70437_b(ItemStack stack) { heldStack = stack; }

    private NonNullList<ItemStack> list(int index) { return index < 36 ? field_70462_a : field_70460_b; }

    /**
     * The size is 40 here, while the game's version also counts the offhand, giving 41.
     */
    @Override public int func_70302_i_() { return 40; }
    @Override public ItemStack func_70301_a(int index) { return list(index).get(index % 36); }
    @Override public void func_70299_a(int index, ItemStack stack) { list(index).set(index % 36, stack); }
    @Override public ItemStack func_70298_a(int index, int count) { return func_70301_a(index).func_77979_a(count); }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack stack = func_70301_a(index);
        func_70299_a(index, ItemStack.field_190927_a);
        return stack;
    }

    @Override public int func_70297_j_() { return 64; }
    @Override public void func_70296_d() {}
    /**
     * Always true, unlike the game's check that the player is alive and within reach.
     */
    @Override public boolean func_70300_a(EntityPlayer player) { return true; }
}

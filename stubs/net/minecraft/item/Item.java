// Stand-in for Minecraft 1.12's Item with Forge's additions (not the game's code): only the members the mod calls or overrides.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    protected int field_77777_bU = 64;
    protected boolean field_77787_bX;
    private int field_77699_b;
    private CreativeTabs field_77701_a;
    private String field_77774_bZ;

    public Item func_77637_a(CreativeTabs tab) { field_77701_a = tab; return this; }
    public Item func_77655_b(String name) { field_77774_bZ = name; return this; }
    public Item func_77625_d(int size) { field_77777_bU = size; return this; }
    public Item func_77627_a(boolean subtypes) { field_77787_bX = subtypes; return this; }
    public boolean func_77614_k() { return field_77787_bX; }
    public int func_77639_j() { return field_77777_bU; }
    public int getItemStackLimit(ItemStack stack) { return func_77639_j(); }

    public String func_77667_c(ItemStack stack) { return "item." + field_77774_bZ; }
    public String func_77653_i(ItemStack stack) { return I18n.func_135052_a(func_77667_c(stack) + ".name").trim(); }
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {}

    /**
     * Unlike the game, the search tab does not match every item that has a tab here; only the
     * item's own tab matches.
     */
    public boolean func_194125_a(CreativeTabs tab) { return tab != null && tab == field_77701_a; }
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) items.add(new ItemStack(this));
    }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return false; }
    /**
     * Nothing in this stub sets field_77699_b, so it stays 0 and this returns false for every
     * item, unlike the game, where items can be given a maximum damage.
     */
    public boolean func_77645_m() { return field_77699_b > 0 && (!field_77787_bX || field_77777_bU == 1); }
    public boolean func_77616_k(ItemStack stack) { return getItemStackLimit(stack) == 1 && func_77645_m(); }
    public int getDamage(ItemStack stack) { return stack.itemDamage; }
    public void setDamage(ItemStack stack, int damage) { stack.itemDamage = Math.max(0, damage); }
    public boolean isDamaged(ItemStack stack) { return getDamage(stack) > 0; }
    public int getMaxDamage(ItemStack stack) { return field_77699_b; }
    public boolean showDurabilityBar(ItemStack stack) { return stack.func_77951_h(); }

    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) { return null; }
    public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot, ModelBiped _default) { return null; }
    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {}
    public ICapabilityProvider initCapabilities(ItemStack stack, NBTTagCompound nbt) { return null; }
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) { return HashMultimap.create(); }
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return !oldStack.equals(newStack); }
    public NBTTagCompound getNBTShareTag(ItemStack stack) { return stack.func_77978_p(); }
}

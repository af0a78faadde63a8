/*
 * Defines one armor plate item whose metadata picks among six material variants, each with a
 * repair ore name, maximum damage, four reduction values and toughness. Accumulated damage is
 * stored in the stack's NBT under "plateDamage" and read back by the tooltip, breakage check and
 * durability bar. The creative tab lists only variants whose repair ore exists in the ore
 * dictionary. Metadata outside the table falls back to a zeroed plate type.
 */
package com.mr208.survivalsystems.item.armor;

import com.mr208.survivalsystems.item.ItemSSBase;
import com.mr208.survivalsystems.util.NBTHelper;
import com.mr208.survivalsystems.util.OreDictHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

public class ItemArmorPlate extends ItemSSBase implements IArmorPlate {

    /**
     * Static, so every instance shares it, and each constructor call replaces it; it is indexed by
     * stack metadata.
     */
    public static ArmorPlateType[] plateTypes;

    public ItemArmorPlate()
    {

        super("armorplate", 1, "iron", "diamond", "polymer", "carbon", "plasteel", "ceramic");
        // Sized from the sub-name list passed to the superclass, so the six indices below fit and
        // addArmorType drops any index past the end.
        plateTypes = new ArmorPlateType[subNames.length];

        // Each reduction array holds four values; for iron, 2, 5, 6 and 2.
        addArmorType(0, new ArmorPlateType("ingotIron",400,new int[]{2, 5, 6, 2},0.0F));
        addArmorType(1, new ArmorPlateType("gemDiamond",900,new int[]{3, 6, 8, 3},2.0F));
        addArmorType(2, new ArmorPlateType("ingotPolymer",350,new int[]{2, 5, 6, 2},0.5F));
        addArmorType(3, new ArmorPlateType("ingotCarbon",600,new int[]{3, 5, 7, 2},1.0F));
        addArmorType(4, new ArmorPlateType("ingotPlasteel",1000,new int[]{3, 6, 8, 3},2.0F));
        addArmorType(5, new ArmorPlateType("ingotCeramic",300,new int[]{2, 5, 6, 2},0.5F));

    }
    /**
     * Returns the shared array itself, so changes to its entries affect every plate lookup.
     */
    public static ArmorPlateType[] getPlateTypes() { return plateTypes;}

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
         tooltip.add(TextFormatting.DARK_GRAY + I18n.func_135052_a("desc.iarmorplate.armorplate"));
         tooltip.add(I18n.func_135052_a("item.survivalsystems.armorplate.tooltip.0"));
         tooltip.add(I18n.func_135052_a("item.survivalsystems.armorplate.tooltip.1"));

         tooltip.add("");
         // Only the broken line depends on this check; the durability line below is added for
         // every plate.
         if(isBroken(stack))
         tooltip.add(TextFormatting.RED + I18n.func_135052_a("exosuit.armorplate.broken",""));
            // Shows remaining over maximum durability; an iron plate with 150 damage gives 400 -
            // 150 = 250, so "250/400".
            String dmgquote = (getMaximumPlateDamage(stack) - getPlateDamage(stack))+"/"+getMaximumPlateDamage(stack);

            tooltip.add(TextFormatting.WHITE+ I18n.func_135052_a("item.survivalsystems.armorplate.tooltip.durability",TextFormatting.GRAY+""+dmgquote));
            super.func_77624_a(stack,worldIn,tooltip,flagIn);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
            if(func_194125_a(tab))
            {
                for(int i = 0; i < getSubNames().length; ++i)
                {
                    ItemStack plate = new ItemStack(this,1,i);
                    // Only list plates whose repair material is registered in the ore dictionary
                    if(OreDictionary.doesOreNameExist(getPlateType(plate).repairMaterial)&&OreDictionary.getOres(getPlateType(plate).repairMaterial,false).size()>0)
                        items.add(plate);
                }
            }
    }

    public boolean func_82789_a(ItemStack plate, ItemStack material) {
        // A plate accepts repair material matching its variant's ore dictionary name.
        return OreDictHelper.compareToOreName(material, getPlateType(plate).repairMaterial);
    }

    public void damagePlate(ItemStack plate, int dmg)
    {
        // Damage is capped at one below the maximum, so the plate is never fully used up: iron at
        // 390 taking 20 gives min(410, 399) = 399.
        NBTHelper.setInt(plate, "plateDamage", Math.min(NBTHelper.getInt(plate, "plateDamage") + dmg, getMaximumPlateDamage(plate)-1));
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return super.shouldCauseReequipAnimation(oldStack, newStack, slotChanged);
    }

    @Override
    public boolean isBroken(ItemStack plate) {
        // Counts as broken once at most one point remains, which is exactly where damagePlate's
        // cap stops; for iron, 399 damage leaves 1.
        return getMaximumPlateDamage(plate) - getPlateDamage(plate) <= 1;
    }

    @Override
    public int getPlateDamage(ItemStack plate) {
        return NBTHelper.getInt(plate, "plateDamage");
    }

    @Override
    public int getMaximumPlateDamage(ItemStack plate) {
        return getPlateType(plate).maxDamage;
    }

    @Override
    public float getPlateToughness(ItemStack plate) {

        return getPlateType(plate).toughness;
    }

    @Override
    public int[] getPlateDamageReduction(ItemStack plate) {

        return getPlateType(plate).damageReduction;
    }

    public double getDurabilityForDisplay(ItemStack stack)
    {
        // Fraction of durability used, for example 200 / 400 = 0.5 for a half-worn iron plate.
        return (double)getPlateDamage(stack)/ (double)getMaximumPlateDamage(stack);
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack)
    {
        // The bar appears only after the plate has taken some damage.
        return getPlateDamage(stack) > 0;
    }

    @Nullable
    @Override
    public NBTTagCompound getNBTShareTag(ItemStack stack)
    {
        return super.getNBTShareTag(stack);
    }

    /**
     * Holds the fixed stats of one plate variant; the reduction array is stored by reference, not
     * copied.
     */
    public static class ArmorPlateType
    {
        public final String repairMaterial;
        final int maxDamage;
        final int[] damageReduction;
        final float toughness;

        public ArmorPlateType(String repair, int maxdmg, int[] armor, float tough)
        {
            this.repairMaterial = repair;
            this.maxDamage = maxdmg;
            this.damageReduction = armor;
            this.toughness = tough;
        }
    }

    private void addArmorType(int i, ArmorPlateType type)
    {
        // Indices beyond the array are ignored silently rather than throwing.
        if(i < plateTypes.length)
            plateTypes[i] = type;
    }

    private ArmorPlateType getPlateType(ItemStack stack)
    {
        // Out-of-range metadata yields a new fallback type each call, with an empty repair name
        // and zero damage, reduction and toughness.
        if(stack.func_77952_i() >= 0 && stack.func_77952_i() < plateTypes.length)
            return plateTypes[stack.func_77952_i()];
        else
            return  new ArmorPlateType("",0, new int[]{0,0,0,0},0.0F);
    }
}

/*
 * Base item that names and registers itself on construction. The constructor sets the translation
 * key, registry name, creative tab and stack size, registers the item and adds it to
 * SSContent.registeredItems. Given sub names, it becomes a subtyped item whose metadata picks the
 * name in its translation key and the stacks listed in the creative tab.
 */
package com.mr208.survivalsystems.item;

import com.mr208.survivalsystems.Lib;
import com.mr208.survivalsystems.SSContent;
import com.mr208.survivalsystems.SurvivalSystems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ItemSSBase extends Item
{
    public String itemName;
    public String[] subNames;
    // Subtypes marked here are left out of the creative listing.
    public boolean[] hiddenMeta;

    public ItemSSBase(String name, int stackSize, String... subNames)
    {
        this.itemName = name;
        // An empty sub-name list counts as none, so such an item is not subtyped.
        this.subNames = subNames != null && subNames.length > 0 ? subNames : null;
        // Sized to one entry for an item without subtypes, so isMetaHidden(0) still has an index
        // to check.
        this.hiddenMeta = new boolean[this.subNames != null ? this.subNames.length : 1];
        func_77655_b(Lib.MODID + "." + name);
        setRegistryName(Lib.MODID, name);
        func_77637_a(SurvivalSystems.creativeTab);
        func_77625_d(stackSize);
        func_77627_a(this.subNames != null);

        // Construction registers the item at once, which is why instances are made in
        // SSContent.preInit.
        ForgeRegistries.ITEMS.register(this);
        SSContent.registeredItems.add(this);
    }

    public String[] getSubNames()
    {
        return subNames;
    }

    public boolean isMetaHidden(int meta)
    {
        // Metadata out of range, negative or past the array, reads as not hidden.
        return meta >= 0 && meta < hiddenMeta.length && hiddenMeta[meta];
    }

    @Override
    public String func_77667_c(ItemStack stack)
    {
        // For example, metadata 3 on material gives item.survivalsystems.material.servo; metadata
        // outside subNames falls back to the base key.
        if(subNames != null && stack.func_77960_j() >= 0 && stack.func_77960_j() < subNames.length)
            return "item." + Lib.MODID + "." + itemName + "." + subNames[stack.func_77960_j()];
        return super.func_77667_c(stack);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
    {
        if(!func_194125_a(tab))
            return;
        // Without sub names, one plain stack is listed; otherwise one stack for each unhidden
        // metadata, from 0 up.
        if(subNames == null)
            items.add(new ItemStack(this));
        else
            for(int i = 0; i < subNames.length; i++)
                if(!isMetaHidden(i))
                    items.add(new ItemStack(this, 1, i));
    }
}

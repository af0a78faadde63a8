/*
 * Builds an armor item for any of the four armor slots whose durability, protection and stored air
 * all come from the stack's NBT rather than from the item itself. Each stack carries its own small
 * inventory as an "Inv" list: slot 0 holds an armor plate whose damage, armor and toughness
 * replace the item's own, and the other slots hold upgrades. recalculateUpgrades folds those
 * upgrades into an upgrades compound, which getAttributeModifiers, getMaxAir and the tooltip then
 * read. Air is an int in the chest stack's NBT; with the passive option on, a full set refills it
 * from the helmet's tick, and optional interfaces let other mods read or change air, gas,
 * radiation and poison protection, and react to electric strikes through helper classes.
 */
package com.mr208.survivalsystems.item.armor;

import blusunrize.immersiveengineering.api.tool.IElectricEquipment;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.mr208.survivalsystems.Lib;
import com.mr208.survivalsystems.SSAttributes;
import com.mr208.survivalsystems.SSConfig;
import com.mr208.survivalsystems.SSContent;
import com.mr208.survivalsystems.SurvivalSystems;
import com.mr208.survivalsystems.client.model.ModelExosuit;
import com.mr208.survivalsystems.compat.AdvancedRocketryHelper;
import com.mr208.survivalsystems.compat.DeepResonanceHelper;
import com.mr208.survivalsystems.compat.ForestryHelper;
import com.mr208.survivalsystems.compat.GalacticraftHelper;
import com.mr208.survivalsystems.compat.ImmersiveEngineeringHelper;
import com.mr208.survivalsystems.compat.MekanismHelper;
import com.mr208.survivalsystems.compat.NeedToBreatheHelper;
import com.mr208.survivalsystems.container.SSSlot;
import com.mr208.survivalsystems.item.IUpgrade;
import com.mr208.survivalsystems.item.IUpgradeableItem;
import com.mr208.survivalsystems.util.EnergyUtil;
import com.mr208.survivalsystems.util.NBTHelper;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mcjty.deepresonance.api.IRadiationArmor;
import mcjty.needtobreathe.api.IAirCanister;
import mcjty.needtobreathe.api.IProtectiveHelmet;

import mekanism.api.gas.Gas;
import mekanism.api.gas.GasStack;
import mekanism.api.gas.IGasItem;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

import org.halvors.nuclearphysics.api.item.armor.IAntiPoisonArmor;

import zmaster587.advancedRocketry.api.armor.IFillableArmor;

@Optional.InterfaceList({
        @Optional.Interface(modid = "deepresonance", iface = "mcjty.deepresonance.api.IRadiationArmor"),
        @Optional.Interface(modid = "needtobreathe", iface = "mcjty.needtobreathe.api.IProtectiveHelmet"),
        @Optional.Interface(modid = "needtobreathe", iface = "mcjty.needtobreathe.api.IAirCanister"),
        @Optional.Interface(modid = "advancedrocketry", iface = "zmaster587.advancedRocketry.api.armor.IFillableArmor"),
        @Optional.Interface(modid = "mekanism", iface = "mekanism.api.gas.IGasItem"),
        @Optional.Interface(modid = "nuclearphysics", iface = "org.halvors.nuclearphysics.api.item.armor.IAntiPoisonArmor"),
        @Optional.Interface(modid = "immersiveengineering", iface = "blusunrize.immersiveengineering.api.tool.IElectricEquipment")
})
public class ItemExosuit extends ItemArmor implements IUpgradeableItem, IRadiationArmor, IAirCanister, IProtectiveHelmet, IFillableArmor, IGasItem, IAntiPoisonArmor, IElectricEquipment
{
    // Type tag of this piece; only upgrades whose types contain it are applied in
    // recalculateUpgrades, and the workbench upgrade slots are given it as well.
    String upgradeType;
    
    public ItemExosuit(EntityEquipmentSlot slot, String uType)
    {
        // Leather is only the fallback material; getAttributeModifiers swaps in the plate's values
        // whenever an unbroken plate is fitted.
        super(ArmorMaterial.LEATHER, 0, slot);
        
        upgradeType=uType;
        
        func_77637_a(SurvivalSystems.creativeTab);
        func_77655_b("survivalsystems.exosuit_" + slot.func_188450_d());
        setRegistryName("survivalsystems", "exosuit_" + slot.func_188450_d());
        
        // Constructing an instance registers it straight away with the Forge item registry and
        // with SSContent's list, so each slot's piece is meant to be built once.
        ForgeRegistries.ITEMS.register(this);
        SSContent.registeredItems.add(this);
        
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        // The air line depends on the armor the client player is wearing, not on this stack, so
        // every piece shows the same enabled or disabled state.
        if(hasFullArmor(SurvivalSystems.PROXY.getClientPlayer())) tooltip.add(TextFormatting.YELLOW+ I18n.func_135052_a("exosuit.air.enabled"));
        else
        {
            tooltip.add(TextFormatting.RED + I18n.func_135052_a("exosuit.air.disabled"));
            tooltip.add(TextFormatting.ITALIC + I18n.func_135052_a("exosuit.air.fullset"));
        }
        // Only the chest piece stores air, so only its tooltip shows the source and the capacity
        // lines.
        if(func_185083_B_()==EntityEquipmentSlot.CHEST)
        {
            // The three cases are exclusive: a flux converter upgrade always wins, the passive
            // line needs the option on and no converter, and otherwise air must come from outside.
            if(SSConfig.armorUpgradesConfig.EVSUIT_PASSIVE && !getUpgrades(stack).func_74764_b(Lib.CHEST_FLUXCONVERTER))
            {
                tooltip.add(I18n.func_135052_a("exosuit.air.passive",SSConfig.armorUpgradesConfig.EVSUIT_AIRGEN));
            }
            else if (getUpgrades(stack).func_74764_b(Lib.CHEST_FLUXCONVERTER))
            {
                tooltip.add(I18n.func_135052_a("exosuit.air.converter"));
            }
            else tooltip.add(I18n.func_135052_a("exosuit.air.external"));
            // Shown as current over maximum, for example 40/100, with the maximum already
            // including any air tank upgrades.
            tooltip.add(TextFormatting.GREEN + I18n.func_135052_a("exosuit.air.capacity",getAir(stack)+"/"+getMaxAir(stack)));
        }
    }
    
    @Override
    public int getDamage(ItemStack stack)
    {
        // Durability is the fitted plate's; with no plate both this and getMaxDamage return 0.
        return getPlateDamage(stack);
    }
    
    @Override
    public int getMaxDamage(ItemStack stack)
    {
        return getMaximumPlateDamage(stack);
    }
    
    @Nullable
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type)
    {
        return "survivalsystems:textures/models/exosuit.png";
    }
    
    @Nullable
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default)
    {
        return ModelExosuit.getModel(entityLiving, itemStack, armorSlot);
    }
    
    @Override
    public int getSlotCount(ItemStack stack)
    {
        // Five slots: index 0 for the plate, the rest for upgrades.
        return 5;
    }
    
    @Override
    public String getUpgradeType()
    {
        return upgradeType;
    }
    
    @Override
    public NBTTagCompound getUpgradeBase(ItemStack stack)
    {
        // A fresh, empty compound on each call, so recalculateUpgrades never builds on upgrades
        // left from an earlier pass.
        return new NBTTagCompound();
    }
    
    @Override
    public boolean canTakeFromWorkbench(ItemStack stack)
    {
        return true;
    }
    
    @Override
    public void removeFromWorkbench(EntityPlayer player, ItemStack stack) {}
    
    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack)
    {
        // Air is only generated on the server and only with the passive option on; the full-set
        // check follows so a partial set never refills.
        if(!SSConfig.armorUpgradesConfig.EVSUIT_PASSIVE || world.field_72995_K) return;
        
        boolean fullArmor = hasFullArmor(player);
        
        if(!fullArmor) return;
        
        // The helmet refills the chest piece's air once per second from breathable surroundings
        if(itemStack.func_77973_b()==SSContent.exoHelm && player.field_70173_aa%20==0 && !player.func_70090_H())
        {
            // When either space mod is loaded, its own breathability test can cancel the refill;
            // with neither loaded this step is skipped.
            if(SurvivalSystems.isGalacticraftLoaded)
                if(!GalacticraftHelper.isInBreathableAtmo(player)) return;
            if(SurvivalSystems.isAdvancedRocketryLoaded)
                if(!AdvancedRocketryHelper.isAtmobreathable(player)) return;
            
            ItemStack chestStack = player.func_184582_a(EntityEquipmentSlot.CHEST);
            // A chest with the flux converter is left alone here, matching the tooltip where the
            // converter replaces passive generation.
            if(getUpgrades(chestStack).func_74764_b(Lib.CHEST_FLUXCONVERTER)) return;
            
            int air = getAir(chestStack);
            if(air >= getMaxAir(chestStack)) return;
            
            // Without NeedToBreathe the air quality counts as 0, so only that mod's reading can
            // block the refill at 25 or more.
            int poison = SurvivalSystems.isNeedToBreatheLoaded ? NeedToBreatheHelper.getAirQuality(world, player.func_180425_c()) : 0;
            if(poison < 25)
            {
                // Clamped to the maximum, e.g. air 95, maximum 100 and a rate of 10 give 100, not
                // 105.
                setAir(chestStack, Math.min(getMaxAir(chestStack), air + SSConfig.armorUpgradesConfig.EVSUIT_AIRGEN));
            }
        }
    }
    
    @Override
    public boolean func_77616_k(ItemStack stack)
    {
        return false;
    }
    
    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt)
    {
        // One provider per stack, holding three wrappers tied to that stack so each capability
        // reads and writes the same NBT.
        return new ICapabilityProvider()
        {
            final ForestryHelper.EVProtectionApiarist protectionApiarist = new ForestryHelper.EVProtectionApiarist(stack) ;
            final AdvancedRocketryHelper.EVProtectionSpace protectionSpace = new AdvancedRocketryHelper.EVProtectionSpace(stack);
            final EnergyUtil.ItemEnergyAirLinkage energyStorage = new EnergyUtil.ItemEnergyAirLinkage(stack);
            
            @Override
            public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing)
            {
                // The Forestry and Advanced Rocketry capabilities are checked for null first
                // because they stay unset when those mods are missing; energy is always offered.
                if(ForestryHelper.ARMOR_APIARIST!=null && capability==ForestryHelper.ARMOR_APIARIST) return true;
                else if(AdvancedRocketryHelper.SPACE_ARMOR!=null && capability==AdvancedRocketryHelper.SPACE_ARMOR) return true;
                else return capability == CapabilityEnergy.ENERGY;
            }
            
            @Nullable
            @Override
            public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing)
            {
                // Must give the same answers as hasCapability; any capability not matched gets
                // null.
                if(ForestryHelper.ARMOR_APIARIST!=null && capability==ForestryHelper.ARMOR_APIARIST) return (T) protectionApiarist;
                else if(AdvancedRocketryHelper.SPACE_ARMOR!=null && capability==AdvancedRocketryHelper.SPACE_ARMOR) return (T) protectionSpace;
                else return capability == CapabilityEnergy.ENERGY ? (T)energyStorage : null;
            }
        };
    }
    
    
    // Four fixed UUIDs, one per armor slot, chosen by the slot's number so modifiers from
    // different pieces never replace each other.
    private static final UUID[] ARMOR_MODIFIERS = new UUID[] {UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};
    
    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack)
    {
        Multimap<String, AttributeModifier> multimap = HashMultimap.create();
        
        // Modifiers are only returned for the slot this piece belongs to; any other slot gets an
        // empty map, so a chest piece held elsewhere adds nothing.
        if(slot==field_77881_a)
        {
            int damageReduction = ArmorMaterial.LEATHER.func_78044_b(field_77881_a);
            float damageToughness = ArmorMaterial.LEATHER.func_189416_e();
            
            ItemStack plateStack=getPlate(stack);
            // A broken plate counts as no plate, leaving the leather defaults in place.
            if(!plateStack.func_190926_b() && !((IArmorPlate)plateStack.func_77973_b()).isBroken(plateStack))
            {
                // The plate supplies one reduction value per slot, picked with the same slot
                // number that chooses the UUID.
                damageReduction = ((IArmorPlate)plateStack.func_77973_b()).getPlateDamageReduction(plateStack)[slot.func_188454_b()];
                damageToughness = ((IArmorPlate)plateStack.func_77973_b()).getPlateToughness(plateStack);
                
            }
            // Operation 0 adds the amount to the attribute's base value.
            multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Armor modifier", damageReduction, 0));
            multimap.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Armor toughness", damageToughness, 0));
            // Each resistance grows by 8 per level stored in the upgrades compound, e.g. two
            // ballistic weave levels give 16.
            if(getUpgrades(stack).func_74764_b(Lib.ALL_BALLISTIC_WEAVE))
                multimap.put(SSAttributes.resistProjectile.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Projectile Resistance", 8*getUpgrades(stack).func_74762_e(Lib.ALL_BALLISTIC_WEAVE), 0));
            if(getUpgrades(stack).func_74764_b(Lib.ALL_THERMAL_INSULATION))
                multimap.put(SSAttributes.resistFire.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Heat Resistance", 8*getUpgrades(stack).func_74762_e(Lib.ALL_THERMAL_INSULATION), 0));
            if(getUpgrades(stack).func_74764_b(Lib.ALL_PRESSURE_DAMPER))
                multimap.put(SSAttributes.resistExplosion.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Explosion Resistance", 8*getUpgrades(stack).func_74762_e(Lib.ALL_PRESSURE_DAMPER), 0));
            
            if(slot==EntityEquipmentSlot.HEAD)
            {
            
            
            }
            if(slot==EntityEquipmentSlot.CHEST)
            {
            
            
            }
            
            if (slot == EntityEquipmentSlot.LEGS)
            {
                // Jump height rises by 0.5 per level, e.g. 3 levels give 1.5.
                if(getUpgrades(stack).func_74764_b(Lib.LEGS_JUMP))
                    multimap.put(SSAttributes.bonusJumpheight.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Jump Height", 0.5*getUpgrades(stack).func_74762_e(Lib.LEGS_JUMP), 0));
                // Stability is read as a count that is 0 when the key is missing, adding 20 per
                // count, so no modifier is added without the upgrade.
                int count=getUpgrades(stack).func_74762_e(Lib.LEGS_STABILITY);
                if(count>0) multimap.put(SharedMonsterAttributes.field_111266_c.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Stability", 20*count, 0));
            }
            
            if (slot == EntityEquipmentSlot.FEET)
            {
                // Water speed rises by 0.4 per thruster level, e.g. 2 levels give 0.8.
                if(getUpgrades(stack).func_74764_b(Lib.BOOTS_THRUSTERS))
                    multimap.put(SSAttributes.bonusWaterspeed.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Hydrothruster Bonus", 0.4*getUpgrades(stack).func_74762_e(Lib.BOOTS_THRUSTERS), 0));
            }
        }
        
        return multimap;
    }
    
    @Override
    public NBTTagCompound getUpgrades(ItemStack stack)
    {
        return NBTHelper.getTagCompound(stack, Lib.UPGRADES);
    }
    
    @Override
    public void clearUpgrades(ItemStack stack)
    {
        NBTHelper.remove(stack, Lib.UPGRADES);
    }
    
    @Override
    public void finishUpgradeRecalculation(ItemStack stack)
    {
        // Clamps stored air to a capacity that may have just dropped, e.g. removing a tank that
        // lowers the maximum from 200 to 100 cuts 150 air to 100.
        if(this.getMaxAir(stack) > 0)
        {
            this.setAir(stack, Math.min(this.getAir(stack), this.getMaxAir(stack)));
        }
        
    }
    
    @Override
    public void recalculateUpgrades(ItemStack stack)
    {
        // Old upgrade data is removed first so upgrades taken out of the inventory stop counting.
        clearUpgrades(stack);
        ItemStack[] inv = getContainedItems(stack);
        NBTTagCompound upgradeTag = getUpgradeBase(stack);
        for(int i = 0; i < inv.length; i++)
        {
            ItemStack upgrade = inv[i];
            if(!upgrade.func_190926_b() && upgrade.func_77973_b() instanceof IUpgrade)
            {
                IUpgrade upg = (IUpgrade)upgrade.func_77973_b();
                // An upgrade only applies if its types include this piece's type and it agrees to
                // apply to this stack; anything else in a slot is ignored.
                if(upg.getUpgradeTypes(upgrade).contains(upgradeType))
                {
                    if(upg.canApplyUpgrades(stack, upgrade))
                        upg.applyUpgrades(stack, upgrade, upgradeTag);
                }
            }
        }
        // The new compound is stored before finishUpgradeRecalculation runs, because getMaxAir
        // reads the stored upgrades.
        NBTHelper.setTagCompound(stack, Lib.UPGRADES, upgradeTag);
        finishUpgradeRecalculation(stack);
    }
    
    @Override
    public ItemStack[] getContainedItems(ItemStack stack)
    {
        // Every slot starts as the empty stack, so callers never see null even for slots missing
        // from the NBT.
        ItemStack[] list = new ItemStack[this.getSlotCount(stack)];
        for(int i = 0; i < list.length; i++)
            list[i] = ItemStack.field_190927_a;
        
        if(stack.func_77942_o())
        {
            // Type 10 selects compound entries; the list comes back empty when "Inv" is absent.
            NBTTagList inv = stack.func_77978_p().func_150295_c("Inv", 10);
            for(int i = 0; i < inv.func_74745_c(); i++)
            {
                NBTTagCompound tag = inv.func_150305_b(i);
                // The slot byte is masked to 0 to 255; entries outside the array are dropped, and
                // a later entry for the same slot overwrites an earlier one.
                int slot = tag.func_74771_c("Slot") & 255;
                if(slot >= 0 && slot < list.length)
                    list[slot] = new ItemStack(tag);
            }
        }
        return list;
    }
    
    @Override
    public void setContainedItems(ItemStack stack, ItemStack[] itemStacks)
    {
        NBTTagList inv = new NBTTagList();
        for(int i = 0; i < itemStacks.length; i++)
        {
            // Empty slots are left out; each stored entry keeps its index as the "Slot" byte that
            // getContainedItems reads back.
            if(!itemStacks[i].func_190926_b())
            {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte)i);
                itemStacks[i].func_77955_b(tag);
                inv.func_74742_a(tag);
            }
        }
        if(stack.func_77942_o())
        {
            NBTTagList invCurrent = stack.func_77978_p().func_150295_c("Inv", 10);
            for(int i = 0; i < invCurrent.func_74745_c(); i++)
            {
                NBTTagCompound tag = invCurrent.func_150305_b(i);
                int slot = tag.func_74771_c("Slot") & 255;
                if(slot >= itemStacks.length && slot < itemStacks.length)
                    inv.func_74742_a(tag);
            }
        }
        else
            stack.func_77982_d(new NBTTagCompound());
        // The whole "Inv" list is replaced, so the array passed in must hold every slot, not only
        // changed ones.
        stack.func_77978_p().func_74782_a("Inv", inv);
    }
    
    public ItemStack getPlate(ItemStack exo)
    {
        ItemStack plate = getContainedItems(exo)[0];
        // Only a stack whose item is an ItemArmorPlate counts as a plate; anything else in slot 0
        // is treated as empty.
        return !plate.func_190926_b() && plate.func_77973_b() instanceof ItemArmorPlate ? plate : ItemStack.field_190927_a;
    }
    
    public void setPlate(ItemStack exo, ItemStack plate)
    {
        // Read, change and write back the whole inventory, since the stacks from getContainedItems
        // are copies built from NBT.
        ItemStack[] inv=getContainedItems(exo);
        inv[0]=plate;
        setContainedItems(exo, inv);
    }
    
    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged)
    {
        // The re-equip animation plays only when OreDictionary.itemMatches with strict matching
        // finds the old and new stacks different.
        return !OreDictionary.itemMatches(oldStack, newStack, true);
    }
    
    public double getDurabilityForDisplay(ItemStack stack)
    {
        // Fraction of the plate used up, e.g. 30 damage on a 120 plate gives 0.25.
        return (double)getPlateDamage(stack) / (double)getMaximumPlateDamage(stack);
    }
    
    public boolean showDurabilityBar(ItemStack stack)
    {
       // The bar appears only once the plate has taken damage.
       return getPlateDamage(stack)>0;
    }
    
    public int getPlateDamage(ItemStack stack)
    {
        ItemStack plate = getPlate(stack);
        // A plate is assumed to implement IArmorPlate, since getPlate already filtered by item
        // type.
        return !plate.func_190926_b() ? ((IArmorPlate)plate.func_77973_b()).getPlateDamage(plate) : 0;
    }
    
    public int getMaximumPlateDamage(ItemStack stack)
    {
        ItemStack plate = getPlate(stack);
        return !plate.func_190926_b() ? ((IArmorPlate)plate.func_77973_b()).getMaximumPlateDamage(plate) : 0;
    }
    
    @Override
    public boolean canModify(ItemStack stack)
    {
        return true;
    }
    
    @Override
    public Slot[] getWorkbenchSlots(Container container, ItemStack stack, IInventory inv)
    {
        // The plate sits above a row of three upgrade slots spaced 20 pixels apart; slot indices
        // match the stack's contained item indices.
        return new Slot[]{
                new SSSlot.ArmorPlate(container, inv,0,70,26),
                new SSSlot.Upgrades(container, inv, 1, 70,58, upgradeType, stack, true),
                new SSSlot.Upgrades(container, inv, 2, 90,58, upgradeType, stack, true),
                new SSSlot.Upgrades(container, inv, 3, 110,58, upgradeType, stack, true),
        };
    }
    
    public boolean useAir(ItemStack chestStack, int air)
    {
        // Works only on an exosuit stack and needs strictly more air than asked, e.g. 10 stored
        // and 10 requested returns false and leaves the air unchanged.
        if(!chestStack.func_190926_b() && chestStack.func_77973_b() instanceof ItemExosuit && air<getAir(chestStack))
        {
            setAir(chestStack, getAir(chestStack)-air);
            return true;
        }
        
        return false;
    }
    
    public boolean useAir(EntityLivingBase entityLivingBase, int air)
    {
        // Reads the chest slot whatever piece this method is called on, because only the chest
        // stores air.
        ItemStack chest = entityLivingBase.func_184582_a(EntityEquipmentSlot.CHEST);
        return useAir(chest, air);
    }
    
    public static boolean hasFullArmor(EntityPlayer entityPlayer)
    {
        if(entityPlayer==null) return false;
        
        // All four slots must hold an ItemExosuit; an empty slot fails the instanceof test, so any
        // missing piece returns false.
        if(entityPlayer.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() instanceof ItemExosuit &&
                entityPlayer.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() instanceof ItemExosuit &&
                entityPlayer.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() instanceof ItemExosuit &&
                entityPlayer.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() instanceof ItemExosuit) return true;
        
        return false;
    }
    
    @Override
    public void setDamage(ItemStack stack, int damage)
    {
        if(stack.func_77973_b() instanceof ItemExosuit)
        {
            ItemStack plate = getPlate(stack);
            
            if(!plate.func_190926_b())
            {
                int currentDamage = ((IArmorPlate)plate.func_77973_b()).getPlateDamage(plate);
                int maxDamage = ((IArmorPlate)plate.func_77973_b()).getMaximumPlateDamage(plate);
                
                // A plate already at its maximum damage takes no more. The game passes the new
                // total, so the plate is given the difference from its stored damage.
                if(currentDamage < maxDamage)
                {
                    ((IArmorPlate)plate.func_77973_b()).damagePlate(plate,damage - currentDamage);
                    // The plate is a copy read from NBT, so the damaged plate must be written back
                    // or the damage is lost.
                    setPlate(stack,plate);
                }
            }
        }
    }
    
    @Override
    public boolean isDamaged(ItemStack stack)
    {
        // Whether the item counts as damaged follows the plate; no plate means undamaged.
        return getPlateDamage(stack) > 0;
    }
    
    @Override
    public boolean func_77645_m()
    {
        return true;
    }
    
    @Optional.Method(modid = "deepresonance")
    @Override
    public float[] protection()
    {
        return DeepResonanceHelper.getSuitProtection();
    }
    
    @Override
    public boolean isActive(EntityPlayer entityPlayer)
    {
        // Radiation protection from the deep resonance interface only applies with a full set
        // worn.
        return hasFullArmor(entityPlayer);
    }
    
    @Override
    public int getReducedPoison(EntityPlayer entityPlayer, int poison)
    {
        return NeedToBreatheHelper.getReducedPoison(entityPlayer, poison);
    }
    
    @Override
    public boolean isActive(ItemStack stack)
    {
        // Only the chest piece acts as an air canister for NeedToBreathe.
        return stack.func_77973_b() == SSContent.exoChest;
    }
    
    public int getAir(ItemStack stack)
    {
        // Air lives in the stack's NBT under "air", so every piece, and every mod reading it, goes
        // through these two methods.
        return NBTHelper.getInt(stack, "air");
    }
    
    public void setAir(ItemStack stack, int air)
    {
        NBTHelper.setInt(stack, "air", air);
        
    }
    
    public int getMaxAir(ItemStack stack)
    {
        // Base capacity plus one configured amount per air tank level, e.g. a default of 1000 with
        // two tanks of 500 gives 2000.
        return SSConfig.defaultAirCapacity + getUpgrades(stack).func_74762_e(Lib.CHEST_AIRTANK) * SSConfig.armorUpgradesConfig.CHEST_AIRTANK;
    }
    
    @Optional.Method(modid = "advancedrocketry")
    @Override
    public int getAirRemaining(ItemStack itemStack)
    {
        return getAir(itemStack);
    }
    
    @Optional.Method(modid = "advancedrocketry")
    @Override
    public void setAirRemaining(ItemStack itemStack, int i)
    {
        setAir(itemStack, i);
    }
    
    @Optional.Method(modid = "advancedrocketry")
    @Override
    public int decrementAir(ItemStack itemStack, int i)
    {
        int currentAir = getAir(itemStack);
        // Removes the configured rate, not the amount passed in, floored at 0, and returns the
        // change, which is zero or negative, e.g. 3 air with a rate of 5 becomes 0 and returns -3.
        setAir(itemStack, Math.max(0, currentAir-SSConfig.advancedRocketryConfig.AR_EV_AIRRATE));
        int newAir = getAir(itemStack);
        return newAir-currentAir;
    }
    
    @Optional.Method(modid = "advancedrocketry")
    @Override
    public int increment(ItemStack itemStack, int i)
    {
        int currentAir = getAir(itemStack);
        // Adds the configured rate capped at the maximum and returns the amount added, e.g. 98 of
        // 100 with a rate of 5 becomes 100 and returns 2.
        setAir(itemStack, Math.min(getMaxAir(itemStack), currentAir+SSConfig.advancedRocketryConfig.AR_EV_AIRRATE));
        int newAir = getAir(itemStack);
        return newAir-currentAir;
    }
    
    
    @Optional.Method(modid = "mekanism")
    @Override
    public int getRate(ItemStack itemStack)
    {
        // All gas methods hand the stack to MekanismHelper, which keeps the gas state.
        return MekanismHelper.getRate(itemStack);
    }
    
    @Optional.Method(modid = "mekanism")
    @Override
    public GasStack getGas(ItemStack itemStack)
    {
        return MekanismHelper.getGas(itemStack);
    }
    
    @Optional.Method(modid = "mekanism")
    @Override
    public int addGas(ItemStack itemStack, GasStack gasStack)
    {
        return MekanismHelper.addGas(itemStack, gasStack);
    }
    
    @Optional.Method(modid = "mekanism")
    @Override
    public GasStack removeGas(ItemStack itemStack, int i)
    {
        return MekanismHelper.removeGas(itemStack, i);
    }
    
    @Optional.Method(modid = "mekanism")
    @Override
    public boolean canReceiveGas(ItemStack itemStack, Gas gas)
    {
        return MekanismHelper.canReceiveGas(itemStack, gas);
    }
    
    @Optional.Method(modid = "mekanism")
    @Override
    public boolean canProvideGas(ItemStack itemStack, Gas gas)
    {
        return MekanismHelper.canProvideGas(itemStack, gas);
    }
    
    @Optional.Method(modid = "mekanism")
    @Override
    public void setGas(ItemStack itemStack, GasStack gasStack)
    {
        MekanismHelper.setGas(itemStack, gasStack);
    }
    
    @Optional.Method(modid = "mekanism")
    @Override
    public int getMaxGas(ItemStack itemStack)
    {
        return MekanismHelper.getMaxGas(itemStack);
    }
    
    @Optional.Method(modid = "nuclearphysics")
    @Override
    public EntityEquipmentSlot func_185083_B_()
    {
        // Returns the slot this piece was built for, the same value getAttributeModifiers compares
        // against.
        return field_77881_a;
    }
    
    @Optional.Method(modid = "nuclearphysics")
    @Override
    public boolean isArmorPartOfSet(@Nonnull ItemStack armor)
    {
        // Any non-empty exosuit piece counts as part of the set, whatever slot it belongs to.
        return !armor.func_190926_b() && armor.func_77973_b() instanceof ItemExosuit;
    }
    
    @Optional.Method(modid = "immersiveengineering")
    @Override
    public void onStrike(ItemStack itemStack, EntityEquipmentSlot entityEquipmentSlot, EntityLivingBase entityLivingBase, Map<String, Object> map, DamageSource damageSource, ElectricSource electricSource)
    {
        // Electric strike handling is left entirely to ImmersiveEngineeringHelper.
        ImmersiveEngineeringHelper.onStrike(itemStack, entityEquipmentSlot, entityLivingBase, map, damageSource, electricSource);
    }
    
}

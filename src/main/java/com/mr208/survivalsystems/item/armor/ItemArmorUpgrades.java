/*
 * Defines one item with metadata variants that act as armor upgrades, where each variant is a
 * constant of the nested ArmorUpgrades enum and its ordinal is the item metadata. The enum gives
 * each variant its sub-item name through parse, its stack limit, the armor slots it targets, the
 * mod it needs, an optional applicability check and the function that writes it into an NBT
 * compound. The item methods look up the constant with ArmorUpgrades.get and hand off to those
 * fields, and getRecipe builds each constant's crafting recipe. Since ordinals double as metadata,
 * reordering or inserting constants changes which stored stacks map to which upgrade.
 */
package com.mr208.survivalsystems.item.armor;

import com.google.common.collect.ImmutableSet;
import com.mr208.survivalsystems.Lib;
import com.mr208.survivalsystems.SSConfig;
import com.mr208.survivalsystems.SSContent;
import com.mr208.survivalsystems.compat.ToughAsNailsHelper;
import com.mr208.survivalsystems.item.IUpgrade;
import com.mr208.survivalsystems.item.IUpgradeableItem;
import com.mr208.survivalsystems.item.ItemSSBase;
import com.mr208.survivalsystems.util.NBTHelper;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiPredicate;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class ItemArmorUpgrades extends ItemSSBase implements IUpgrade
{
    public ItemArmorUpgrades()
    {
        // Sub-item names come from parse, so sub-name index i is the lowercased name of the
        // constant with ordinal i.
        super("armorupgrade", 1, ArmorUpgrades.parse());
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        tooltip.add(TextFormatting.DARK_GRAY + I18n.func_135052_a("desc.iupgrade.upgrade"));
        // The localisation key is built from the sub-name at this metadata, for example meta 3
        // gives "item.survivalsystems.armorupgrade.chest_airtank.tooltip".
        tooltip.add(I18n.func_135052_a("item.survivalsystems." + itemName + "." + subNames[stack.func_77952_i()] + ".tooltip"));
        // The case numbers are enum ordinals: 1 HELM_REBREATHER, 3 CHEST_AIRTANK, 4 CHEST_SAH, 5
        // CHEST_AIRBRAKE, 7 LEGS_JUMP, 8 BOOTS_MICROTHRUSTERS, 9 BOOTS_STEPASSIST, 14
        // LEGS_WALKSPEED. Other metadata values add no cost line, and moving a constant in the
        // enum shifts these matches.
        switch(stack.func_77952_i())
        {
            case(1):
                tooltip.add(I18n.func_135052_a("item.survivalsystems." + itemName + "." + subNames[stack.func_77952_i()] + ".cost", SSConfig.armorUpgradesConfig.HELM_REBREATHER));
                break;
            case(3):
                tooltip.add(I18n.func_135052_a("item.survivalsystems." + itemName + "." + subNames[stack.func_77952_i()] + ".cost", SSConfig.armorUpgradesConfig.CHEST_AIRTANK));
                break;
            case(4):
                tooltip.add(I18n.func_135052_a("item.survivalsystems." + itemName + "." + subNames[stack.func_77952_i()] + ".cost", SSConfig.armorUpgradesConfig.CHEST_SAH));
                break;
            case(5):
                tooltip.add(I18n.func_135052_a("item.survivalsystems." + itemName + "." + subNames[stack.func_77952_i()] + ".cost", SSConfig.armorUpgradesConfig.CHEST_AIRBRAKE));
                break;
            case(7):
                tooltip.add(I18n.func_135052_a("item.survivalsystems." + itemName + "." + subNames[stack.func_77952_i()] + ".cost", SSConfig.armorUpgradesConfig.LEGS_JUMP));
                break;
            case(8):
                // Meta 8 is the BOOTS_MICROTHRUSTERS constant, and its cost comes from the
                // BOOTS_THRUSTERS config value.
                tooltip.add(I18n.func_135052_a("item.survivalsystems." + itemName + "." + subNames[stack.func_77952_i()] + ".cost", SSConfig.armorUpgradesConfig.BOOTS_THRUSTERS));
                break;
            case(9):
                tooltip.add(I18n.func_135052_a("item.survivalsystems." + itemName + "." + subNames[stack.func_77952_i()] + ".cost", SSConfig.armorUpgradesConfig.BOOTS_STEPASSIST));
                break;
            case(14):
                tooltip.add(I18n.func_135052_a("item.survivalsystems." + itemName + "." + subNames[stack.func_77952_i()] + ".cost", SSConfig.armorUpgradesConfig.LEGS_WALKSPEED));
                break;
        }
        // Joins the localised name of each target slot, each followed by a space, in the insertion
        // order of the constant's ImmutableSet.
        String usableItem = "";
        for (String entry : ArmorUpgrades.get(stack.func_77952_i()).armorset)
            usableItem += I18n.func_135052_a("desc.iupgrade.targetitem." + entry) + " ";

        tooltip.add(I18n.func_135052_a("desc.iupgrade.item", TextFormatting.WHITE, TextFormatting.GRAY, usableItem));
        // Shows the same per-variant stack size that getItemStackLimit returns.
        tooltip.add(I18n.func_135052_a("desc.iupgrade.count", TextFormatting.WHITE, TextFormatting.GRAY, ArmorUpgrades.get(stack.func_77952_i()).stackSize));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
    {
        // Variants are added only when this item belongs to the requested tab.
        if(this.func_194125_a(tab)) {
            if (getSubNames() != null) {
                // A variant is listed only if it is not hidden and its required mod is loaded, so
                // IE_FARADAY appears only when "immersiveengineering" is present.
                for (int i = 0; i < getSubNames().length; i++)
                    if (!isMetaHidden(i) && Loader.isModLoaded(ArmorUpgrades.get(i).requiredMod))
                        items.add(new ItemStack(this, 1, i));
            } else {
                // Without sub-names, only a single plain stack is offered.
                items.add(new ItemStack(this));
            }
        }
    }

    /**
     * Caps stacks per variant, so three LEGS_JUMP upgrades can stack but only one HELM_ANTIFOG.
     */
    public int getItemStackLimit(ItemStack stack)
    {
        return ArmorUpgrades.get(stack.func_77960_j()).stackSize;
    }

    @Override
    public Set<String> getUpgradeTypes(ItemStack upgrade)
    {
        // Returns the constant's immutable slot set, for example all four slot keys for the ALL_
        // constants.
        return ArmorUpgrades.get(upgrade.func_77960_j()).armorset;
    }

    @Override
    public boolean canApplyUpgrades(ItemStack target, ItemStack upgrade)
    {
        // No constant in this enum supplies a check, since every constructor chain passes null
        // here.
        BiPredicate<ItemStack, ItemStack> check = ArmorUpgrades.get(upgrade.func_77960_j()).applyCheck;
        // The check runs only when there is one and the target item implements IUpgradeableItem.
        if(check != null && target.func_77973_b() instanceof IUpgradeableItem)
            return check.test(target, upgrade);
        // With no check, or a target that is not an IUpgradeableItem, the upgrade is accepted.
        return true;
    }

    @Override
    public void applyUpgrades(ItemStack target, ItemStack upgrade, NBTTagCompound modifications)
    {
        // Boolean upgrades set their flag to true. Counted upgrades pass the upgrade stack's size
        // to NBTHelper.modifyInt, so a stack of 2 CHEST_AIRTANK passes 2 under the CHEST_AIRTANK
        // key.
        ArmorUpgrades.get(upgrade.func_77960_j()).function.accept(upgrade,modifications);
    }

    /**
     * Constant order fixes the metadata, sub-names, tooltip cost cases and recipe outputs all at
     * once.
     */
    public enum ArmorUpgrades
    {

        //SurvivalSystems
        HELM_ANTIFOG(ImmutableSet.of(Lib.HELM),  (upgrade, modifications) -> modifications.func_74757_a(Lib.HELM_ANTIFOG, true)),
        HELM_REBREATHER(ImmutableSet.of(Lib.HELM), (upgrade, modifications) -> modifications.func_74757_a(Lib.HELM_REBREATHER, true)),
        HELM_NIGHTVISION(ImmutableSet.of(Lib.HELM), (upgrade, modifications) -> modifications.func_74757_a(Lib.HELM_NIGHTVISION, true)),
        /**
         * The 2 is the maximum stack size, which bounds the count fed to modifyInt.
         */
        CHEST_AIRTANK(ImmutableSet.of(Lib.CHEST), 2, ((upgrade, modifications) -> NBTHelper.modifyInt(modifications, Lib.CHEST_AIRTANK, upgrade.func_190916_E()))),
        CHEST_SAH(ImmutableSet.of(Lib.CHEST), ((upgrade, modifications) -> modifications.func_74757_a(Lib.CHEST_SAH, true))),
        CHEST_AIRBRAKE(ImmutableSet.of(Lib.CHEST), ((upgrade, modifications) -> modifications.func_74757_a(Lib.CHEST_AIRBRAKE, true))),
        LEGS_STABILITY(ImmutableSet.of(Lib.LEGS), 2, ((upgrade, modifications) -> NBTHelper.modifyInt(modifications, Lib.LEGS_STABILITY, upgrade.func_190916_E()))),
        LEGS_JUMP(ImmutableSet.of(Lib.LEGS), 3, ((upgrade, modifications) -> NBTHelper.modifyInt(modifications, Lib.LEGS_JUMP, upgrade.func_190916_E()))),
        /**
         * Writes under Lib.BOOTS_THRUSTERS rather than a key matching the constant name.
         */
        BOOTS_MICROTHRUSTERS(ImmutableSet.of(Lib.BOOTS), 2, ((upgrade, modifications) -> NBTHelper.modifyInt(modifications, Lib.BOOTS_THRUSTERS, upgrade.func_190916_E()))),
        BOOTS_STEPASSIST(ImmutableSet.of(Lib.BOOTS), ((upgrade, modifications) -> modifications.func_74757_a(Lib.BOOTS_STEPASSIST, true))),

        ALL_PRESSURE_DAMP(ImmutableSet.of(Lib.HELM, Lib.CHEST, Lib.LEGS, Lib.BOOTS), 3, (upgrade, modifications) -> NBTHelper.modifyInt(modifications, Lib.ALL_PRESSURE_DAMPER, upgrade.func_190916_E())),
        ALL_BALLISTIC_WEAVE(ImmutableSet.of(Lib.HELM, Lib.CHEST, Lib.LEGS, Lib.BOOTS), 3, (upgrade, modifications) -> NBTHelper.modifyInt(modifications, Lib.ALL_BALLISTIC_WEAVE, upgrade.func_190916_E())),
        ALL_THERMAL_INSULATION(ImmutableSet.of(Lib.HELM, Lib.CHEST, Lib.LEGS, Lib.BOOTS), 3, (upgrade, modifications) -> NBTHelper.modifyInt(modifications, Lib.ALL_THERMAL_INSULATION, upgrade.func_190916_E())),
        /**
         * Given a mod name, the constant is hidden from creative tabs unless that mod is loaded.
         */
        TAN_REGULATOR("toughasnails", ImmutableSet.of(Lib.HELM, Lib.CHEST, Lib.LEGS, Lib.BOOTS), (upgrade, modifications) -> modifications.func_74757_a(Lib.TAN_REGULATOR, true)),

        //Specifics
        LEGS_WALKSPEED(ImmutableSet.of(Lib.LEGS), 3, (upgrade, modifications) -> NBTHelper.modifyInt(modifications, Lib.LEGS_WALKSPEED, upgrade.func_190916_E())),
        CHEST_FLUXCONVERTER(ImmutableSet.of(Lib.CHEST), (upgrade, modifications) -> modifications.func_74757_a(Lib.CHEST_FLUXCONVERTER, true)),
        IE_FARADAY("immersiveengineering", ImmutableSet.of(Lib.HELM, Lib.CHEST, Lib.LEGS, Lib.BOOTS), (upgrade, modifications) -> modifications.func_74757_a(Lib.IE_FARADAY, true)),
        FOR_APIARIST("forestry", ImmutableSet.of(Lib.HELM, Lib.CHEST, Lib.LEGS, Lib.BOOTS), (upgrade, modifications) -> modifications.func_74757_a(Lib.FORESTRY_APIARIST, true)),
        AR_HARDSUIT("advancedrocketry", ImmutableSet.of(Lib.HELM, Lib.CHEST, Lib.LEGS, Lib.BOOTS), (upgrade, modifications) -> modifications.func_74757_a(Lib.AR_HARDSUIT, true));

        /**
         * Constructors that take no mod name store "minecraft".
         */
        private String requiredMod;
        private ImmutableSet<String> armorset;
        /**
         * The initializer is always overwritten by the five-argument constructor, so the stored
         * value is whatever the constructor chain passes.
         */
        private int stackSize = 1;
        /**
         * Stays null for every constant, so canApplyUpgrades accepts all of them.
         */
        private BiPredicate<ItemStack, ItemStack> applyCheck;
        private BiConsumer<ItemStack, NBTTagCompound> function;

        /**
         * Every shorter constructor fills in defaults (stack size 1, "minecraft", null check) and
         * delegates until it reaches the five-argument one, which alone assigns the fields.
         */
        ArmorUpgrades(String requiredMod, ImmutableSet<String> armorset, BiConsumer<ItemStack, NBTTagCompound> function)
        {
            this(requiredMod, armorset, 1, function);
        }
        ArmorUpgrades(ImmutableSet<String> armorset, BiConsumer<ItemStack, NBTTagCompound> function)
        {
            this("minecraft", armorset, 1, function);
        }
        ArmorUpgrades(ImmutableSet<String> armorset, int stackSize, BiConsumer<ItemStack, NBTTagCompound> function)
        {
            this("minecraft", armorset, stackSize, null, function);
        }
        ArmorUpgrades(String requiredMod, ImmutableSet<String> armorset, int stackSize, BiConsumer<ItemStack, NBTTagCompound> function)
        {
            this(requiredMod, armorset, stackSize, null, function);
        }
        /**
         * Sole constructor that assigns fields; the others chain here.
         */
        ArmorUpgrades(String requiredMod, ImmutableSet<String> armorset, int stackSize, BiPredicate<ItemStack, ItemStack> applyCheck,  BiConsumer<ItemStack, NBTTagCompound> function)
        {
            this.requiredMod = requiredMod;
            this.armorset = armorset;
            this.stackSize = stackSize;
            this.applyCheck = applyCheck;
            this.function = function;
        }

        /**
         * Use the Enum names for metadata.
         */
        static String[] parse()
        {
            // One slot per constant, indexed by ordinal, so sub-name index equals metadata.
            String[] ret = new String[ArmorUpgrades.values().length];

            for(int i = 0; i < ret.length; i++)
            {
                // Locale.US keeps the lowercasing independent of the default locale, for example
                // HELM_ANTIFOG always becomes "helm_antifog".
                ret[i] = ArmorUpgrades.values()[i].toString().toLowerCase(Locale.US);
            }

            return ret;
        }

        /**
         * Converts stored metadata back to its constant for every lookup in the item methods.
         */
        static ArmorUpgrades get(int meta)
        {
            // Valid metadata runs from 0 to values().length - 1, which is 0 to 18 with the current
            // constants.
            if(meta >= 0 && meta < ArmorUpgrades.values().length)
                return ArmorUpgrades.values()[meta];

            //Out-of-range metadata falls back to the first upgrade.
            return HELM_ANTIFOG;
        }

        public String getRequiredMod()
        {
            return requiredMod;
        }

        /**
         * Builds a fresh shaped ore recipe each call, using a shared group location, one upgrade
         * base in the centre and this constant's stack as the output.
         */
        public ShapedOreRecipe getRecipe()
        {
            ResourceLocation armorupgrade = new ResourceLocation("survivalsystems","armorupgraged");
            // Material metadata 0 is the common base ingredient placed at 'U' in every pattern.
            ItemStack upgradeBase = new ItemStack(SSContent.material, 1, 0);
            // The output metadata is this constant's ordinal, so crafting yields the matching
            // variant.
            ItemStack upgrade = new ItemStack(SSContent.armorUpgrades, 1, this.ordinal());

            switch (this)
            {

                case HELM_ANTIFOG:
                    // Pattern rows map characters to ingredients, and a string such as "slime" is
                    // an ore dictionary name matching any registered item under that name.
                    return new ShapedOreRecipe(armorupgrade, upgrade, " S ", "SUS", " S ", 'S', "slime", 'U', upgradeBase);
                case HELM_REBREATHER:
                    return new ShapedOreRecipe(armorupgrade, upgrade, "ISI", "CUC", " S ", 'S', Blocks.field_150360_v, 'I', "ingotIron", 'C', Items.field_151044_h, 'U', upgradeBase);
                case HELM_NIGHTVISION:
                    return new ShapedOreRecipe(armorupgrade, upgrade, "G G", " U ", "G G", 'G', Items.field_151150_bK, 'U', upgradeBase);
                case CHEST_AIRTANK:
                    return new ShapedOreRecipe(armorupgrade, upgrade, "IDI", "IUI", "IDI", 'I', "ingotIron", 'D', "gemDiamond", 'U', upgradeBase);
                case CHEST_SAH:
                    return new ShapedOreRecipe(armorupgrade, upgrade, " P ", "IUI", " P ", 'I', Items.field_151035_b, 'P', Blocks.field_150331_J, 'U', upgradeBase);
                case CHEST_AIRBRAKE:
                    return new ShapedOreRecipe(armorupgrade, upgrade, "FFF", "FUF", "FFF", 'F', Items.field_151008_G, 'U', upgradeBase);
                case LEGS_STABILITY:
                    return new ShapedOreRecipe(armorupgrade, upgrade, "LLL", "IUI", "I I", 'L', "leather", 'I', Blocks.field_150411_aY, 'U', upgradeBase);
                case LEGS_JUMP:
                    // Uses only two rows, so this recipe occupies a two-row area rather than the
                    // full grid.
                    return new ShapedOreRecipe(armorupgrade, upgrade, "PUP", "B B", 'P', Blocks.field_150331_J, 'U', upgradeBase, 'B', new ItemStack(SSContent.material, 1, 4));
                case BOOTS_MICROTHRUSTERS:
                    // WILDCARD_VALUE lets an ingredient of any damage value match.
                    return new ShapedOreRecipe(armorupgrade, upgrade, "F F", " U ", "F F", 'F', new ItemStack(Items.field_151115_aP , 1,  OreDictionary.WILDCARD_VALUE), 'U', upgradeBase);
                case BOOTS_STEPASSIST:
                    return new ShapedOreRecipe(armorupgrade, upgrade, " C ", "CUC", " P ", 'C', new ItemStack(SSContent.material, 1, 3), 'U', upgradeBase, 'P', Blocks.field_150331_J);
                case ALL_PRESSURE_DAMP:
                    return new ShapedOreRecipe(armorupgrade, upgrade, "RCR", "CUC", "RCR", 'R', new ItemStack(SSContent.material, 1, 4), 'C', new ItemStack(SSContent.material, 1, 2), 'U', upgradeBase);
                case ALL_BALLISTIC_WEAVE:
                    return new ShapedOreRecipe(armorupgrade, upgrade, "SCS", "CUC", "SCS", 'S', new ItemStack(SSContent.material, 1, 1), 'C', new ItemStack(SSContent.material, 1, 2), 'U', upgradeBase);
                case ALL_THERMAL_INSULATION:
                    return new ShapedOreRecipe(armorupgrade, upgrade, "PCP", "CUC", "PCP", 'P', new ItemStack(SSContent.material, 1, 3), 'C', new ItemStack(SSContent.material, 1, 2), 'U', upgradeBase);
                case TAN_REGULATOR:
                    // Relies on ToughAsNailsHelper for the powder ingredient, and this constant
                    // appears in creative tabs only when "toughasnails" is loaded.
                    return new ShapedOreRecipe(armorupgrade, upgrade, "FBF", "BUB", "FBF", 'F', ToughAsNailsHelper.TAN_FREEZE_POWDER, 'B', Items.field_151065_br, 'U', upgradeBase);
                case LEGS_WALKSPEED:
                    return new ShapedOreRecipe(armorupgrade, upgrade, "GSG", "SUS", "GSG", 'G', Items.field_151016_H, 'S', Items.field_151102_aT, 'U', upgradeBase);
                case CHEST_FLUXCONVERTER:
                    return new ShapedOreRecipe(armorupgrade, upgrade, "RGR", "GUG", "RGR", 'R', Blocks.field_150451_bX, 'G', "ingotGold", 'U', upgradeBase);
                case IE_FARADAY:
                    // "plateAluminum" is an ore name, so the recipe needs some mod to register
                    // items under that name.
                    return new ShapedOreRecipe(armorupgrade, upgrade, "P P", " U ", "P P", 'P', "plateAluminum", 'U', upgradeBase);
                case FOR_APIARIST:
                    return new ShapedOreRecipe(armorupgrade, upgrade, "SCS", "CUC", "SCS", 'U', upgradeBase, 'C', new ItemStack(SSContent.material, 1, 2), 'S', "silkWoven");
                case AR_HARDSUIT:
                    return new ShapedOreRecipe(armorupgrade, upgrade, "DCD", "CUC", "DCD", 'U', upgradeBase, 'C', new ItemStack(SSContent.material, 1, 1), 'D', "gemDiamond");
                // Every current constant has a case, so only a constant added later without one
                // would get null here.
                default:
                    return null;
            }
        }
    }
}

// Stand-in for Forge 1.12's ShapedOreRecipe (not Forge's code): keeps its output and its pattern and inputs as given.
package net.minecraftforge.oredict;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapedOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    private final ItemStack output;
    public final List<Object> input;

    public ShapedOreRecipe(ResourceLocation group, ItemStack result, Object... recipe) {
        this.output = result;
        this.input = Arrays.asList(recipe);
    }

    @Override
    public ItemStack func_77571_b() { return output; }
}

// Stand-in for Minecraft 1.12's NBTTagList (not the game's code).
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<>();

    public void func_74742_a(NBTBase tag) { tags.add(tag); }
    public int func_74745_c() { return tags.size(); }
    /**
     * A bad index or non-compound entry throws here; the game returns an empty compound.
     */
    public NBTTagCompound func_150305_b(int index) { return (NBTTagCompound) tags.get(index); }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        tags.forEach(tag -> copy.tags.add(tag.func_74737_b()));
        return copy;
    }

    @Override
    public boolean equals(Object other) { return other instanceof NBTTagList && tags.equals(((NBTTagList) other).tags); }
    @Override
    public int hashCode() { return tags.hashCode(); }
}

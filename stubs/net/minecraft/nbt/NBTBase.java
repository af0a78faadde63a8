// Stand-in for Minecraft 1.12's NBTBase (not the game's code).
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract NBTBase func_74737_b();
}

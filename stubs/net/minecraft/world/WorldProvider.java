// Stand-in for Minecraft 1.12's WorldProvider (not the game's code).
package net.minecraft.world;

public class WorldProvider {
    public int dimension;

    public int func_186058_p() { return dimension; }
}

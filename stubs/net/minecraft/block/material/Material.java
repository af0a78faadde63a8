// Stand-in for Minecraft 1.12's Material (not the game's code).
package net.minecraft.block.material;

public class Material {
    public static final Material field_151573_f = new Material();
}

// Stand-in for Minecraft 1.12's Entity (not the game's code).
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public int field_70173_aa;
    public boolean field_70171_ac;

    public Entity(World world) { this.field_70170_p = world; }

    public boolean func_70090_H() { return field_70171_ac; }
    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u, field_70161_v); }
    /**
     * Only advances the tick count, unlike the game's full entity update.
     */
    public void func_70071_h_() { ++field_70173_aa; }
}

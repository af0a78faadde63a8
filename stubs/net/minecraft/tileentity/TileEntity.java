// Stand-in for Minecraft 1.12's TileEntity (not the game's code).
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
    public World field_145850_b;
    public BlockPos field_174879_c = new BlockPos(0, 0, 0);
    protected boolean field_145846_f;

    public BlockPos func_174877_v() { return field_174879_c; }
    public void func_70296_d() {}
    public boolean func_145837_r() { return field_145846_f; }

    public double func_145835_a(double x, double y, double z) {
        double dx = field_174879_c.func_177958_n() + 0.5D - x, dy = field_174879_c.func_177956_o() + 0.5D - y, dz = field_174879_c.func_177952_p() + 0.5D - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void func_145839_a(NBTTagCompound compound) {}
    /**
     * Writes nothing here; the game adds the tile's id and x, y, z.
     */
    public NBTTagCompound func_189515_b(NBTTagCompound compound) { return compound; }
}

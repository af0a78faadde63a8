// Stand-in for Minecraft 1.12's World (not the game's code): block states and tiles by position.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World {
    public final boolean field_72995_K;
    public WorldProvider field_73011_w = new WorldProvider();
    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new HashMap<>();

    public World(boolean isRemote) { this.field_72995_K = isRemote; }

    /**
     * Unset positions give null here, not air as in the game.
     */
    public IBlockState func_180495_p(BlockPos pos) { return states.get(pos); }
    public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }
    /**
     * Does nothing here; the game notifies its listeners.
     */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {}

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        states.put(pos, state);
        tiles.remove(pos);
        if (state.func_177230_c().hasTileEntity(state)) {
            TileEntity tile = state.func_177230_c().createTileEntity(this, state);
            tile.field_145850_b = this;
            tile.field_174879_c = pos;
            tiles.put(pos, tile);
        }
        return true;
    }
}

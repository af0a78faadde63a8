// Stand-in for NeedToBreathe's air data (not that mod's code): the poison at each position of a
// world, set by the host or a test.
package mcjty.needtobreathe.data;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class DimensionData {
    private static final Map<World, DimensionData> DATA = new WeakHashMap<>();
    public final Map<BlockPos, Integer> poison = new HashMap<>();

    public static DimensionData get(World world) { return DATA.computeIfAbsent(world, w -> new DimensionData()); }

    public int getPoison(BlockPos pos) { return poison.getOrDefault(pos, 0); }
}

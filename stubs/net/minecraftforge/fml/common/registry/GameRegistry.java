// Stand-in for Forge 1.12's GameRegistry (not Forge's code): tile entity classes by name.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    public static final Map<String, Class<? extends TileEntity>> TILE_ENTITIES = new HashMap<>();

    public static void registerTileEntity(Class<? extends TileEntity> tileClass, String key) { TILE_ENTITIES.put(key, tileClass); }
}

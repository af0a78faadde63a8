// Stand-in for Forge 1.12's FMLCommonHandler (not Forge's code): the effective side, set by the host.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    public Side side = Side.SERVER;

    public static FMLCommonHandler instance() { return INSTANCE; }
    public Side getEffectiveSide() { return side; }
}

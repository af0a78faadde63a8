// Stand-in for Forge 1.12's Optional annotations (not Forge's code): inert here, as every API they name is on the class path.
package net.minecraftforge.fml.common;

public final class Optional {
    public @interface Interface {
        String iface();
        String modid();
    }

    public @interface InterfaceList {
        Interface[] value();
    }

    public @interface Method {
        String modid();
    }
}

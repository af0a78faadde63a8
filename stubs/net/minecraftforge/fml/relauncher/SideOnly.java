// Stand-in for Forge 1.12's @SideOnly (not Forge's code): inert.
package net.minecraftforge.fml.relauncher;

public @interface SideOnly {
    Side value();
}

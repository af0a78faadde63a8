// Stand-in for Forge 1.12's FMLPreInitializationEvent (not Forge's code).
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}

// Stand-in for Forge 1.12's @CapabilityInject (not Forge's code): inert, nothing injects here.
package net.minecraftforge.common.capabilities;

public @interface CapabilityInject {
    Class<?> value();
}

// Stand-in for Forge 1.12's CapabilityEnergy (not Forge's code).
package net.minecraftforge.energy;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityEnergy {
    /**
     * Set up front here; Forge injects it at load.
     */
    public static final Capability<IEnergyStorage> ENERGY = new Capability<>();
}

// Stand-in for Deep Resonance's IRadiationArmor (not that mod's code).
package mcjty.deepresonance.api;

public interface IRadiationArmor {
    float[] protection();
}

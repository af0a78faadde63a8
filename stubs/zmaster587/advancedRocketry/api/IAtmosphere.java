// Stand-in for Advanced Rocketry's IAtmosphere (not that mod's code).
package zmaster587.advancedRocketry.api;

public interface IAtmosphere {
    boolean isBreathable();
}

// Stand-in for Galacticraft's IGalacticraftWorldProvider (not that mod's code).
package micdoodle8.mods.galacticraft.api.world;

public interface IGalacticraftWorldProvider {
    boolean hasBreathableAtmosphere();
}

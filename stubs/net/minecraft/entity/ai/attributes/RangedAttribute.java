// Stand-in for Minecraft 1.12's RangedAttribute (not the game's code).
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
    private final String name;

    /**
     * Bounds are ignored here; the game clamps values to them.
     */
    public RangedAttribute(IAttribute parent, String name, double defaultValue, double minimumValue, double maximumValue) {
        this.name = name;
    }

    @Override
    public String func_111108_a() { return name; }
}

// Stand-in for Minecraft 1.12's ModelBiped (not the game's code): no rendering, only the model's scale.
package net.minecraft.client.model;

public class ModelBiped {
    public final float modelSize;

    public ModelBiped(float modelSize) { this.modelSize = modelSize; }
}

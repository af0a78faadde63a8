// Stand-in for Minecraft 1.12's TextComponentTranslation (not the game's code).
package net.minecraft.util.text;

public class TextComponentTranslation implements ITextComponent {
    /**
     * Key and args are dropped; Minecraft keeps them.
     */
    public TextComponentTranslation(String key, Object... args) {}
}

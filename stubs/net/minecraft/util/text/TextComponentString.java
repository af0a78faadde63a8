// Stand-in for Minecraft 1.12's TextComponentString (not the game's code).
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
    /**
     * Text is dropped; Minecraft keeps it.
     */
    public TextComponentString(String text) {}
}

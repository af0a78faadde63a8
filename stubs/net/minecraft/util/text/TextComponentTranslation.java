// Stand-in for Minecraft 1.12's TextComponentTranslation (not the game's code).
package net.minecraft.util.text;

public class TextComponentTranslation implements ITextComponent {
    public final String key;
    public final Object[] args;

    public TextComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }
}

// Stand-in for Minecraft 1.12's TextFormatting (not the game's code): the codes the mod's tooltips use.
package net.minecraft.util.text;

public enum TextFormatting {
    GRAY('7'), DARK_GRAY('8'), GREEN('a'), RED('c'), YELLOW('e'), WHITE('f'), ITALIC('o');

    private final char code;

    TextFormatting(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}

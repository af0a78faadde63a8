// Stand-in for Minecraft 1.12's ITextComponent (not the game's code).
package net.minecraft.util.text;

public interface ITextComponent {
}

// Stand-in for Minecraft 1.12's GuiScreen and Gui (not the game's code): no drawing.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen {
    public Minecraft field_146297_k;
    public int field_146294_l = 427, field_146295_m = 240;

    public void func_73866_w_() {}
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {}
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}
}

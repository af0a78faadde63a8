/*
 * Client screen for a bench container. It draws one texture as its background at the size set in
 * the constructor and leaves slots and items to GuiContainer.
 */
package com.mr208.survivalsystems.client.gui;

import com.mr208.survivalsystems.Lib;
import com.mr208.survivalsystems.container.ContainerSurvivalBench;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

public class GuiSurvivalBench extends GuiContainer {

	static final ResourceLocation TEXTURE = new ResourceLocation(Lib.MODID, "textures/gui/survival_bench.png");

	public GuiSurvivalBench(ContainerSurvivalBench container) {
		super(container);
		// Wide and tall enough for the armour column and the player slots the container places.
		field_146999_f = 194;
		field_147000_g = 169;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		field_146297_k.func_110434_K().func_110577_a(TEXTURE);
		// Copies the texture region from 0,0 at the GUI's own size, drawn at the screen's left and
		// top offsets.
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
	}
}

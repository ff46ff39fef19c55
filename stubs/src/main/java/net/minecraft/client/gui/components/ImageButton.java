// Stand-in for Minecraft 1.20.1's ImageButton: a button drawn as a texture, shifted down when hovered.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
	public final ResourceLocation texture;
	private final int u, v, yDiffTex, texW, texH;

	public ImageButton(int x, int y, int width, int height, int u, int v, int yDiffTex, ResourceLocation texture, int texW, int texH, Button.OnPress onPress) {
		super(x, y, width, height, Component.m_237119_(), onPress);
		this.texture = texture;
		this.u = u;
		this.v = v;
		this.yDiffTex = yDiffTex;
		this.texW = texW;
		this.texH = texH;
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
		// Only hovering shifts v; the real button also shifts when focused or inactive.
		if (f_93624_)
			graphics.m_280163_(texture, x, y, u, v + (isOver(mouseX, mouseY) ? yDiffTex : 0), width, height, texW, texH);
	}
}

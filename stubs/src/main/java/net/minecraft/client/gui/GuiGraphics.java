// Stand-in for Minecraft 1.20.1's GuiGraphics: records the texts and textures drawn, at their transformed positions, for the console.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public record Text(int x, int y, int endX, String text) {
	}

	public record Blit(String texture, int x, int y, int w, int h) {
	}

	private final PoseStack pose = new PoseStack();
	private final List<Text> texts = new ArrayList<>();
	private final List<Blit> blits = new ArrayList<>();

	public PoseStack m_280168_() {
		return pose;
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		int w = font.m_92852_(text);
		float[] p = pose.current();
		texts.add(new Text(Math.round(x * p[2] + p[0]), Math.round(y * p[3] + p[1]), Math.round((x + w) * p[2] + p[0]), text.getString()));
		return x + w;
	}

	public void m_280557_(Font font, Component text, int x, int y) {
		m_280614_(font, text, x + 12, y - 12, -1, true);
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
		float[] p = pose.current();
		// u, v and texture size are dropped; Minecraft draws that region of the texture.
		blits.add(new Blit(texture.toString(), Math.round(x * p[2] + p[0]), Math.round(y * p[3] + p[1]), Math.round(w * p[2]), Math.round(h * p[3])));
	}

	/**
	 * Draws nothing here, unlike Minecraft's filled rectangle.
	 */
	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
	}

	public void m_280588_(int x1, int y1, int x2, int y2) {
	}

	public void m_280618_() {
	}

	public List<Text> texts() {
		return texts;
	}

	public List<Blit> textures() {
		return blits;
	}
}

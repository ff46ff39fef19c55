// Stand-in for Minecraft 1.20.1's Font: every character is 6 pixels wide.
package net.minecraft.client.gui;

import net.minecraft.network.chat.FormattedText;

public class Font {
	public int m_92852_(FormattedText text) {
		String s = text.getString();
		// Every character is 6 wide, unlike the real font's per-glyph widths.
		return 6 * s.codePointCount(0, s.length());
	}
}

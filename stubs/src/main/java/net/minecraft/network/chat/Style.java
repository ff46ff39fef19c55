// Stand-in for Minecraft 1.20.1's Style: immutable text formatting (bold, italic, ..., colour).
package net.minecraft.network.chat;

/**
 * Keeps only five flags and a colour, while Minecraft's Style also holds click, hover, insertion
 * and font.
 */
public class Style {
	public static final Style f_131099_ = new Style(null, null, null, null, null, null);
	private final Boolean bold, italic, underlined, strikethrough, obfuscated;
	private final Integer color;

	private Style(Boolean bold, Boolean italic, Boolean underlined, Boolean strikethrough, Boolean obfuscated, Integer color) {
		this.bold = bold;
		this.italic = italic;
		this.underlined = underlined;
		this.strikethrough = strikethrough;
		this.obfuscated = obfuscated;
		this.color = color;
	}

	public Style m_131136_(Boolean bold) {
		return new Style(bold, italic, underlined, strikethrough, obfuscated, color);
	}

	public Style m_131155_(Boolean italic) {
		return new Style(bold, italic, underlined, strikethrough, obfuscated, color);
	}

	public Style m_131162_(Boolean underlined) {
		return new Style(bold, italic, underlined, strikethrough, obfuscated, color);
	}

	public Style m_178522_(Boolean strikethrough) {
		return new Style(bold, italic, underlined, strikethrough, obfuscated, color);
	}

	public Style m_178524_(Boolean obfuscated) {
		return new Style(bold, italic, underlined, strikethrough, obfuscated, color);
	}

	public Style m_178520_(int color) {
		return new Style(bold, italic, underlined, strikethrough, obfuscated, color);
	}
}

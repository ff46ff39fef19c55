// Stand-in for Minecraft 1.20.1's Window: a fixed 427 x 240 scaled window at GUI scale 2.
package com.mojang.blaze3d.platform;

public class Window {
	/**
	 * Fixed, unlike the real window's current scaled size.
	 */
	public int m_85445_() {
		return 427;
	}

	public int m_85446_() {
		return 240;
	}

	public double m_85449_() {
		return 2.0;
	}
}

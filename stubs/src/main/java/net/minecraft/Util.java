// Stand-in for Minecraft 1.20.1's Util: the platform's link opener (no browser here).
package net.minecraft;

public class Util {
	private static final OS PLATFORM = new OS();

	public static OS m_137581_() {
		return PLATFORM;
	}

	public static class OS {
		/**
		 * Prints the link, where the real one opens it in a browser.
		 */
		public void m_137646_(String url) {
			System.out.println("[link] " + url);
		}
	}
}

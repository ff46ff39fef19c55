// Stand-in for Minecraft 1.20.1's Options: the vanilla key mappings the mod reads.
package net.minecraft.client;

public class Options {
	public final KeyMapping f_92092_ = new KeyMapping("key.inventory", 69, "key.categories.inventory");
	/**
	 * Bound to -1 here; the real use key is the right mouse button.
	 */
	public final KeyMapping f_92090_ = new KeyMapping("key.use", -1, "key.categories.gameplay");
}

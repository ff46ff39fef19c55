// Stand-in for Minecraft 1.20.1's BlockPlaceContext: a use that places a block.
package net.minecraft.world.item.context;

public class BlockPlaceContext extends UseOnContext {
	public BlockPlaceContext(UseOnContext context) {
		super(context);
	}
}

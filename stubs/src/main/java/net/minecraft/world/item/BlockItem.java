// Stand-in for Minecraft 1.20.1's BlockItem: places its block where it is used.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		f_41373_.put(block, this);
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		BlockPlaceContext place = new BlockPlaceContext(context);
		BlockState state = block.m_5573_(place);
		if (state == null)
			return InteractionResult.FAIL;
		Level level = context.m_43725_();
		// The block goes at the hit position itself, not beside it on the clicked face as in
		// Minecraft, and the stack shrinks even in creative mode.
		BlockPos pos = context.m_8083_();
		level.m_7731_(pos, state, 3);
		if (block instanceof EntityBlock entityBlock)
			level.m_151523_(entityBlock.m_142194_(pos, state));
		context.m_43722_().m_41774_(1);
		return InteractionResult.SUCCESS;
	}
}

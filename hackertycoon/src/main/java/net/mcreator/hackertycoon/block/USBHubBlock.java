/*
 * Plain block with the shared property chain and no interaction of its own.
 */
package net.mcreator.hackertycoon.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class USBHubBlock extends Block {
	public USBHubBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f).m_60955_());
	}
}

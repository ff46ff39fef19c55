/*
 * Block entity that holds one ItemStack, saves it under the "Item" tag and loads it back from
 * there, and exposes it through Container overrides that ignore the slot index.
 */
package net.mcreator.hackertycoon.block.entity;

import net.mcreator.hackertycoon.init.HackerTycoonModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The server block's one-slot inventory (server_gui's slot 0).
 */
public class ServerBlockEntity extends BlockEntity implements Container {
	/**
	 * Starts as ItemStack.f_41583_, the same value that m_8016_ and m_6211_ restore.
	 */
	private ItemStack stack = ItemStack.f_41583_;

	public ServerBlockEntity(BlockPos position, BlockState state) {
		super(HackerTycoonModBlockEntities.SERVER.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// Replaces the held stack with the one read from the "Item" compound that m_183515_
		// writes.
		this.stack = ItemStack.m_41712_(compound.m_128469_("Item"));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128365_("Item", this.stack.m_41739_(new CompoundTag()));
	}

	@Override
	public int m_6643_() {
		// Returns 1 in every state, which matches the single stack field that every slot index
		// resolves to.
		return 1;
	}

	@Override
	public boolean m_7983_() {
		return stack.m_41619_();
	}

	@Override
	public ItemStack m_8020_(int slot) {
		// Any slot index returns the held stack object itself, so changes made to the returned
		// stack change this entity's contents.
		return stack;
	}

	@Override
	public ItemStack m_7407_(int slot, int count) {
		// Delegates to the held stack's m_41620_ with count, keeps the same stack object in the
		// field, and flags the change with m_6596_.
		ItemStack result = stack.m_41620_(count);
		this.m_6596_();
		return result;
	}

	@Override
	public ItemStack m_8016_(int slot) {
		// Hands out the whole stack and resets the field, without calling m_6596_.
		ItemStack result = stack;
		stack = ItemStack.f_41583_;
		return result;
	}

	@Override
	public void m_6836_(int slot, ItemStack itemstack) {
		stack = itemstack;
		this.m_6596_();
	}

	@Override
	public boolean m_6542_(Player player) {
		// Returns true for every player.
		return true;
	}

	@Override
	public void m_6211_() {
		stack = ItemStack.f_41583_;
	}
}

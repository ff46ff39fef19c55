/*
 * Makes a written-book item whose stack data gets a default title, author, generation and a page
 * list before it is used. initializeBook runs both when the default stack is built and on every
 * right-click, so a stack is prepared by whichever path creates or uses it. On the client, the use
 * call hands the hand that was used to GuideBookBookClientEvents.open. On both sides the same
 * stack comes back wrapped in a result holder.
 */
package net.mcreator.hackertycoon.item;

import net.mcreator.hackertycoon.client.GuideBookBookClientEvents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.WrittenBookItem;
import net.minecraft.world.level.Level;

public class GuideBookItem extends WrittenBookItem {

	// ── Helpers ───────────────────────────────────────────────────────────────

	private static void initializeBook(ItemStack stack) {
		// Each key is written only when the check on it fails, so repeated calls keep values
		// already on the stack; the "resolved" flag at the end is written on every call.
		CompoundTag tag = stack.m_41784_();
		if (!tag.m_128441_("title"))
			tag.m_128359_("title", "Guide Book");
		if (!tag.m_128441_("author"))
			tag.m_128359_("author", "Guide Writer");
		if (!tag.m_128441_("generation"))
			tag.m_128405_("generation", 0);
		if (!tag.m_128441_("pages")) {
			ListTag pages = new ListTag();
			// The one page is a JSON text component with empty text, so the book starts with one
			// blank page instead of an empty page list.
			pages.add(StringTag.m_129297_("{\"text\":\"\"}"));
			tag.m_128365_("pages", pages);
		}
		tag.m_128379_("resolved", true);
	}

	// ── Constructor ───────────────────────────────────────────────────────────

	public GuideBookItem() {
		super(new Item.Properties().m_41487_(1));
	}

	// ── Default stack ─────────────────────────────────────────────────────────

	@Override
	public ItemStack m_7968_() {
		ItemStack stack = new ItemStack(this);
		// The default stack comes back already filled in, so code reading its tag finds all four
		// keys.
		initializeBook(stack);
		return stack;
	}

	// ── Right-click ───────────────────────────────────────────────────────────

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// This runs before the side check, so the stack is filled in whether the call is on the
		// client or the server.
		initializeBook(stack);
		if (level.m_5776_()) {
			openCustomBookScreen(hand);
		}
		return InteractionResultHolder.m_19090_(stack);
	}

	/**
	 * Opens the custom book screen through
	 * {@link GuideBookBookClientEvents}; only called on the client side.
	 */
	private static void openCustomBookScreen(InteractionHand hand) {
		GuideBookBookClientEvents.open(hand);
	}

	// ── Visual effects ────────────────────────────────────────────────────────

	/** Always shows the enchantment glint. */
	@Override
	public boolean m_5812_(ItemStack stack) {
		return true;
	}
}

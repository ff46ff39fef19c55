/*
 * Gives each player one guide book on their first login and records this in the player's
 * persistent NBT. A second handler copies that record onto the new player entity when the player
 * is cloned.
 */
package net.mcreator.hackertycoon.event;

import net.mcreator.hackertycoon.init.HackerTycoonModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "hacker_tycoon")
public final class GuideBookStartingBookEvents {
	private static final String RECEIVED_TAG = "hacker_tycoon:received_starting_book_guide_book";

	private GuideBookStartingBookEvents() {
	}

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Only server players are handled, so the book is given and the flag is written on the
		// server side only.
		if (!(event.getEntity() instanceof ServerPlayer player))
			return;
		CompoundTag persistentData = player.getPersistentData();
		// getBoolean returns false for a missing key, so a player who has never had the tag is
		// treated as not yet given the book.
		if (persistentData.m_128471_(RECEIVED_TAG))
			return;
		ItemStack book = new ItemStack(HackerTycoonModItems.GUIDE_BOOK.get());
		// Drop the book if the inventory is full
		if (!player.m_150109_().m_36054_(book))
			player.m_36176_(book, false);
		// The flag is set whether the book went into the inventory or was dropped, so a full
		// inventory does not cause the book to be given again.
		persistentData.m_128379_(RECEIVED_TAG, true);
	}

	@SubscribeEvent
	public static void onPlayerClone(PlayerEvent.Clone event) {
		// Carry the flag over to the new player entity so the book is given only once
		if (event.getOriginal().getPersistentData().m_128471_(RECEIVED_TAG))
			event.getEntity().getPersistentData().m_128379_(RECEIVED_TAG, true);
	}
}

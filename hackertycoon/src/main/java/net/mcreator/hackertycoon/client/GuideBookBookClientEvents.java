/*
 * Client-side handler that opens the guide book screen. When the use-item key fires while the
 * local player holds a GuideBookItem in the triggering hand and no other screen is open, it shows
 * GuideBookBookScreen for that hand and cancels the event, so the normal item use and arm swing do
 * not run. The static open methods show the same screen directly.
 */
package net.mcreator.hackertycoon.client;

import net.mcreator.hackertycoon.client.gui.GuideBookBookScreen;
import net.mcreator.hackertycoon.item.GuideBookItem;
import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "hacker_tycoon", value = Dist.CLIENT)
public final class GuideBookBookClientEvents {
	/** Manually open the book (for local usage, no side checks) */
	public static void open() {
		open(InteractionHand.MAIN_HAND);
	}

	/** Hand-aware open */
	public static void open(InteractionHand hand) {
		Minecraft.m_91087_().m_91152_(new GuideBookBookScreen(hand));
	}

	private GuideBookBookClientEvents() {
		// no instances
	}

	@SubscribeEvent
	public static void onInteractionKey(InputEvent.InteractionKeyMappingTriggered event) {
		if (!event.isUseItem())
			return;

		final Minecraft mc = Minecraft.m_91087_();
		// Bails out when there is no local player or a screen is already showing, so the book
		// never replaces another GUI.
		if (mc.f_91074_ == null || mc.f_91080_ != null)
			return; // don't conflict with other GUIs
		final ItemStack held = mc.f_91074_.m_21120_(event.getHand());
		if (held.m_41720_() instanceof GuideBookItem) {
			mc.m_91152_(new GuideBookBookScreen(event.getHand()));
			event.setSwingHand(false);
			event.setCanceled(true);
		}
	}
}

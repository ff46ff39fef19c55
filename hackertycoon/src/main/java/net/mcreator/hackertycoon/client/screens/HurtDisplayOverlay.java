/*
 * Before each HUD render on the client, asks HurtDisplayOverlayIngameProcedure about the local
 * player. When it returns true, the hurt texture is stretched over the whole GUI-scaled window.
 */
package net.mcreator.hackertycoon.client.screens;

import net.mcreator.hackertycoon.procedures.HurtDisplayOverlayIngameProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class HurtDisplayOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Scaled window width and height; passing them as both draw size and texture size maps the
		// full image onto the full screen.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		if (HurtDisplayOverlayIngameProcedure.execute(Minecraft.m_91087_().f_91074_))
			event.getGuiGraphics().m_280163_(new ResourceLocation("hacker_tycoon:textures/screens/hurt_display.png"), 0, 0, 0, 0, w, h, w, h);
	}
}

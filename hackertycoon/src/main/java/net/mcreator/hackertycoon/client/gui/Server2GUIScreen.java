/*
 * Client screen for a 176 by 166 container menu that shows a textured panel, one translated label
 * and a single upload button. Position and player come from the menu at construction. A press
 * sends a Server2GUIButtonMessage with id 0 and that position to the server and also calls its
 * handleButtonAction directly with the client player, so both the client and the server run the
 * button's procedure. Rendering runs background, panel texture, label, then tooltip.
 */
package net.mcreator.hackertycoon.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import net.mcreator.hackertycoon.HackerTycoonMod;
import net.mcreator.hackertycoon.init.HackerTycoonModScreens;
import net.mcreator.hackertycoon.network.Server2GUIButtonMessage;
import net.mcreator.hackertycoon.world.inventory.Server2GUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Server2GUIScreen extends AbstractContainerScreen<Server2GUIMenu> implements HackerTycoonModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates from the menu; each button message carries them so the handler can act at
	 * that block.
	 */
	private final int x, y, z;
	private final Player entity;
	private static final ResourceLocation texture = new ResourceLocation("hacker_tycoon:textures/screens/server_2_gui.png");

	public Server2GUIScreen(Server2GUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Same size as the panel texture, which is drawn at full size from its top-left corner.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Tooltip is drawn after the superclass render so it appears above slots and widgets.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Shader colour is reset to white and blending is enabled just for the panel blit, then
		// disabled so later draws are not blended by accident.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Handles Escape here by closing the container through the player and reporting the key as
		// consumed; other keys fall through to the default handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.server_2_gui.label_op_server"), 7, 6, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Offset 63 with width 50 centres the button horizontally, since 63 + 50 + 63 = 176; it
		// sits 57 pixels below the panel top.
		this.m_142416_(Button.m_253074_(Component.m_237115_("gui.hacker_tycoon.server_2_gui.button_upload"), e -> {
			HackerTycoonMod.PACKET_HANDLER.sendToServer(new Server2GUIButtonMessage(0, x, y, z));
			Server2GUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 63, this.f_97736_ + 57, 50, 20).m_253136_());
	}
}

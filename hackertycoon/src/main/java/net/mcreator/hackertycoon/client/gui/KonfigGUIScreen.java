/*
 * Client screen for a container menu with two text fields and three buttons on a textured panel.
 * Each field forwards its text to the menu's sendMenuStateUpdate under its own name, "endpoint" or
 * "promo", and updateMenuState routes incoming string values to the field with the matching name.
 * The buttons send KonfigGUIButtonMessage ids 0, 1 and 2 with the stored coordinates to the server
 * and run the same handler locally. Fields are rebuilt on every init, so resize saves and restores
 * both texts, and both fields are ticked and drawn explicitly.
 */
package net.mcreator.hackertycoon.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import net.mcreator.hackertycoon.HackerTycoonMod;
import net.mcreator.hackertycoon.init.HackerTycoonModScreens;
import net.mcreator.hackertycoon.network.KonfigGUIButtonMessage;
import net.mcreator.hackertycoon.world.inventory.KonfigGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class KonfigGUIScreen extends AbstractContainerScreen<KonfigGUIMenu> implements HackerTycoonModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Guards the responders: true while updateMenuState sets field text, so values that arrived
	 * through the menu are not sent back as new updates.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox endpoint;
	private EditBox promo;
	private Button button_connect_qlog;
	private Button button_submit;
	private Button button_submit1;
	private static final ResourceLocation texture = new ResourceLocation("hacker_tycoon:textures/screens/konfig_gui.png");

	public KonfigGUIScreen(KonfigGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel is 188 by 166; the background blit uses these same numbers as the texture size, so
		// the image must match them to draw unscaled.
		this.f_97726_ = 188;
		this.f_97727_ = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("endpoint")) {
				endpoint.m_94144_(stringState);
			} else if (name.equals("promo")) {
				promo.m_94144_(stringState);
			}
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		endpoint.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		promo.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused field takes every key, endpoint checked before promo; only when neither has
		// focus does the container screen handle it.
		if (endpoint.m_93696_())
			return endpoint.m_7933_(key, b, c);
		if (promo.m_93696_())
			return promo.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// Both values must be captured before super re-runs init, since that replaces each field
		// with a new empty one.
		String endpoint_value = endpoint.m_94155_();
		String promo_value = promo.m_94155_();
		super.m_6574_(minecraft, width, height);
		endpoint.m_94144_(endpoint_value);
		promo.m_94144_(promo_value);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel corner, unlike widget positions in m_7856_
		// which add f_97735_ and f_97736_; each label sits just above a field row: y 60 over the
		// endpoint row at 73, y 96 over the promo row at 114 to 115.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.konfig_gui.label_konfig"), 78, 6, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.konfig_gui.label_enter_package_endpoints"), 10, 60, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.konfig_gui.label_promo_codes"), 9, 96, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		endpoint = new EditBox(this.f_96547_, this.f_97735_ + 9, this.f_97736_ + 73, 120, 20, Component.m_237115_("gui.hacker_tycoon.konfig_gui.endpoint"));
		// Both fields accept up to 8192 characters, and each change to the text triggers the
		// responder below.
		endpoint.m_94199_(8192);
		endpoint.m_94151_(text -> {
			if (!menuStateUpdateActive)
				this.f_97732_.sendMenuStateUpdate(entity, 0, "endpoint", text, false);
		});
		endpoint.m_257771_(Component.m_237115_("gui.hacker_tycoon.konfig_gui.endpoint"));
		this.m_7787_(this.endpoint);
		promo = new EditBox(this.f_96547_, this.f_97735_ + 9, this.f_97736_ + 115, 120, 20, Component.m_237115_("gui.hacker_tycoon.konfig_gui.promo"));
		promo.m_94199_(8192);
		promo.m_94151_(text -> {
			if (!menuStateUpdateActive)
				this.f_97732_.sendMenuStateUpdate(entity, 0, "promo", text, false);
		});
		promo.m_257771_(Component.m_237115_("gui.hacker_tycoon.konfig_gui.promo"));
		this.m_7787_(this.promo);
		// Button ids are positional: 0 for this top button, 1 for the one right of the endpoint
		// field, 2 for the one right of the promo field; besides the coordinates, the id is the
		// only value the message carries to tell which button was pressed.
		button_connect_qlog = Button.m_253074_(Component.m_237115_("gui.hacker_tycoon.konfig_gui.button_connect_qlog"), e -> {
			HackerTycoonMod.PACKET_HANDLER.sendToServer(new KonfigGUIButtonMessage(0, x, y, z));
			KonfigGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 50, this.f_97736_ + 30, 85, 20).m_253136_();
		this.m_142416_(button_connect_qlog);
		button_submit = Button.m_253074_(Component.m_237115_("gui.hacker_tycoon.konfig_gui.button_submit"), e -> {
			HackerTycoonMod.PACKET_HANDLER.sendToServer(new KonfigGUIButtonMessage(1, x, y, z));
			KonfigGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 129, this.f_97736_ + 73, 55, 20).m_253136_();
		this.m_142416_(button_submit);
		button_submit1 = Button.m_253074_(Component.m_237115_("gui.hacker_tycoon.konfig_gui.button_submit1"), e -> {
			HackerTycoonMod.PACKET_HANDLER.sendToServer(new KonfigGUIButtonMessage(2, x, y, z));
			KonfigGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 129, this.f_97736_ + 114, 55, 20).m_253136_();
		this.m_142416_(button_submit1);
	}

	@Override
	protected void m_181908_() {
		super.m_181908_();
		endpoint.m_94120_();
		promo.m_94120_();
	}
}

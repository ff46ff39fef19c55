/*
 * Client-side shop screen for a ShopGUI2Menu: a background texture, six text labels and seven
 * buttons. Each button sends a ShopGUI2ButtonMessage to the server with its index (0 to 6) and the
 * menu's x, y and z, then runs handleButtonAction locally with the same values. No element here
 * takes menu state, so updateMenuState writes nothing, and keys other than Escape go to the
 * default container handling.
 */
package net.mcreator.hackertycoon.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import net.mcreator.hackertycoon.HackerTycoonMod;
import net.mcreator.hackertycoon.init.HackerTycoonModScreens;
import net.mcreator.hackertycoon.network.ShopGUI2ButtonMessage;
import net.mcreator.hackertycoon.world.inventory.ShopGUI2Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ShopGUI2Screen extends AbstractContainerScreen<ShopGUI2Menu> implements HackerTycoonModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_empty;
	private Button button_1500_purchase;
	private Button button_10000_purchase;
	private Button button_1500_purchase1;
	private Button button_2000_purchase;
	private Button button_2500_purchase;
	private Button button_1000ec_purchase;
	private static final ResourceLocation BACKGROUND = new ResourceLocation("hacker_tycoon:textures/screens/shop_gui_2.png");

	public ShopGUI2Screen(ShopGUI2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 192 by 166. It is wider than the first shop's 180, which leaves room for
		// the buttons that reach furthest right.
		this.f_97726_ = 192;
		this.f_97727_ = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		// The parent render draws the background, the labels and all seven buttons. The tooltip is
		// drawn afterwards so that it appears above them.
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(BACKGROUND, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container for the local player, and all other keys use the default
		// handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The six labels run down the left edge, with x between 2 and 13 and y from 14 to 116, and
		// all use the same colour value without a shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.shop_gui_2.label_mask"), 12, 14, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.shop_gui_2.label_64_diamonds"), 12, 37, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.shop_gui_2.label_gang_mask"), 12, 57, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.shop_gui_2.label_hammer"), 13, 78, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.shop_gui_2.label_vest_and_gloves"), 2, 98, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.shop_gui_2.label_halloween_sword"), 3, 116, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Unlike in ShopGUI1Screen, the small 30-wide button here is created first and gets index
		// 0. The index-to-button mapping therefore differs between the two shops, and each message
		// class has to match its own screen's order.
		button_empty = Button.m_253074_(Component.m_237115_("gui.hacker_tycoon.shop_gui_2.button_empty"), e -> {
			HackerTycoonMod.PACKET_HANDLER.sendToServer(new ShopGUI2ButtonMessage(0, x, y, z));
			ShopGUI2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 139, 30, 20).m_253136_();
		this.m_142416_(button_empty);
		// Indices 1 to 6 follow creation order. The handler sees only the index, so reordering
		// these blocks changes which action each button triggers.
		button_1500_purchase = Button.m_253074_(Component.m_237115_("gui.hacker_tycoon.shop_gui_2.button_1500_purchase"), e -> {
			HackerTycoonMod.PACKET_HANDLER.sendToServer(new ShopGUI2ButtonMessage(1, x, y, z));
			ShopGUI2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 38, this.f_97736_ + 11, 105, 20).m_253136_();
		this.m_142416_(button_1500_purchase);
		button_10000_purchase = Button.m_253074_(Component.m_237115_("gui.hacker_tycoon.shop_gui_2.button_10000_purchase"), e -> {
			HackerTycoonMod.PACKET_HANDLER.sendToServer(new ShopGUI2ButtonMessage(2, x, y, z));
			ShopGUI2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 71, this.f_97736_ + 33, 110, 20).m_253136_();
		this.m_142416_(button_10000_purchase);
		// This is the second button whose key names 1500. The trailing 1 in its key keeps it apart
		// from button_1500_purchase, and it sends index 3.
		button_1500_purchase1 = Button.m_253074_(Component.m_237115_("gui.hacker_tycoon.shop_gui_2.button_1500_purchase1"), e -> {
			HackerTycoonMod.PACKET_HANDLER.sendToServer(new ShopGUI2ButtonMessage(3, x, y, z));
			ShopGUI2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 65, this.f_97736_ + 53, 105, 20).m_253136_();
		this.m_142416_(button_1500_purchase1);
		button_2000_purchase = Button.m_253074_(Component.m_237115_("gui.hacker_tycoon.shop_gui_2.button_2000_purchase"), e -> {
			HackerTycoonMod.PACKET_HANDLER.sendToServer(new ShopGUI2ButtonMessage(4, x, y, z));
			ShopGUI2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 48, this.f_97736_ + 73, 105, 20).m_253136_();
		this.m_142416_(button_2000_purchase);
		// The right edge is 83 + 105 = 188, which still fits inside the 192-wide panel.
		button_2500_purchase = Button.m_253074_(Component.m_237115_("gui.hacker_tycoon.shop_gui_2.button_2500_purchase"), e -> {
			HackerTycoonMod.PACKET_HANDLER.sendToServer(new ShopGUI2ButtonMessage(5, x, y, z));
			ShopGUI2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 83, this.f_97736_ + 93, 105, 20).m_253136_();
		this.m_142416_(button_2500_purchase);
		// With an x of 77 and a width of 110 this button ends at 187, and with a y of 125 and a
		// height of 20 it ends at 145, inside the 166-tall panel.
		button_1000ec_purchase = Button.m_253074_(Component.m_237115_("gui.hacker_tycoon.shop_gui_2.button_1000ec_purchase"), e -> {
			HackerTycoonMod.PACKET_HANDLER.sendToServer(new ShopGUI2ButtonMessage(6, x, y, z));
			ShopGUI2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 77, this.f_97736_ + 125, 110, 20).m_253136_();
		this.m_142416_(button_1000ec_purchase);
	}
}

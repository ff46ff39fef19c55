/*
 * Client-side shop screen for a ShopGUI1Menu: a background texture, five text labels and five
 * buttons. Each button sends a ShopGUI1ButtonMessage to the server with its index (0 to 4) and the
 * menu's x, y and z, then calls handleButtonAction locally with the same values. The screen has no
 * editable fields, so updateMenuState writes nothing, and the key handler only treats Escape
 * specially.
 */
package net.mcreator.hackertycoon.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import net.mcreator.hackertycoon.HackerTycoonMod;
import net.mcreator.hackertycoon.init.HackerTycoonModScreens;
import net.mcreator.hackertycoon.network.ShopGUI1ButtonMessage;
import net.mcreator.hackertycoon.world.inventory.ShopGUI1Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ShopGUI1Screen extends AbstractContainerScreen<ShopGUI1Menu> implements HackerTycoonModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_2000_purchase;
	private Button button_4000_purchase;
	private Button button_6000_purchase;
	private Button button_1000_purchase;
	private Button button_empty;
	private static final ResourceLocation BACKGROUND = new ResourceLocation("hacker_tycoon:textures/screens/shop_gui_1.png");

	public ShopGUI1Screen(ShopGUI1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 180 wide by 166 tall. The background is drawn at this size with the texture
		// size set to the same numbers, so the image maps one to one.
		this.f_97726_ = 180;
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
		// The parent render draws the background, the labels and every button added through
		// m_142416_. The tooltip call comes last so that it sits on top.
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture is drawn at the panel's left and top offsets, which the parent computes from
		// the window size and the panel size.
		guiGraphics.m_280163_(BACKGROUND, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container for the local player, and every other key goes to the
		// default handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's top-left corner. Every label uses the same
		// colour value and no text shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.shop_gui_1.label_shop"), 78, 4, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.shop_gui_1.label_laptop"), 9, 28, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.shop_gui_1.label_server"), 8, 64, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.shop_gui_1.label_op_server"), 8, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.shop_gui_1.label_baseball_bat"), 6, 124, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each button gets a label key and a click action, then a position offset from the panel
		// corner and a size. It is then added so that it is both drawn and clickable.
		button_2000_purchase = Button.m_253074_(Component.m_237115_("gui.hacker_tycoon.shop_gui_1.button_2000_purchase"), e -> {
			// Index 0 is the first value sent to the server, and the same value is used for the
			// local call. Both places must stay in step if buttons are reordered.
			HackerTycoonMod.PACKET_HANDLER.sendToServer(new ShopGUI1ButtonMessage(0, x, y, z));
			ShopGUI1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 53, this.f_97736_ + 25, 108, 20).m_253136_();
		this.m_142416_(button_2000_purchase);
		button_4000_purchase = Button.m_253074_(Component.m_237115_("gui.hacker_tycoon.shop_gui_1.button_4000_purchase"), e -> {
			HackerTycoonMod.PACKET_HANDLER.sendToServer(new ShopGUI1ButtonMessage(1, x, y, z));
			ShopGUI1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 53, this.f_97736_ + 61, 105, 20).m_253136_();
		this.m_142416_(button_4000_purchase);
		button_6000_purchase = Button.m_253074_(Component.m_237115_("gui.hacker_tycoon.shop_gui_1.button_6000_purchase"), e -> {
			HackerTycoonMod.PACKET_HANDLER.sendToServer(new ShopGUI1ButtonMessage(2, x, y, z));
			ShopGUI1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 63, this.f_97736_ + 93, 105, 20).m_253136_();
		this.m_142416_(button_6000_purchase);
		// This button sends index 3 even though its key names 1000. Indices follow creation order,
		// not price.
		button_1000_purchase = Button.m_253074_(Component.m_237115_("gui.hacker_tycoon.shop_gui_1.button_1000_purchase"), e -> {
			HackerTycoonMod.PACKET_HANDLER.sendToServer(new ShopGUI1ButtonMessage(3, x, y, z));
			ShopGUI1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 72, this.f_97736_ + 120, 105, 20).m_253136_();
		this.m_142416_(button_1000_purchase);
		// The 30-wide button at the lower right takes index 4. Its x of 145 plus a width of 30
		// ends at 175, inside the 180-wide panel.
		button_empty = Button.m_253074_(Component.m_237115_("gui.hacker_tycoon.shop_gui_1.button_empty"), e -> {
			HackerTycoonMod.PACKET_HANDLER.sendToServer(new ShopGUI1ButtonMessage(4, x, y, z));
			ShopGUI1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 145, this.f_97736_ + 141, 30, 20).m_253136_();
		this.m_142416_(button_empty);
	}
}

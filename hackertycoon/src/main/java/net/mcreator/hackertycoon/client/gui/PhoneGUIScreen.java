/*
 * Shows a 90 by 166 phone screen for a PhoneGUIMenu with six 16 by 16 icon buttons in a
 * three-by-two grid. Each button sends its id (0 to 5) and the menu's x, y, z to the server in a
 * PhoneGUIButtonMessage, and also passes the same values to
 * PhoneGUIButtonMessage.handleButtonAction on this side. The world, position and player are copied
 * from the container once, so every button uses the same values. The config icon (id 3) depends on
 * KonfigCheckProcedure: it is shown only while the check passes, and its click repeats the check.
 */
package net.mcreator.hackertycoon.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import net.mcreator.hackertycoon.HackerTycoonMod;
import net.mcreator.hackertycoon.init.HackerTycoonModScreens;
import net.mcreator.hackertycoon.network.PhoneGUIButtonMessage;
import net.mcreator.hackertycoon.procedures.KonfigCheckProcedure;
import net.mcreator.hackertycoon.world.inventory.PhoneGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PhoneGUIScreen extends AbstractContainerScreen<PhoneGUIMenu> implements HackerTycoonModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_shop_btn;
	private ImageButton imagebutton_seller_btn;
	private ImageButton imagebutton_diamond;
	private ImageButton imagebutton_konfig_app_icon;
	private ImageButton imagebutton_app_store;
	private ImageButton imagebutton_transfer;
	private static final ResourceLocation BACKGROUND = new ResourceLocation("hacker_tycoon:textures/screens/phone_gui.png");

	public PhoneGUIScreen(PhoneGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// These copies are captured by the button lambdas in m_7856_.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The same two fields give the background's drawn size and its texture size in m_7286_, so
		// the PNG is expected to be exactly 90 by 166.
		this.f_97726_ = 90;
		this.f_97727_ = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the backdrop is drawn first, super draws the container over it, and the
		// last call draws on top of both.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the shader tint to opaque white so the texture is not coloured by an earlier
		// draw. Blending is on only for this draw, so the PNG's transparent pixels show through
		// without changing later draws.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(BACKGROUND, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen through the player so the container closes too.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Drawn at 5, 5 relative to the screen's origin, without a shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.phone_gui.label_845_volte_83"), 5, 5, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The texture is 16 wide and 32 tall with a vertical offset of 16, so the top half is the
		// normal icon and the bottom half is the hovered one. The columns are at 8, 35 and 62 and
		// the rows at 25 and 52, all added to the screen's left and top position.
		this.imagebutton_shop_btn = new ImageButton(this.f_97735_ + 8, this.f_97736_ + 25, 16, 16, 0, 0, 16,
				new ResourceLocation("hacker_tycoon:textures/screens/atlas/imagebutton_shop_btn.png"), 16, 32, e -> {
					HackerTycoonMod.PACKET_HANDLER.sendToServer(new PhoneGUIButtonMessage(0, x, y, z));
					PhoneGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(imagebutton_shop_btn);
		this.imagebutton_seller_btn = new ImageButton(this.f_97735_ + 35, this.f_97736_ + 25, 16, 16, 0, 0, 16,
				new ResourceLocation("hacker_tycoon:textures/screens/atlas/imagebutton_seller_btn.png"), 16, 32, e -> {
					HackerTycoonMod.PACKET_HANDLER.sendToServer(new PhoneGUIButtonMessage(1, x, y, z));
					PhoneGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(imagebutton_seller_btn);
		this.imagebutton_diamond = new ImageButton(this.f_97735_ + 62, this.f_97736_ + 25, 16, 16, 0, 0, 16,
				new ResourceLocation("hacker_tycoon:textures/screens/atlas/imagebutton_diamond.png"), 16, 32, e -> {
					HackerTycoonMod.PACKET_HANDLER.sendToServer(new PhoneGUIButtonMessage(2, x, y, z));
					PhoneGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		this.m_142416_(imagebutton_diamond);
		// The config icon sits in the middle of the lower row, so its id 3 does not follow the
		// left-to-right order: the app store (4) is left of it and transfer (5) is right of it.
		this.imagebutton_konfig_app_icon = new ImageButton(this.f_97735_ + 35, this.f_97736_ + 52, 16, 16, 0, 0, 16,
				new ResourceLocation("hacker_tycoon:textures/screens/atlas/imagebutton_konfig_app_icon.png"), 16, 32, e -> {
					// The check runs again at click time, so a press sends nothing unless the
					// check passes at that moment.
					if (KonfigCheckProcedure.execute(world)) {
						HackerTycoonMod.PACKET_HANDLER.sendToServer(new PhoneGUIButtonMessage(3, x, y, z));
						PhoneGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				});
		this.m_142416_(imagebutton_konfig_app_icon);
		this.imagebutton_app_store = new ImageButton(this.f_97735_ + 8, this.f_97736_ + 52, 16, 16, 0, 0, 16,
				new ResourceLocation("hacker_tycoon:textures/screens/atlas/imagebutton_app_store.png"), 16, 32, e -> {
					HackerTycoonMod.PACKET_HANDLER.sendToServer(new PhoneGUIButtonMessage(4, x, y, z));
					PhoneGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		this.m_142416_(imagebutton_app_store);
		this.imagebutton_transfer = new ImageButton(this.f_97735_ + 62, this.f_97736_ + 52, 16, 16, 0, 0, 16,
				new ResourceLocation("hacker_tycoon:textures/screens/atlas/imagebutton_transfer.png"), 16, 32, e -> {
					HackerTycoonMod.PACKET_HANDLER.sendToServer(new PhoneGUIButtonMessage(5, x, y, z));
					PhoneGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		this.m_142416_(imagebutton_transfer);
	}

	@Override
	protected void m_181908_() {
		// This uses the button field assigned in m_7856_, so it relies on m_7856_ having run
		// first.
		super.m_181908_();
		// The config app icon is only shown while the config check passes
		imagebutton_konfig_app_icon.f_93624_ = KonfigCheckProcedure.execute(world);
	}
}

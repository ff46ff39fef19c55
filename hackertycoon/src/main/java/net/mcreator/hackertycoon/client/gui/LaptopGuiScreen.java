/*
 * Client screen for a laptop-style menu: a textured panel with a title label and six icon buttons.
 * The download, seller, terminal, converter and konfig icons send LaptopGuiButtonMessage ids 1 to
 * 5 with the stored coordinates to the server and run the same handler on the client. The konfig
 * icon depends on KonfigCheckerProcedure.execute(world): each container tick sets its visibility
 * from that check, and its click handler checks again before sending id 5. Rendering draws
 * hand-placed tooltips over five icon areas and falls back to the normal container tooltip only
 * when none of them is hovered.
 */
package net.mcreator.hackertycoon.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import net.mcreator.hackertycoon.HackerTycoonMod;
import net.mcreator.hackertycoon.init.HackerTycoonModScreens;
import net.mcreator.hackertycoon.network.LaptopGuiButtonMessage;
import net.mcreator.hackertycoon.procedures.KonfigCheckerProcedure;
import net.mcreator.hackertycoon.world.inventory.LaptopGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LaptopGuiScreen extends AbstractContainerScreen<LaptopGuiMenu> implements HackerTycoonModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_power;
	private ImageButton imagebutton_download;
	private ImageButton imagebutton_seller_btn;
	private ImageButton imagebutton_terminal_app_icon;
	private ImageButton imagebutton_usb_converter;
	private ImageButton imagebutton_konfig_app_icon;
	private static final ResourceLocation texture = new ResourceLocation("hacker_tycoon:textures/screens/laptop_gui.png");

	public LaptopGuiScreen(LaptopGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 200;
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
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Tracks whether any hand-drawn tooltip was shown this frame, so the default container
		// tooltip is not drawn on top of it.
		boolean hoveredCustomTooltip = false;
		// Each hot zone uses strict bounds around a 16-pixel icon: with f_97735_ = 100 and
		// f_97736_ = 50, the power tooltip shows for mouseX 107 to 129 and mouseY 188 to 210,
		// which covers the icon drawn at 109 to 124 and 192 to 207.
		if (mouseX > this.f_97735_ + 6 && mouseX < this.f_97735_ + 30 && mouseY > this.f_97736_ + 137 && mouseY < this.f_97736_ + 161) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.laptop_gui.tooltip_powe"), mouseX, mouseY);
			hoveredCustomTooltip = true;
		}
		if (mouseX > this.f_97735_ + 5 && mouseX < this.f_97735_ + 29 && mouseY > this.f_97736_ + 30 && mouseY < this.f_97736_ + 54) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.laptop_gui.tooltip_fetcher"), mouseX, mouseY);
			hoveredCustomTooltip = true;
		}
		if (mouseX > this.f_97735_ + 32 && mouseX < this.f_97735_ + 56 && mouseY > this.f_97736_ + 30 && mouseY < this.f_97736_ + 54) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.laptop_gui.tooltip_seller"), mouseX, mouseY);
			hoveredCustomTooltip = true;
		}
		if (mouseX > this.f_97735_ + 58 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 30 && mouseY < this.f_97736_ + 53) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.laptop_gui.tooltip_terminal"), mouseX, mouseY);
			hoveredCustomTooltip = true;
		}
		// The terminal zone ends before x 82 and this converter zone begins after it, so the two
		// never overlap and a mouse exactly on 82 shows neither.
		if (mouseX > this.f_97735_ + 82 && mouseX < this.f_97735_ + 106 && mouseY > this.f_97736_ + 30 && mouseY < this.f_97736_ + 54) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.laptop_gui.tooltip_convertback"), mouseX, mouseY);
			hoveredCustomTooltip = true;
		}
		if (!hoveredCustomTooltip)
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
			// Escape closes the container through the player rather than only dropping the screen,
			// and the key is reported as handled.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.laptop_gui.label_laptop"), 9, 7, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// ImageButton arguments are position, a 16 by 16 size, texture start 0,0, a 16-pixel
		// vertical offset for the hovered look, the texture, its 16 by 32 size and the click
		// action; each icon image therefore stacks the normal sprite above the hovered one.
		imagebutton_power = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 142, 16, 16, 0, 0, 16,
				new ResourceLocation("hacker_tycoon:textures/screens/atlas/imagebutton_power.png"), 16, 32, e -> {
				});
		this.m_142416_(imagebutton_power);
		imagebutton_download = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 34, 16, 16, 0, 0, 16,
				new ResourceLocation("hacker_tycoon:textures/screens/atlas/imagebutton_download.png"), 16, 32, e -> {
					HackerTycoonMod.PACKET_HANDLER.sendToServer(new LaptopGuiButtonMessage(1, x, y, z));
					LaptopGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(imagebutton_download);
		imagebutton_seller_btn = new ImageButton(this.f_97735_ + 36, this.f_97736_ + 34, 16, 16, 0, 0, 16,
				new ResourceLocation("hacker_tycoon:textures/screens/atlas/imagebutton_seller_btn.png"), 16, 32, e -> {
					HackerTycoonMod.PACKET_HANDLER.sendToServer(new LaptopGuiButtonMessage(2, x, y, z));
					LaptopGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		this.m_142416_(imagebutton_seller_btn);
		imagebutton_terminal_app_icon = new ImageButton(this.f_97735_ + 63, this.f_97736_ + 34, 16, 16, 0, 0, 16,
				new ResourceLocation("hacker_tycoon:textures/screens/atlas/imagebutton_terminal_app_icon.png"), 16, 32, e -> {
					HackerTycoonMod.PACKET_HANDLER.sendToServer(new LaptopGuiButtonMessage(3, x, y, z));
					LaptopGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		this.m_142416_(imagebutton_terminal_app_icon);
		imagebutton_usb_converter = new ImageButton(this.f_97735_ + 86, this.f_97736_ + 33, 16, 16, 0, 0, 16,
				new ResourceLocation("hacker_tycoon:textures/screens/atlas/imagebutton_usb_converter.png"), 16, 32, e -> {
					HackerTycoonMod.PACKET_HANDLER.sendToServer(new LaptopGuiButtonMessage(4, x, y, z));
					LaptopGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		this.m_142416_(imagebutton_usb_converter);
		imagebutton_konfig_app_icon = new ImageButton(this.f_97735_ + 111, this.f_97736_ + 34, 16, 16, 0, 0, 16,
				new ResourceLocation("hacker_tycoon:textures/screens/atlas/imagebutton_konfig_app_icon.png"), 16, 32, e -> {
					// Visibility is only refreshed once per tick, so the check is repeated at
					// click time before anything is sent.
					if (KonfigCheckerProcedure.execute(world)) {
						HackerTycoonMod.PACKET_HANDLER.sendToServer(new LaptopGuiButtonMessage(5, x, y, z));
						LaptopGuiButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				});
		this.m_142416_(imagebutton_konfig_app_icon);
	}

	@Override
	protected void m_181908_() {
		super.m_181908_();
		// Hidden widgets are neither drawn nor clickable, so this keeps the konfig icon
		// unavailable while the check returns false; it is recomputed on every container tick.
		imagebutton_konfig_app_icon.f_93624_ = KonfigCheckerProcedure.execute(world);
	}
}

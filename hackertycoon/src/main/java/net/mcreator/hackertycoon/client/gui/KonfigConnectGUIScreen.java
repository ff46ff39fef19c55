/*
 * Client screen for a container menu that shows two text boxes and one button over a 176 by 166
 * background texture. The constructor copies the world, block position and player from the menu,
 * and m_7856_ builds the widgets; the render, key, resize and tick overrides all use knf_user and
 * knf_pass, so they rely on m_7856_ having run first. Text typed into either box goes out through
 * the menu's sendMenuStateUpdate, and updateMenuState writes incoming text back into the boxes.
 * The button sends a KonfigConnectGUIButtonMessage with id 0 and the stored position, and also
 * runs the same handler locally.
 */
package net.mcreator.hackertycoon.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import net.mcreator.hackertycoon.HackerTycoonMod;
import net.mcreator.hackertycoon.init.HackerTycoonModScreens;
import net.mcreator.hackertycoon.network.KonfigConnectGUIButtonMessage;
import net.mcreator.hackertycoon.world.inventory.KonfigConnectGUIMenu;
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

public class KonfigConnectGUIScreen extends AbstractContainerScreen<KonfigConnectGUIMenu> implements HackerTycoonModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is writing into a box. The responders check it, so a value
	 * applied from outside does not trigger another sendMenuStateUpdate and echo back.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox knf_user;
	private EditBox knf_pass;
	private Button button_login_and_connect;
	private static final ResourceLocation BACKGROUND = new ResourceLocation("hacker_tycoon:textures/screens/konfig_connect_gui.png");

	public KonfigConnectGUIScreen(KonfigConnectGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("knf_user")) {
				knf_user.m_94144_(stringState);
			} else if (name.equals("knf_pass")) {
				knf_pass.m_94144_(stringState);
			}
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The boxes are drawn explicitly after the parent render, so they sit on top of what it
		// draws.
		knf_user.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		knf_pass.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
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
		// Escape closes the container through the player, so the screen also closes while a text
		// box has focus.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused box gets the key and its result is returned as is. The parent handler never
		// sees keys while a box has focus, even keys the box itself ignores.
		if (knf_user.m_93696_())
			return knf_user.m_7933_(key, b, c);
		if (knf_pass.m_93696_())
			return knf_pass.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// Both texts are read before the parent call and written back after it. If the parent call
		// rebuilds the widgets through m_7856_, the new boxes would otherwise start empty. Writing
		// them back also fires the responders, since the flag is not raised here.
		String knf_userValue = knf_user.m_94155_();
		String knf_passValue = knf_pass.m_94155_();
		super.m_6574_(minecraft, width, height);
		knf_user.m_94144_(knf_userValue);
		knf_pass.m_94144_(knf_passValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.konfig_connect_gui.label_connect_htdp_to_konfig"), 29, 6, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.knf_user = new EditBox(this.f_96547_, this.f_97735_ + 29, this.f_97736_ + 42, 120, 20, Component.m_237115_("gui.hacker_tycoon.konfig_connect_gui.knf_user"));
		knf_user.m_94199_(8192);
		knf_user.m_94151_(content -> {
			// Each user edit is pushed with element type 0 and the box's name, matching what
			// updateMenuState accepts on the way back.
			if (!menuStateUpdateActive)
				this.f_97732_.sendMenuStateUpdate(entity, 0, "knf_user", content, false);
		});
		knf_user.m_257771_(Component.m_237115_("gui.hacker_tycoon.konfig_connect_gui.knf_user"));
		this.m_7787_(this.knf_user);
		this.knf_pass = new EditBox(this.f_96547_, this.f_97735_ + 29, this.f_97736_ + 91, 120, 20, Component.m_237115_("gui.hacker_tycoon.konfig_connect_gui.knf_pass"));
		knf_pass.m_94199_(8192);
		knf_pass.m_94151_(content -> {
			if (!menuStateUpdateActive)
				this.f_97732_.sendMenuStateUpdate(entity, 0, "knf_pass", content, false);
		});
		knf_pass.m_257771_(Component.m_237115_("gui.hacker_tycoon.konfig_connect_gui.knf_pass"));
		this.m_7787_(this.knf_pass);
		button_login_and_connect = Button.m_253074_(Component.m_237115_("gui.hacker_tycoon.konfig_connect_gui.button_login_and_connect"), e -> {
			// The message goes to the server with button id 0 and the screen's stored x, y, z. The
			// same handler is then called directly on this client with identical arguments, so the
			// action runs on both sides.
			HackerTycoonMod.PACKET_HANDLER.sendToServer(new KonfigConnectGUIButtonMessage(0, x, y, z));
			KonfigConnectGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 33, this.f_97736_ + 127, 110, 20).m_253136_();
		this.m_142416_(button_login_and_connect);
	}

	@Override
	protected void m_181908_() {
		super.m_181908_();
		// Each box is ticked on every container tick after the parent tick.
		this.knf_user.m_94120_();
		this.knf_pass.m_94120_();
	}
}

/*
 * A client screen for a login-style panel: it draws a 176 by 166 textured background with one
 * label, one text field named "uid" and one submit button. Edits to the field are forwarded
 * through the menu's sendMenuStateUpdate. Values arriving through updateMenuState are written into
 * the field while menuStateUpdateActive is set, so they are not sent back. Clicking the button
 * sends a TestUserLoginPanelButtonMessage with id 0 and the container's x, y, z to the server and
 * also calls its handleButtonAction on the client with the same arguments. The uid field exists
 * only after m_7856_ has run, and every other override uses it.
 */
package net.mcreator.hackertycoon.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import net.mcreator.hackertycoon.HackerTycoonMod;
import net.mcreator.hackertycoon.init.HackerTycoonModScreens;
import net.mcreator.hackertycoon.network.TestUserLoginPanelButtonMessage;
import net.mcreator.hackertycoon.world.inventory.TestUserLoginPanelMenu;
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

public class TestUserLoginPanelScreen extends AbstractContainerScreen<TestUserLoginPanelMenu> implements HackerTycoonModScreens.ScreenAccessor {
	private final static ResourceLocation BACKGROUND = new ResourceLocation("hacker_tycoon:textures/screens/test_user_login_panel.png");

	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only inside updateMenuState. It stops the uid responder from turning an incoming value
	 * into an outgoing update.
	 */
	private boolean menuStateUpdateActive = false;

	private EditBox uid;
	private Button button_submit;

	public TestUserLoginPanelScreen(TestUserLoginPanelMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used as the panel size and passed twice to m_280163_ for the background. The widget
		// layout in m_7856_ is measured against these 176 by 166 bounds.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;
		// Applied only for element type 0 carrying a String, addressed to "uid". Anything else
		// leaves the field untouched.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("uid")) {
				uid.m_94144_(stringState);
			}
		}
		this.menuStateUpdateActive = false;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The field is drawn after super, so it lands over the superclass output.
		uid.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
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
		// Escape always closes the container before the field sees the key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused uid field consumes all non-Escape keys, and its result is returned without
		// consulting the superclass.
		if (uid.m_93696_()) {
			return uid.m_7933_(key, b, c);
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// The value is saved around the superclass call so the text survives even if m_7856_
		// replaces the field.
		String uidValue = uid.m_94155_();
		super.m_6574_(minecraft, width, height);
		uid.m_94144_(uidValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These label coordinates, 43 and 6, are given without the f_97735_/f_97736_ offset that
		// the widgets use.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.test_user_login_panel.label_log_in_as_testuser"), 43, 6, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Both widgets are offset from the background corner. The field covers x 31 to 151 and y
		// 74 to 94. The button covers x 65 to 120 and y 108 to 128, leaving a 14-pixel gap below
		// the field.
		uid = new EditBox(this.f_96547_, this.f_97735_ + 31, this.f_97736_ + 74, 120, 20, Component.m_237115_("gui.hacker_tycoon.test_user_login_panel.uid"));
		uid.m_94199_(8192);
		uid.m_94151_(content -> {
			if (!menuStateUpdateActive)
				f_97732_.sendMenuStateUpdate(entity, 0, "uid", content, false);
		});
		uid.m_257771_(Component.m_237115_("gui.hacker_tycoon.test_user_login_panel.uid"));
		this.m_7787_(this.uid);

		button_submit = Button.m_253074_(Component.m_237115_("gui.hacker_tycoon.test_user_login_panel.button_submit"), e -> {
			// Button id 0 and the container coordinates go to the server, and the same action is
			// also run locally right after.
			HackerTycoonMod.PACKET_HANDLER.sendToServer(new TestUserLoginPanelButtonMessage(0, x, y, z));
			TestUserLoginPanelButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 65, this.f_97736_ + 108, 55, 20).m_253136_();
		this.m_142416_(button_submit);
	}

	@Override
	protected void m_181908_() {
		super.m_181908_();
		// Each owned EditBox gets this per-call forwarding after the superclass step.
		uid.m_94120_();
	}
}

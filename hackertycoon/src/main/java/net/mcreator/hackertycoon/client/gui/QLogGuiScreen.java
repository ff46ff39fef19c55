/*
 * Client screen for a container menu with two text boxes and one button on a 176 by 166 textured
 * panel. The menu supplies the world, block position and player at construction, and m_7856_
 * creates the boxes that every later override uses. Edits in ql_user or ql_pass are forwarded
 * through the menu's sendMenuStateUpdate, and updateMenuState applies incoming text with
 * menuStateUpdateActive set so that it is not forwarded again. Pressing the button sends a
 * QLogGuiButtonMessage with id 0 and the stored position to the server, and also calls its handler
 * on the client.
 */
package net.mcreator.hackertycoon.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import net.mcreator.hackertycoon.HackerTycoonMod;
import net.mcreator.hackertycoon.init.HackerTycoonModScreens;
import net.mcreator.hackertycoon.network.QLogGuiButtonMessage;
import net.mcreator.hackertycoon.world.inventory.QLogGuiMenu;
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

public class QLogGuiScreen extends AbstractContainerScreen<QLogGuiMenu> implements HackerTycoonModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Raised only for the length of updateMenuState, so the box responders can tell an applied
	 * value from user typing and skip sending it back.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox ql_user;
	private EditBox ql_pass;
	private Button button_connect;
	private static final ResourceLocation BACKGROUND = new ResourceLocation("hacker_tycoon:textures/screens/q_log_gui.png");

	public QLogGuiScreen(QLogGuiMenu container, Inventory inventory, Component text) {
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
			if (name.equals("ql_user")) {
				ql_user.m_94144_(stringState);
			} else if (name.equals("ql_pass")) {
				ql_pass.m_94144_(stringState);
			}
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The boxes are drawn after the parent render so they appear above it.
		ql_user.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		ql_pass.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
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
		// Escape closes the container through the player, so it works even while a box holds
		// focus.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused box takes the key and its answer is returned directly, without falling back to
		// the parent handler.
		if (ql_user.m_93696_())
			return ql_user.m_7933_(key, b, c);
		if (ql_pass.m_93696_())
			return ql_pass.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// The current texts are saved around the parent resize and restored afterwards, so input
		// survives if the boxes are recreated by m_7856_. Restoring them fires the responders and
		// sends an update, because menuStateUpdateActive stays false here.
		String ql_userValue = ql_user.m_94155_();
		String ql_passValue = ql_pass.m_94155_();
		super.m_6574_(minecraft, width, height);
		ql_user.m_94144_(ql_userValue);
		ql_pass.m_94144_(ql_passValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.q_log_gui.label_qlog_login"), 58, 4, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.ql_user = new EditBox(this.f_96547_, this.f_97735_ + 30, this.f_97736_ + 34, 120, 20, Component.m_237115_("gui.hacker_tycoon.q_log_gui.ql_user"));
		ql_user.m_94199_(8192);
		ql_user.m_94151_(content -> {
			// Sends element type 0 under the box's own name, the pair that updateMenuState
			// recognises.
			if (!menuStateUpdateActive)
				this.f_97732_.sendMenuStateUpdate(entity, 0, "ql_user", content, false);
		});
		ql_user.m_257771_(Component.m_237115_("gui.hacker_tycoon.q_log_gui.ql_user"));
		this.m_7787_(this.ql_user);
		this.ql_pass = new EditBox(this.f_96547_, this.f_97735_ + 30, this.f_97736_ + 81, 120, 20, Component.m_237115_("gui.hacker_tycoon.q_log_gui.ql_pass"));
		ql_pass.m_94199_(8192);
		ql_pass.m_94151_(content -> {
			if (!menuStateUpdateActive)
				this.f_97732_.sendMenuStateUpdate(entity, 0, "ql_pass", content, false);
		});
		ql_pass.m_257771_(Component.m_237115_("gui.hacker_tycoon.q_log_gui.ql_pass"));
		this.m_7787_(this.ql_pass);
		button_connect = Button.m_253074_(Component.m_237115_("gui.hacker_tycoon.q_log_gui.button_connect"), e -> {
			// Sends button id 0 with the stored x, y, z to the server, then runs the same handler
			// locally with the same values.
			HackerTycoonMod.PACKET_HANDLER.sendToServer(new QLogGuiButtonMessage(0, x, y, z));
			QLogGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 54, this.f_97736_ + 119, 60, 20).m_253136_();
		this.m_142416_(button_connect);
	}

	@Override
	protected void m_181908_() {
		super.m_181908_();
		// Each box is ticked after the parent container tick.
		this.ql_user.m_94120_();
		this.ql_pass.m_94120_();
	}
}

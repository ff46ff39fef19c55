/*
 * Client screen for a container menu: a fixed-size textured panel with a title label, one text
 * field and one run button. Text typed into the field is passed to the menu's sendMenuStateUpdate
 * under the name "ssh", and updateMenuState pushes values arriving the other way back into the
 * field. Pressing the button sends a KonfigDesktopGUIButtonMessage with id 0 and the stored block
 * coordinates to the server, and also runs the same handler on the client. Widgets are recreated
 * on every init, so resize carries the field's text across.
 */
package net.mcreator.hackertycoon.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import net.mcreator.hackertycoon.HackerTycoonMod;
import net.mcreator.hackertycoon.init.HackerTycoonModScreens;
import net.mcreator.hackertycoon.network.KonfigDesktopGUIButtonMessage;
import net.mcreator.hackertycoon.world.inventory.KonfigDesktopGUIMenu;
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

public class KonfigDesktopGUIScreen extends AbstractContainerScreen<KonfigDesktopGUIMenu> implements HackerTycoonModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set only while updateMenuState writes into the field, so the field's responder can tell a
	 * received value from user typing and does not send it straight back.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox ssh;
	private Button button_run;
	private static final ResourceLocation texture = new ResourceLocation("hacker_tycoon:textures/screens/konfig_desktop_gui.png");

	public KonfigDesktopGUIScreen(KonfigDesktopGUIMenu container, Inventory inventory, Component text) {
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
		// Only string states of element type 0 are applied; other types and unknown names are
		// ignored.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("ssh")) {
				ssh.m_94144_(stringState);
			}
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The field is drawn by hand here because m_7856_ registers it through m_7787_, not
		// through m_142416_ as it does the button.
		ssh.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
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
		// While the field has focus every key goes to it alone, so the container screen's own key
		// handling does not act on typed letters.
		if (ssh.m_93696_())
			return ssh.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// Resizing runs init again, which builds a fresh empty field, so the text is read before
		// and written back after.
		String ssh_value = ssh.m_94155_();
		super.m_6574_(minecraft, width, height);
		ssh.m_94144_(ssh_value);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.konfig_desktop_gui.label_konfig_desktop"), 53, 7, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		ssh = new EditBox(this.f_96547_, this.f_97735_ + 3, this.f_97736_ + 33, 120, 20, Component.m_237115_("gui.hacker_tycoon.konfig_desktop_gui.ssh"));
		ssh.m_94199_(8192);
		ssh.m_94151_(text -> {
			if (!menuStateUpdateActive)
				this.f_97732_.sendMenuStateUpdate(entity, 0, "ssh", text, false);
		});
		ssh.m_257771_(Component.m_237115_("gui.hacker_tycoon.konfig_desktop_gui.ssh"));
		this.m_7787_(this.ssh);
		button_run = Button.m_253074_(Component.m_237115_("gui.hacker_tycoon.konfig_desktop_gui.button_run"), e -> {
			HackerTycoonMod.PACKET_HANDLER.sendToServer(new KonfigDesktopGUIButtonMessage(0, x, y, z));
			KonfigDesktopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 127, this.f_97736_ + 33, 40, 20).m_253136_();
		this.m_142416_(button_run);
	}

	@Override
	protected void m_181908_() {
		super.m_181908_();
		ssh.m_94120_();
	}
}

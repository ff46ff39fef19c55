/*
 * Client-side register screen for a RegisterMenu: two text fields and one button drawn over a
 * fixed background texture. Text typed into either field goes to the menu through
 * sendMenuStateUpdate. Values coming back from the menu are written into the fields by
 * updateMenuState, and the menuStateUpdateActive flag stops those writes from being sent out
 * again. The button sends a RegisterButtonMessage with index 0 to the server and also runs
 * handleButtonAction locally with the same arguments. The fields are only created in the init
 * override, so rendering, key handling, resizing and ticking all need init to have run first.
 */
package net.mcreator.hackertycoon.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import net.mcreator.hackertycoon.HackerTycoonMod;
import net.mcreator.hackertycoon.init.HackerTycoonModScreens;
import net.mcreator.hackertycoon.network.RegisterButtonMessage;
import net.mcreator.hackertycoon.world.inventory.RegisterMenu;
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

public class RegisterScreen extends AbstractContainerScreen<RegisterMenu> implements HackerTycoonModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is writing into a field. The field listeners check it so
	 * that a value received from the menu is not echoed back as a new update.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox Username;
	private EditBox Password;
	private Button button_reregister;
	private static final ResourceLocation BACKGROUND = new ResourceLocation("hacker_tycoon:textures/screens/register.png");

	public RegisterScreen(RegisterMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The coordinates and player are taken from the menu, so the button message carries the
		// same x, y and z the menu holds.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 176 by 166 pixels. The background draw uses these numbers both as the drawn
		// size and as the texture size, so the image is drawn whole and unscaled.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// Only element type 0 with a String state is handled. Any other type, any other state
		// class, or a name other than Username or Password is ignored.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("Username")) {
				Username.m_94144_(stringState);
			} else if (name.equals("Password")) {
				Password.m_94144_(stringState);
			}
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The fields were added with m_7787_ rather than m_142416_ like the button, so the parent
		// render does not draw them and they are drawn here by hand before the tooltip.
		Username.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Password.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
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
		// Escape closes the container for the local player and does not pass the key on.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused field takes every key except Escape, and its result is returned as is, so
		// those keys never reach the default container handling.
		if (Username.m_93696_()) {
			return Username.m_7933_(key, b, c);
		}
		if (Password.m_93696_()) {
			return Password.m_7933_(key, b, c);
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// The text is read before the parent resize, which runs init again and replaces both
		// fields with new empty ones. The saved text is then put back. Because
		// menuStateUpdateActive is false at this point, restoring the text also fires the
		// listeners and resends both values.
		String UsernameValue = Username.m_94155_();
		String PasswordValue = Password.m_94155_();
		super.m_6574_(minecraft, width, height);
		Username.m_94144_(UsernameValue);
		Password.m_94144_(PasswordValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.register.label_htdp_register"), 51, 7, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		Username = new EditBox(this.f_96547_, this.f_97735_ + 27, this.f_97736_ + 40, 120, 20, Component.m_237115_("gui.hacker_tycoon.register.Username"));
		Username.m_94199_(8192);
		// Each change is sent with element type 0 under the name Username, which is the same pair
		// that updateMenuState matches on the way back.
		Username.m_94151_(content -> {
			if (!menuStateUpdateActive)
				this.f_97732_.sendMenuStateUpdate(entity, 0, "Username", content, false);
		});
		Username.m_257771_(Component.m_237115_("gui.hacker_tycoon.register.Username"));
		this.m_7787_(this.Username);
		Password = new EditBox(this.f_96547_, this.f_97735_ + 27, this.f_97736_ + 87, 120, 20, Component.m_237115_("gui.hacker_tycoon.register.Password"));
		Password.m_94199_(8192);
		Password.m_94151_(content -> {
			if (!menuStateUpdateActive)
				this.f_97732_.sendMenuStateUpdate(entity, 0, "Password", content, false);
		});
		Password.m_257771_(Component.m_237115_("gui.hacker_tycoon.register.Password"));
		this.m_7787_(this.Password);
		// Index 0 is used both in the server message and in the local handleButtonAction call, so
		// the two must keep the same value.
		button_reregister = Button.m_253074_(Component.m_237115_("gui.hacker_tycoon.register.button_reregister"), e -> {
			HackerTycoonMod.PACKET_HANDLER.sendToServer(new RegisterButtonMessage(0, x, y, z));
			RegisterButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 39, this.f_97736_ + 120, 90, 20).m_253136_();
		this.m_142416_(button_reregister);
	}

	@Override
	protected void m_181908_() {
		super.m_181908_();
		// The fields are ticked here because, as plain widgets, they are not otherwise driven by
		// this screen's tick.
		Username.m_94120_();
		Password.m_94120_();
	}
}

/*
 * A client screen for a terminal container: it draws a fixed-size textured panel with one title
 * label, one text field and one Enter button. Text changes reported to the field's responder go to
 * the menu's sendMenuStateUpdate under the name "input". updateMenuState writes text coming back
 * from the menu and raises menuStateUpdateActive so that text is not sent out again. Clicking the
 * button sends a TerminalGuiButtonMessage with id 0 and the container's x, y, z to the server and
 * also runs handleButtonAction locally. m_7856_ must create the field before the drawing, key,
 * resize and tick overrides run, since they all dereference it.
 */
package net.mcreator.hackertycoon.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import net.mcreator.hackertycoon.HackerTycoonMod;
import net.mcreator.hackertycoon.init.HackerTycoonModScreens;
import net.mcreator.hackertycoon.network.TerminalGuiButtonMessage;
import net.mcreator.hackertycoon.world.inventory.TerminalGuiMenu;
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

public class TerminalGuiScreen extends AbstractContainerScreen<TerminalGuiMenu> implements HackerTycoonModScreens.ScreenAccessor {
	private final static ResourceLocation BACKGROUND = new ResourceLocation("hacker_tycoon:textures/screens/terminal_gui.png");

	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Raised only while updateMenuState runs. The responder set in m_7856_ checks it, so text
	 * written into the field from the menu is not echoed back as a new update.
	 */
	private boolean menuStateUpdateActive = false;

	private EditBox input;
	private Button button_enter;

	public TerminalGuiScreen(TerminalGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both values set the panel size and are also passed twice to m_280163_ in m_7286_. The
		// widget offsets in m_7856_ assume them: for example 142 + 20 = 162 fits inside the 166
		// height.
		f_97726_ = 186;
		f_97727_ = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// Only element type 0 with a String state is applied, and only to the name "input". Any
		// other combination is ignored, though the flag is still raised and cleared.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("input"))
				input.m_94144_(stringState);
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The field is drawn after the superclass pass, so it appears over whatever that pass
		// draws.
		input.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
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
		// Escape closes the container even while the text field has focus, so typing cannot
		// swallow it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While the field reports m_93696_ true, it receives every key except Escape and the
		// superclass never sees them.
		if (input.m_93696_())
			return input.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// The text is read before the superclass call and written back after it, so the typed
		// value survives even if the field is rebuilt by m_7856_.
		String inputValue = input.m_94155_();
		super.m_6574_(minecraft, width, height);
		input.m_94144_(inputValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These label coordinates carry no f_97735_/f_97736_ offset, unlike the widget positions
		// in m_7856_.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.terminal_gui.label_terminal"), 65, 7, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Positions are offsets from the panel corner f_97735_, f_97736_ that m_7286_ also uses.
		// In the 186-wide panel the field spans x 2 to 121 and the button x 128 to 182, both at y
		// 142 to 162.
		input = new EditBox(this.f_96547_, this.f_97735_ + 2, this.f_97736_ + 142, 119, 20, Component.m_237115_("gui.hacker_tycoon.terminal_gui.input"));
		input.m_94199_(8192);
		input.m_94151_(content -> {
			if (!menuStateUpdateActive)
				f_97732_.sendMenuStateUpdate(entity, 0, "input", content, false);
		});
		input.m_257771_(Component.m_237115_("gui.hacker_tycoon.terminal_gui.input"));
		this.m_7787_(this.input);

		button_enter = Button.m_253074_(Component.m_237115_("gui.hacker_tycoon.terminal_gui.button_enter"), e -> {
			// The server gets button id 0 with the container coordinates, and the same values are
			// also handled directly on the client.
			HackerTycoonMod.PACKET_HANDLER.sendToServer(new TerminalGuiButtonMessage(0, x, y, z));
			TerminalGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 128, this.f_97736_ + 142, 54, 20).m_253136_();
		this.m_142416_(button_enter);
	}

	@Override
	protected void m_181908_() {
		super.m_181908_();
		// Every EditBox the screen owns is forwarded this call. A new field needs the same
		// handling here and in the draw, key, resize and updateMenuState overrides.
		input.m_94120_();
	}
}

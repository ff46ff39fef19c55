/*
 * A client screen for a panel with two text fields, "promo" and "endpoint", each paired with its
 * own submit button, plus three labels over a 190 by 166 background. Edits in either field are
 * forwarded to the menu's sendMenuStateUpdate under that field's name. updateMenuState routes
 * incoming values back to the matching field by name, with menuStateUpdateActive set to keep them
 * from being sent out again. The two buttons differ only in the id they pass: 0 for button_submit
 * and 1 for button_submit1. Each sends a TestUserPanelGuiButtonMessage to the server and calls
 * handleButtonAction locally. Both fields are created in m_7856_, and the draw, key, resize and
 * tick overrides expect them to exist.
 */
package net.mcreator.hackertycoon.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import net.mcreator.hackertycoon.HackerTycoonMod;
import net.mcreator.hackertycoon.init.HackerTycoonModScreens;
import net.mcreator.hackertycoon.network.TestUserPanelGuiButtonMessage;
import net.mcreator.hackertycoon.world.inventory.TestUserPanelGuiMenu;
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

public class TestUserPanelGuiScreen extends AbstractContainerScreen<TestUserPanelGuiMenu> implements HackerTycoonModScreens.ScreenAccessor {
	private final static ResourceLocation BACKGROUND = new ResourceLocation("hacker_tycoon:textures/screens/test_user_panel_gui.png");

	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Raised for the whole of updateMenuState. Both responders in m_7856_ check it, so neither
	 * field re-sends a value that arrived from the menu.
	 */
	private boolean menuStateUpdateActive = false;

	private EditBox promo;
	private EditBox endpoint;
	private Button button_submit;
	private Button button_submit1;

	public TestUserPanelGuiScreen(TestUserPanelGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size, also passed twice to m_280163_ when the background is drawn. The layout in
		// m_7856_ fits inside it: the rightmost widget, the promo field, ends at x 184 of 190.
		this.f_97726_ = 190;
		this.f_97727_ = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;
		// Only element type 0 with a String is applied. The name picks the field: "promo" or
		// "endpoint". Other names are ignored without error.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("promo")) {
				promo.m_94144_(stringState);
			} else if (name.equals("endpoint")) {
				endpoint.m_94144_(stringState);
			}
		}
		this.menuStateUpdateActive = false;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Both fields are drawn after super, so they appear over its output, with endpoint drawn
		// last.
		promo.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		endpoint.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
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
		// Escape closes the screen regardless of which field has focus.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Focus is checked in order, promo first. If both fields reported m_93696_ true, promo
		// would get the key and endpoint would not.
		if (promo.m_93696_())
			return promo.m_7933_(key, b, c);
		if (endpoint.m_93696_())
			return endpoint.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// Both values are captured before the superclass call and restored after, so neither field
		// loses its text even if m_7856_ rebuilds them.
		String promoValue = promo.m_94155_();
		String endpointValue = endpoint.m_94155_();
		super.m_6574_(minecraft, width, height);
		promo.m_94144_(promoValue);
		endpoint.m_94144_(endpointValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates carry no f_97735_/f_97736_ offset. The promo label at y 32 sits within
		// the promo field's rows 27 to 47, and the endpoint label at y 77 sits above its field,
		// which starts at y 92.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.test_user_panel_gui.label_testuser_panel"), 56, 4, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.test_user_panel_gui.label_promo_code"), 6, 32, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hacker_tycoon.test_user_panel_gui.label_enter_testuser_pack_endpoint"), 6, 77, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The promo field spans x 64 to 184 and y 27 to 47 from the panel corner. Its button sits
		// just below, at x 128 to 183 and y 51 to 71.
		promo = new EditBox(this.f_96547_, this.f_97735_ + 64, this.f_97736_ + 27, 120, 20, Component.m_237115_("gui.hacker_tycoon.test_user_panel_gui.promo"));
		promo.m_94199_(8192);
		promo.m_94151_(content -> {
			if (!menuStateUpdateActive)
				f_97732_.sendMenuStateUpdate(entity, 0, "promo", content, false);
		});
		promo.m_257771_(Component.m_237115_("gui.hacker_tycoon.test_user_panel_gui.promo"));
		this.m_7787_(this.promo);
		// The endpoint field spans x 6 to 126 on rows 92 to 112. Its button shares that row at x
		// 128 to 183, two pixels to the right.
		endpoint = new EditBox(this.f_96547_, this.f_97735_ + 6, this.f_97736_ + 92, 120, 20, Component.m_237115_("gui.hacker_tycoon.test_user_panel_gui.endpoint"));
		endpoint.m_94199_(8192);
		endpoint.m_94151_(content -> {
			if (!menuStateUpdateActive)
				f_97732_.sendMenuStateUpdate(entity, 0, "endpoint", content, false);
		});
		endpoint.m_257771_(Component.m_237115_("gui.hacker_tycoon.test_user_panel_gui.endpoint"));
		this.m_7787_(this.endpoint);

		button_submit = Button.m_253074_(Component.m_237115_("gui.hacker_tycoon.test_user_panel_gui.button_submit"), e -> {
			// The server receives id 0 and the container coordinates, and the same call is then
			// made locally through handleButtonAction.
			HackerTycoonMod.PACKET_HANDLER.sendToServer(new TestUserPanelGuiButtonMessage(0, x, y, z));
			TestUserPanelGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 128, this.f_97736_ + 51, 55, 20).m_253136_();
		this.m_142416_(button_submit);
		button_submit1 = Button.m_253074_(Component.m_237115_("gui.hacker_tycoon.test_user_panel_gui.button_submit1"), e -> {
			// Same path as the first button, but with id 1, which is what tells the two actions
			// apart downstream.
			HackerTycoonMod.PACKET_HANDLER.sendToServer(new TestUserPanelGuiButtonMessage(1, x, y, z));
			TestUserPanelGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 128, this.f_97736_ + 92, 55, 20).m_253136_();
		this.m_142416_(button_submit1);
	}

	@Override
	protected void m_181908_() {
		super.m_181908_();
		// Each EditBox is forwarded this call after super. A new field added in m_7856_ also needs
		// entries here and in the draw, key, resize and updateMenuState overrides.
		promo.m_94120_();
		endpoint.m_94120_();
	}
}

// Stand-in for Minecraft 1.20.1's ConfirmLinkScreen: asks whether to open a link and answers the callback.
package net.minecraft.client.gui.screens;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class ConfirmLinkScreen extends Screen {
	private final BooleanConsumer callback;
	private final String url;
	private final boolean trusted;

	public ConfirmLinkScreen(BooleanConsumer callback, String url, boolean trusted) {
		super(Component.m_237113_("Do you want to open the following website?"));
		this.callback = callback;
		this.url = url;
		this.trusted = trusted;
	}

	@Override
	protected void m_7856_() {
		// Only Yes and No here; Minecraft's screen also has a Copy to Clipboard button.
		m_142416_(Button.m_253074_(Component.m_237113_("Yes"), b -> callback.accept(true)).m_252987_(f_96543_ / 2 - 105, f_96544_ / 6 + 96, 100, 20).m_253136_());
		m_142416_(Button.m_253074_(Component.m_237113_("No"), b -> callback.accept(false)).m_252987_(f_96543_ / 2 + 5, f_96544_ / 6 + 96, 100, 20).m_253136_());
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
		super.m_88315_(graphics, mouseX, mouseY, partialTicks);
		centered(graphics, f_96539_, 70);
		centered(graphics, Component.m_237113_(url), 90);
		if (!trusted)
			centered(graphics, Component.m_237113_("Never open links from people that you don't trust!"), 110);
	}

	private void centered(GuiGraphics graphics, Component text, int y) {
		graphics.m_280614_(f_96547_, text, (f_96543_ - f_96547_.m_92852_(text)) / 2, y, 0xFFFFFF, true);
	}

	@Override
	public void m_7379_() {
		callback.accept(false);
	}
}

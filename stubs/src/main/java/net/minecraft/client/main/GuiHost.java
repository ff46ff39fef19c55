// Stand-in for the game's screen on the console (a host helper, not a game class): prints, clicks and types into screens.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;

public final class GuiHost {
	private GuiHost() {
	}

	public static String describe(Screen s) {
		GuiGraphics g = new GuiGraphics();
		s.m_88315_(g, -1, -1, 0);
		StringBuilder b = new StringBuilder("screen: " + s.getClass().getSimpleName() + " \"" + s.m_96636_().getString() + "\"\n");
		List<? extends GuiEventListener> children = s.m_6702_();
		for (int i = 0; i < children.size(); i++) {
			GuiEventListener c = children.get(i);
			b.append("  [").append(i).append("] ").append(widget(c));
			if (c instanceof AbstractWidget w && !w.f_93624_)
				b.append(" (hidden)");
			b.append('\n');
		}
		return b.append(describe(g)).toString();
	}

	public static String describe(GuiGraphics g) {
		List<GuiGraphics.Text> texts = new ArrayList<>(g.texts());
		texts.sort(Comparator.comparingInt(GuiGraphics.Text::y).thenComparingInt(GuiGraphics.Text::x));
		List<GuiGraphics.Text> runs = new ArrayList<>();
		for (GuiGraphics.Text t : texts) {
			GuiGraphics.Text last = runs.isEmpty() ? null : runs.get(runs.size() - 1);
			if (last != null && last.y() == t.y() && t.x() >= last.endX() && t.x() <= last.endX() + 2)
				runs.set(runs.size() - 1, new GuiGraphics.Text(last.x(), last.y(), t.endX(), last.text() + t.text()));
			else
				runs.add(t);
		}
		StringBuilder b = new StringBuilder("text:\n");
		for (GuiGraphics.Text t : runs)
			if (!t.text().isBlank())
				b.append("  (").append(t.x()).append(", ").append(t.y()).append(") ").append(t.text().strip()).append('\n');
		b.append("textures:\n");
		for (GuiGraphics.Blit t : g.textures())
			b.append("  ").append(t.texture()).append(' ').append(t.x()).append(' ').append(t.y()).append(' ').append(t.w()).append(' ').append(t.h()).append('\n');
		return b.toString();
	}

	public static String click(Screen s, int index) {
		GuiEventListener c = child(s, index);
		if (!(c instanceof AbstractWidget w))
			return "no widget " + index;
		if (!w.f_93624_ || !w.f_93623_)
			return "widget " + index + " is " + (w.f_93624_ ? "inactive" : "hidden");
		s.setFocused(w);
		if (w instanceof Button button) {
			button.m_5691_();
			return "pressed " + widget(w);
		}
		return "focused " + widget(w);
	}

	public static String type(Screen s, int index, String text) {
		if (!(child(s, index) instanceof EditBox box))
			return "widget " + index + " is no edit box";
		if (!box.f_93624_)
			return "widget " + index + " is hidden";
		s.setFocused(box);
		box.m_94144_(text);
		return "typed into " + widget(box);
	}

	private static GuiEventListener child(Screen s, int index) {
		List<? extends GuiEventListener> children = s.m_6702_();
		return index >= 0 && index < children.size() ? children.get(index) : null;
	}

	private static String widget(GuiEventListener c) {
		if (c instanceof EditBox e)
			return "editbox \"" + e.m_94155_() + "\"";
		if (c instanceof ImageButton i)
			return "image " + i.texture;
		if (c instanceof Button b)
			return "button \"" + b.m_6035_().getString() + "\"";
		return c.getClass().getSimpleName();
	}
}

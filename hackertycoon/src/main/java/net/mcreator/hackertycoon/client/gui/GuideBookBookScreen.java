/*
 * Draws an in-game guide book: a sidebar that lists categories and a page panel, laid out in a
 * fixed 420×330 design space that is scaled and centred to fit the window. On every frame m_88315_
 * recomputes the scale and origin, repaints everything and rebuilds the click-region list. m_6375_
 * then tests clicks against that list, so clicks always act on the most recently drawn layout.
 * Page text uses a small bracket-tag markup: parse turns it into styled runs, buildGlyphs splits
 * the runs into per-codepoint glyphs, wrapGlyphs breaks them into lines, and each glyph is drawn
 * separately so that links can carry their own regions. Navigation walks one flat order across the
 * categories of the static CATEGORIES table and skips empty categories, using the shared
 * categoryIndex, pageIndex and categoryMenuScroll fields.
 */
package net.mcreator.hackertycoon.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.ConfirmLinkScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;

import org.joml.Quaternionf;

/**
 * All content comes from the static CATEGORIES table. The only instance state is the selection,
 * the sidebar scroll, the layout scale and origin, and the per-frame click regions.
 */
public class GuideBookBookScreen extends Screen {

   /**
    * Delegates with the main hand, so both constructors reach the same super call with a literal
    * title.
    */
   public GuideBookBookScreen() {
      this(InteractionHand.MAIN_HAND);
   }

   public GuideBookBookScreen(InteractionHand hand) {
      // The title passed up is fixed text. The heading drawn in the sidebar is looked up
      // separately through translated("title", ...).
      super(Component.m_237113_("Guide Book"));
   }

   protected void m_7856_() {
   }

   public void m_86600_() {
   }

   public boolean m_7043_() {
      return false;
   }

   /**
    * When the key matches the client option binding f_92092_, this calls m_7379_ and reports the
    * key as handled. The null check on f_96541_ keeps that lookup from running without the
    * reference, and every other key goes to the superclass.
    */
   public boolean m_7933_(int key, int scanCode, int modifiers) {
      if (this.f_96541_ != null && this.f_96541_.f_91066_.f_92092_.m_90832_(key, scanCode)) {
         this.m_7379_();
         return true;
      } else {
         return super.m_7933_(key, scanCode, modifiers);
      }
   }

   public void m_7379_() {
      super.m_7379_();
   }

   public void m_280273_(GuiGraphics graphics) {
      // Covers the whole screen in one translucent dark colour. m_88315_ calls this first, so all
      // later fills and text are painted on top of it.
      graphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0xB0100D0B);
   }

   /**
    * Design-space layout. Padding 5, sidebar 140, gap 14 and page 256 add up to 415, and the
    * trailing padding of 5 gives DESIGN_W 420. Vertically, 5 + 320 + 5 gives DESIGN_H 330. All
    * drawing coordinates below are in this space and are mapped through sx, sy and sd.
    */
   private static final int PAGE_W = 256;
   private static final int PAGE_H = 320;
   private static final int SIDEBAR_W = 140;
   private static final int GAP_W = 14;
   private static final int PAD = 5;
   private static final int CONTENT_W = 410;
   private static final int DESIGN_W = 420;
   private static final int DESIGN_H = 330;
   /**
    * Markup size is divided by 9 to get a glyph scale, so the default 12 draws text at about 1.33
    * times before layout scaling.
    */
   private static final int DEFAULT_SIZE = 12;
   /**
    * At most this many category rows are visible. Longer lists scroll through categoryMenuScroll.
    */
   private static final int CATEGORY_ROWS = 11;
   private static final boolean HIDE_NEXT_ARROW_AT_CATEGORY_END = false;
   /**
    * Group 1 captures the leading slash of a closing tag, group 2 one of the ten known names, and
    * group 3 an optional argument after '=' up to the first ']'. Tags match in any letter case.
    * Bracketed text with any other name does not match and is drawn literally.
    */
   private static final Pattern TAG_PATTERN = Pattern.compile("\\[(/?)(b|i|u|s|obf|size|color|url|page|align)(?:=([^\\]]+))?\\]", Pattern.CASE_INSENSITIVE);

   /**
    * Rebuilt on every render, in screen pixels. m_6375_ tests clicks against whatever the latest
    * frame added.
    */
   private final List<ClickRegion> clickRegions = new ArrayList<>();
   /**
    * Indexes into CATEGORIES and into that category's pages. currentPage clamps both and writes
    * them back, so out-of-range values are tolerated.
    */
   private int categoryIndex = 0;
   private int pageIndex = 0;
   /**
    * Index of the first visible category row, kept in [0, CATEGORIES.length − CATEGORY_ROWS] by
    * scrollCategories.
    */
   private int categoryMenuScroll = 0;
   /**
    * The design-to-screen factor and the screen origin of the design box are written by
    * updateLayout at the start of each render and read by every coordinate helper.
    */
   private float uiScale = 1.0F;
   private int originX = 0;
   private int originY = 0;

   public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
      this.m_280273_(graphics);
      // The previous frame's regions are dropped before drawing, so each element re-registers at
      // its current scaled position.
      this.clickRegions.clear();
      // Scale and origin must be fresh before the first fillD, because every helper below maps
      // coordinates through them.
      this.updateLayout();
      int startX = PAD;
      // The page sits after the sidebar and the gap, at 5 + 140 + 14 = 159 design units.
      int pageX = startX + SIDEBAR_W + GAP_W;
      int pageY = PAD;
      int sideY = PAD;
      // The sidebar is an outer frame plus an inset panel that is PAD smaller on each side. The
      // page gets a 3-unit border drawn under its light fill.
      this.fillD(graphics, startX, sideY, startX + SIDEBAR_W, sideY + PAGE_H, 0xEE28231F);
      this.fillD(graphics, startX + PAD, sideY + PAD, startX + SIDEBAR_W - PAD, sideY + PAGE_H - PAD, 0xFF342D27);
      this.fillD(graphics, pageX - 3, pageY - 3, pageX + PAGE_W + 3, pageY + PAGE_H + 3, 0xFF6C5033);
      this.fillD(graphics, pageX, pageY, pageX + PAGE_W, pageY + PAGE_H, 0xFFFFF4D6);
      this.drawCenteredD(graphics, Component.m_237113_(translated("title", "Guide Book")), startX + SIDEBAR_W / 2, sideY + 16, 0xFFFFE5B8);
      // The list starts 13 units inside the sidebar and 42 below its top, and is 114 units wide.
      // categoryMenuContains mirrors these bounds for wheel input.
      this.renderCategories(graphics, startX + 13, sideY + 42, SIDEBAR_W - 26);
      Page page = this.currentPage();
      // With no categories, or an empty selected category, only a placeholder is drawn. The method
      // returns before navigation, so no counter, no arrows and no nav regions appear.
      if (page == null) {
         this.drawCenteredD(graphics, Component.m_237113_("No pages"), pageX + PAGE_W / 2, pageY + 32, 0xFF4B3929);
         return;
      }
      if (page.showTitle) {
         this.renderTitle(graphics, page.titleDesign, pageX, pageY);
      }
      // Elements draw in array order, so later ones paint over earlier ones. Their regions are
      // also found first by the reverse scan in m_6375_.
      for (VisualElement element : page.elements) {
         this.renderElement(graphics, element, pageX, pageY);
      }
      // Navigation runs last, so fallback arrows and the page counter sit above page content.
      this.renderNavigation(graphics, pageX, pageY);
   }

   private void updateLayout() {
      float availableW = Math.max(1.0F, this.f_96543_ - 6.0F);
      float availableH = Math.max(1.0F, this.f_96544_ - 6.0F);
      // The scale is the smaller of the two fit ratios, capped at 1 so the book never grows past
      // its design size, and floored at 0.05. For a 480×270 screen the ratios are 474/420 ≈ 1.13
      // and 264/330 = 0.8, so uiScale is 0.8.
      this.uiScale = Math.max(0.05F, Math.min(1.0F, Math.min(availableW / DESIGN_W, availableH / DESIGN_H)));
      // The scaled box is centred, and neither origin goes below 3. In the 480×270 example,
      // originX = round((480 − 336)/2) = 72 and originY = max(3, round((270 − 264)/2)) = 3.
      this.originX = Math.max(PAD - 2, Math.round((this.f_96543_ - DESIGN_W * this.uiScale) / 2.0F));
      this.originY = Math.max(PAD - 2, Math.round((this.f_96544_ - DESIGN_H * this.uiScale) / 2.0F));
   }

   /**
    * Maps a design coordinate to a screen pixel by scaling from the design origin and adding the
    * centred origin. Rounding happens per coordinate, so sizes are taken as the difference of two
    * mapped edges, as addClickRegion does.
    */
   private int sx(int designX) {
      return this.originX + Math.round(designX * this.uiScale);
   }

   private int sy(int designY) {
      return this.originY + Math.round(designY * this.uiScale);
   }

   /**
    * Scales a length with a floor of one pixel. It is used for border thickness, so thin lines
    * never vanish at small scales.
    */
   private int sd(int designSize) {
      return Math.max(1, Math.round(designSize * this.uiScale));
   }

   private void fillD(GuiGraphics graphics, int x1, int y1, int x2, int y2, int color) {
      // Both corners are mapped separately, so fills that share an edge in design space also share
      // it on screen.
      graphics.m_280509_(this.sx(x1), this.sy(y1), this.sx(x2), this.sy(y2), color);
   }

   /**
    * Snaps a requested text scale so that requested × guiScale is a whole number, then divides
    * back. guiScale is read from the client window and floored at 1. For a request of 0.8 at
    * guiScale 2, round(1.6) = 2 gives 1.0. At guiScale 3, round(2.4) = 2 gives about 0.667. Tiny
    * requests still yield one physical unit.
    */
   private float crispTextScale(float requested) {
      double guiScale = Math.max(1.0D, Minecraft.m_91087_().m_91268_().m_85449_());
      int physicalScale = Math.max(1, (int)Math.round(Math.max(0.05F, requested) * guiScale));
      return (float)(physicalScale / guiScale);
   }

   private void drawTextD(GuiGraphics graphics, Component text, int x, int y, int color) {
      // The mapped design point and the snapped uiScale are both applied to the pose stack inside
      // the m_85836_/m_85849_ pair, so the text itself is drawn at local 0,0.
      float scale = this.crispTextScale(this.uiScale);
      PoseStack pose = graphics.m_280168_();
      pose.m_85836_();
      pose.m_252880_(this.sx(x), this.sy(y), 0.0F);
      pose.m_85841_(scale, scale, 1.0F);
      graphics.m_280614_(this.f_96547_, text, 0, 0, color, false);
      pose.m_85849_();
   }

   private void drawCenteredD(GuiGraphics graphics, Component text, int centerX, int y, int color) {
      float scale = this.crispTextScale(this.uiScale);
      PoseStack pose = graphics.m_280168_();
      pose.m_85836_();
      pose.m_252880_(this.sx(centerX), this.sy(y), 0.0F);
      pose.m_85841_(scale, scale, 1.0F);
      // The text is shifted left by half its width in unscaled font units, and the pose scale
      // shrinks that shift along with the glyphs. The centre therefore stays at centerX at any
      // scale.
      graphics.m_280614_(this.f_96547_, text, -this.f_96547_.m_92852_(text) / 2, 0, color, false);
      pose.m_85849_();
   }

   /**
    * Turns a design rectangle into a screen rectangle from its mapped edges. Width and height are
    * kept at least 1, so a zero-size area still registers.
    */
   private void addClickRegion(int x, int y, int w, int h, String type, String target) {
      int rx = this.sx(x);
      int ry = this.sy(y);
      int rw = Math.max(1, this.sx(x + w) - rx);
      int rh = Math.max(1, this.sy(y + h) - ry);
      this.clickRegions.add(new ClickRegion(rx, ry, rw, rh, type, target));
   }

   /**
    * For rectangles already in screen pixels, such as the per-glyph link areas from
    * renderRichTextBlock.
    */
   private void addScreenClickRegion(int x, int y, int w, int h, String type, String target) {
      this.clickRegions.add(new ClickRegion(x, y, Math.max(1, w), Math.max(1, h), type, target));
   }

   /**
    * Maps the box to screen edges and keeps at least one pixel in each direction. Every caller
    * closes it with m_280618_ once the clipped drawing is done.
    */
   private void enableDesignScissor(GuiGraphics graphics, int x, int y, int w, int h) {
      int x1 = this.sx(x);
      int y1 = this.sy(y);
      int x2 = this.sx(x + w);
      int y2 = this.sy(y + h);
      graphics.m_280588_(x1, y1, Math.max(x1 + 1, x2), Math.max(y1 + 1, y2));
   }

   private void renderCategories(GuiGraphics graphics, int x, int y, int w) {
      // Must match the row height used by categoryMenuContains, or wheel hits and drawn rows drift
      // apart.
      final int ROW_H = 23;
      if (CATEGORIES.length == 0) {
         this.drawTextD(graphics, Component.m_237113_("No categories"), x, y, 0xFFFFE8B8);
         return;
      }
      // Re-clamps the scroll on every frame, because selection methods first write the raw
      // category index into it.
      this.scrollCategories(0);
      // With the three shown categories, rows is 3 and no scrollbar is drawn.
      int rows = Math.min(CATEGORY_ROWS, CATEGORIES.length);
      this.fillD(graphics, x - 4, y - 4, x + w + 4, y - 4 + rows * ROW_H, 0xFF342D27);
      for (int row = 0; row < rows; row++) {
         // The index stays in range: the scroll is at most length − CATEGORY_ROWS, and when there
         // are fewer categories than rows the scroll is 0 and rows equals the length.
         int index = this.categoryMenuScroll + row;
         Category category = CATEGORIES[index];
         int cy = y + row * ROW_H;
         if (index == this.categoryIndex) {
            this.fillD(graphics, x - 3, cy - 4, x + w - 5, cy + 15, 0xFF5C4A3A);
         }
         // Each name is clipped to a box 8 units narrower than the row and 18 high, so long names
         // are cut instead of running into the scrollbar column.
         this.enableDesignScissor(graphics, x, cy - 2, Math.max(1, w - 8), 18);
         this.drawTextD(graphics, Component.m_237113_(translated("category." + category.id, category.name)), x, cy, 0xFFFFE8B8);
         graphics.m_280618_();
         // The whole row, including its 4-unit margin, is clickable. The target is the category
         // id, resolved by selectCategoryById.
         this.addClickRegion(x - 4, cy - 4, w + 8, ROW_H, "category", category.id);
      }
      if (CATEGORIES.length > rows && rows > 0) {
         int track = rows * ROW_H;
         // The thumb length is proportional to the visible share, with a minimum of 6. With 20
         // categories the track is 253, the thumb is max(6, 253·11/20) = 139 and the offset is
         // (253 − 139)·scroll/9, so at scroll 9 the thumb touches the track bottom.
         int thumb = Math.max(6, track * rows / CATEGORIES.length);
         int offset = (track - thumb) * this.categoryMenuScroll / Math.max(1, CATEGORIES.length - rows);
         this.fillD(graphics, x + w, y - 4, x + w + 3, y - 4 + track, 0xFF5C4A3A);
         this.fillD(graphics, x + w, y - 4 + offset, x + w + 3, y - 4 + offset + thumb, 0xFFD7C4A5);
      }
   }

   private void scrollCategories(int delta) {
      // Clamps to [0, max(0, length − CATEGORY_ROWS)]. A delta of 0 only re-clamps. With fewer
      // categories than rows, the result is always 0.
      this.categoryMenuScroll = Math.max(0, Math.min(this.categoryMenuScroll + delta, Math.max(0, CATEGORIES.length - CATEGORY_ROWS)));
   }

   /**
    * The design bounds run from 14 to 136 across and from 43 down by visible rows × 23, the same
    * area renderCategories fills. They are compared with screen mouse coordinates through sx and
    * sy.
    */
   private boolean categoryMenuContains(double mouseX, double mouseY) {
      final int left = PAD + 9;
      final int top = PAD + 38;
      final int ROW_H = 23;
      return mouseX >= this.sx(left) && mouseX < this.sx(left + SIDEBAR_W - 18) && mouseY >= this.sy(top) && mouseY < this.sy(top + Math.min(CATEGORY_ROWS, CATEGORIES.length) * ROW_H);
   }

   public boolean m_6050_(double mouseX, double mouseY, double deltaY) {
      if (this.categoryMenuContains(mouseX, mouseY)) {
         // A positive deltaY moves the list one row toward the top and a negative one moves it one
         // row toward the end. The event is consumed inside the menu even when deltaY is 0.
         this.scrollCategories(deltaY > 0.0D ? -1 : deltaY < 0.0D ? 1 : 0);
         return true;
      }
      return super.m_6050_(mouseX, mouseY, deltaY);
   }

   private void renderTitle(GuiGraphics graphics, Title title, int pageX, int pageY) {
      int x = pageX + title.x;
      int y = pageY + title.y;
      this.enableDesignScissor(graphics, x, y, title.width, title.height);
      // For any nonzero rotation, wrap width and height are swapped, because rotated text runs
      // along the box height. The clip stays the unrotated title rectangle.
      boolean rotated = title.rotation != 0;
      // Title text is looked up under page.<id>, with the stored content as the fallback.
      this.renderRichTextBlock(graphics, translated("page." + this.currentPage().id, title.content), x, y, rotated ? title.height : title.width, rotated ? title.width : title.height, title.align, title.rotation);
      graphics.m_280618_();
      // The bar is drawn after the clip is released, so it can lie outside the title box. A
      // malformed colour falls back to the default tan.
      if (title.barVisible) {
         this.fillD(graphics, pageX + title.barX, pageY + title.barY, pageX + title.barX + title.barWidth, pageY + title.barY + title.barHeight, parseHexColor(title.barColor, 0xFFDDCDAA));
      }
   }

   private void renderElement(GuiGraphics graphics, VisualElement element, int pageX, int pageY) {
      int x = pageX + element.x;
      int y = pageY + element.y;
      // Element width and height are floored at 1. An unknown type falls through the switch and
      // draws nothing.
      int w = Math.max(1, element.width);
      int h = Math.max(1, element.height);
      switch (element.type) {
         case "TEXT":
            this.enableDesignScissor(graphics, x, y, w, h);
            this.renderRichTextBlock(graphics, translated(element.translationKey, element.content), x, y, w, h, element.align);
            graphics.m_280618_();
            break;
         case "IMAGE":
            this.renderImage(graphics, element.mediaName, x, y, w, h);
            break;
         case "GIF":
            // A GIF is drawn like an IMAGE, using the frame name currentFrame picks for the
            // current time.
            this.renderImage(graphics, this.currentFrame(element), x, y, w, h);
            break;
         case "BUTTON":
            this.renderButton(graphics, element, x, y, w, h);
            // A button with a blank targetPageId is a category link using targetCategoryId.
            // Otherwise it jumps to the page id, through the same lookups that sidebar rows and
            // rich-text page links use.
            this.addClickRegion(x, y, w, h, element.targetPageId.isBlank() ? "category" : "page", element.targetPageId.isBlank() ? element.targetCategoryId : element.targetPageId);
            break;
         case "NAV_PREV":
            // Element arrows are drawn and clickable only when a move in that direction exists.
            // The very first page shows no back arrow and the very last page no forward arrow.
            if (this.canAdvance(-1)) {
               this.renderNavigationArrow(graphics, element, x, y, w, h, false);
               this.addClickRegion(x, y, w, h, "nav", "prev");
            }
            break;
         case "NAV_NEXT":
            if (this.canAdvance(1)) {
               this.renderNavigationArrow(graphics, element, x, y, w, h, true);
               this.addClickRegion(x, y, w, h, "nav", "next");
            }
            break;
      }
   }

   private void renderButton(GuiGraphics graphics, VisualElement element, int x, int y, int w, int h) {
      int bg = parseHexColor(element.buttonBackgroundColor, 0xFF8A6846);
      int border = parseHexColor(element.buttonBorderColor, 0xFF6D5237);
      int textColor = parseHexColor(element.buttonTextColor, 0xFFFFEDC5);
      boolean hasImage = element.buttonImageName != null && !element.buttonImageName.isBlank();
      // The image fills the whole button when the mode is BACKGROUND or the style is IMAGE. It is
      // drawn before the frame so borders sit on top.
      boolean backgroundImage = hasImage && ("BACKGROUND".equals(element.buttonImageMode) || "IMAGE".equals(element.buttonStyle));
      if (backgroundImage) {
         this.renderResourceImage(graphics, element.buttonImageName, element.buttonImageType, x, y, w, h);
      }
      // FLAT and IMAGE fill with the background colour and add a 1-unit border. OUTLINE draws only
      // a 2-unit border, and TRANSPARENT draws nothing. Any other style, CLASSIC included, fills
      // with the border colour and then a background inset by 2 units. A background image replaces
      // the fills in every case, leaving only borders.
      switch (element.buttonStyle) {
         case "FLAT":
            if (!backgroundImage) {
               this.fillD(graphics, x, y, x + w, y + h, bg);
            }
            this.drawButtonBorder(graphics, x, y, w, h, border, 1);
            break;
         case "OUTLINE":
            this.drawButtonBorder(graphics, x, y, w, h, border, 2);
            break;
         case "TRANSPARENT":
            break;
         case "IMAGE":
            if (!backgroundImage) {
               this.fillD(graphics, x, y, x + w, y + h, bg);
            }
            this.drawButtonBorder(graphics, x, y, w, h, border, 1);
            break;
         default:
            if (!backgroundImage) {
               this.fillD(graphics, x, y, x + w, y + h, border);
               // The inset is skipped on tiny buttons, where x + 2 would reach past x + w − 2.
               if (w > 4 && h > 4) {
                  this.fillD(graphics, x + 2, y + 2, x + w - 2, y + h - 2, bg);
               }
            } else {
               this.drawButtonBorder(graphics, x, y, w, h, border, 1);
            }
      }
      // The label area leaves 4 design units of padding on each side.
      int textLeft = x + 4;
      int textRight = x + w - 4;
      if (hasImage && "ICON_LEFT".equals(element.buttonImageMode)) {
         // The icon is square: min(24, w/3), capped at h − 6 and floored at 4. A 90×20 button gets
         // min(14, 24, 30) = 14, centred vertically, and its label area then starts 18 units
         // further right.
         int icon = Math.max(4, Math.min(h - 6, Math.min(24, w / 3)));
         int iy = y + Math.max(2, (h - icon) / 2);
         this.renderResourceImage(graphics, element.buttonImageName, element.buttonImageType, x + 4, iy, icon, icon);
         textLeft += icon + 4;
      }
      // The label is translated under the element's key, with "Button" used when no label is
      // stored.
      Component label = Component.m_237113_(translated(element.translationKey, element.label == null ? "Button" : element.label));
      int available = Math.max(1, textRight - textLeft);
      float labelScale = this.crispTextScale(this.uiScale);
      // The label's screen width is divided by uiScale to bring it back to design units, so it can
      // be compared with the design-space text area.
      int logicalLabelWidth = Math.max(1, Math.round(this.f_96547_.m_92852_(label) * labelScale / Math.max(0.05F, this.uiScale)));
      int center = textLeft + available / 2;
      // A label that fits is centred in the area. A wider one is placed half its width past
      // textLeft, so its left edge stays at textLeft and it overflows only to the right.
      if (logicalLabelWidth > available) {
         center = textLeft + logicalLabelWidth / 2;
      }
      // Centres vertically against a line taken as 9 units tall, never closer than 2 units to the
      // top.
      this.drawCenteredD(graphics, label, center, y + Math.max(2, (h - 9) / 2), textColor);
   }

   private void drawButtonBorder(GuiGraphics graphics, int x, int y, int w, int h, int color, int thickness) {
      // Works in screen pixels. The right and bottom edges are kept at least one pixel past the
      // left and top.
      int left = this.sx(x), top = this.sy(y), right = Math.max(left + 1, this.sx(x + w)), bottom = Math.max(top + 1, this.sy(y + h));
      // Thickness is scaled, then limited to the smaller side, so strips never cross the opposite
      // edge. A 1-pixel-wide button gets edge 1.
      int edge = Math.min(Math.max(1, this.sd(thickness)), Math.min(right - left, bottom - top));
      // The four strips are top, bottom, left and right. The corners are painted twice with the
      // same colour.
      graphics.m_280509_(left, top, right, top + edge, color);
      graphics.m_280509_(left, bottom - edge, right, bottom, color);
      graphics.m_280509_(left, top, left + edge, bottom, color);
      graphics.m_280509_(right - edge, top, right, bottom, color);
   }

   /**
    * Accepts only '#' plus six hex digits and forces full alpha. "#fff", "red" or null return the
    * fallback, and the catch returns it on any parse failure too.
    */
   private static int parseHexColor(String value, int fallback) {
      try {
         if (value == null || !value.matches("#[0-9a-fA-F]{6}"))
            return fallback;
         return 0xFF000000 | Integer.parseInt(value.substring(1), 16);
      } catch (Exception ignored) {
         return fallback;
      }
   }

   private void renderImage(GuiGraphics graphics, String name, int x, int y, int w, int h) {
      // Plain images resolve under the screens folder unless the name carries its own folder
      // prefix.
      this.renderResourceImage(graphics, name, "SCREEN", x, y, w, h);
   }

   /**
    * With no frames this returns an empty name, which textureResource rejects, so nothing is
    * drawn.
    */
   private String currentFrame(VisualElement element) {
      if (element.frames.length == 0) {
         return "";
      }
      // Frame delay is floored at 20 ms. With a delay of 100, four frames and a clock of 12345 ms,
      // the tick is 123 and 123 % 4 picks frame 3.
      long frame = System.currentTimeMillis() / Math.max(20, element.frameDelay);
      return element.frames[(int)(frame % element.frames.length)];
   }

   /**
    * Turns a media name into "namespace:path", or null when it cannot be used. "logo" with type
    * SCREEN gives hacker_tycoon:textures/screens/logo.png, and "item/chip" gives
    * hacker_tycoon:textures/item/chip.png.
    */
   private static String textureResource(String name, String typeName) {
      if (name == null || name.isBlank()) {
         return null;
      }
      String namespace = "hacker_tycoon";
      String path = name.trim().replace('\\', '/');
      // The first colon splits off a namespace, so "mymod:icon" keeps "mymod" and resolves only
      // "icon" as the path.
      int colon = path.indexOf(':');
      if (colon >= 0) {
         namespace = path.substring(0, colon);
         path = path.substring(colon + 1);
      }
      // An empty path or one starting with '/' is refused before any prefixing.
      if (path.isBlank() || path.startsWith("/")) {
         return null;
      }
      // A null type counts as SCREEN. Any unknown type also maps to the screens folder.
      String folder = switch (typeName == null ? "SCREEN" : typeName) {
         case "ITEM" -> "item";
         case "BLOCK" -> "block";
         default -> "screens";
      };
      // A path already under textures/ is used as is. Bare item/, block/ or screens/ paths only
      // gain the textures/ prefix, and anything else goes into the type's folder.
      if (path.startsWith("textures/")) {
         // already a full texture path
      } else if (path.startsWith("item/") || path.startsWith("block/") || path.startsWith("screens/")) {
         path = "textures/" + path;
      } else {
         path = "textures/" + folder + "/" + path;
      }
      if (!path.endsWith(".png")) {
         path = path + ".png";
      }
      // Only lowercase letters, digits and a few punctuation marks pass. Names with capitals or
      // spaces yield null, and the image is skipped.
      if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9/._-]+")) {
         return null;
      }
      // The split keeps trailing empties because of the -1 limit, so "a//b", a trailing slash, "."
      // and ".." segments all return null.
      for (String segment : path.split("/", -1)) {
         if (segment.isEmpty() || ".".equals(segment) || "..".equals(segment)) {
            return null;
         }
      }
      return namespace + ":" + path;
   }

   private void renderResourceImage(GuiGraphics graphics, String name, String typeName, int x, int y, int w, int h) {
      String resource = textureResource(name, typeName);
      // Nothing is drawn when the name does not resolve.
      if (resource == null) {
         return;
      }
      // Splitting at the first colon works because textureResource always returns exactly
      // "namespace:path" with a namespace free of colons.
      int colon = resource.indexOf(':');
      ResourceLocation texture = new ResourceLocation(resource.substring(0, colon), resource.substring(colon + 1));
      int rx = this.sx(x), ry = this.sy(y);
      // The mapped size is passed both as the drawn size and as the final two arguments of
      // m_280163_.
      int rw = Math.max(1, this.sx(x + w) - rx), rh = Math.max(1, this.sy(y + h) - ry);
      graphics.m_280163_(texture, rx, ry, 0.0F, 0.0F, rw, rh, rw, rh);
   }

   private void renderNavigation(GuiGraphics graphics, int pageX, int pageY) {
      Page page = this.currentPage();
      if (page != null) {
         // Fallback arrows are added only when the page defines no NAV element of that kind. Every
         // shown page defines both, so with this table only the counter is drawn here.
         if (this.canAdvance(-1) && !this.hasNavigationElement(page, "NAV_PREV")) {
            VisualElement fallback = this.defaultNavigationElement(false);
            this.renderNavigationArrow(graphics, fallback, pageX + fallback.x, pageY + fallback.y, fallback.width, fallback.height, false);
            this.addClickRegion(pageX + fallback.x, pageY + fallback.y, fallback.width, fallback.height, "nav", "prev");
         }
         if (this.canAdvance(1) && !this.hasNavigationElement(page, "NAV_NEXT")) {
            VisualElement fallback = this.defaultNavigationElement(true);
            this.renderNavigationArrow(graphics, fallback, pageX + fallback.x, pageY + fallback.y, fallback.width, fallback.height, true);
            this.addClickRegion(pageX + fallback.x, pageY + fallback.y, fallback.width, fallback.height, "nav", "next");
         }
      }
      // The counter shows the position within the current category. The second of three "Real
      // Hacking" pages reads "2 / 3", not a book-wide number.
      this.drawCenteredD(graphics, Component.m_237113_((this.pageIndex + 1) + " / " + (CATEGORIES[this.categoryIndex].pages.length)), pageX + PAGE_W / 2, pageY + PAGE_H - 14, 0xFF806B52);
   }

   /**
    * Matches on the element type string, so a page with a NAV element suppresses the fallback even
    * when canAdvance hides that element.
    */
   private boolean hasNavigationElement(Page page, String type) {
      for (VisualElement element : page.elements) {
         if (type.equals(element.type)) {
            return true;
         }
      }
      return false;
   }

   private VisualElement defaultNavigationElement(boolean next) {
      // The defaults copy the table's usual arrows: 18×18 at x 12 or 226 and y 278, TRANSPARENT
      // style and LEFT align. That draws a plain chevron with no background.
      return new VisualElement(next ? "NAV_NEXT" : "NAV_PREV", next ? 226 : 12, 278, 18, 18, "", "LEFT", "",
         new String[0], 100, "", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE", "", "OPEN");
   }

   private void renderNavigationArrow(GuiGraphics graphics, VisualElement element, int x, int y, int w, int h, boolean right) {
      int bg = parseHexColor(element.buttonBackgroundColor, 0xFFFFF4D6);
      int border = parseHexColor(element.buttonBorderColor, 0xFF6D5237);
      int icon = parseHexColor(element.buttonTextColor, 0xFF6A5842);
      boolean hasImage = element.buttonImageName != null && !element.buttonImageName.isBlank();
      // An IMAGE style with an image draws only the image, with no glyph. IMAGE without an image
      // falls through to a bare glyph.
      if ("IMAGE".equals(element.buttonStyle) && hasImage) {
         this.renderResourceImage(graphics, element.buttonImageName, element.buttonImageType, x, y, w, h);
         return;
      }
      // CLASSIC draws a framed fill, FLAT a plain fill and OUTLINE a 1-unit border. Other styles,
      // TRANSPARENT included, draw no background.
      switch (element.buttonStyle) {
         case "CLASSIC":
            this.fillD(graphics, x, y, x + w, y + h, border);
            if (w > 4 && h > 4)
               this.fillD(graphics, x + 2, y + 2, x + w - 2, y + h - 2, bg);
            break;
         case "FLAT":
            this.fillD(graphics, x, y, x + w, y + h, bg);
            break;
         case "OUTLINE":
            this.drawButtonBorder(graphics, x, y, w, h, border, 1);
            break;
         default:
      }
      // The element's align field chooses the glyph. CENTER gives a triangle, RIGHT a double
      // chevron and anything else a single chevron.
      String glyphStyle = switch (element.align) {
         case "CENTER" -> "TRIANGLE";
         case "RIGHT" -> "DOUBLE";
         default -> "CHEVRON";
      };
      this.paintNavigationGlyphD(graphics, x, y, w, h, right, glyphStyle, icon);
   }

   private void paintNavigationGlyphD(GuiGraphics graphics, int x, int y, int w, int h, boolean right, String style, int color) {
      int rx = this.sx(x), ry = this.sy(y);
      // Works in screen pixels, with sizes raised to at least 3. At 18×18 and uiScale 1, radius is
      // 6 and thickness 2. The radius never drops below 2.
      int rw = Math.max(3, this.sx(x + w) - rx), rh = Math.max(3, this.sy(y + h) - ry);
      int cx = rx + rw / 2, cy = ry + rh / 2;
      int radius = Math.max(2, Math.min(rw, rh) / 3);
      int thickness = Math.max(1, Math.min(rw, rh) / 9);
      if ("TRIANGLE".equals(style)) {
         int diameter = radius * 2;
         // For a right arrow the columns run from cx − 6 to cx + 6 while half the height shrinks
         // from 6 to 0, putting the tall side left and the tip right. The left arrow mirrors this.
         for (int step = 0; step <= diameter; step++) {
            int px = right ? cx - radius + step : cx + radius - step;
            int half = Math.max(0, radius - step / 2);
            graphics.m_280509_(px, cy - half, px + thickness, cy + half + 1, color);
         }
      } else {
         this.paintChevronStrokeScreen(graphics, cx, cy, radius, thickness, right, color, 0);
         if ("DOUBLE".equals(style)) {
            // A second stroke is drawn max(2, radius/2 + 1) = 4 pixels behind the first, to the
            // left for a right arrow.
            int offset = Math.max(2, radius / 2 + 1);
            this.paintChevronStrokeScreen(graphics, cx, cy, radius, thickness, right, color, right ? -offset : offset);
         }
      }
   }

   private void paintChevronStrokeScreen(GuiGraphics graphics, int cx, int cy, int radius, int thickness, boolean right, int color, int offset) {
      // Two arms of radius + 1 squares meet at the tip. For a right arrow with radius 6, x runs
      // from cx − 3 to cx + 3 while the upper arm descends from cy − 6 and the lower rises from cy
      // + 6, meeting at cy.
      for (int i = 0; i <= radius; i++) {
         int px = (right ? cx - radius / 2 + i : cx + radius / 2 - i) + offset;
         graphics.m_280509_(px, cy - radius + i, px + thickness, cy - radius + i + thickness, color);
         graphics.m_280509_(px, cy + radius - i, px + thickness, cy + radius - i + thickness, color);
      }
   }

   /**
    * Reports whether a move exists without changing state. advancePage repeats the same walk to
    * apply it.
    */
   private boolean canAdvance(int delta) {
      if (CATEGORIES.length == 0)
         return false;
      int c = this.categoryIndex, p = this.pageIndex + delta;
      if (delta > 0) {
         // Forward walk with page counts 2, 3 and 4. From category 0, page 1, p = 2 is past the
         // end, so c becomes 1 and p becomes 0, and the move is allowed. From category 2, page 3,
         // c reaches 3 and the answer is false. Empty categories are passed over by the same loop.
         while (c < CATEGORIES.length && p >= CATEGORIES[c].pages.length) {
            c++;
            p = 0;
         }
         return c < CATEGORIES.length;
      }
      // Backward from category 1, page 0: p = −1 steps back to category 0 and its last page, 1. An
      // empty category sets p to −1, so the loop keeps walking.
      while (c >= 0 && p < 0) {
         c--;
         if (c >= 0)
            p = CATEGORIES[c].pages.length - 1;
      }
      return c >= 0;
   }

   private void renderRichTextBlock(GuiGraphics graphics, String markup, int x, int y, int width, int height, String align) {
      this.renderRichTextBlock(graphics, markup, x, y, width, height, align, 0);
   }

   private void renderRichTextBlock(GuiGraphics graphics, String markup, int x, int y, int width, int height, String align, int rotation) {
      // Glyphs are rebuilt on each call, because their design widths depend on the current
      // uiScale.
      List<Glyph> glyphs = this.buildGlyphs(markup == null ? "" : markup);
      List<Line> lines = wrapGlyphs(glyphs, Math.max(1, width));
      int cy = y;
      for (Line current : lines) {
         // Lines stop once their top reaches the box bottom. Within a line, a glyph whose height
         // would pass the bottom ends that line early.
         if (cy >= y + height) {
            break;
         }
         int offset = 0;
         // A line's own align, taken from markup, wins over the element's align. Offsets are
         // clamped at 0, so an overwide line stays left. A 100-unit line centred in 220 gets
         // offset 60.
         String lineAlignment = current.align == null ? align : current.align;
         if ("CENTER".equals(lineAlignment)) {
            offset = Math.max(0, (width - current.width) / 2);
         } else if ("RIGHT".equals(lineAlignment)) {
            offset = Math.max(0, width - current.width);
         }
         int screenCx = this.sx(x + offset);
         int screenCy = this.sy(cy);
         // With negative rotation each line starts at the box's bottom-left and runs upward, and
         // later lines move right. With positive rotation lines start at the top-right, run
         // downward and move left. The start is mapped once per line, then advanced in screen
         // pixels.
         if (rotation < 0) {
            screenCx = this.sx(x + (cy - y));
            screenCy = this.sy(y + width - offset);
         } else if (rotation > 0) {
            screenCx = this.sx(x + height - (cy - y));
            screenCy = this.sy(y + offset);
         }
         for (Glyph glyph : current.glyphs) {
            if (cy + glyph.height > y + height) {
               break;
            }
            // Every glyph gets its own pose with a snapped scale of markup size × uiScale. The
            // JOML Z rotation in degrees is applied before the scale.
            float screenScale = this.crispTextScale(glyph.scale * this.uiScale);
            PoseStack pose = graphics.m_280168_();
            pose.m_85836_();
            pose.m_252880_(screenCx, screenCy, 0.0F);
            if (rotation != 0) {
               pose.m_252781_(new Quaternionf().rotationZ((float)Math.toRadians(rotation)));
            }
            pose.m_85841_(screenScale, screenScale, 1.0F);
            graphics.m_280614_(this.f_96547_, glyph.component, 0, 0, 0xFF38291E, false);
            pose.m_85849_();
            int screenAdvance = this.glyphScreenAdvance(glyph.component, glyph.scale);
            int screenHeight = this.glyphScreenHeight(glyph.scale);
            // Blank link glyphs get no region, so the gaps between linked words are not clickable.
            // For rotated text the region's width and height are swapped, and for negative
            // rotation it extends upward from the current point.
            if (glyph.actionType != null && !glyph.raw.isBlank()) {
               if (rotation < 0) {
                  this.addScreenClickRegion(screenCx, screenCy - screenAdvance, screenHeight, screenAdvance, glyph.actionType, glyph.actionTarget);
               } else if (rotation > 0) {
                  this.addScreenClickRegion(screenCx - screenHeight, screenCy, screenHeight, screenAdvance, glyph.actionType, glyph.actionTarget);
               } else {
                  this.addScreenClickRegion(screenCx, screenCy, screenAdvance, screenHeight, glyph.actionType, glyph.actionTarget);
               }
            }
            if (rotation < 0) {
               screenCy -= screenAdvance;
            } else if (rotation > 0) {
               screenCy += screenAdvance;
            } else {
               screenCx += screenAdvance;
            }
         }
         // A line advances at least 10 design units, more for larger glyphs. A blank line from a
         // double newline still advances 10.
         cy += Math.max(10, current.height);
      }
   }

   /**
    * A glyph 6 font units wide at size 12 has scale 1.33. At uiScale 1 and guiScale 2 that snaps
    * to 1.5, so the advance is ceil(9) = 9 pixels. Below full scale, one extra pixel is added to
    * absorb rounding between neighbours.
    */
   private int glyphScreenAdvance(Component component, float designScale) {
      float screenScale = this.crispTextScale(designScale * this.uiScale);
      int advance = Math.max(1, (int)Math.ceil(this.f_96547_.m_92852_(component) * screenScale));
      if (this.uiScale < 0.999F) {
         advance++;
      }
      return advance;
   }

   /**
    * A line is taken as 9 font units tall. At snapped scale 1.5 that is ceil(13.5) = 14 pixels,
    * plus one when uiScale is below 1.
    */
   private int glyphScreenHeight(float designScale) {
      float screenScale = this.crispTextScale(designScale * this.uiScale);
      return Math.max(1, (int)Math.ceil(9.0F * screenScale) + (this.uiScale < 0.999F ? 1 : 0));
   }

   /**
    * Greedy wrap in design units. Words are runs of non-blank glyphs. Each committed line carries
    * its paragraph's alignment.
    */
   private static List<Line> wrapGlyphs(List<Glyph> glyphs, int maxWidth) {
      List<Line> lines = new ArrayList<>();
      Line current = new Line();
      String paragraphAlign = null;
      boolean paragraphStart = true;
      for (int i = 0; i < glyphs.size();) {
         Glyph glyph = glyphs.get(i);
         // A paragraph's alignment is taken from its first non-newline glyph, which may be a
         // space. It is used for every line the paragraph produces.
         if (paragraphStart && !glyph.newline) {
            paragraphAlign = glyph.align;
            paragraphStart = false;
         }
         // A newline always commits the current line, even when empty, so consecutive newlines
         // give blank lines.
         if (glyph.newline) {
            current.align = paragraphAlign;
            lines.add(current);
            current = new Line();
            paragraphStart = true;
            paragraphAlign = null;
            i++;
            continue;
         }
         // Whitespace is dropped at the start of a line. A space that would overflow commits the
         // line and is discarded, so it is never carried onto the next line.
         if (glyph.raw.isBlank()) {
            if (!current.glyphs.isEmpty()) {
               if (current.width + glyph.width > maxWidth) {
                  current.align = paragraphAlign;
                  lines.add(current);
                  current = new Line();
               } else {
                  current.add(glyph);
               }
            }
            i++;
            continue;
         }
         List<Glyph> word = new ArrayList<>();
         int wordWidth = 0;
         int j = i;
         while (j < glyphs.size()) {
            Glyph next = glyphs.get(j);
            if (next.newline || next.raw.isBlank()) {
               break;
            }
            word.add(next);
            wordWidth += next.width;
            j++;
         }
         // With maxWidth 20 and glyphs 6 wide, "ab cd" puts a, b and the space (18) on one line.
         // "cd" would make 30, so that line is committed and cd starts the next.
         if (!current.glyphs.isEmpty() && current.width + wordWidth > maxWidth) {
            current.align = paragraphAlign;
            lines.add(current);
            current = new Line();
         }
         // An overlong word is broken glyph by glyph. A single glyph wider than maxWidth still
         // lands alone on a line, because a break needs a non-empty line.
         if (wordWidth <= maxWidth) {
            for (Glyph part : word) {
               current.add(part);
            }
         } else {
            for (Glyph part : word) {
               if (!current.glyphs.isEmpty() && current.width + part.width > maxWidth) {
                  current.align = paragraphAlign;
                  lines.add(current);
                  current = new Line();
               }
               current.add(part);
            }
         }
         i = j;
      }
      // The last line is always added, so empty input yields one empty line.
      current.align = paragraphAlign;
      lines.add(current);
      return lines;
   }

   /**
    * Each code point becomes one glyph, so surrogate pairs stay together. '\r' is dropped and '\n'
    * becomes a newline glyph.
    */
   private List<Glyph> buildGlyphs(String markup) {
      List<Glyph> result = new ArrayList<>();
      List<RichToken> tokens = parse(markup);
      for (RichToken token : tokens) {
         State state = token.state;
         // Markup size 12 gives 1.33, [size=6] gives 0.67 and [size=48] gives 5.33.
         float designScale = Math.max(0.05F, state.size / 9.0F);
         for (int i = 0; i < token.text.length();) {
            int ch = token.text.codePointAt(i);
            i += Character.charCount(ch);
            if (ch == '\r')
               continue;
            if (ch == '\n') {
               result.add(Glyph.newLineGlyph());
               continue;
            }
            String raw = new String(Character.toChars(ch));
            Component component = this.styledComponent(raw, state);
            int screenAdvance = this.glyphScreenAdvance(component, designScale);
            int screenHeight = this.glyphScreenHeight(designScale);
            // The screen advance is divided by uiScale and rounded up, so wrapping in design units
            // matches pixels at this scale. At uiScale 0.8 and guiScale 2, a glyph 6 units wide
            // snaps to scale 1.0, advances 6 + 1 = 7 pixels and counts as ceil(8.75) = 9 units.
            int gw = Math.max(1, (int)Math.ceil(screenAdvance / Math.max(0.05F, this.uiScale)));
            int gh = Math.max(1, (int)Math.ceil(screenHeight / Math.max(0.05F, this.uiScale)));
            result.add(new Glyph(raw, component, designScale, gw, gh, false, state.actionType, state.actionTarget, state.align));
         }
      }
      return result;
   }

   private Component styledComponent(String text, State state) {
      Style style = Style.f_131099_.m_131136_(state.bold).m_131155_(state.italic).m_131162_(state.underline || state.actionType != null).m_178522_(state.strike).m_178524_(state.obfuscated);
      // An explicit [color] wins. Otherwise link text gets the fixed 0x2F62C9. These colours carry
      // no alpha bits, unlike parseHexColor results.
      if (state.color != null) {
         style = style.m_178520_(state.color);
      } else if (state.actionType != null) {
         style = style.m_178520_(0x2F62C9);
      }
      return Component.m_237113_(text).m_130948_(style);
   }

   /**
    * Keeps a stack of frames, each holding the state before its tag. Text between tags becomes
    * tokens holding copies of the current state.
    */
   private static List<RichToken> parse(String markup) {
      List<RichToken> tokens = new ArrayList<>();
      Deque<StateFrame> stack = new ArrayDeque<>();
      State state = new State();
      Matcher matcher = TAG_PATTERN.matcher(markup);
      int last = 0;
      while (matcher.find()) {
         if (matcher.start() > last) {
            // A copy is stored so later tag changes cannot alter text already emitted.
            tokens.add(new RichToken(markup.substring(last, matcher.start()), state.copy()));
         }
         boolean closing = !matcher.group(1).isEmpty();
         String tag = matcher.group(2).toLowerCase(Locale.ROOT);
         String arg = matcher.group(3);
         if (closing) {
            // A closing tag with no open match is ignored. A matching one pops every newer frame
            // too, so "[b]x[i]y[/b]z" leaves z plain and also ends the italic.
            boolean hasMatchingOpening = false;
            for (StateFrame frame : stack) {
               if (frame.tag.equals(tag)) {
                  hasMatchingOpening = true;
                  break;
               }
            }
            if (hasMatchingOpening) {
               while (!stack.isEmpty()) {
                  StateFrame frame = stack.pop();
                  state = frame.previous;
                  if (frame.tag.equals(tag))
                     break;
               }
            }
         } else {
            // The pre-tag state is saved before this tag changes it, so its closing tag restores
            // exactly what came before.
            stack.push(new StateFrame(tag, state.copy()));
            switch (tag) {
               case "b" -> state.bold = true;
               case "i" -> state.italic = true;
               case "u" -> state.underline = true;
               case "s" -> state.strike = true;
               case "obf" -> state.obfuscated = true;
               // An unknown or missing align argument becomes LEFT rather than keeping the outer
               // alignment.
               case "align" -> state.align = arg != null && List.of("LEFT", "CENTER", "RIGHT").contains(arg.toUpperCase(Locale.ROOT)) ? arg.toUpperCase(Locale.ROOT) : "LEFT";
               // The size is clamped to 6–48: "[size=100]" gives 48, while "[size=x]" or a bare
               // "[size]" gives 12.
               case "size" -> state.size = safeInt(arg, DEFAULT_SIZE, 6, 48);
               // A malformed colour sets null, which clears any colour inherited from an outer
               // tag.
               case "color" -> state.color = parseColor(arg);
               case "url" -> {
                  state.actionType = "url";
                  state.actionTarget = arg == null ? "" : arg;
               }
               case "page" -> {
                  state.actionType = "page";
                  state.actionTarget = arg == null ? "" : arg;
               }
            }
         }
         last = matcher.end();
      }
      // Text after the last tag becomes a final token in the closing state.
      if (last < markup.length())
         tokens.add(new RichToken(markup.substring(last), state.copy()));
      return tokens;
   }

   /**
    * Returns RGB with no alpha, or null for anything other than '#' plus six hex digits.
    */
   private static Integer parseColor(String color) {
      try {
         if (color == null || !color.matches("#[0-9a-fA-F]{6}"))
            return null;
         return Integer.parseInt(color.substring(1), 16);
      } catch (Exception ignored) {
         return null;
      }
   }

   /**
    * A null or non-numeric value makes parseInt throw, and the fallback is returned. Parsed values
    * are clamped to [min, max].
    */
   private static int safeInt(String value, int fallback, int min, int max) {
      try {
         return Math.max(min, Math.min(max, Integer.parseInt(value)));
      } catch (Exception ignored) {
         return fallback;
      }
   }

   /**
    * Clamps both indices and writes them back, so this repairs stale selections as a side effect.
    * It returns null for no categories or an empty category.
    */
   private Page currentPage() {
      if (CATEGORIES.length == 0)
         return null;
      this.categoryIndex = Math.max(0, Math.min(this.categoryIndex, CATEGORIES.length - 1));
      Category category = CATEGORIES[this.categoryIndex];
      if (category.pages.length == 0)
         return null;
      this.pageIndex = Math.max(0, Math.min(this.pageIndex, category.pages.length - 1));
      return category.pages[this.pageIndex];
   }

   private void selectCategoryById(String id) {
      for (int i = 0; i < CATEGORIES.length; i++) {
         if (CATEGORIES[i].id.equals(id)) {
            this.categoryIndex = i;
            // The scroll is set to the chosen index, then clamped, putting the chosen category as
            // near the top as the list allows. An unknown id changes nothing.
            this.categoryMenuScroll = i;
            this.scrollCategories(0);
            this.pageIndex = 0;
            return;
         }
      }
   }

   /**
    * Takes the first page in table order with that id and selects its category and index. An
    * unknown id changes nothing.
    */
   private void selectPageById(String id) {
      for (int c = 0; c < CATEGORIES.length; c++)
         for (int p = 0; p < CATEGORIES[c].pages.length; p++)
            if (CATEGORIES[c].pages[p].id.equals(id)) {
               this.categoryIndex = c;
               this.categoryMenuScroll = c;
               this.scrollCategories(0);
               this.pageIndex = p;
               return;
            }
   }

   /**
    * Repeats the canAdvance walk to find the target, then selects it and scrolls the sidebar
    * toward that category.
    */
   private void advancePage(int delta) {
      if (!this.canAdvance(delta))
         return;
      int c = this.categoryIndex, p = this.pageIndex + delta;
      if (delta > 0) {
         while (c < CATEGORIES.length && p >= CATEGORIES[c].pages.length) {
            c++;
            p = 0;
         }
         if (c >= CATEGORIES.length)
            return;
      } else {
         while (c >= 0 && p < 0) {
            c--;
            if (c >= 0)
               p = CATEGORIES[c].pages.length - 1;
         }
         if (c < 0)
            return;
      }
      this.categoryIndex = c;
      this.categoryMenuScroll = c;
      this.scrollCategories(0);
      this.pageIndex = p;
   }

   private void openExternalLinkWithWarning(String url) {
      var minecraft = Minecraft.m_91087_();
      // Shows ConfirmLinkScreen for the URL. The callback opens it only when confirmed, and in
      // both cases passes this screen back to m_91152_.
      minecraft.m_91152_(new ConfirmLinkScreen(confirmed -> {
         if (confirmed) {
            Util.m_137581_().m_137646_(url);
         }
         minecraft.m_91152_(this);
      }, url, false));
   }

   public boolean m_6375_(double mouseX, double mouseY, int button) {
      if (button == 0) {
         // Only button 0 is handled. Regions are scanned from last added to first, so those drawn
         // later win where areas overlap.
         for (int i = this.clickRegions.size() - 1; i >= 0; i--) {
            ClickRegion region = this.clickRegions.get(i);
            if (region.contains(mouseX, mouseY)) {
               switch (region.type) {
                  case "category" -> this.selectCategoryById(region.target);
                  // Any target other than "next" counts as a backward move.
                  case "nav" -> this.advancePage("next".equals(region.target) ? 1 : -1);
                  case "page" -> this.selectPageById(region.target);
                  case "url" -> {
                     if (region.target.startsWith("https://") || region.target.startsWith("http://")) {
                        this.openExternalLinkWithWarning(region.target);
                     }
                  }
               }
               // A hit consumes the click even when its action does nothing, such as a url without
               // an http scheme.
               return true;
            }
         }
      }
      return super.m_6375_(mouseX, mouseY, button);
   }

   /**
    * Categories and pages in array order define the sidebar order and the flat navigation order.
    * There are three categories with 2, 3 and 4 pages. Ids are what button, link and selection
    * targets match.
    */
   private static final Category[] CATEGORIES = new Category[]{
      new Category("17ecf9f1-e48e-444b-8080-7cf92db16a15", "Basics", new Page[]{
         new Page("c0eb1513-fc4a-46df-b2ca-ed97e3c113bd", "Welcome", true, "", "OPEN",
            new Title(String.join("",new String[]{"Welcome"}), "CENTER", 14, 10, 228, 24, 0, true, "#DDCDAA", 14, 33, 228, 1),
            new VisualElement[]{new VisualElement("TEXT", 18, 48, 220, 220, String.join("",new String[]{""}), "LEFT", "", new String[0], 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE", "element.1eecef73-d271-4665-97eb-9008332cb262", "OPEN"), new VisualElement("NAV_PREV", 12, 278, 18, 18, String.join("",new String[]{""}), "LEFT", "", new String[0], 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE", "element.fe7544d5-3051-471b-a022-d43b88d86966", "OPEN"), new VisualElement("NAV_NEXT", 226, 278, 18, 18, String.join("",new String[]{""}), "LEFT", "", new String[0], 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE", "element.462abe01-5f0d-41b4-b51d-c7ca451df29d", "OPEN"), new VisualElement("TEXT", 29, 49, 208, 90, String.join("",new String[]{"This mod is about hacking. You will learn how to get data,\nmake cloud data, and sell it. Good luck skid."}), "LEFT", "", new String[0], 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE", "element.0cb45b45-a457-4f39-83d6-46027089073e", "OPEN")}
         ),
         new Page("23b857a1-b6b4-4c35-bdf2-a40e32b3eef7", "First $ to Laptop", true, "", "OPEN",
            new Title(String.join("",new String[]{"First $ to Laptop"}), "CENTER", 14, 10, 228, 24, 0, true, "#DDCDAA", 14, 33, 228, 1),
            new VisualElement[]{new VisualElement("TEXT", 18, 48, 220, 220, String.join("",new String[]{"[align=LEFT]To start you need to get some money. Find [color=#339900][u]sugar cane [/u][/color][color=#000000]and [/color][color=#009933][u]dye[/u][/color][color=#000000]. If you found some, craft a [/color][color=#009933][u]cash[/u][/color][color=#000000] item, then right click. You have a $. [/color][size=12][color=#000000]Press the [/color][color=#339900][u]up arrow key[/u][/color][color=#000000].[/color][/size][color=#000000] You opened your [/color][color=#009900][u]phone[/u][/color][color=#000000]. Find the [/color][color=#009900][u]Shop[/u][/color][color=#000000] button (redish bag). Get $20 and buy a laptop.[/color][/align]"}), "LEFT", "", new String[0], 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE", "element.38d16179-23a4-406c-b528-f7f79afd6d41", "OPEN"), new VisualElement("NAV_PREV", 12, 278, 18, 18, String.join("",new String[]{""}), "LEFT", "", new String[0], 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE", "element.d2277312-833a-42d7-8165-1498c5df8bbb", "OPEN"), new VisualElement("NAV_NEXT", 226, 278, 18, 18, String.join("",new String[]{""}), "LEFT", "", new String[0], 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE", "element.d2fdb33d-0cf7-4858-8b34-fe76d8ae5b3a", "OPEN")}
         )
   }),
      new Category("aa992e36-1c38-494c-adea-f1d8a49bebc7", "Real Hacking", new Page[]{
         new Page("4d5092ff-c02e-4f50-865e-74d058026fa7", "Laptop to first (sold) data", true, "", "OPEN",
            new Title(String.join("",new String[]{"Laptop to first (sold) data"}), "CENTER", 14, 10, 228, 24, 0, true, "#DDCDAA", 14, 33, 228, 1),
            new VisualElement[]{new VisualElement("TEXT", 18, 43, 220, 238, String.join("",new String[]{"Open your laptop. Click on the [color=#009900][u]fetcher[/u][/color] (Download-like button). You will see a small gui and a button. Click on the button. Congratulations! You made your first [color=#009900][u]data[/u][/color]! Close the laptop, and open back your phone. Press the [color=#009900][u]seller[/u][/color] button (dollar sign). Place the data item into the slot, and press [color=#009900][u]sell[/u][/color] (up arrow button)."}), "LEFT", "", new String[0], 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE", "element.99f6f193-b667-4d7d-8ddc-14576f57eac9", "OPEN"), new VisualElement("NAV_PREV", 10, 288, 20, 18, String.join("",new String[]{""}), "LEFT", "", new String[0], 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE", "element.f4e3fa5a-a714-466a-90fc-b2ec98ab9e14", "OPEN"), new VisualElement("NAV_NEXT", 223, 287, 18, 18, String.join("",new String[]{""}), "LEFT", "", new String[0], 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE", "element.ac8e6c65-313d-47fd-828d-ea5d0d3bdcf8", "OPEN")}
         ),
         new Page("5d0e9b43-19b1-4bfa-ab51-f6c965f788aa", "Data to first MB", true, "", "OPEN",
            new Title(String.join("",new String[]{"Data to first MB"}), "CENTER", 14, 10, 228, 24, 0, true, "#DDCDAA", 14, 33, 228, 1),
            new VisualElement[]{new VisualElement("TEXT", 18, 48, 220, 220, String.join("",new String[]{"Get $40 and buy a [color=#009900][u]server[/u][/color]. Place  down the server and open it. Place the data into the slot and press [color=#009900][u]upload[/u][/color] (Up arrow button). Open back your laptop, and open the seller. Press the sell button.  Cloud data is 2x more expensive."}), "LEFT", "", new String[0], 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE", "element.395777f6-93d7-4b2a-b0e7-8bc7267f51e3", "OPEN"), new VisualElement("NAV_PREV", 12, 278, 18, 18, String.join("",new String[]{""}), "LEFT", "", new String[0], 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE", "element.3d2e05e7-7b4a-4915-8bf6-b30de7d91a2d", "OPEN"), new VisualElement("NAV_NEXT", 226, 278, 18, 18, String.join("",new String[]{""}), "LEFT", "", new String[0], 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE", "element.1fbb85cc-90ee-4718-94a6-dd873d63fff7", "OPEN")}
         ),
         new Page("6a0dd222-3661-4780-9d34-436b8ae7f02d", "Bash hacking", true, "", "OPEN",
            new Title(String.join("",new String[]{"Bash hacking"}), "CENTER", 14, 10, 228, 24, 0, true, "#DDCDAA", 14, 33, 228, 1),
            new VisualElement[]{new VisualElement("TEXT", 18, 48, 220, 220, String.join("",new String[]{"Open your laptop. Open the [color=#009900][u]terminal[/u][/color] app. Paste this in: [color=#0000FF][u]upm patch --t upm.com/microslop/vcode --m urlscript --c urlscript .com/player/datfetch.js[/u][/color][color=#000000]. You got 64 data[/color]"}), "LEFT", "", new String[0], 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE", "element.c64c900d-6469-43bc-8fe1-29c625774745", "OPEN"), new VisualElement("NAV_PREV", 12, 278, 18, 18, String.join("",new String[]{""}), "LEFT", "", new String[0], 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE", "element.1ab6e259-5b50-434f-b910-845668251601", "OPEN"), new VisualElement("NAV_NEXT", 226, 278, 18, 18, String.join("",new String[]{""}), "LEFT", "", new String[0], 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE", "element.b4dba740-3826-4986-9668-ce9edc0db772", "OPEN")}
         )
   }),
      new Category("d7d72cd4-b597-44c2-adf4-d83570e180eb", "Utilities", new Page[]{
         new Page("c756ce5a-608f-4a65-a8ca-1d0aeb30fb12", "Register an account", true, "", "OPEN",
            new Title(String.join("",new String[]{"Register an account"}), "CENTER", 14, 10, 228, 24, 0, true, "#DDCDAA", 14, 33, 228, 1),
            new VisualElement[]{new VisualElement("TEXT", 18, 48, 220, 220, String.join("",new String[]{"Press the R key. Type in a username and a password and press register. If you forget your details type in the chat [color=#3333FF][u]/forgotlogin[/u][/color]."}), "LEFT", "", new String[0], 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE", "element.f865d937-f895-45f2-90de-b53992d2f137", "OPEN"), new VisualElement("NAV_PREV", 12, 278, 18, 18, String.join("",new String[]{""}), "LEFT", "", new String[0], 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE", "element.28aa6763-751f-4510-abec-bbc02c36e6c0", "OPEN"), new VisualElement("NAV_NEXT", 226, 278, 18, 18, String.join("",new String[]{""}), "LEFT", "", new String[0], 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE", "element.5e2ff345-148e-4704-bc92-89f50b41fc17", "OPEN")}
         ),
         new Page("fd0101aa-5c86-4188-a1d8-15dc158a07af", "Konfig app", true, "", "OPEN",
            new Title(String.join("",new String[]{"Konfig app"}), "CENTER", 14, 10, 228, 24, 0, true, "#DDCDAA", 14, 33, 228, 1),
            new VisualElement[]{new VisualElement("TEXT", 18, 48, 220, 220, String.join("",new String[]{"Open the app store (Colored bag). Download the konfig app and open the app. Sign in with your account. You can type in a promo code or a package endpoint."}), "LEFT", "", new String[0], 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE", "element.55d60e26-650b-42fc-8abd-6ae6404f9778", "OPEN"), new VisualElement("NAV_PREV", 12, 278, 18, 18, String.join("",new String[]{""}), "LEFT", "", new String[0], 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE", "element.b08066e5-415b-4174-a822-28080c1fdb5a", "OPEN"), new VisualElement("NAV_NEXT", 226, 278, 18, 18, String.join("",new String[]{""}), "LEFT", "", new String[0], 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE", "element.c718d522-6937-4f8d-becd-3f06bbe3d1d2", "OPEN")}
         ),
         new Page("4136109d-eaf0-42df-9f5b-bf27632b913b", "Promo codes", true, "", "OPEN",
            new Title(String.join("",new String[]{"Promo codes"}), "CENTER", 14, 10, 228, 24, 0, true, "#DDCDAA", 14, 33, 228, 1),
            new VisualElement[]{new VisualElement("TEXT", 18, 48, 220, 220, String.join("",new String[]{"- richaf\n- shinelikeadiamond\n- trickortreat"}), "LEFT", "", new String[0], 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE", "element.23894388-4e6e-4203-bd84-20505ebfa8c4", "OPEN"), new VisualElement("NAV_PREV", 12, 278, 18, 18, String.join("",new String[]{""}), "LEFT", "", new String[0], 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE", "element.aba27327-fa34-46d7-8e73-8a0e41575ab2", "OPEN"), new VisualElement("NAV_NEXT", 226, 278, 18, 18, String.join("",new String[]{""}), "LEFT", "", new String[0], 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE", "element.0d7daf86-dcdf-4629-80fb-c50322aa95e1", "OPEN")}
         ),
         new Page("64e3989c-130b-44d1-96ac-b24fef3b131e", "endpoints", true, "", "OPEN",
            new Title(String.join("",new String[]{"endpoints"}), "CENTER", 14, 10, 228, 24, 0, true, "#DDCDAA", 14, 33, 228, 1),
            new VisualElement[]{new VisualElement("TEXT", 18, 48, 220, 220, String.join("",new String[]{"- testuser.pack.robber"}), "LEFT", "", new String[0], 100, "Button", "", "", "CLASSIC", "#8A6846", "#6D5237", "#FFEDC5", "", "SCREEN", "NONE", "element.846db708-c647-4b98-adfc-0fd518b08d16", "OPEN"), new VisualElement("NAV_PREV", 12, 278, 18, 18, String.join("",new String[]{""}), "LEFT", "", new String[0], 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE", "element.3c49733d-0c36-4bfc-b76f-d87061d8e713", "OPEN"), new VisualElement("NAV_NEXT", 226, 278, 18, 18, String.join("",new String[]{""}), "LEFT", "", new String[0], 100, "Button", "", "", "TRANSPARENT", "#FFF4D6", "#6D5237", "#6A5842", "", "SCREEN", "NONE", "element.bf70fc4f-7c8b-4de2-9852-454bb3708292", "OPEN")}
         )
   })
   };

   /**
    * Null or empty suffixes skip the lookup. Otherwise the full key is
    * custombook.hacker_tycoon.guide_book.<suffix>, passed to Language together with the stored
    * fallback.
    */
   private static String translated(String suffix, String fallback) {
      if (suffix == null || suffix.isEmpty())
         return fallback;
      String key = "custombook.hacker_tycoon.guide_book." + suffix;
      return Language.m_128107_().m_118919_(key, fallback);
   }
   /**
    * A category's pages array defines its reading order and the denominator of the page counter.
    */
   private record Category(String id, String name, Page[] pages) {}
   private record Page(String id, String title, boolean showTitle, String sound, String soundTrigger, Title titleDesign, VisualElement[] elements) {}
   /**
    * Title and bar coordinates are relative to the page origin. The sign of rotation selects the
    * text direction used by renderRichTextBlock.
    */
   private record Title(String content, String align, int x, int y, int width, int height, int rotation, boolean barVisible, String barColor,
       int barX, int barY, int barWidth, int barHeight) {}
   /**
    * One record serves every element type, and each type reads only its own fields. TEXT uses
    * content, align and translationKey; arrows use the button colours, style, image and align;
    * buttons use labels and targets.
    */
   private record VisualElement(String type, int x, int y, int width, int height, String content, String align, String mediaName, String[] frames,
       int frameDelay, String label, String targetCategoryId, String targetPageId, String buttonStyle, String buttonBackgroundColor,
       String buttonBorderColor, String buttonTextColor, String buttonImageName, String buttonImageType, String buttonImageMode,
       String translationKey, String soundTrigger) {}
   /**
    * The area is half-open: it includes its left and top edges but not its right and bottom ones.
    */
   private record ClickRegion(int x, int y, int width, int height, String type, String target) {
      boolean contains(double mx, double my) {
         return mx >= this.x && mx < this.x + this.width && my >= this.y && my < this.y + this.height;
      }
   }
   /**
    * Accumulates glyphs for one wrapped line. Its width sums glyph widths and its height is the
    * tallest glyph, both in design units.
    */
   private static final class Line {
      final List<Glyph> glyphs = new ArrayList<>();
      int width;
      int height = 0;
      String align;
      void add(Glyph glyph) {
         if (this.glyphs.isEmpty()) {
            // The align from the first glyph is provisional, because wrapGlyphs overwrites it with
            // the paragraph's alignment when it commits the line.
            this.align = glyph.align;
         }
         this.glyphs.add(glyph);
         this.width += glyph.width;
         this.height = Math.max(this.height, glyph.height);
      }
   }
   private record RichToken(String text, State state) {}
   /**
    * Width and height are in design units at the uiScale current when the glyph was built. A
    * newline glyph is 0 wide and 10 high.
    */
   private record Glyph(String raw, Component component, float scale, int width, int height, boolean newline, String actionType, String actionTarget, String align) {
      static Glyph newLineGlyph() {
         return new Glyph("", Component.m_237119_(), 1.0F, 0, 10, true, null, null, null);
      }
   }
   /**
    * Current markup styling while parsing. copy() duplicates every field, so saved frames and
    * tokens never share later changes.
    */
   private static final class State {
      boolean bold;
      boolean italic;
      boolean underline;
      boolean strike;
      boolean obfuscated;
      int size = DEFAULT_SIZE;
      Integer color;
      String actionType;
      String actionTarget;
      String align;
      State copy() {
         State copy = new State();
         copy.bold = this.bold;
         copy.italic = this.italic;
         copy.underline = this.underline;
         copy.strike = this.strike;
         copy.obfuscated = this.obfuscated;
         copy.size = this.size;
         copy.color = this.color;
         copy.actionType = this.actionType;
         copy.actionTarget = this.actionTarget;
         copy.align = this.align;
         return copy;
      }
   }
   /**
    * Pairs a tag name with the state before that tag opened, so a matching close can restore it.
    */
   private record StateFrame(String tag, State previous) {}
}

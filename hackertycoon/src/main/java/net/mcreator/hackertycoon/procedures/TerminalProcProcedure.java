/*
 * Runs one terminal command read from the open menu's "input" state and matched exactly against a
 * fixed set of strings, in order. The commands give 64 DATA items, set the isPaneljsCloned and
 * isPaneljsExecutable world flags, open the PanelJSGui menu at x, y, z, or echo the next command
 * to try as a chat message. The flags form a chain: compiling needs the clone flag, and running
 * ./paneljs.appbin needs the compiled flag; otherwise those commands do nothing. Any unmatched
 * input logs a fatal message, calls m_6915_ on the player and queues the CrashMSGGui menu to open
 * after a delay of 60.
 */
package net.mcreator.hackertycoon.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.hackertycoon.HackerTycoonMod;
import net.mcreator.hackertycoon.init.HackerTycoonModItems;
import net.mcreator.hackertycoon.init.HackerTycoonModMenus;
import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.mcreator.hackertycoon.world.inventory.CrashMSGGuiMenu;
import net.mcreator.hackertycoon.world.inventory.PanelJSGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkHooks;

public class TerminalProcProcedure {
	public static void execute(LevelAccessor world, final double x, final double y, final double z, Entity entity) {
		if (entity == null)
			return;
		// The menu text is read again for each branch. A player whose open menu is not a
		// MenuAccessor reads as empty, which matches no command and so falls to the error branch.
		if ((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof HackerTycoonModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "input", "") : "")
				.equals("upm patch --t upm.com/microslop/vcode --m urlscript --c urlscript .com/player/datfetch.js"))) {
			if (entity instanceof Player _player) {
				// Nothing limits this branch to one use, so every run of the patch command gives
				// another stack of 64.
				ItemStack _setstack = new ItemStack(HackerTycoonModItems.DATA.get()).m_41777_();
				_setstack.m_41764_(64);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if ((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof HackerTycoonModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "input", "") : "")
				.equals("upm clone --projectname=paneljs"))) {
			// The flag is set on whichever side runs this, while the chat message goes only to the
			// player on the server side.
			HackerTycoonMod.LOGGER.info("project cloned");
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("project cloned"), false);
			HackerTycoonModVariables.MapVariables.get(world).isPaneljsCloned = true;
			HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof HackerTycoonModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "input", "") : "")
				.equals("upm exec --using-store --app=jscompile"))) {
			// Without an earlier clone command, the compile command does nothing, not even a
			// message.
			if (HackerTycoonModVariables.MapVariables.get(world).isPaneljsCloned) {
				HackerTycoonMod.LOGGER.info("script compiled");
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("script compiled"), false);
				HackerTycoonModVariables.MapVariables.get(world).isPaneljsExecutable = true;
				HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if ((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof HackerTycoonModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "input", "") : "")
				.equals("./paneljs.appbin"))) {
			if (HackerTycoonModVariables.MapVariables.get(world).isPaneljsExecutable) {
				// Only a ServerPlayer can open the menu, so the client run of this branch does
				// nothing; the block position from x, y, z is written into the buffer passed to
				// PanelJSGuiMenu.
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.m_274561_(x, y, z);
					NetworkHooks.openScreen(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("PanelJSGui");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new PanelJSGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
			}
		} else if ((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof HackerTycoonModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "input", "") : "")
				.equals("upm stringaction"))) {
			// These two commands each print the next command in the chain: stringaction prints the
			// getmethod line, and getmethod prints the exact patch line that the first branch
			// accepts.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("upm getmethod --usr=microslop --mth=urlscript --mthlink=urlscript.com/player/datfetch.js"), false);
		} else if ((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof HackerTycoonModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "input", "") : "")
				.equals("upm getmethod --usr=microslop --mth=urlscript --mthlink=urlscript.com/player/datfetch.js"))) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("upm patch --t upm.com/microslop/vcode --m urlscript --c urlscript .com/player/datfetch.js"), false);
		} else {
			// This path runs for any unmatched text, including empty input and text from a menu
			// that is not a MenuAccessor.
			HackerTycoonMod.LOGGER.fatal("MKDE shell error");
			if (entity instanceof Player _player)
				_player.m_6915_();
			// The crash menu opens later through queueServerWork with a delay of 60; the task
			// captures entity, and the ServerPlayer check inside it decides whether anything
			// opens.
			HackerTycoonMod.queueServerWork(60, () -> {
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.m_274561_(x, y, z);
					NetworkHooks.openScreen(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("CrashMSGGui");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new CrashMSGGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
			});
		}
	}
}

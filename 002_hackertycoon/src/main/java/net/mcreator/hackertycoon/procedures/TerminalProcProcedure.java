package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.init.HackerTycoonModItems;
import net.mcreator.hackertycoon.init.HackerTycoonModMenus;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Reacts to exact command strings in the "input" field; each hint command prints the next command.
 */
public class TerminalProcProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only exact text matches; case, spacing and the space inside "urlscript .com" must be
		// typed the same.
		if ((((entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _owner0) ? _owner0.getMenuState(0, "input", "")
				: "")).equals("upm patch --t upm.com/microslop/vcode --m urlscript --c urlscript .com/player/datfetch.js")) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(HackerTycoonModItems.DATA.get()).m_41777_();
				// Gives a full stack of 64 data items every time the final command runs.
				_setstack.m_41764_(64);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if ((((entity instanceof Player _plrCldRem1 && _plrCldRem1.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _owner1) ? _owner1.getMenuState(0, "input", "")
				: "")).equals("upm getmethod --usr=microslop --mth=urlscript --mthlink=urlscript.com/player/datfetch.js")) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("upm patch --t upm.com/microslop/vcode --m urlscript --c urlscript .com/player/datfetch.js"), false);
		} else if ((((entity instanceof Player _plrCldRem2 && _plrCldRem2.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _owner2) ? _owner2.getMenuState(0, "input", "")
				: "")).equals("upm stringaction")) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("upm getmethod --usr=microslop --mth=urlscript --mthlink=urlscript.com/player/datfetch.js"), false);
		}
	}
}

package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.init.HackerTycoonModItems;
import net.mcreator.hackertycoon.init.HackerTycoonModMenus;
import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ExtractCashProcedure {
	/**
	 * Moves the stored cash balance into slot 0 of the open menu, up to one full cash stack.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only when the player's open menu exposes slots; otherwise no item is placed.
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof HackerTycoonModMenus.MenuAccessor _menu) {
			ItemStack _setstack = new ItemStack(HackerTycoonModItems.CASH.get()).m_41777_();
			// The balance is cast to int and added to the cash the slot already holds, up to the
			// stack limit; only what was moved leaves the balance.
			int _held = _menu.getSlots().get(0).m_7993_().m_41613_();
			_setstack.m_41764_((int) Math.min(_held + HackerTycoonModVariables.MapVariables.get(world).cash, _setstack.m_41741_()));
			_menu.getSlots().get(0).m_5852_(_setstack);
			HackerTycoonModVariables.MapVariables.get(world).cash -= _setstack.m_41613_() - _held;
			// Broadcasts the slot change to the client.
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
	}
}

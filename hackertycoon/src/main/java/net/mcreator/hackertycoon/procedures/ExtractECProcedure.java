package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.init.HackerTycoonModItems;
import net.mcreator.hackertycoon.init.HackerTycoonModMenus;
import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ExtractECProcedure {
	/**
	 * Same as cash extraction, but for event_credits and slot 1 of the open menu.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof HackerTycoonModMenus.MenuAccessor _menu) {
			ItemStack _setstack = new ItemStack(HackerTycoonModItems.EC.get()).m_41777_();
			// The credit balance is cast to int and added to the credits slot 1 already holds, up to
			// the stack limit; only what was moved leaves the balance.
			int _held = _menu.getSlots().get(1).m_7993_().m_41613_();
			_setstack.m_41764_((int) Math.min(_held + HackerTycoonModVariables.MapVariables.get(world).event_credits, _setstack.m_41741_()));
			_menu.getSlots().get(1).m_5852_(_setstack);
			HackerTycoonModVariables.MapVariables.get(world).event_credits -= _setstack.m_41613_() - _held;
			if (entity instanceof Player _player)
				_player.f_36096_.m_38946_();
		}
		HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
	}
}

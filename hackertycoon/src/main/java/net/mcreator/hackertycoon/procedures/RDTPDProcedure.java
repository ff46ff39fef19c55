package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.init.HackerTycoonModMenus;
import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Moves banked diamonds into slot 0 of the open menu as vanilla items, up to one full stack, and
 * takes them from the bank.
 */
public class RDTPDProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (HackerTycoonModVariables.MapVariables.get(world).diamonds >= 0) {
			if (entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _owner0) {
				ItemStack _setstack = new ItemStack(Items.f_42415_).m_41777_();
				// The double count is truncated to int, for example 30.7 gives 30, and added to the
				// diamonds the slot already holds, up to the stack limit; only what was moved leaves
				// the bank.
				int _held = _owner0.getSlots().get(0).m_7993_().m_41613_();
				_setstack.m_41764_((int) Math.min(_held + HackerTycoonModVariables.MapVariables.get(world).diamonds, _setstack.m_41741_()));
				_owner0.getSlots().get(0).m_5852_(_setstack);
				HackerTycoonModVariables.MapVariables.get(world).diamonds -= _setstack.m_41613_() - _held;
				// Broadcasting changes pushes the new slot contents to the client.
				_plrCldRem0.f_36096_.m_38946_();
			}
			HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}

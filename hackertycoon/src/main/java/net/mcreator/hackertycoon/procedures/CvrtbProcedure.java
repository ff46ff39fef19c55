/*
 * When slot 0 of the player's open mod menu holds a PENDRIVE, adds the number stored under
 * contentbytes on that stack to the world's shared cloud_data.
 */
package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.init.HackerTycoonModItems;
import net.mcreator.hackertycoon.init.HackerTycoonModMenus;
import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class CvrtbProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Falls back to ItemStack.f_41583_ when the entity is not a player or its open menu is not
		// a MenuAccessor.
		if ((entity instanceof Player _plr && _plr.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _menu
				? _menu.getSlots().get(0).m_7993_()
				: ItemStack.f_41583_).m_41720_() == HackerTycoonModItems.PENDRIVE.get()) {
			// The stack stays in the slot with its value, so each call adds it again, e.g.
			// cloud_data 100 plus 25 gives 125.
			HackerTycoonModVariables.MapVariables.get(world).cloud_data = HackerTycoonModVariables.MapVariables.get(world).cloud_data
					+ ((entity instanceof Player _plr && _plr.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _menu
							? _menu.getSlots().get(0).m_7993_()
							: ItemStack.f_41583_).m_41784_().m_128459_("contentbytes"));
			HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}

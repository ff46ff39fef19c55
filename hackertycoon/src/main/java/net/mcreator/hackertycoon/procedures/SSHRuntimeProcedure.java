/*
 * Adds 50 to the world's cloud_data when the open menu's "ssh" state text is exactly
 * "C:/quickfetch.ssh", then marks the variables for sync. No flag limits this to once, so every
 * matching call adds another 50. Any other text, or a menu that is not a MenuAccessor, does
 * nothing.
 */
package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.init.HackerTycoonModMenus;
import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SSHRuntimeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof HackerTycoonModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "ssh", "") : "")
				.equals("C:/quickfetch.ssh")) {
			HackerTycoonModVariables.MapVariables.get(world)
					.cloud_data = HackerTycoonModVariables.MapVariables.get(world).cloud_data + 50;
			HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}

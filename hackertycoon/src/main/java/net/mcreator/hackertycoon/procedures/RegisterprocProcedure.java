/*
 * Stores the Username and Password texts from the player's open menu into the world's
 * HTDP_Username and HTDP_Password. The exception is when both already equal the stored pair: then
 * the player gets an error chat message and nothing is stored. If the open menu is not a
 * MenuAccessor, both texts read as empty strings.
 */
package net.mcreator.hackertycoon.procedures;

import net.mcreator.hackertycoon.init.HackerTycoonModMenus;
import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RegisterprocProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof HackerTycoonModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "Username", "") : "")
				.equals(HackerTycoonModVariables.MapVariables.get(world).HTDP_Username)
				&& ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof HackerTycoonModMenus.MenuAccessor _menu
						? _menu.getMenuState(0, "Password", "") : "")
								.equals(HackerTycoonModVariables.MapVariables.get(world).HTDP_Password)) {
			// The message is sent only when the player's level is not client side, so the client
			// run of this call stays silent.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("ServerExvalError. Error code: 526"), false);
		} else {
			// Both fields are overwritten even if only one differs, so a new password with an
			// unchanged username still rewrites both.
			HackerTycoonModVariables.MapVariables.get(world).HTDP_Username = entity instanceof Player _plr
					&& _plr.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "Username", "") : "";
			HackerTycoonModVariables.MapVariables.get(world).HTDP_Password = entity instanceof Player _plr
					&& _plr.f_36096_ instanceof HackerTycoonModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "Password", "") : "";
			HackerTycoonModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}

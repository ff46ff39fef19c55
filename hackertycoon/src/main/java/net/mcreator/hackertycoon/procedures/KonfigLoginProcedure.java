/*
 * Checks a login typed into the player's open mod menu against the username and password stored in
 * the world's shared MapVariables. On a match, a server-side player gets the KonfigGUI screen
 * opened at the block position built from x, y, z; any mismatch shows a ServerConnectionError
 * message instead.
 */
package net.mcreator.hackertycoon.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.hackertycoon.init.HackerTycoonModMenus;
import net.mcreator.hackertycoon.network.HackerTycoonModVariables;
import net.mcreator.hackertycoon.world.inventory.KonfigGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class KonfigLoginProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The menu state keys knf_user and knf_pass under index 0 are read, with a default when
		// the entity is not a player or the menu is not a MenuAccessor. Both must equal the stored
		// values exactly, case included, per String.equals.
		if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof HackerTycoonModMenus.MenuAccessor _menu
				? _menu.getMenuState(0, "knf_user", "")
				: "").equals(HackerTycoonModVariables.MapVariables.get(world).HTDP_Username)
				&& ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof HackerTycoonModMenus.MenuAccessor _menu
						? _menu.getMenuState(0, "knf_pass", "")
						: "").equals(HackerTycoonModVariables.MapVariables.get(world).HTDP_Password)) {
			// A matching player that is not a ServerPlayer gets neither the screen nor the error
			// message.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("KonfigGUI");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The menu receives the same block position, written into a fresh buffer,
						// that openScreen also sends along.
						return new KonfigGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("ServerConnectionError. Error Code: 848"), false);
		}
	}
}

package net.mcreator.hackertycoon.command;

import net.mcreator.hackertycoon.procedures.ShowLoginProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus so the command exists whenever the server builds its command
 * tree.
 */
@Mod.EventBusSubscriber
public class ForgotloginCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Only the integrated (single-player) server gets this command; a dedicated server never
		// registers it.
		if (event.getCommandSelection() == Commands.CommandSelection.INTEGRATED)
			event.getDispatcher().register(Commands.m_82127_("forgotlogin").executes(arguments -> {
				Level world = arguments.getSource().getUnsidedLevel();
				double x = arguments.getSource().m_81371_().m_7096_();
				double y = arguments.getSource().m_81371_().m_7098_();
				double z = arguments.getSource().m_81371_().m_7094_();
				Entity entity = arguments.getSource().m_81373_();
				// A console or command block has no entity, so a fake player on the server level
				// stands in to keep ShowLoginProcedure from seeing null.
				if (entity == null && world instanceof ServerLevel _servLevel)
					entity = FakePlayerFactory.getMinecraft(_servLevel);
				// The facing direction and the coordinates are computed but never passed on;
				// removing them changes nothing the procedure sees.
				Direction direction = Direction.DOWN;
				if (entity != null)
					direction = entity.m_6350_();
				ShowLoginProcedure.execute(world, entity);
				// Brigadier treats the returned int as the result count, so this command always
				// reports zero.
				return 0;
			}));
	}
}

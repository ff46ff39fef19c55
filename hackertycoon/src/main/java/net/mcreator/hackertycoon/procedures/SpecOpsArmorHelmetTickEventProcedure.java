package net.mcreator.hackertycoon.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Runs each tick while the helmet is worn and keeps the effect refreshed on the server.
 */
public class SpecOpsArmorHelmetTickEventProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Lasts 220 ticks at amplifier 1, which is level II, so it stays above the 200 ticks below
		// which night vision flickers, and is renewed well before it ends.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 220, 1));
	}
}

/*
 * The skill counts its own ticks in the caster's persistent cnt1 value and acts only on the tick
 * where that count becomes 1. On that tick a server-side player is sent the message Infinity, any
 * living caster gets the infinity effect and a cooldown, and skill is set to 0 so the skill stops
 * being selected.
 */
package net.pelveno;

import net.ellazo.CustomSkill;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * One-shot sample skill that grants the host's Infinity effect on its first tick and then ends
 * itself.
 */
public class ExampleInfinitySkill extends CustomSkill {

    public ExampleInfinitySkill() {
        super("Infinity", 100.0, false, false);
    }

    @Override
    public void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // The count assumes that cnt1 starts at 0, as TestHost.cast sets it; a leftover value
        // would never equal 1 here and the skill would do nothing.
        entity.getPersistentData().m_128347_("cnt1", entity.getPersistentData().m_128459_("cnt1") + 1);

        // 1 tick procedure
        if (entity.getPersistentData().m_128459_("cnt1") == 1) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
                _player.m_5661_(Component.m_237113_("Infinity"), true);
            }

            if (entity instanceof LivingEntity _entity) {
                // Durations are in ticks: 200 here, which the skill test reads as 199 after one
                // tick, and 40 for the cooldown.
                _entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.INFINITY_EFFECT.get(), 200, 0, false, false));
                _entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 40, 0, false, false));
            }

            // Resetting skill to 0 ends the cast, so later ticks no longer select this slot and
            // the effects are granted once.
            entity.getPersistentData().m_128347_("skill", 0);
        }
    }
}

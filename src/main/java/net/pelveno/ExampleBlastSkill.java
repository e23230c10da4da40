/*
 * Fires a one-shot blast. Each call increments the entity's persistent "cnt1" counter, and the
 * effects run only on the call where it reaches 1. On that call it shows an action-bar message to
 * a server-side player, spawns one particle a block above the position and plays a sound there,
 * and applies a 40-tick cooldown effect. It then zeroes "skill". "cnt1" is not reset here, so a
 * later call does nothing unless other code clears it.
 */
package net.pelveno;

import net.ellazo.CustomSkill;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ExampleBlastSkill extends CustomSkill {

    public ExampleBlastSkill() {
        super("Cursed Blast", 50.0, false, false);
    }

    @Override
    public void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        entity.getPersistentData().m_128347_("cnt1", entity.getPersistentData().m_128459_("cnt1") + 1);
        
        // 1 tick procedure
        if (entity.getPersistentData().m_128459_("cnt1") == 1) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
                _player.m_5661_(Component.m_237113_("Fired Cursed Blast"), true);
            }
            
            if (world instanceof ServerLevel _level) {
                // A count of 1 with zero spread and zero speed places exactly one particle at the
                // point.
                _level.m_8767_(ParticleTypes.f_235902_, x, y + 1, z, 1, 0, 0, 0, 0);
                _level.m_5594_(null, BlockPos.m_274561_(x, y, z), SoundEvents.f_215771_, SoundSource.PLAYERS, 1, 1);
            }
            
            if (entity instanceof LivingEntity _entity)
                _entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 40, 0, false, false));
            
            // Zeroing "skill" ends the skill after its first call.
            entity.getPersistentData().m_128347_("skill", 0);
        }
    }
}

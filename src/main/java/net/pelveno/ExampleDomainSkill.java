/*
 * Starts the example domain. Using the same first-call gate on the persistent "cnt1" counter, it
 * shows the domain's name on the action bar to a server-side player and plays a sound at the
 * entity's block. It then applies the domain-expansion effect for 1200 ticks and zeroes "skill".
 * The remaining duration of that effect is what ExampleDomainActiveLogic checks to pace its
 * attacks.
 */
package net.pelveno;

import net.ellazo.CustomSkill;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ExampleDomainSkill extends CustomSkill {

    public ExampleDomainSkill() {
        super("Domain Expansion: Example Void", 1000.0, false, false);
    }

    @Override
    public void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        entity.getPersistentData().m_128347_("cnt1", entity.getPersistentData().m_128459_("cnt1") + 1);
        
        // 1 tick procedure
        if (entity.getPersistentData().m_128459_("cnt1") == 1) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
                _player.m_5661_(Component.m_237113_("Domain Expansion: Example Void"), true);
            }
            
            if (world instanceof ServerLevel _level) {
                _level.m_5594_(null, entity.m_20183_(), SoundEvents.f_11860_, SoundSource.PLAYERS, 1, 1);
            }
            
            if (entity instanceof LivingEntity _entity)
                _entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get(), 1200, 0, false, false));
                
            entity.getPersistentData().m_128347_("skill", 0);
        }
    }
}

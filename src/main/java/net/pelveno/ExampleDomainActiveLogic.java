/*
 * Runs once per call while a domain is active. It damages entities inside a 25-block cube around
 * the stored domain centre and sometimes spawns ambient particles. The centre comes from the
 * persistent keys "x_pos_doma", "y_pos_doma" and "z_pos_doma". The attack fires when the remaining
 * domain-effect duration is a multiple of 5, or when the "StartDomainAttack" flag is set; the flag
 * is cleared once used. Each entity that the library's domain-attack procedure accepts gets a
 * long, strong brain-damage effect.
 */
package net.pelveno;

import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.mcreator.jujutsucraft.procedures.LogicAttackDomainProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ExampleDomainActiveLogic {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
            
        // Handle active domain effect (pulsing attacks and ambient particles)
        double remainingTicks = 0;
        if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())) {
            // Holds the remaining effect duration; it stays 0 without the effect, so the attack
            // branch still runs every call then.
            remainingTicks = _livEnt.m_21124_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()).m_19557_();
        }
        
        double x_center = entity.getPersistentData().m_128459_("x_pos_doma");
        double y_center = entity.getPersistentData().m_128459_("y_pos_doma");
        double z_center = entity.getPersistentData().m_128459_("z_pos_doma");
        double range = 25.0;
        
        // With the effect running, the attack fires when the remaining duration is 1200, 1195,
        // 1190 and so on, which is every fifth tick.
        if (remainingTicks % 5 == 0 || entity.getPersistentData().m_128471_("StartDomainAttack")) {
            // Clears the one-shot trigger so it forces at most one extra attack.
            entity.getPersistentData().m_128379_("StartDomainAttack", false);
            entity.getPersistentData().m_128379_("onlyLiving", true);
            
            Vec3 center = new Vec3(x_center, y_center, z_center);
            // Inflating a zero-size box by range / 2 gives a cube reaching 12.5 blocks from the
            // centre on each axis.
            List<Entity> _entfound = world
                    .m_45976_(Entity.class, new AABB(center, center).m_82400_(range / 2));
                    
            for (Entity entityiterator : _entfound) {
                // The caster is skipped. The brain-damage effect, 6000 ticks at amplifier 4, is
                // applied only when the procedure returns true.
                if (entity != entityiterator && LogicAttackDomainProcedure.execute(world, entity, entityiterator)) {
                    if (entityiterator instanceof LivingEntity _entity)
                        _entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.BRAIN_DAMAGE.get(), 6000, 4, false, false));
                }
            }
        }
        
        // There is about a 10% chance per call of spawning a particle burst.
        if (Math.random() < 0.1) {
            if (world instanceof ServerLevel _level) {
                double angle = Math.toRadians(Math.random() * 360);
                // Uses 12.5 − 6 = 6.5 blocks as the radius. The burst lands at a random angle on
                // that circle, 2 blocks above the centre.
                double radius = (range * 0.5) - 6;
                double localPosX = x_center + Math.sin(angle) * radius;
                double localPosY = y_center + 2;
                double localPosZ = z_center + Math.cos(angle) * radius;
                _level.m_8767_(JujutsucraftModParticleTypes.PARTICLE_UNLIMITED_VOID.get(),
                        localPosX, localPosY, localPosZ, 10, 1, 1, 1, 0.0);
            }
        }
    }
}

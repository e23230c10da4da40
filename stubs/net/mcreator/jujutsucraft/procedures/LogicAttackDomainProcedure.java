// Stand-in for the host mod's domain attack check: a live target other than the caster, and only a living one when the caster's "onlyLiving" is set.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class LogicAttackDomainProcedure {
    public static boolean execute(LevelAccessor world, Entity entity, Entity entityiterator) {
        if (entity == entityiterator || !entityiterator.m_6084_())
            return false;
        return !entity.getPersistentData().m_128471_("onlyLiving") || entityiterator instanceof LivingEntity;
    }
}

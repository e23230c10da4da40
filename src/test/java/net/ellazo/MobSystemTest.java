/*
 * Tests MobSystem's grade bands, its one-time stat setup, and the regeneration and level scaling
 * it applies on tick 10. Each mob is built by gradedMob at a given level and base curse power.
 */
package net.ellazo;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.Test;

class MobSystemTest {

    /**
     * Builds a registered jujutsu mob on a fresh server and runs the three-argument setup once, so
     * its stats can be read from the capability afterwards.
     */
    private static LivingEntity gradedMob(double level, double baseCursePower) throws Exception {
        LivingEntity mob = new LivingEntity(TestHost.JUJUTSU_MOB, TestHost.server().level);
        MobSystem.setupMobStats(mob, level, baseCursePower);
        return mob;
    }

    @Test
    void gradesFollowTheLevelBands() {
        // Each pair straddles a band edge: the value on the edge takes the higher grade and 0.1
        // below it takes the lower one. That gives 20 and up Special Grade, 13 to 20 Grade 1, 11
        // to 13 Semi-Grade 1, 9 to 11 Grade 2, 7 to 9 Semi-Grade 2, 4 to 7 Grade 3, 2 to 4 Grade
        // 4, and below 2 Unranked.
        double[] edges = { 20, 19.9, 13, 12.9, 11, 10.9, 9, 8.9, 7, 6.9, 4, 3.9, 2, 1.9 };
        String[] names = { "Special Grade", "Grade 1", "Grade 1", "Semi-Grade 1", "Semi-Grade 1", "Grade 2", "Grade 2",
                "Semi-Grade 2", "Semi-Grade 2", "Grade 3", "Grade 3", "Grade 4", "Grade 4", "Unranked" };
        int[] colors = { 0xff55ff, 0xff5555, 0xff5555, 0xffaa00, 0xffaa00, 0xffff55, 0xffff55, 0x55ff55, 0x55ff55, 0x55ffff,
                0x55ffff, 0xaaaaaa, 0xaaaaaa, 0x555555 };
        for (int i = 0; i < edges.length; i++) {
            assertEquals(names[i], MobSystem.getGradeName(edges[i]), "level " + edges[i]);
            assertEquals(colors[i], MobSystem.getGradeColor(edges[i]), "level " + edges[i]);
        }
    }

    @Test
    void statsAreSetOnceOnly() throws Exception {
        LivingEntity mob = gradedMob(9, 100);
        // A second setup with a different level, power and technique must change nothing, because
        // the first setup wins.
        MobSystem.setupMobStats(mob, 20, 500, 9999);

        JujutsucraftModVariables.PlayerVariables vars = TestHost.variables(mob);
        assertEquals(9, vars.PlayerLevel);
        // With level 9 and base 100 the maximum comes out at 1000 and power starts full; the
        // technique is -1 and the grade is Grade 2, as the band table gives for level 9.
        assertEquals(1000, vars.PlayerCursePowerMAX);
        assertEquals(1000, vars.PlayerCursePower);
        assertEquals(-1, vars.PlayerCurseTechnique);
        assertEquals("Grade 2", mob.getPersistentData().m_128461_("JujutsuGrade"));
    }

    @Test
    void cursePowerRegeneratesEveryTenthTick() throws Exception {
        LivingEntity mob = gradedMob(9, 100);
        JujutsucraftModVariables.PlayerVariables vars = TestHost.variables(mob);
        vars.PlayerCursePower = 998;
        mob.f_19797_ = 9;
        // f_19797_ is set by hand to choose the tick; at 9 power stays at 998 and at 10 it
        // regenerates.
        MobSystem.tickMob(mob);
        assertEquals(998, vars.PlayerCursePower);

        // Level 9 at full health regains 6, clamped to the maximum.
        mob.f_19797_ = 10;
        MobSystem.tickMob(mob);
        assertEquals(1000, vars.PlayerCursePower);

        // Sukuna halves a pending cost of 100 before the 6 regained.
        mob.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.SUKUNA_EFFECT.get(), 100, 0, false, false));
        vars.PlayerCursePowerChange = -100;
        // f_19797_ is still 10, so this tick regenerates again as well as applying the pending
        // change.
        MobSystem.tickMob(mob);
        // 1000 - 50 + 6 = 956, and the pending change is used up, so it reads 0 afterwards.
        assertEquals(956, vars.PlayerCursePower);
        assertEquals(0, vars.PlayerCursePowerChange);

        // With technique 0 the mob no longer regenerates, and power stays at 956 even on tick 10.
        vars.PlayerCurseTechnique = 0;
        MobSystem.tickMob(mob);
        assertEquals(956, vars.PlayerCursePower);
    }

    @Test
    void buffsAndArmourScaleWithLevelAtTickTen() throws Exception {
        LivingEntity mob = gradedMob(9, 100);
        mob.m_21153_(15);
        mob.f_19797_ = 10;
        // Health was lowered to 15 before the tick, and the health boost must not refill it.
        MobSystem.tickMob(mob);

        // One level is taken off: level 8 gives strength 8, resistance 2, health boost 3, armour 8.
        assertEquals(8, mob.m_21124_(MobEffects.f_19600_).m_19564_());
        assertEquals(2, mob.m_21124_(MobEffects.f_19606_).m_19564_());
        assertEquals(3, mob.m_21124_(MobEffects.f_19616_).m_19564_());
        assertEquals(15, mob.m_21223_());
        assertEquals(8, mob.m_21133_(Attributes.f_22284_));
        // The second attribute is compared within 1e-9 because 1.2 is a fractional double.
        assertEquals(1.2, mob.m_21133_(Attributes.f_22285_), 1e-9);
    }
}

/*
 * Tests two API features: second-technique blockers, and the variables capability on mob types
 * registered as jujutsu-capable. The second test checks that the variables survive a save and a
 * load.
 */
package net.ellazo;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import org.junit.jupiter.api.Test;

class JJCLibraryAPITest {

    @Test
    void oneBlockerSayingTrueBlocksTheSecondTechnique() throws Exception {
        var player = TestHost.player(TestHost.server());
        assertFalse(JJCLibraryAPI.shouldBlockSecondTechnique(player));

        // A blocker that returns false leaves the result false; a later blocker that returns true
        // for this player makes it true.
        JJCLibraryAPI.registerSecondTechniqueBlocker(p -> false);
        assertFalse(JJCLibraryAPI.shouldBlockSecondTechnique(player));
        JJCLibraryAPI.registerSecondTechniqueBlocker(p -> p == player);
        assertTrue(JJCLibraryAPI.shouldBlockSecondTechnique(player));
    }

    @Test
    void jujutsuCapableMobsCarryVariablesThatSurviveSaveAndLoad() throws Exception {
        MinecraftServer server = TestHost.server();
        LivingEntity mob = new LivingEntity(TestHost.JUJUTSU_MOB, server.level);
        // An entity of an unregistered type has no capability, so variables() returns null.
        assertNull(TestHost.variables(new LivingEntity(new EntityType<>(), server.level)));

        TestHost.variables(mob).PlayerLevel = 12;
        TestHost.variables(mob).PlayerCurseTechnique = 9999;
        // The tag saved from the first mob is loaded into a fresh one, so the asserts check that
        // level and technique travel through the tag.
        CompoundTag saved = mob.m_20240_(new CompoundTag());
        LivingEntity loaded = new LivingEntity(TestHost.JUJUTSU_MOB, server.level);
        loaded.m_20258_(saved);

        assertEquals(12, TestHost.variables(loaded).PlayerLevel);
        assertEquals(9999, TestHost.variables(loaded).PlayerCurseTechnique);
    }
}

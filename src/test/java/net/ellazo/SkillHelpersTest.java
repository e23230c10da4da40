/*
 * Tests the helpers that skills use. SkillContext keeps its tick count, phase, charge, key state
 * and target position in the caster's persistent data under fixed keys. AIUtils gives and removes
 * effects only on server levels and applies the host's two cooldown effects. It also reports a
 * health ratio, and for an entity that is not living it has no effects and reads 0.
 */
package net.ellazo;

import static org.junit.jupiter.api.Assertions.*;

import net.ellazo.ai.AIUtils;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class SkillHelpersTest {

    @Test
    void skillContextCountersLiveInTheCastersPersistentData() throws Exception {
        LivingEntity caster = new LivingEntity(TestHost.JUJUTSU_MOB, TestHost.server().level);
        SkillContext context = new SkillContext(caster.m_9236_(), 0, 0, 0, caster);
        // A skill value is set first so that finishSkill has something to reset to 0.
        AIUtils.setSkill(caster, 999905);
        // isKeyHeld reports this PRESS_Z value.
        AIUtils.setBoolean(caster, "PRESS_Z", true);

        // Ticks add up in cnt1 (2 + 1 = 3), the phase goes to cnt2, the charge to cnt6, and the
        // target's z to z_pos.
        context.addTick(2);
        context.addTick(1);
        context.setPhase(4);
        context.addCharge(5);
        context.setTargetPos(new Vec3(1, 2, 3));

        assertEquals(3, AIUtils.getDouble(caster, "cnt1"));
        assertEquals(4, AIUtils.getDouble(caster, "cnt2"));
        assertEquals(5, context.getCharge());
        assertEquals(5, AIUtils.getDouble(caster, "cnt6"));
        assertTrue(context.isKeyHeld());
        assertEquals(2, context.getTargetPos().f_82480_);
        assertEquals(3, AIUtils.getDouble(caster, "z_pos"));
        context.finishSkill();
        assertEquals(0, AIUtils.getDouble(caster, "skill"));
    }

    @Test
    void effectsAreGivenAndRemovedOnTheServerOnly() throws Exception {
        LivingEntity onServer = new LivingEntity(TestHost.JUJUTSU_MOB, TestHost.server().level);
        LivingEntity onClient = new LivingEntity(TestHost.JUJUTSU_MOB, new Level(true));

        AIUtils.addEffect(onServer, MobEffects.f_19596_, 20, 1);
        AIUtils.addEffect(onClient, MobEffects.f_19596_, 20, 1);
        assertTrue(AIUtils.hasEffect(onServer, MobEffects.f_19596_));
        assertFalse(AIUtils.hasEffect(onClient, MobEffects.f_19596_));

        // m_7292_ puts the server's instance straight onto the client entity, because addEffect
        // skips client levels; removeEffect must then leave it there.
        onClient.m_7292_(onServer.m_21124_(MobEffects.f_19596_));
        AIUtils.removeEffect(onServer, MobEffects.f_19596_);
        AIUtils.removeEffect(onClient, MobEffects.f_19596_);
        assertFalse(AIUtils.hasEffect(onServer, MobEffects.f_19596_));
        assertTrue(AIUtils.hasEffect(onClient, MobEffects.f_19596_));
    }

    @Test
    void cooldownsUseTheHostsCooldownEffects() throws Exception {
        LivingEntity mob = new LivingEntity(TestHost.JUJUTSU_MOB, TestHost.server().level);
        // Each cooldown lands on its own host effect; no tick has passed, so the durations still
        // read exactly 40 and 60.
        AIUtils.applyCooldown(mob, 40);
        AIUtils.applyCombatCooldown(mob, 60);

        assertEquals(40, mob.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19557_());
        assertEquals(60, mob.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19557_());
    }

    @Test
    void aNonLivingEntityHasNoEffectsAndNoHealth() throws Exception {
        Entity thing = new Entity(new EntityType<>(), TestHost.server().level);
        LivingEntity mob = new LivingEntity(TestHost.JUJUTSU_MOB, thing.m_9236_());
        // Adding an effect to a plain Entity does nothing, and its health ratio reads 0.
        AIUtils.addEffect(thing, MobEffects.f_19596_, 20, 0);
        // Health 5 reads as a ratio of 0.25, so this mob's maximum health is 20.
        mob.m_21153_(5);

        assertFalse(AIUtils.hasEffect(thing, MobEffects.f_19596_));
        assertEquals(0F, AIUtils.getHealthRatio(thing));
        assertEquals(0.25F, AIUtils.getHealthRatio(mob));
    }
}

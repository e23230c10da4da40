package net.ellazo.ai;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Static helpers that wrap persistent-data, effect and cooldown access so skill code can work on
 * any Entity without casting first.
 */
public class AIUtils {

    /* ── Persistent-data helpers ────────────────────────────────────────────── */

    /** Read a double variable from the entity's persistent data. */
    public static double getDouble(Entity entity, String key) {
        return entity.getPersistentData().m_128459_(key);
    }

    /** Write a double to the entity's persistent data. */
    public static void setDouble(Entity entity, String key, double value) {
        entity.getPersistentData().m_128347_(key, value);
    }

    /** Add to an existing double in persistent data (defaults to 0 if missing). */
    public static void addDouble(Entity entity, String key, double amount) {
        // Read-then-write, so a key that was never set starts the sum from the value getDouble
        // returns for it rather than failing.
        setDouble(entity, key, getDouble(entity, key) + amount);
    }

    /** Read a boolean from the entity's persistent data. */
    public static boolean getBoolean(Entity entity, String key) {
        return entity.getPersistentData().m_128471_(key);
    }

    /** Write a boolean to the entity's persistent data. */
    public static void setBoolean(Entity entity, String key, boolean value) {
        entity.getPersistentData().m_128379_(key, value);
    }

    /** Get a string from persistent data. */
    public static String getString(Entity entity, String key) {
        return entity.getPersistentData().m_128461_(key);
    }

    /** Set a string in persistent data. */
    public static void setString(Entity entity, String key, String value) {
        entity.getPersistentData().m_128359_(key, value);
    }

    /** Set the "skill" value in persistent data. */
    public static void setSkill(Entity entity, double skillId) {
        setDouble(entity, "skill", skillId);
    }

    /* ── Effect helpers ─────────────────────────────────────────────────────── */

    /** Does this entity (LivingEntity) have the given effect? */
    public static boolean hasEffect(Entity entity, MobEffect effect) {
        // Non-living entities cannot carry effects, so they are always reported as lacking one.
        if (entity instanceof LivingEntity le) {
            return le.m_21023_(effect);
        }
        return false;
    }

    /** Apply an effect (server-side only — clients silently ignore). */
    public static void addEffect(Entity entity, MobEffect effect, int duration, int amplifier) {
        // Both the LivingEntity check and the client-side check must pass; on a client level the
        // call does nothing, so callers can invoke it from shared code.
        if (entity instanceof LivingEntity le && !le.m_9236_().m_5776_()) {
            // The two false flags build the instance as non-ambient with particles hidden.
            le.m_7292_(new MobEffectInstance(effect, duration, amplifier, false, false));
        }
    }

    /** Remove an effect from this entity (server-side only). */
    public static void removeEffect(Entity entity, MobEffect effect) {
        if (entity instanceof LivingEntity le && !le.m_9236_().m_5776_()) {
            le.m_21195_(effect);
        }
    }

    /* ── Common cooldown helpers ────────────────────────────────────────────── */

    public static void applyCooldown(Entity entity, int ticks) {
        // Amplifier is always 0; only the duration in ticks varies between callers.
        addEffect(entity, JujutsucraftModMobEffects.COOLDOWN_TIME.get(), ticks, 0);
    }

    public static void applyCombatCooldown(Entity entity, int ticks) {
        addEffect(entity, JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), ticks, 0);
    }

    /* ── Technique puppeteering ─────────────────────────────────────────────── */

    /**
     * Mark an entity as actively executing a technique by giving it the
     * cursed technique effect for an unlimited duration.
     */
    public static void applyCursedTechnique(Entity entity) {
        // Integer.MAX_VALUE ticks gives an effect that does not run out by itself, so it stays
        // until removeEffect clears it.
        addEffect(entity, JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), Integer.MAX_VALUE, 0);
    }

    /* ── Misc ───────────────────────────────────────────────────────────────── */

    /** 0.0–1.0 ratio of HP remaining. */
    public static float getHealthRatio(Entity entity) {
        if (entity instanceof LivingEntity le) {
            // Dividing by at least 1 avoids a zero divisor; with max HP below 1 the result can
            // exceed 1, e.g. 0.5 HP of 0.5 max gives 0.5, not 1.0.
            return le.m_21223_() / Math.max(1F, le.m_21233_());
        }
        // Non-living entities report 0, the same as a dead mob.
        return 0F;
    }
}

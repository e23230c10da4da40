/*
 * Provides static helpers for mobs that use the same curse-power variables as players. A numeric
 * grade level maps to a rank name and a colour. setupMobStats fills the mob's capability variables
 * and grade tags once. tickMob then reads those same variables on the server. Every 10 ticks it
 * regenerates curse power, and every 2 ticks it ramps speed and jump. On ticks where the tick
 * count modulo 100 is 10, it also refreshes 200-tick strength, resistance, health and
 * physical-gifted effects and raises the armour attributes. Without setup, the level and maximum
 * stay at whatever the capability already holds.
 */
package net.ellazo;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Reusable system for Jujutsu-capable mobs.
 * Handles grade scaling, curse power regeneration, and stat management.
 */
public class MobSystem {

    /**
     * Returns the grade name for a given level.
     */
    public static String getGradeName(double level) {
        // Thresholds are checked from highest to lowest, so the first match wins. For example,
        // level 12 fails 20 and 13 and matches 11, giving "Semi-Grade 1". Anything below 2,
        // including negatives, is "Unranked".
        if (level >= 20)
            return "Special Grade";
        if (level >= 13)
            return "Grade 1";
        if (level >= 11)
            return "Semi-Grade 1";
        if (level >= 9)
            return "Grade 2";
        if (level >= 7)
            return "Semi-Grade 2";
        if (level >= 4)
            return "Grade 3";
        if (level >= 2)
            return "Grade 4";
        return "Unranked";
    }

    /**
     * Returns the grade color (RGB hex) for a given level.
     */
    public static int getGradeColor(double level) {
        // Uses exactly the same thresholds as getGradeName, so a name and its colour stay paired;
        // change both together.
        if (level >= 20)
            return 0xff55ff; // Special Grade
        if (level >= 13)
            return 0xff5555; // Red
        if (level >= 11)
            return 0xffaa00; // Gold
        if (level >= 9)
            return 0xffff55; // Yellow
        if (level >= 7)
            return 0x55ff55; // Green
        if (level >= 4)
            return 0x55ffff; // Aqua/Blue
        if (level >= 2)
            return 0xaaaaaa; // Grey
        return 0x555555; // Unranked (Very Grey)
    }

    /**
     * Fully initializes a mob with grade level and curse power.
     */
    public static void setupMobStats(LivingEntity entity, double gradeLevel, double baseCursePower) {
        // A technique id of -1 is stored as is, and tickMob only checks for non-zero, so such mobs
        // still regenerate curse power.
        setupMobStats(entity, gradeLevel, baseCursePower, -1.0);
    }

    /**
     * Fully initializes a mob with grade level, curse power, and optional technique
     * ID.
     */
    public static void setupMobStats(LivingEntity entity, double gradeLevel, double baseCursePower, double techniqueId) {
        // If the mob lacks the capability nothing is written, not even the initialized tag, so a
        // later call can still initialize it.
        entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {

            // Only initialize once, tracked by a persistent tag
            if (!entity.getPersistentData().m_128471_("AnomalousMobInitialized")) {
                vars.PlayerLevel = gradeLevel;
                vars.PlayerCursePowerFormer = baseCursePower;

                // MAX curse power scales linearly with level
                vars.PlayerCursePowerMAX = baseCursePower * Math.round((2 + gradeLevel) / 1.1);
                // The mob starts at full curse power. The maximum above is base times round((2 +
                // level) / 1.1). For example, base 100 at level 9 gives 11 / 1.1 = 10, so 1000;
                // level 0 gives round(1.82) = 2, so 200.
                vars.PlayerCursePower = vars.PlayerCursePowerMAX;

                // Store technique ID
                vars.PlayerCurseTechnique = techniqueId;

                // Synced once after all variables are set, so the update carries level, maximum,
                // current power and technique together.
                vars.syncPlayerVariables(entity);

                // Store grade in persistent data
                entity.getPersistentData().m_128359_("JujutsuGrade", getGradeName(gradeLevel));
                entity.getPersistentData().m_128347_("JujutsuGradeLevel", gradeLevel);

                // Set last; a later call with different arguments is ignored because this
                // persistent tag survives.
                entity.getPersistentData().m_128379_("AnomalousMobInitialized", true);
            }
        });
    }

    /**
     * Main tick logic for Jujutsu-capable mobs. Handles curse power and stat
     * scaling.
     */
    public static void tickMob(LivingEntity entity) {
        // Only the server side of a living mob changes variables.
        if (!entity.m_9236_().m_5776_() && entity.m_6084_()) {
            entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {

                // Curse Power Recovery (1 in 10 ticks)
                if (entity.f_19797_ % 10 == 0) {
                    // Pending change accumulated elsewhere; it is consumed below and reset only
                    // once applied.
                    double PlayerCursePowerChange = vars.PlayerCursePowerChange;
                    double PlayerCursePowerUp = 0.0;

                    // Regeneration runs only with a non-zero technique, and only while below the
                    // maximum or while a change is pending.
                    if (vars.PlayerCurseTechnique != 0
                            && (vars.PlayerCursePower < vars.PlayerCursePowerMAX || PlayerCursePowerChange != 0)) {
                        // Only costs, which are negative, are reduced. Sukuna halves them; Six
                        // Eyes multiplies by 0.1 / (amplifier + 1), and the two stack. For
                        // example, -200 with both at amplifier 1 becomes -200 × 0.5 × 0.05 = -5.
                        if (PlayerCursePowerChange < 0) {
                            if (entity.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()))
                                PlayerCursePowerChange *= 0.5;
                            if (entity.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()))
                                PlayerCursePowerChange *= 0.1 / (Math.max(
                                        entity.m_21124_(JujutsucraftModMobEffects.SIX_EYES.get()).m_19564_(), 0) + 1);
                        }

                        // Base gain is 1 + (2 + level) / 1.1 × 0.2. At level 9 that is 1 + 10 ×
                        // 0.2 = 3; full health doubles it to 6 and Zone takes it to 7.2.
                        PlayerCursePowerUp = (1
                                + (2.0 + vars.PlayerLevel) / 1.1 * 0.2);
                        if (entity.m_21223_() >= entity.m_21233_())
                            PlayerCursePowerUp *= 2;
                        if (entity.m_21023_(JujutsucraftModMobEffects.ZONE.get()))
                            PlayerCursePowerUp *= 1.2;

                        // Rounded after the multipliers, so 7.2 becomes 7 and level 0's 1.36
                        // becomes 1.
                        PlayerCursePowerUp = Math.round(PlayerCursePowerUp);
                        PlayerCursePowerChange += PlayerCursePowerUp;

                        if (PlayerCursePowerChange != 0) {
                            // Clamped to the range 0 to maximum and rounded. For example, 995 + 7
                            // with a maximum of 1000 stores 1000.
                            vars.PlayerCursePower = Math.round(Math.max(
                                            Math.min(
                                                    vars.PlayerCursePower + PlayerCursePowerChange,
                                                    vars.PlayerCursePowerMAX),
                                            0));
                            vars.PlayerCursePowerChange = 0;
                            vars.syncPlayerVariables(entity);

                            // Cursed Spirits lose Zone and Infinity when out of curse power
                            if (vars.PlayerCursePower <= 0
                                    && entity.getPersistentData().m_128471_("CursedSpirit")) {
                                entity.m_21195_(JujutsucraftModMobEffects.ZONE.get());
                                entity.m_21195_(JujutsucraftModMobEffects.INFINITY_EFFECT.get());
                            }
                        }
                    }
                }

                // Periodic buffs (1 in 2 ticks)
                if (entity.f_19797_ % 2 == 0) {
                    // Local copy; the boosts below only shape buffs and never change the stored
                    // level.
                    double PlayerLevel = vars.PlayerLevel;
                    double level_physicalGifted = 0.0; // Amplifier for effect

                    // Level bonus for mobs with little or no base curse power
                    if (vars.PlayerCursePowerFormer == 0) {
                        // A mob with no base curse power gets max(L + 6, 1.3L), so level 10
                        // becomes 16 and level 30 becomes 39, plus gifted rating 5.
                        PlayerLevel = Math.max(PlayerLevel + 6, PlayerLevel * 1.3);
                        level_physicalGifted = 5; // High PG rating for these
                    } else {
                        // Base power below 100 but not zero gives max(L + 3, 1.2L) and gifted
                        // rating 1; base 100 or more leaves the level unboosted.
                        if (vars.PlayerCursePowerFormer < 100) {
                            PlayerLevel = Math.max(PlayerLevel + 3, PlayerLevel * 1.2);
                            level_physicalGifted = 1;
                        }

                    }

                    if (PlayerLevel > 0) {
                        // Every buff is computed from one below the boosted level, floored at 0.
                        PlayerLevel = Math.max(PlayerLevel - 1, 0);

                        double level_power = Math.round(PlayerLevel);
                        // Strength amplifier: levels 0, 1 and 2 give 0, 1 and 1; from 3 up it
                        // equals the rounded level, so 9 gives 9.
                        level_power = level_power < 3 ? Math.min(level_power, 1) : level_power;

                        // Resistance is 0 below 3, otherwise round(min(L / 4, 3)). For example, 9
                        // gives round(2.25) = 2, and 12 or more gives 3.
                        double level_resistance = Math.round(
                                PlayerLevel < 3 ? 0 : Math.min(PlayerLevel / 4.0, 3));
                        // Health boost jumps to 9 at level 19; below that it is round(min(L / 3,
                        // 4)), so 9 gives 3.
                        double level_health = Math.round(
                                PlayerLevel >= 19 ? 9
                                        : Math.min(PlayerLevel / 3.0, 4));

                        // Every 100 ticks, 200 tick effects
                        if (entity.f_19797_ % 100 == 10) {
                            // Strength
                            if (!entity.m_21023_(MobEffects.f_19600_)
                                    || entity.m_21124_(MobEffects.f_19600_).m_19564_() < level_power) {
                                // Each effect is reapplied only if it is absent or its amplifier
                                // is lower. The 200-tick duration outlasts the 100-tick refresh
                                // period.
                                entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200,
                                        (int) level_power, false, false));
                            }
                            // Resistance
                            if (!entity.m_21023_(MobEffects.f_19606_)
                                    || entity.m_21124_(MobEffects.f_19606_).m_19564_() < level_resistance) {
                                entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200,
                                        (int) level_resistance, false, false));
                            }
                            // Health Boost
                            if (!entity.m_21023_(MobEffects.f_19616_)
                                    || entity.m_21124_(MobEffects.f_19616_).m_19564_() < level_health) {
                                // Health Boost raises maximum health; restoring the old value
                                // keeps the effect from changing current health.
                                float oldHealth = entity.m_21223_();
                                entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 200,
                                        (int) level_health, false, false));
                                entity.m_21153_(oldHealth);
                            }

                            // Attribute Scaling (Armor & Toughness)
                            double level_armor = Math.min(PlayerLevel, 30.0);
                            // At level 9 this gives armour 9 and toughness 1.35, capped at 30 and
                            // 20.
                            double level_armorToughness = Math.min(PlayerLevel * 0.15, 20.0);

                            // The base value is only raised, never lowered, when the computed
                            // value exceeds the current attribute value; mobs without the
                            // attribute are skipped.
                            if (entity.m_21051_(Attributes.f_22284_) != null
                                    && level_armor > entity.m_21133_(Attributes.f_22284_)) {
                                entity.m_21051_(Attributes.f_22284_).m_22100_(level_armor);
                            }
                            if (entity.m_21051_(Attributes.f_22285_) != null
                                    && level_armorToughness > entity.m_21133_(Attributes.f_22285_)) {
                                entity.m_21051_(Attributes.f_22285_).m_22100_(level_armorToughness);
                            }

                            // Physical Gifted (only for mobs with little or no base curse power)
                            if (level_physicalGifted > 0) {
                                // Amplifiers are one below the level, so gifted level 5 applies
                                // amplifier 4; speed and jump below use the level itself.
                                double level_physicalGiftedAmplifier = level_physicalGifted - 1;
                                if (!entity.m_21023_(JujutsucraftModMobEffects.PHYSICAL_GIFTED_EFFECT.get())
                                        || entity.m_21124_(JujutsucraftModMobEffects.PHYSICAL_GIFTED_EFFECT.get())
                                                .m_19564_() < level_physicalGiftedAmplifier) {
                                    entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.PHYSICAL_GIFTED_EFFECT.get(),
                                            200, (int) Math.round(level_physicalGiftedAmplifier),
                                            false,
                                            false));
                                }
                            }
                        }

                        // Speed & Jump Boost
                        double level_speed = PlayerLevel * 0.5;

                        // Physical Gifted gives a speed boost
                        if (level_physicalGifted <= 0) {
                            // Speed cap without gifted is round(min(L / 2, 15)), so 9 gives 5.
                            // With gifted, L × 0.5 × 2 is just L, so the cap is round(min(max(L,
                            // 3), 30)): 9 stays 9 and 1 becomes 3.
                            level_speed = Math.round(Math.min(level_speed, 15));
                        } else {
                            level_speed = Math.round(Math.min(Math.max(level_speed * 2, 3), 30));
                        }

                        double level_speed_set = 0;
                        boolean hasSpeed = entity.m_21023_(MobEffects.f_19596_);
                        if (hasSpeed) {
                            // Current speed amplifier, used as the base for the next step.
                            level_speed_set = entity.m_21124_(MobEffects.f_19596_).m_19564_();
                        }

                        if (!hasSpeed) {
                            // With no speed effect, a grounded mob starts a 20-tick speed at the
                            // gifted rating (5 or 1) or 0, even if that is above the cap.
                            if (entity.m_20096_()) {
                                level_speed_set = level_physicalGifted > 0 ? level_physicalGifted : 0;
                                entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20,
                                        (int) level_speed_set, false, false));
                            }
                        } else {
                            // Existing speed steps up by 1, or by 2 when gifted. It is reapplied
                            // for 10 ticks once 5 or fewer remain, with the amplifier held at the
                            // cap. For example, amplifier 2 with cap 5 becomes 3.
                            level_speed_set += level_physicalGifted <= 0 ? 1 : 2;
                            if (entity.m_21124_(MobEffects.f_19596_).m_19557_() <= 5) {
                                entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_,
                                        10,
                                        (int) Math.min(level_speed_set, level_speed), false,
                                        false));
                            }
                        }

                        double level_jump;
                        double level_jump_set;
                        boolean hasJump = entity.m_21023_(MobEffects.f_19603_);
                        if (!entity.m_20096_()) {
                            // In the air the jump cap is round(min(L / 4, 6)), so 9 gives 2. The
                            // target is one above the current jump amplifier, or the speed target
                            // minus 1 when there is no jump effect.
                            level_jump = Math.round(Math.min(PlayerLevel / 4.0, 6));
                            level_jump_set = hasJump ? entity.m_21124_(MobEffects.f_19603_).m_19564_() + 1
                                    : level_speed_set - 1;

                            if (!hasJump || entity.m_21124_(MobEffects.f_19603_).m_19557_() <= 5) {
                                entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 10,
                                        (int) Math.min(level_jump, level_jump_set), false,
                                        false));
                            }
                        } else {
                            // On the ground jump follows speed: round(min(speedTarget / 4, L /
                            // 4)). For example, target 5 at level 9 gives round(1.25) = 1.
                            level_jump = Math.round(Math.min(level_speed_set / 4.0, PlayerLevel / 4.0));
                            if (!hasJump || entity.m_21124_(MobEffects.f_19603_).m_19557_() <= 5) {
                                entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 10, (int) level_jump,
                                        false, false));
                            }
                        }
                    }
                }
            });
        }
    }
}

/*
 * Bundles the world, position and entity of one skill call, and exposes named numbers kept in the
 * entity's persistent data: a tick counter, a phase, a charge, a held-key flag, a target position
 * and the "skill" value. No value is cached; each getter reads the tag again. Contexts built on
 * the same entity therefore share state across calls and ticks.
 */
package net.ellazo;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SkillContext {
    public final LevelAccessor world;
    public final double x, y, z;
    public final Entity entity;

    public SkillContext(LevelAccessor world, double x, double y, double z, Entity entity) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.entity = entity;
    }

    public double getTick() {
        return entity.getPersistentData().m_128459_("cnt1");
    }

    public void setTick(double val) {
        entity.getPersistentData().m_128347_("cnt1", val);
    }

    /**
     * Read-modify-write on the stored tick, so repeated calls accumulate across calls.
     */
    public void addTick(double val) {
        setTick(getTick() + val);
    }

    public double getPhase() {
        return entity.getPersistentData().m_128459_("cnt2");
    }

    public void setPhase(double val) {
        entity.getPersistentData().m_128347_("cnt2", val);
    }

    public double getCharge() {
        return entity.getPersistentData().m_128459_("cnt6");
    }

    public void setCharge(double val) {
        entity.getPersistentData().m_128347_("cnt6", val);
    }

    public void addCharge(double val) {
        setCharge(getCharge() + val);
    }

    public boolean isKeyHeld() {
        return entity.getPersistentData().m_128471_("PRESS_Z");
    }

    public void setTargetPos(Vec3 pos) {
        entity.getPersistentData().m_128347_("x_pos", pos.f_82479_);
        entity.getPersistentData().m_128347_("y_pos", pos.f_82480_);
        entity.getPersistentData().m_128347_("z_pos", pos.f_82481_);
    }

    /**
     * Builds a new vector from the three stored coordinates written by setTargetPos.
     */
    public Vec3 getTargetPos() {
        return new Vec3(
                entity.getPersistentData().m_128459_("x_pos"),
                entity.getPersistentData().m_128459_("y_pos"),
                entity.getPersistentData().m_128459_("z_pos"));
    }

    /**
     * Zeroing "skill" makes CustomTechnique.execute look up slot 0 (0 % 100) on its next run.
     */
    public void finishSkill() {
        entity.getPersistentData().m_128347_("skill", 0);
    }
}

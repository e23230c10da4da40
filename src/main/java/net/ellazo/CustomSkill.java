package net.ellazo;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * One skill of a technique, registered in a slot of its CustomTechnique and run each tick while
 * the caster's "skill" value selects that slot.
 */
public abstract class CustomSkill {
    private final String name;
    private final double cost;
    private final boolean passive;
    private final boolean physical;

    public CustomSkill(String name, double cost, boolean passive, boolean physical) {
        this.name = name;
        this.cost = cost;
        this.passive = passive;
        this.physical = physical;
    }

    /**
     * Called every tick while its slot is selected. Progress between ticks lives in the caster's
     * persistent data, as with cnt1 in ExampleInfinitySkill.
     */
    public abstract void execute(LevelAccessor world, double x, double y, double z, Entity entity);
}

package net.ellazo;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds one technique id, its display name and a slot-to-skill map; subclasses supply category,
 * description and icon and register skills in slots.
 */
public abstract class CustomTechnique {
    private final int techniqueId;
    private final String displayName;
    private final Map<Integer, CustomSkill> skills = new HashMap<>();

    public CustomTechnique(int techniqueId, String displayName) {
        this.techniqueId = techniqueId;
        this.displayName = displayName;
    }

    public int getTechniqueId() {
        return techniqueId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public abstract String getCategory();

    public abstract Component getDescription();

    public abstract ItemStack getDisplayStack();

    /**
     * Zero means no domain unless a subclass overrides it.
     */
    public int getDomainId() {
        return 0;
    }

    public net.minecraft.resources.ResourceLocation getAdvancementId() {
        return null;
    }

    /**
     * Register a skill component. The slot matches the last two digits of the
     * "skill" persistent data value.
     */
    protected void registerSkill(int slot, CustomSkill skill) {
        // A second registration for the same slot replaces the earlier skill.
        this.skills.put(slot, skill);
    }

    public CustomSkill getSkill(int slot) {
        return this.skills.get(slot);
    }

    /**
     * Returns the live map, so changes made by callers affect lookups in execute.
     */
    public Map<Integer, CustomSkill> getAllSkills() {
        return this.skills;
    }

    /**
     * Skill execution process.
     * Default implementation attempts to find the skill by "skill" value in persistent data and execute it.
     * Can be overridden for custom logic.
     */
    public void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // The double is cast to int after the modulo, so a value like 105.7 selects slot 5;
        // negative ids give negative slots, which are never matched unless registered that way.
        double skillId = entity.getPersistentData().m_128459_("skill");
        // We only use the last digit/pair for the skill index (e.g., 5 from 105)
        int subSkill = (int) (skillId % 100);

        // Slot 0 is reached both for ids like 100 and for a cleared "skill" value, since
        // finishSkill writes 0.
        CustomSkill skill = this.skills.get(subSkill);
        if (skill != null) {
            skill.execute(world, x, y, z, entity);
        } else {
            // The chat message is sent only on the server side, so the player sees it once rather
            // than also from the client copy.
            if (entity instanceof Player player) {
                if (!player.m_9236_().m_5776_()) {
                    player.m_5661_(Component.m_237113_("WIP " + displayName), false);
                }
            }
            // Removing the effect ends the technique for any living caster, player or mob, when
            // its slot has no registered skill.
            if (entity instanceof LivingEntity living) {
                // No skill in this slot: drop the cursed technique effect
                living.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
            }
        }
    }

    /**
     * Domain specific logic while active.
     */
    public void executeDomainActive(LevelAccessor world, double x, double y, double z, Entity entity) {
    }
}

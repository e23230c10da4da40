package net.ellazo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.renvotor.JujutsuCapabilities;
import net.minecraft.world.entity.player.Player;
import net.registry.TechniqueRegistry;

public class JJCLibraryAPI {

    /**
     * Predicates that, if any return true, will block the active use of a second
     * technique.
     */
    private static final List<Predicate<Player>> secondTechniqueBlockers = new ArrayList<>();

    public static void registerTechnique(CustomTechnique technique) {
        TechniqueRegistry.addTechnique(technique);
    }

    public static CustomTechnique getTechnique(int techniqueId) {
        return TechniqueRegistry.getTechnique(techniqueId);
    }

    public static boolean hasTechnique(int techniqueId) {
        return TechniqueRegistry.hasTechnique(techniqueId);
    }

    /**
     * Register a predicate that returns true if second technique activation
     * should be blocked for a given player.
     *
     * @param blocker Predicate that returns true to block second technique usage
     */
    public static void registerSecondTechniqueBlocker(Predicate<Player> blocker) {
        secondTechniqueBlockers.add(blocker);
    }

    /**
     * Check if the second technique should be blocked for the given player.
     *
     * @param player The player to check
     * @return true if second technique activation should be blocked
     */
    public static boolean shouldBlockSecondTechnique(Player player) {
        // Blockers are tested in registration order and the first true result stops the loop; with
        // no blockers nothing is blocked.
        for (Predicate<Player> blocker : secondTechniqueBlockers) {
            if (blocker.test(player)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Register an entity type as Jujutsu-capable.
     *
     * @param entityType The entity type to register
     */
    public static void registerJujutsuCapableMob(net.minecraft.world.entity.EntityType<?> entityType) {
        JujutsuCapabilities.registerJujutsuCapableMob(entityType);
    }

    // --- Advancement Helpers ---

    private static final Map<net.minecraft.world.entity.EntityType<?>, net.minecraft.resources.ResourceLocation> DEFEAT_ADVANCEMENTS = new HashMap<>();

    /**
     * Maps an EntityType to an advancement ID for defeat triggers.
     * When a player defeats this entity, the advancement (and all its criteria) is
     * granted.
     */
    public static void registerDefeatAdvancement(net.minecraft.world.entity.EntityType<?> entityType,
            net.minecraft.resources.ResourceLocation advancementId) {
        // Registering the same type again replaces its advancement id.
        DEFEAT_ADVANCEMENTS.put(entityType, advancementId);
    }

    /**
     * Grants the defeat advancement to the killer if the defeated entity has a
     * registered advancement.
     */
    public static void grantDefeatAdvancement(net.minecraft.world.entity.Entity defeatedEntity,
            net.minecraft.world.entity.Entity killer) {
        // Only a server player can receive advancements, so non-player or client-side killers are
        // ignored, as is a null victim.
        if (defeatedEntity == null || !(killer instanceof net.minecraft.server.level.ServerPlayer player))
            return;

        // The lookup is by entity type, so every entity of a registered type grants the same
        // advancement.
        net.minecraft.resources.ResourceLocation advancementId = DEFEAT_ADVANCEMENTS
                .get(defeatedEntity.m_6095_());
        if (advancementId != null) {
            net.minecraft.advancements.Advancement advancement = player.f_8924_.m_129889_()
                    .m_136041_(advancementId);
            if (advancement != null) {
                net.minecraft.advancements.AdvancementProgress progress = player.m_8960_().m_135996_(advancement);
                // Awarding each criterion individually completes the whole advancement regardless
                // of its requirements; skipped when already done to avoid repeated awards.
                if (!progress.m_8193_()) {
                    for (String criterion : progress.m_8219_()) {
                        player.m_8960_().m_135988_(advancement, criterion);
                    }
                }
            }
        }
    }
}

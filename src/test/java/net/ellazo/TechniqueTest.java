/*
 * Tests technique lookup and the example technique's skills. Each skill check casts one slot of
 * technique 9999 on a fresh player and ticks once. It then checks the single chat line, the
 * effect's remaining duration and that skill is back to 0. An empty slot instead prints a WIP line
 * and removes the cursed-technique effect.
 */
package net.ellazo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.ellazo.ai.AIUtils;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;
import net.registry.TechniqueRegistry;
import org.junit.jupiter.api.Test;

class TechniqueTest {

    @Test
    void techniquesAreFoundByIdInRegistrationOrder() throws Exception {
        TestHost.server();
        // An anonymous subclass overrides category, description and display stack with minimal
        // values so that it can be registered.
        CustomTechnique second = new CustomTechnique(4242, "Second Technique") {
            public String getCategory() {
                return "Custom";
            }

            public Component getDescription() {
                return Component.m_237113_("");
            }

            public ItemStack getDisplayStack() {
                return ItemStack.f_41583_;
            }
        };
        JJCLibraryAPI.registerTechnique(second);

        assertSame(second, JJCLibraryAPI.getTechnique(4242));
        assertTrue(JJCLibraryAPI.hasTechnique(9999));
        List<Integer> ids = TechniqueRegistry.getAllTechniques().stream().map(CustomTechnique::getTechniqueId).toList();
        // 9999 was registered when the mod loaded, before this one, so it must come earlier in the
        // registry's order.
        assertTrue(ids.indexOf(9999) < ids.indexOf(4242), ids.toString());
        // An id that was never registered gives null from getTechnique and false from
        // hasTechnique.
        assertNull(JJCLibraryAPI.getTechnique(1234));
        assertFalse(JJCLibraryAPI.hasTechnique(1234));
    }

    @Test
    void exampleSkillsRunOnceAndEnd() throws Exception {
        // Each slot expects its own effect: Infinity gives the infinity effect for 200 ticks, the
        // cursed blast a 40-tick cooldown, and the domain the domain-expansion effect for 1200
        // ticks.
        assertSkill(5, "Infinity", JujutsucraftModMobEffects.INFINITY_EFFECT, 200);
        assertSkill(6, "Fired Cursed Blast", JujutsucraftModMobEffects.COOLDOWN_TIME, 40);
        assertSkill(20, "Domain Expansion: Example Void", JujutsucraftModMobEffects.DOMAIN_EXPANSION, 1200);
    }

    private static void assertSkill(int slot, String line, RegistryObject<MobEffect> effect, int duration) throws Exception {
        ServerPlayer player = TestHost.player(TestHost.server());
        TestHost.variables(player).PlayerCurseTechnique = 9999;
        TestHost.cast(player, slot);
        player.m_8119_();

        assertEquals(List.of(line), player.messages);
        // One tick has been counted down since the effect was given.
        assertEquals(duration - 1, player.m_21124_(effect.get()).m_19557_(), line);
        assertEquals(0, AIUtils.getDouble(player, "skill"));
    }

    @Test
    void anEmptySlotSaysWipAndEndsTheTechnique() throws Exception {
        ServerPlayer player = TestHost.player(TestHost.server());
        TestHost.variables(player).PlayerCurseTechnique = 9999;
        // Slot 7 holds no skill in the example technique.
        TestHost.cast(player, 7);
        player.m_8119_();

        assertEquals(List.of("WIP Example Technique"), player.messages);
        assertFalse(player.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()));
    }
}

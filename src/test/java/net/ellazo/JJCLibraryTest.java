/*
 * End-to-end checks of the mod entry point on the test host. Loading registers the menu type and
 * the example technique. The command opens the selection menu and screen for a player and fails
 * for a mob. A death grants the defeat advancement only to a player who kills a registered type.
 * The domain hits a mob inside it but not the caster, and an entity on a client level runs
 * nothing.
 */
package net.ellazo;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.ellazo.ai.AIUtils;
import net.garrobex.screen.TechniqueSelectionScreen;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.world.inventory.TechniqueSelectionMenu;
import org.junit.jupiter.api.Test;

class JJCLibraryTest {

    @Test
    void loadingRegistersTheModAndTheCommandOpensTheSelectionScreen() throws Exception {
        MinecraftServer server = TestHost.server();
        ServerPlayer player = TestHost.player(server);

        assertNotNull(JJCLibrary.TECHNIQUE_SELECTION.get());
        assertTrue(JJCLibraryAPI.hasTechnique(9999));
        // One command sets both the player's containerMenu and the client's current screen, as the
        // two asserts check.
        server.dispatcher.execute("jjclibrary", new CommandSourceStack(player));
        assertInstanceOf(TechniqueSelectionMenu.class, player.containerMenu);
        assertInstanceOf(TechniqueSelectionScreen.class, Minecraft.m_91087_().f_91080_);

        LivingEntity mob = new LivingEntity(TestHost.JUJUTSU_MOB, server.level);
        // A mob is not a player, so the command rejects it with CommandSyntaxException.
        assertThrows(CommandSyntaxException.class, () -> server.dispatcher.execute("jjclibrary", new CommandSourceStack(mob)));
    }

    @Test
    void killingARegisteredTypeGrantsEveryCriterionToAPlayerOnly() throws Exception {
        MinecraftServer server = TestHost.server();
        EntityType<LivingEntity> boss = new EntityType<>();
        Advancement advancement = new Advancement(new ResourceLocation("jjclibrary", "defeat_boss"), "killed", "survived");
        server.m_129889_().add(advancement);
        JJCLibraryAPI.registerDefeatAdvancement(boss, advancement.id);
        ServerPlayer player = TestHost.player(server);

        // A boss killed by another boss, and an unregistered type killed by the player, must both
        // leave the advancement incomplete: the killer has to be a player and the victim a
        // registered type.
        new LivingEntity(boss, server.level).m_6469_(new DamageSource(new LivingEntity(boss, server.level)), 20);
        new LivingEntity(new EntityType<>(), server.level).m_6469_(new DamageSource(player), 20);
        assertFalse(player.m_8960_().m_135996_(advancement).m_8193_());

        new LivingEntity(boss, server.level).m_6469_(new DamageSource(player), 20);
        assertTrue(player.m_8960_().m_135996_(advancement).m_8193_());
    }

    @Test
    void theDomainHitsOthersInsideItButNotTheCaster() throws Exception {
        MinecraftServer server = TestHost.server();
        ServerPlayer player = TestHost.player(server);
        // Technique 9999 is set directly on the capability, bypassing the selection screen.
        TestHost.variables(player).PlayerCurseTechnique = 9999;
        LivingEntity mob = new LivingEntity(TestHost.JUJUTSU_MOB, server.level);
        // The mob stands at (5, 0, 5), about 7.07 blocks from the domain centre at the origin, and
        // must count as inside the domain.
        mob.m_6034_(5, 0, 5);
        server.level.m_7967_(mob);

        // The host records where the domain opens.
        AIUtils.setDouble(player, "x_pos_doma", 0);
        AIUtils.setDouble(player, "y_pos_doma", 0);
        AIUtils.setDouble(player, "z_pos_doma", 0);
        // Slot 20 is the example's domain skill; one player tick then runs it together with the
        // active domain.
        TestHost.cast(player, 20);
        player.m_8119_();

        assertTrue(mob.m_21023_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()));
        assertFalse(player.m_21023_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()));
    }

    @Test
    void nothingRunsOnAClientLevel() throws Exception {
        TestHost.server();
        // new Level(true) makes a client level, so the tick handler returns before it looks at the
        // capability.
        LivingEntity mob = new LivingEntity(TestHost.JUJUTSU_MOB, new Level(true));
        TestHost.variables(mob).PlayerCurseTechnique = 9999;
        // 999906 is technique 9999, slot 6; it must still read 999906 after the tick, which shows
        // the skill neither ran nor reset skill.
        AIUtils.setSkill(mob, 999906);
        mob.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), 100, 0, false, false));
        mob.m_8119_();

        assertEquals(999906, AIUtils.getDouble(mob, "skill"));
        // No cooldown appears either, although slot 6 gives a 40-tick cooldown when it runs on a
        // server.
        assertFalse(mob.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()));
    }
}

/*
 * Tests the selection screen as a player would use it. The grid lists every registered technique
 * in registry order, followed by Random, Clear and Main Menu. Pressing a button sets the chosen
 * id, clears it to 0, picks a registered id at random, or opens the host's main menu.
 */
package net.ellazo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.jujutsucraft.world.inventory.JujutsuMainMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.registry.TechniqueRegistry;
import org.junit.jupiter.api.Test;

class TechniqueSelectionScreenTest {

    @Test
    void theGridHoldsEachTechniqueThenRandomClearAndMainMenu() throws Exception {
        MinecraftServer server = TestHost.server();
        TestHost.openSelectionAndFind(server, TestHost.player(server), "Random");

        List<String> expected = new ArrayList<>();
        // The expected labels come from the registry itself, so techniques registered by other
        // tests still match as long as their order holds.
        TechniqueRegistry.getAllTechniques().forEach(technique -> expected.add(technique.getDisplayName()));
        expected.addAll(List.of("Random", "Clear", "Main Menu"));
        assertEquals(expected, Minecraft.m_91087_().f_91080_.m_6702_().stream().map(b -> b.m_6035_().toString()).toList());
    }

    @Test
    void buttonsSetThePlayersTechnique() throws Exception {
        MinecraftServer server = TestHost.server();
        ServerPlayer player = TestHost.player(server);

        TestHost.openSelectionAndFind(server, player, "Example Technique").m_5691_();
        assertEquals(9999, TestHost.variables(player).PlayerCurseTechnique);
        // Picking a technique closes the screen, so there is no current screen afterwards.
        assertNull(Minecraft.m_91087_().f_91080_);

        TestHost.openSelectionAndFind(server, player, "Clear").m_5691_();
        assertEquals(0, TestHost.variables(player).PlayerCurseTechnique);

        TestHost.openSelectionAndFind(server, player, "Random").m_5691_();
        // Random cannot be pinned to one id, so the check is only that the result is a registered
        // technique.
        assertTrue(JJCLibraryAPI.hasTechnique((int) TestHost.variables(player).PlayerCurseTechnique));
    }

    @Test
    void mainMenuOpensTheHostsMainMenu() throws Exception {
        MinecraftServer server = TestHost.server();
        ServerPlayer player = TestHost.player(server);

        TestHost.openSelectionAndFind(server, player, "Main Menu").m_5691_();
        assertInstanceOf(JujutsuMainMenu.class, player.containerMenu);
    }
}

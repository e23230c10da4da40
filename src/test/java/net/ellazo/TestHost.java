/*
 * Shared setup for the tests. The mods load only on the first server() call, guarded by a static
 * flag under the class lock, because registration is global. Every call still returns a new
 * server, so tests share registries and techniques but not worlds or entities. cast() does the
 * host's key press by packing technique and slot into skill, zeroing cnt1 and applying the cursed
 * technique.
 */
package net.ellazo;

import net.ellazo.ai.AIUtils;
import net.mcreator.jujutsucraft.JujutsucraftMod;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.fml.javafmlmod.ModLoader;

/** Does the host's part for the tests: loads the mods once, starts servers, casts skills. */
final class TestHost {
    /**
     * One entity type shared by all the tests, registered as jujutsu-capable so that its entities
     * carry the variables capability.
     */
    static final EntityType<LivingEntity> JUJUTSU_MOB = new EntityType<>();
    private static boolean loaded;

    static synchronized MinecraftServer server() throws Exception {
        if (!loaded) {
            ModLoader.load(JujutsucraftMod.class);
            ModLoader.load(JJCLibrary.class);
            JJCLibraryAPI.registerJujutsuCapableMob(JUJUTSU_MOB);
            loaded = true;
        }
        return new MinecraftServer();
    }

    static ServerPlayer player(MinecraftServer server) {
        ServerPlayer player = new ServerPlayer(server);
        server.level.m_7967_(player);
        return player;
    }

    static JujutsucraftModVariables.PlayerVariables variables(Entity entity) {
        // ifPresent takes a lambda, so the result is passed out through a one-element array, and
        // it stays null when the entity has no capability.
        JujutsucraftModVariables.PlayerVariables[] found = new JujutsucraftModVariables.PlayerVariables[1];
        entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> found[0] = vars);
        return found[0];
    }

    /** Uses a skill slot as the host does when its skill key is pressed. */
    static void cast(Entity caster, int slot) {
        // The technique is fixed to the example's 9999, so slot 20, for example, gives 999920.
        AIUtils.setSkill(caster, 9999 * 100 + slot);
        AIUtils.setDouble(caster, "cnt1", 0);
        AIUtils.applyCursedTechnique(caster);
    }

    static Button openSelectionAndFind(MinecraftServer server, ServerPlayer player, String label) throws Exception {
        server.dispatcher.execute("jjclibrary", new CommandSourceStack(player));
        // orElseThrow fails the calling test with NoSuchElementException when no button has
        // exactly this label.
        return Minecraft.m_91087_().f_91080_.m_6702_().stream().filter(button -> button.m_6035_().toString().equals(label))
                .findFirst().orElseThrow();
    }
}

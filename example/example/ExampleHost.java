/*
 * Drives the library end to end from a plain main method. It loads the host mod before this
 * library, spawns one player, runs the jjclibrary command to open the selection screen, presses
 * the button labelled Example Technique and prints the technique id now in the player's
 * capability. It then casts slot 6 and ticks the player once.
 */
package example;

import net.ellazo.JJCLibrary;
import net.ellazo.ai.AIUtils;
import net.mcreator.jujutsucraft.JujutsucraftMod;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.javafmlmod.ModLoader;

/**
 * Does the host's part: loads the mod, starts a server with a player, opens the technique
 * selection screen, picks a technique and casts one of its skills.
 */
public class ExampleHost {
    public static void main(String[] args) throws Exception {
        ModLoader.load(JujutsucraftMod.class);
        ModLoader.load(JJCLibrary.class);
        MinecraftServer server = new MinecraftServer();
        ServerPlayer player = new ServerPlayer(server);
        server.level.m_7967_(player);

        server.dispatcher.execute("jjclibrary", new CommandSourceStack(player));
        System.out.println("Screen: " + Minecraft.m_91087_().f_91080_.getClass().getSimpleName());
        Button pick = null;
        for (Button button : Minecraft.m_91087_().f_91080_.m_6702_()) {
            System.out.println("  button: " + button.m_6035_());
            if (button.m_6035_().toString().equals("Example Technique"))
                pick = button;
        }
        pick.m_5691_();
        player.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .ifPresent(vars -> System.out.println("Technique id: " + (int) vars.PlayerCurseTechnique));

        System.out.println("Using slot 6:");
        // The skill value packs technique id and slot as id * 100 + slot, so 9999 * 100 + 6 is
        // 999906.
        AIUtils.setSkill(player, 9999 * 100 + 6);
        // Skills such as ExampleInfinitySkill count ticks in cnt1 and act when it reaches 1, so it
        // must start from zero.
        AIUtils.setDouble(player, "cnt1", 0);
        AIUtils.applyCursedTechnique(player);
        player.m_8119_();
        System.out.println("Chat lines: " + player.messages);
    }
}

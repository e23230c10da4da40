// Stand-in for Forge's NetworkHooks: opens a menu for a player, and on the client the screen registered for its type.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    /**
     * One counter serves all players, while Minecraft keeps one per player.
     */
    private static int containerCounter;

    public static void openScreen(ServerPlayer player, MenuProvider provider) {
        int id = containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(id, player.inventory, player);
        player.containerMenu = menu;
        // Client and server share one process: the client is this player's.
        Minecraft.m_91087_().f_91074_ = player;
        MenuScreens.create(menu.menuType, id, player.inventory, provider.m_5446_());
    }
}

// Stand-in for Minecraft's ServerPlayer: its server, its advancements and its open menu.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    /**
     * Starts null here, whereas vanilla starts it at the player's inventory menu.
     */
    public AbstractContainerMenu containerMenu;

    public ServerPlayer(MinecraftServer server) {
        super(server.level);
        this.f_8924_ = server;
    }

    public PlayerAdvancements m_8960_() {
        return advancements;
    }
}

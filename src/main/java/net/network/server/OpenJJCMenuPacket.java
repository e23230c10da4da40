/*
 * The packet carries no data: its constructors and buffer method read and write nothing, so only
 * its arrival matters. The handler defers to the main server thread and opens the host's main menu
 * for the sending player.
 */
package net.network.server;

import java.util.function.Supplier;

import net.mcreator.jujutsucraft.world.inventory.JujutsuMainMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

/**
 * Sent by the technique selection screen's Main Menu button: opens the host's main menu for the
 * sender.
 */
public class OpenJJCMenuPacket {

    public OpenJJCMenuPacket() {
    }

    public OpenJJCMenuPacket(FriendlyByteBuf buffer) {
    }

    public static void buffer(OpenJJCMenuPacket message, FriendlyByteBuf buffer) {
    }

    public static void handler(OpenJJCMenuPacket message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer sender = context.getSender();
            // A null sender means the packet did not arrive from a player connection, so there is
            // no one to open the menu for.
            if (sender == null)
                return;
            NetworkHooks.openScreen(sender, new SimpleMenuProvider((id, inventory, player) -> new JujutsuMainMenu(id, inventory),
                    Component.m_237113_("Main Menu")));
        });
    }
}

/*
 * The packet carries one int, the technique id, which buffer() writes and the buffer constructor
 * reads back in the same order. The handler runs on the server's main thread, stores the id in the
 * sender's capability and then syncs the variables to that player.
 */
package net.network.server;

import java.util.function.Supplier;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the technique selection screen: sets the sender's cursed technique to the picked id
 * (0 clears it).
 */
public class SelectTechniquePacket {
    private final int techniqueId;

    public SelectTechniquePacket(int techniqueId) {
        this.techniqueId = techniqueId;
    }

    public SelectTechniquePacket(FriendlyByteBuf buffer) {
        // This must read exactly what buffer() writes, one int, or the decoding would go out of
        // step.
        this.techniqueId = buffer.readInt();
    }

    public static void buffer(SelectTechniquePacket message, FriendlyByteBuf buffer) {
        buffer.writeInt(message.techniqueId);
    }

    public static void handler(SelectTechniquePacket message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer sender = context.getSender();
            if (sender == null)
                return;
            sender.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.PlayerCurseTechnique = message.techniqueId;
                // The sync comes after the write, so the synced copy carries the new id.
                capability.syncPlayerVariables(sender);
            });
        });
    }
}

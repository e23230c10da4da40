/*
 * Creates one channel named jjclibrary:main, on which each side accepts the other only if it
 * reports protocol version "1", and registers the two packets that screens send to the server.
 */
package net.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.network.server.OpenJJCMenuPacket;
import net.network.server.SelectTechniquePacket;

/**
 * The mod's packet channel.
 */
public class PacketHandler {
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("jjclibrary", "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void register() {
        // Ids are handed out in call order, so SelectTechniquePacket is 0 and OpenJJCMenuPacket is
        // 1; reordering these calls changes the ids on the wire.
        int id = 0;
        INSTANCE.registerMessage(id++, SelectTechniquePacket.class, SelectTechniquePacket::buffer, SelectTechniquePacket::new,
                SelectTechniquePacket::handler);
        INSTANCE.registerMessage(id++, OpenJJCMenuPacket.class, OpenJJCMenuPacket::buffer, OpenJJCMenuPacket::new,
                OpenJJCMenuPacket::handler);
    }

    public static void sendToServer(Object message) {
        INSTANCE.sendToServer(message);
    }
}

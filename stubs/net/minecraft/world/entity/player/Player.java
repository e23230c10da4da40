// Stand-in for Minecraft's Player: keeps and prints each message it is shown.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final Inventory inventory = new Inventory();
    /**
     * Not in Minecraft's Player: collects each message shown, for later checks.
     */
    public final List<String> messages = new ArrayList<>();

    public Player(Level level) {
        super(new EntityType<>(), level);
    }

    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message.toString());
        System.out.println((actionBar ? "[action bar] " : "[chat] ") + message);
    }
}

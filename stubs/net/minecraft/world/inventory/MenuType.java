// Stand-in for Minecraft's MenuType: builds the client's copy of a menu through Forge's container factory.
package net.minecraft.world.inventory;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
    private final IContainerFactory<T> factory;

    public MenuType(IContainerFactory<T> factory) {
        this.factory = factory;
    }

    public T create(int id, Inventory inventory) {
        return factory.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()));
    }
}

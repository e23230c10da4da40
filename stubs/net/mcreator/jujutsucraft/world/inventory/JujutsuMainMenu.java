// Stand-in for the host mod's main menu, with its menu type.
package net.mcreator.jujutsucraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.extensions.IForgeMenuType;

public class JujutsuMainMenu extends AbstractContainerMenu {
    public static final MenuType<JujutsuMainMenu> TYPE = IForgeMenuType.create((id, inventory, data) -> new JujutsuMainMenu(id, inventory));

    public JujutsuMainMenu(int id, Inventory inventory) {
        super(TYPE, id);
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }
}

/*
 * A container menu with no slots, opened by the jjclibrary command and shown by the selection
 * screen on the client.
 */
package net.world.inventory;

import net.ellazo.JJCLibrary;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

/**
 * Slotless menu behind the technique selection screen.
 */
public class TechniqueSelectionMenu extends AbstractContainerMenu {

    public TechniqueSelectionMenu(int id, Inventory inv) {
        super(JJCLibrary.TECHNIQUE_SELECTION.get(), id);
    }

    @Override
    public boolean m_6875_(Player player) {
        // Always valid, so nothing about the player closes the menu.
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // With no slots there is nothing to move, so the empty stack is returned.
        return ItemStack.f_41583_;
    }
}

// Stand-in for Minecraft's player Inventory, handed to menus.
package net.minecraft.world.entity.player;

public class Inventory {
}

// Stand-in for Minecraft's Direction, used only as a capability side.
package net.minecraft.core;

/**
 * With no constants, only null can be passed; Minecraft has six.
 */
public enum Direction {
}

// Stand-in for Minecraft's Attribute: compared by identity.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
}

// Stand-in for Minecraft's EntityType: compared by identity.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
}

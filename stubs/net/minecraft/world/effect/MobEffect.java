// Stand-in for Minecraft's MobEffect: compared by identity.
package net.minecraft.world.effect;

/**
 * Holds no category or colour, unlike Minecraft's MobEffect.
 */
public class MobEffect {
}

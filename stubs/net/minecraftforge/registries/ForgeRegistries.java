// Stand-in for Forge's ForgeRegistries: the registries the mod and the host fill.
package net.minecraftforge.registries;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.inventory.MenuType;

public class ForgeRegistries {
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new IForgeRegistry<>() {
    };
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new IForgeRegistry<>() {
    };
    public static final IForgeRegistry<SimpleParticleType> PARTICLE_TYPES = new IForgeRegistry<>() {
    };
}

// Stand-in for the host mod's particle types.
package net.mcreator.jujutsucraft.init;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModParticleTypes {
    public static final DeferredRegister<SimpleParticleType> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "jujutsucraft");
    public static final RegistryObject<SimpleParticleType> PARTICLE_UNLIMITED_VOID = REGISTRY.register("particle_unlimited_void",
            SimpleParticleType::new);
}

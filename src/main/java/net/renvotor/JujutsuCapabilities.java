/*
 * Lets chosen mob types carry the same variables capability that players use. Types are added to a
 * static set. When Forge attaches capabilities to a new entity whose type is in that set, the
 * handler adds a provider with a fresh PlayerVariables instance, unless the same id is already
 * present. The provider answers only requests for PLAYER_VARIABLES_CAPABILITY and saves and loads
 * the instance through NBT. The set is checked only at attach time, so a type registered later
 * does not affect entities that already exist.
 */
package net.renvotor;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.core.Direction;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "jjclibrary")
public class JujutsuCapabilities {

    private static final Set<EntityType<?>> JUJUTSU_CAPABLE_MOBS = new HashSet<>();

    public static void registerJujutsuCapableMob(EntityType<?> entityType) {
        // Registering a type more than once has no extra effect, because it is a set.
        JUJUTSU_CAPABLE_MOBS.add(entityType);
    }

    @SubscribeEvent
    public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        Entity entity = event.getObject();

        if (JUJUTSU_CAPABLE_MOBS.contains(entity.m_6095_())) {
            ResourceLocation capId = new ResourceLocation("jjclibrary", "jujutsu_mob_variables");
            
            // The guard stops a second provider from being added under the same id for one entity.
            if (!event.getCapabilities().containsKey(capId)) {
                event.addCapability(capId, new ICapabilitySerializable<Tag>() {
                    private final JujutsucraftModVariables.PlayerVariables instance = new JujutsucraftModVariables.PlayerVariables();
                    private final LazyOptional<JujutsucraftModVariables.PlayerVariables> lazyOptional = LazyOptional.of(() -> instance);

                    @Override
                    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                        // Any other capability gets an empty result, so this provider exposes
                        // nothing else.
                        if (cap == JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY) {
                            return lazyOptional.cast();
                        }
                        return LazyOptional.empty();
                    }

                    @Override
                    public Tag serializeNBT() {
                        return instance.writeNBT();
                    }

                    @Override
                    public void deserializeNBT(Tag nbt) {
                        instance.readNBT(nbt);
                    }
                });
            }
        }
    }
}

// Stand-in for the host mod's variables: the capability it attaches to every player, with the values the mod reads.
package net.mcreator.jujutsucraft.network;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "jujutsucraft")
public class JujutsucraftModVariables {
    public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = new Capability<>();

    @SubscribeEvent
    public static void attachPlayerVariables(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player) {
            PlayerVariables instance = new PlayerVariables();
            LazyOptional<PlayerVariables> variables = LazyOptional.of(() -> instance);
            // This provider is not serializable, so Entity's save and load skip these variables,
            // whereas the host mod's provider saves them through writeNBT and loads them through
            // readNBT.
            event.addCapability(new ResourceLocation("jujutsucraft", "player_variables"), new ICapabilityProvider() {
                @Override
                public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
                    return capability == PLAYER_VARIABLES_CAPABILITY ? variables.cast() : LazyOptional.empty();
                }
            });
        }
    }

    public static class PlayerVariables {
        public double PlayerLevel;
        public double PlayerCursePower;
        public double PlayerCursePowerMAX;
        public double PlayerCursePowerFormer;
        public double PlayerCursePowerChange;
        public double PlayerCurseTechnique;

        /** Client and server share one process, so there is nothing to send. */
        public void syncPlayerVariables(Entity entity) {
        }

        public Tag writeNBT() {
            CompoundTag nbt = new CompoundTag();
            nbt.m_128347_("PlayerLevel", PlayerLevel);
            nbt.m_128347_("PlayerCursePower", PlayerCursePower);
            nbt.m_128347_("PlayerCursePowerMAX", PlayerCursePowerMAX);
            nbt.m_128347_("PlayerCursePowerFormer", PlayerCursePowerFormer);
            nbt.m_128347_("PlayerCursePowerChange", PlayerCursePowerChange);
            nbt.m_128347_("PlayerCurseTechnique", PlayerCurseTechnique);
            return nbt;
        }

        public void readNBT(Tag tag) {
            CompoundTag nbt = (CompoundTag) tag;
            PlayerLevel = nbt.m_128459_("PlayerLevel");
            PlayerCursePower = nbt.m_128459_("PlayerCursePower");
            PlayerCursePowerMAX = nbt.m_128459_("PlayerCursePowerMAX");
            PlayerCursePowerFormer = nbt.m_128459_("PlayerCursePowerFormer");
            PlayerCursePowerChange = nbt.m_128459_("PlayerCursePowerChange");
            PlayerCurseTechnique = nbt.m_128459_("PlayerCurseTechnique");
        }
    }
}

/*
 * Wires the library into the mod loader and the game's event bus. Construction registers the menu
 * types, the packet channel and the example technique, and a client-only setup hook binds the menu
 * type to its screen. On each server-side living tick, the entity's capability supplies a
 * technique id and the registry maps it to a CustomTechnique. The host's cursed-technique and
 * domain-expansion effects then decide whether its skill or its active domain runs. Deaths are
 * passed on for defeat advancements, and the jjclibrary command opens the selection menu for the
 * player who ran it.
 */
package net.ellazo;

import net.garrobex.screen.TechniqueSelectionScreen;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.network.PacketHandler;
import net.pelveno.ExampleTechnique;
import net.world.inventory.TechniqueSelectionMenu;

/**
 * The mod's entry point: registers the selection menu, the packet channel and the example
 * technique, and runs each caster's technique from the living tick.
 */
@Mod(JJCLibrary.MODID)
@Mod.EventBusSubscriber(modid = JJCLibrary.MODID)
public class JJCLibrary {
    public static final String MODID = "jjclibrary";

    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, MODID);
    /**
     * Built on the client when the screen opens; the extra data is not read, and the same
     * constructor is used by the server-side provider in the command.
     */
    public static final RegistryObject<MenuType<TechniqueSelectionMenu>> TECHNIQUE_SELECTION = MENUS.register("technique_selection",
            () -> IForgeMenuType.create((id, inv, extraData) -> new TechniqueSelectionMenu(id, inv)));

    public JJCLibrary() {
        // MENUS has to be attached to the mod event bus during construction so that
        // TECHNIQUE_SELECTION can be resolved later with get().
        MENUS.register(FMLJavaModLoadingContext.get().getModEventBus());
        PacketHandler.register();
        // This adds technique 9999, which the tests and the selection grid expect to find as soon
        // as the mod has loaded.
        JJCLibraryAPI.registerTechnique(new ExampleTechnique());
    }

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        Level world = entity.m_9236_();
        // The client-level test shows that an entity on a level where m_5776_() is true keeps its
        // skill value and gets no cooldown, so nothing below runs there.
        if (world.m_5776_())
            return;
        // Entities without the host's variables capability are skipped by ifPresent.
        entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            // The id is held as a double and truncated to int; 0, or any id that was never
            // registered, gives null and ends the tick here.
            CustomTechnique technique = JJCLibraryAPI.getTechnique((int) capability.PlayerCurseTechnique);
            if (technique == null)
                return;
            double x = entity.m_20185_();
            double y = entity.m_20186_();
            double z = entity.m_20189_();
            // A skill runs only while the CURSED_TECHNIQUE effect is on the entity; casting an
            // empty slot removes that effect, which stops further runs.
            if (entity.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))
                technique.execute(world, x, y, z, entity);
            // Domain upkeep needs both the DOMAIN_EXPANSION effect and a nonzero domain id, and it
            // can run in the same tick as the skill above.
            if (entity.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()) && technique.getDomainId() != 0)
                technique.executeDomainActive(world, x, y, z, entity);
        });
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        // The source's m_7639_() is passed as the killer; the advancement test shows that only a
        // player who kills a registered type is rewarded.
        JJCLibraryAPI.grantDefeatAdvancement(event.getEntity(), event.getSource().m_7639_());
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // The command takes no arguments; the test expects CommandSyntaxException when a mob runs
        // it, so the call on the source rejects sources that are not players.
        event.getDispatcher().register(Commands.m_82127_(MODID).executes(context -> {
            NetworkHooks.openScreen(context.getSource().m_81375_(), new SimpleMenuProvider(
                    (id, inventory, player) -> new TechniqueSelectionMenu(id, inventory), Component.m_237113_("Technique Selection")));
            // Returning 1 reports one success to Brigadier.
            return 1;
        }));
    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientSetup {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // enqueueWork defers the screen binding to the main client thread, because setup
            // events may run in parallel.
            event.enqueueWork(() -> MenuScreens.m_96206_(TECHNIQUE_SELECTION.get(), TechniqueSelectionScreen::new));
        }
    }
}

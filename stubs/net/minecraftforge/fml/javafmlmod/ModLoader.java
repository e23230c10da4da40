// Stand-in for Forge's mod loader: registers a mod's event subscribers, constructs it and runs its client setup.
package net.minecraftforge.fml.javafmlmod;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ModLoader {

    public static Object load(Class<?> modClass) throws Exception {
        String modid = modClass.getAnnotation(Mod.class).value();
        IEventBus modBus = new IEventBus();
        FMLJavaModLoadingContext.get().modEventBus = modBus;

        // Subscribers are found among the classes under the mod class's classes root.
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Path> classFiles;
        try (Stream<Path> files = Files.walk(root)) {
            classFiles = files.filter(file -> file.toString().endsWith(".class")).toList();
        }
        for (Path file : classFiles) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
            Class<?> type = Class.forName(name, false, modClass.getClassLoader());
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Ignores the subscriber's Dist list, where Forge registers only subscribers for the
            // running side.
            if (subscriber != null && subscriber.modid().equals(modid))
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }

        Object mod = modClass.getConstructor().newInstance();
        // Posts only client setup, skipping Forge's other lifecycle events.
        modBus.post(new FMLClientSetupEvent());
        return mod;
    }
}

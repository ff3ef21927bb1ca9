// Stand-in for FML, the loader that runs a Forge mod, written for maizmod: constructs the mod, wires its subscribers, fires registration and setup, starts a server.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntityType;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Everything runs in one process and thread: the mod bus gets common setup, client setup and
 * renderer registration, and the Forge bus gets command registration and server start, while FML
 * fires client-only events only on a client.
 */
public final class Loader {
    private static Loader loaded;
    public final String modId;
    public final EventBus modBus = new EventBus();
    public final FMLJavaModLoadingContext context;
    public final Object mod;
    public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    public final Minecraft client = new Minecraft();
    public ServerLevel level;
    public ServerPlayer player;

    /** Loads the mod once a JVM: its registries are static, as the game's are. */
    public static synchronized Loader load(Class<?> modClass) {
        if (loaded == null) loaded = new Loader(modClass);
        return loaded;
    }

    private Loader(Class<?> modClass) {
        modId = modClass.getAnnotation(Mod.class).value();
        checkManifest(modClass);
        context = new FMLJavaModLoadingContext(modId, modBus);
        mod = construct(modClass);
        subscribe(modClass);
        for (ForgeRegistry<?> registry : ForgeRegistries.ALL) modBus.post(new RegisterEvent(registry));
        Component.loadLanguage(modId);
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        Map<EntityType<?>, EntityRendererProvider<?>> entityRenderers = new HashMap<>();
        Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> blockEntityRenderers = new HashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterRenderers(entityRenderers, blockEntityRenderers));
        // Renderers are built at once with fresh contexts, while the game builds them when it
        // loads its resources.
        entityRenderers.forEach((type, p) -> client.entityRenderers.put(type, p.create(new EntityRendererProvider.Context())));
        blockEntityRenderers.forEach((type, p) -> client.blockEntityRenderers.put(type, p.create(new BlockEntityRendererProvider.Context())));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
        joinWorld(0);
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    /** A new server world with a player in it, shown by the client, whose local player gets the server player's id. */
    public ServerPlayer joinWorld(long seed) {
        level = new ServerLevel(seed);
        player = new ServerPlayer(level);
        level.addFreshEntity(player);
        client.f_91073_ = new ClientLevel();
        client.f_91074_ = new LocalPlayer(client.f_91073_, player.m_19879_());
        client.f_91073_.addFreshEntity(client.f_91074_);
        return player;
    }

    /** Runs a command line through the server's dispatcher; what it says goes to output. */
    public int runCommand(String line, Consumer<Component> output) throws CommandSyntaxException {
        return commands.execute(line, new CommandSourceStack(output));
    }

    private void checkManifest(Class<?> modClass) {
        try (InputStream in = modClass.getResourceAsStream("/META-INF/mods.toml")) {
            Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
            while (m.find()) if (m.group(1).equals(modId)) return;
            throw new IllegalStateException("META-INF/mods.toml declares no mod " + modId);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object construct(Class<?> modClass) {
        try {
            for (Constructor<?> c : modClass.getConstructors())
                if (c.getParameterCount() == 1 && c.getParameterTypes()[0] == FMLJavaModLoadingContext.class) return c.newInstance(context);
            return modClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct mod " + modId, e);
        }
    }

    /** Registers every @Mod.EventBusSubscriber class of the mod's package on its bus, as FML does. */
    private void subscribe(Class<?> modClass) {
        String pkg = modClass.getPackageName();
        try (Stream<Path> files = Files.list(Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI()).resolve(pkg.replace('.', '/')))) {
            // Only classes directly in the mod class's package, read from a directory, are
            // scanned, while FML finds subscribers in every package of the mod file, jars
            // included.
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                String name = file.getFileName().toString();
                Class<?> c = Class.forName(pkg + "." + name.substring(0, name.length() - 6), false, modClass.getClassLoader());
                Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (s == null || !(s.modid().isEmpty() || s.modid().equals(modId)) || !List.of(s.value()).contains(DistExecutor.DIST)) continue;
                (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot scan " + pkg, e);
        }
    }
}

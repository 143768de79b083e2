// Stand-in for the game and its mod loader, in single player: loads the mods and holds the game's state.
package standin;

import com.google.gson.Gson;

import io.netty.buffer.Unpooled;

import java.io.Reader;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Loader {
	public static final List<String> MODS = new ArrayList<>();
	public static final Map<ResourceLocation, Map<ResourceLocation, Object>> REGISTRIES = new LinkedHashMap<>();
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	public static final Map<ResourceLocation, Consumer<CustomPacketPayload>> SERVERBOUND = new HashMap<>();
	public static ServerPlayer serverPlayer;

	// A mod is a classpath root holding META-INF/neoforge.mods.toml; its @Mod class is made with the mod bus, and its
	// client or common @EventBusSubscriber(bus = MOD) classes listen on that bus.
	public static void load() throws Exception {
		IEventBus modBus = BusBuilder.builder().build();
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		List<Class<?>> mods = new ArrayList<>();
		for (URL url : Collections.list(classLoader.getResources("META-INF/neoforge.mods.toml"))) {
			if (url.getProtocol().equals("jar"))
				FileSystems.newFileSystem(url.toURI(), Map.of());
			Path root = Path.of(url.toURI()).getParent().getParent();
			List<String> ids = new ArrayList<>();
			Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(root.resolve("META-INF/neoforge.mods.toml")));
			while (modId.find())
				ids.add(modId.group(1));
			for (String id : ids) {
				Path lang = root.resolve("assets/" + id + "/lang/en_us.json");
				if (Files.exists(lang))
					try (Reader reader = Files.newBufferedReader(lang)) {
						LANGUAGE.putAll(new Gson().<Map<String, String>>fromJson(reader, Map.class));
					}
			}
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
					String name = root.relativize(file).toString().replace('/', '.');
					Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, classLoader);
					Mod mod = type.getAnnotation(Mod.class);
					if (mod != null && ids.contains(mod.value()))
						mods.add(type);
					EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
					// Only MOD-bus subscribers are registered here, whereas FML also registers
					// GAME-bus subscribers on the game bus.
					if (subscriber != null && subscriber.bus() == EventBusSubscriber.Bus.MOD && List.of(subscriber.value()).contains(Dist.CLIENT))
						modBus.register(type);
				}
			}
			MODS.addAll(ids);
		}
		for (Class<?> mod : mods)
			mod.getConstructor(IEventBus.class).newInstance(modBus);
		// RegisterEvent is posted for these four registries only, in this order, whereas the game
		// posts it for every registry.
		for (ResourceKey<? extends Registry<?>> registry : List.of(Registries.SOUND_EVENT, Registries.ITEM, Registries.MENU, Registries.CREATIVE_MODE_TAB))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new RegisterMenuScreensEvent());
		Minecraft.getInstance().player = new LocalPlayer(new Level());
		serverPlayer = new ServerPlayer(new Level());
	}

	public static Map<ResourceLocation, Object> registry(ResourceKey<? extends Registry<?>> registryKey) {
		return REGISTRIES.computeIfAbsent(registryKey.location(), key -> new LinkedHashMap<>());
	}

	public static ResourceLocation idOf(ResourceKey<? extends Registry<?>> registryKey, Object value) {
		return registry(registryKey).entrySet().stream().filter(entry -> entry.getValue() == value).findFirst().orElseThrow().getKey();
	}

	// The server opens a registered menu at a block for its player, as the game opens any menu.
	public static void open(MenuType<?> type, BlockPos pos) {
		serverPlayer.openMenu(new SimpleMenuProvider((id, inventory, player) -> {
			RegistryFriendlyByteBuf data = new RegistryFriendlyByteBuf(Unpooled.buffer());
			data.writeBlockPos(pos);
			return type.create(id, inventory, data);
		}, Component.literal(idOf(Registries.MENU, type).toString())), pos);
	}

	// What the client's screen draws in one frame, a line for each thing drawn.
	public static String frame() {
		GuiGraphics graphics = new GuiGraphics();
		Minecraft.getInstance().screen.render(graphics, 0, 0, 0);
		return Minecraft.getInstance().screen.getClass().getSimpleName() + "\n" + graphics;
	}
}

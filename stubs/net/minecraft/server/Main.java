// Stand-in for the Minecraft client and server in one: loads the mod as NeoForge does, then runs the console lines of the README.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Main {
	public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();
	public static final Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> SCREENS = new HashMap<>();
	private static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
	private static final List<String> MOD_IDS = new ArrayList<>();
	private static ServerLevel level;
	private static String loaded;

	/**
	 * Unlike Minecraft's server entry point, which parses options and starts a dedicated server,
	 * this reads lines from standard input and runs each one as a scripted action. A runtime error
	 * only prints "error:" and the loop goes on. Command-line arguments are added to the loaded
	 * mod ids.
	 */
	public static void main(String[] args) throws Exception {
		if (MOD_IDS.isEmpty())
			load();
		System.out.println(loaded);
		ModList.of(Stream.concat(MOD_IDS.stream(), Stream.of(args)).toList());
		level = new ServerLevel();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			try {
				run(line.trim());
			} catch (RuntimeException e) {
				System.out.println("error: " + e.getMessage());
			}
		}
	}

	private static void load() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Path root = Path.of(loader.getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
		Matcher modId = Pattern.compile("\\[\\[mods]][^\\[]*?modId\\s*=\\s*\"(\\w+)\"").matcher(Files.readString(root.resolve("META-INF/neoforge.mods.toml")));
		while (modId.find())
			MOD_IDS.add(modId.group(1));
		MOD_IDS.forEach(Language.getInstance()::load);
		IEventBus modBus = BusBuilder.builder().build();
		List<Class<?>> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.filter(f -> f.toString().endsWith(".class")).map(f -> root.relativize(f).toString().replace('/', '.').replaceAll("\\.class$", "")).map(name -> {
				try {
					return Class.forName(name, false, loader);
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
			}).collect(Collectors.toList());
		}
		for (Class<?> clazz : classes) {
			if (clazz.isAnnotationPresent(Mod.class) && MOD_IDS.contains(clazz.getAnnotation(Mod.class).value()))
				clazz.getConstructor(IEventBus.class).newInstance(modBus);
			// Registers every @EventBusSubscriber class, whatever its modid or dist setting;
			// NeoForge skips classes whose dist excludes the running side.
			if (clazz.isAnnotationPresent(EventBusSubscriber.class))
				(clazz.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(clazz);
		}
		StringBuilder counts = new StringBuilder("loaded " + MOD_IDS + ":");
		for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.MENU, BuiltInRegistries.CREATIVE_MODE_TAB, NeoForgeRegistries.ATTACHMENT_TYPES)) {
			modBus.post(new RegisterEvent(registry));
			counts.append(" ").append(registry.keySet().stream().filter(id -> MOD_IDS.contains(id.getNamespace())).count()).append(" ").append(registry.key().location().getPath());
		}
		loaded = counts.toString();
		modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
		layers.put(ModelLayers.PLAYER, LayerDefinition.create(HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F), 64, 64));
		layers.put(ModelLayers.PLAYER_INNER_ARMOR, LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(0.5F), 0.0F), 64, 32));
		layers.put(ModelLayers.PLAYER_OUTER_ARMOR, LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(1.0F), 0.0F), 64, 32));
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(new EntityModelSet(layers), new ModelManager());
		providers.forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));
		modBus.post(new RegisterMenuScreensEvent(SCREENS));
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(COMMANDS));
	}

	private static void run(String line) {
		String[] words = line.split("\\s+");
		switch (words[0]) {
			case "join" -> {
				Player player = new Player(level, words[1]);
				player.setPos(number(words, 2, 0), number(words, 3, 64), number(words, 4, 0));
				level.getAllEntities().add(player);
				System.out.println(words[1] + " joined the game");
				NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
			}
			case "give" -> player(words[1]).setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(words[2])), (int) number(words, 3, 1)));
			case "wear" -> player(words[1]).setItemSlot(EquipmentSlot.LEGS, new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(words[2]))));
			case "data" -> {
				if (words[3].equals("true") || words[3].equals("false"))
					player(words[1]).getPersistentData().putBoolean(words[2], Boolean.parseBoolean(words[3]));
				else
					player(words[1]).getPersistentData().putDouble(words[2], Double.parseDouble(words[3]));
			}
			case "creative" -> player(words[1]).getAbilities().instabuild = true;
			case "summon" -> {
				Entity entity = Objects.requireNonNull(BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(words[1])), "unknown entity " + words[1]).create(level);
				entity.setPos(number(words, 2, 0), number(words, 3, 64), number(words, 4, 0));
				level.addFreshEntity(entity);
			}
			case "ride" -> player(words[1]).startRiding(entity(words[2]));
			case "use" -> {
				Player player = player(words[1]);
				if (words.length < 5 || player.getMainHandItem().getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockPos((int) number(words, 2, 0), (int) number(words, 3, 0), (int) number(words, 4, 0)))) == InteractionResult.PASS)
					player.getMainHandItem().getItem().use(level, player, InteractionHand.MAIN_HAND);
			}
			case "tick" -> new ArrayList<>(level.getAllEntities()).forEach(Entity::tick);
			case "show" -> show(words);
			case "tab" -> {
				for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
					CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
					tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false, level.registryAccess()));
					System.out.println("tab " + id + " \"" + tab.getDisplayName().getString() + "\": " + tab.getDisplayItems().size() + " entries");
					tab.getDisplayItems().forEach(stack -> System.out.println("  " + describe(stack)));
				}
			}
			default -> {
				if (words.length < 2 || !words[1].startsWith("/"))
					throw new IllegalArgumentException("unknown line: " + line);
				Player player = player(words[0]);
				try {
					COMMANDS.execute(line.substring(line.indexOf('/') + 1), new CommandSourceStack(player, player.position(), level));
				} catch (CommandSyntaxException e) {
					player.displayClientMessage(Component.literal(e.getMessage()), false);
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static void show(String[] words) {
		if (words.length == 1) {
			level.getAllEntities().forEach(entity -> System.out.println(header(entity)));
			return;
		}
		Entity entity = words[1].matches("\\d+") ? entity(words[1]) : player(words[1]);
		System.out.println(header(entity));
		if (entity instanceof LivingEntity living) {
			System.out.println("  hand: " + describe(living.getMainHandItem()));
			System.out.println("  legs: " + describe(living.getItemBySlot(EquipmentSlot.LEGS)));
		}
		System.out.println("  data: " + entity.getPersistentData());
		for (ResourceLocation id : NeoForgeRegistries.ATTACHMENT_TYPES.keySet())
			System.out.println("  " + id + ": " + ((INBTSerializable<?>) entity.getData(() -> (AttachmentType<Object>) NeoForgeRegistries.ATTACHMENT_TYPES.get(id))).serializeNBT(level.registryAccess()));
	}

	private static String header(Entity entity) {
		return "#" + entity.getId() + " " + entity.getType() + " \"" + entity.getDisplayName().getString() + "\" at " + entity.getX() + " " + entity.getY() + " " + entity.getZ() + (entity instanceof ItemEntity item ? " item " + describe(item.getItem()) : "");
	}

	private static String describe(ItemStack stack) {
		if (stack.isEmpty())
			return "empty";
		String enchantments = stack.getEnchantments().entrySet().stream().map(e -> ((Holder.Reference<?>) e.getKey()).key().location() + " " + e.getValue()).collect(Collectors.joining(", "));
		return stack.getCount() + " " + BuiltInRegistries.ITEM.getKey(stack.getItem()) + " \"" + stack.getHoverName().getString() + "\"" + (enchantments.isEmpty() ? "" : " enchanted " + enchantments);
	}

	private static double number(String[] words, int index, double otherwise) {
		return words.length > index ? Double.parseDouble(words[index]) : otherwise;
	}

	private static Player player(String name) {
		return level.players().stream().filter(p -> p.getDisplayName().getString().equals(name)).findFirst().orElseThrow(() -> new IllegalArgumentException("no player " + name));
	}

	private static Entity entity(String id) {
		return level.getAllEntities().stream().filter(e -> e.getId() == Integer.parseInt(id)).findFirst().orElseThrow(() -> new IllegalArgumentException("no entity " + id));
	}

	@SuppressWarnings("unchecked")
	public static void spawned(Entity entity) {
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) RENDERERS.get(entity.getType());
		String client = "";
		if (renderer != null) {
			ResourceLocation texture = renderer.getTextureLocation(entity);
			client = ", rendered by " + renderer.getClass().getSimpleName() + " with " + texture + (exists("assets/" + texture.getNamespace() + "/" + texture.getPath()) ? "" : " (missing)");
		}
		System.out.println("spawned " + header(entity) + client);
	}

	public static void played(ResourceLocation sound, BlockPos pos) {
		JsonObject sounds = readJson("assets/" + sound.getNamespace() + "/sounds.json");
		JsonObject event = sounds == null ? null : sounds.getAsJsonObject(sound.getPath());
		boolean playable = event != null;
		if (event != null)
			for (JsonElement file : event.getAsJsonArray("sounds")) {
				ResourceLocation location = ResourceLocation.parse(file.getAsString());
				playable &= exists("assets/" + location.getNamespace() + "/sounds/" + location.getPath() + ".ogg");
			}
		System.out.println((playable ? "sound " : "missing sound ") + sound + " at " + pos.getX() + " " + pos.getY() + " " + pos.getZ());
	}

	private static boolean exists(String resource) {
		return Thread.currentThread().getContextClassLoader().getResource(resource) != null;
	}

	public static JsonObject readJson(String resource) {
		InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(resource);
		if (in == null)
			return null;
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}

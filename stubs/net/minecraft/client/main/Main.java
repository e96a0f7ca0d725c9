// Stand-in for Minecraft.
package net.minecraft.client.main;

import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.mcreator.coureurdesbois.entity.HorrorEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Main {
	/**
	 * Not on Minecraft's Main; load fills it by entity type.
	 */
	public static final Map<EntityType<?>, Object> RENDERERS = new HashMap<>();
	/**
	 * Unlike Minecraft's client entry point, which starts the game, this main expects difficulty,
	 * light, distance and tick count and prints a scripted run.
	 */
	public static void main(String[] args) throws Exception {
		Difficulty difficulty = Difficulty.valueOf(args[0].toUpperCase());
		int light = Integer.parseInt(args[1]), distance = Integer.parseInt(args[2]), ticks = Integer.parseInt(args[3]);
		load();
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("coureur_des_bois", "horror"));
		System.out.println("Loaded " + ForgeRegistries.ENTITY_TYPES.keySet() + ForgeRegistries.ITEMS.keySet() + ForgeRegistries.SOUND_EVENTS.keySet() + ", drawn by " + RENDERERS.get(type).getClass().getSimpleName());
		Level level = new Level(difficulty, light, 1);
		Player player = new Player(level);
		level.m_7967_(player);
		BlockPos spot = new BlockPos(distance, 0, 0);
		System.out.println(difficulty + ", light " + light + ": natural spawning " + distance + " blocks from the player is " + (SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, spot, level.random) ? "allowed" : "refused"));
		HorrorEntity horror = (HorrorEntity) ((ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("coureur_des_bois", "horror_spawn_egg"))).useOn(level, spot);
		System.out.println("The spawn egg put a Horror with " + horror.m_21223_() + " health there");
		GeoEntityRenderer<HorrorEntity> renderer = (GeoEntityRenderer<HorrorEntity>) RENDERERS.get(type);
		String[] states = { "ROAM", "DISCOVERY_HOWL", "STALKING_FLANK", "CLAW_TAP_OBSERVE", "TERROR_SPRINT", "FLEE_SHADOWS", "DISTANT_STARE" }, seen = new String[3];
		for (int tick = 1; tick <= ticks; tick++) {
			level.tick();
			String[] now = { "AI state " + states[horror.getAiState()], "player health " + player.m_21223_() + ", effects " + player.getActiveEffectsMap().keySet(), "animations " + renderer.render(horror) };
			for (int i = 0; i < 3; i++) if (!now[i].equals(seen[i])) System.out.println("tick " + tick + ": " + (seen[i] = now[i]));
			for (String sound : level.sounds) System.out.println("tick " + tick + ": sound " + sound);
			level.sounds.clear();
		}
		CompoundTag tag = horror.m_20240_(new CompoundTag());
		System.out.println("Saved " + tag + ", loaded " + reload(type, level, tag) + "; a tag without the keys loads " + reload(type, level, new CompoundTag()));
		while (horror.m_6084_()) horror.m_6469_(new DamageSource(player), 20);
		int gone = 0;
		for (; level.entities.contains(horror) && gone < 100; gone++) level.tick();
		System.out.println("Struck down: " + level.sounds + "; removed after " + gone + " ticks, " + level.experience + " experience dropped");
	}
	static CompoundTag reload(EntityType<?> type, Level level, CompoundTag tag) {
		Entity entity = type.m_20615_(level);
		entity.m_20258_(tag);
		return entity.m_20240_(new CompoundTag());
	}
	public static void load() throws Exception {
		var toml = Main.class.getResource("/META-INF/mods.toml");
		String modId = new String(toml.openStream().readAllBytes()).replaceAll("(?s).*?modId=\"([^\"]+)\".*", "$1");
		Path root = Path.of(toml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList())
				classes.add(Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", ""), false, Main.class.getClassLoader()));
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> c : classes) if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)) c.getConstructor().newInstance();
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		modBus.post(new RegisterEvent());
		modBus.post(new EntityAttributeCreationEvent(LivingEntity.ATTRIBUTES));
		modBus.post(new FMLCommonSetupEvent());
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
		providers.forEach((type, provider) -> RENDERERS.put(type, provider.create(new EntityRendererProvider.Context())));
	}
}

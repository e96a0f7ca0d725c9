/*
 * Checks the Horror mob in the stub game: JUnit builds a fresh test instance per test, so each
 * test gets its own hard-difficulty Level and a Horror placed by the mod's spawn egg at x 9, while
 * load runs mod loading once and caches the entity type. Tests advance time with until and cover
 * registration, spawn rules, the AI cycle around players, death, NBT round trips, animation choice
 * and shipped assets.
 */
package net.mcreator.coureurdesbois;

import static net.mcreator.coureurdesbois.entity.HorrorEntity.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import java.util.Map;
import java.util.function.BooleanSupplier;
import net.mcreator.coureurdesbois.entity.HorrorEntity;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class HorrorTest {
	static final String PREFIX = "animation.horror_theropod_chimera.";
	static EntityType<?> type;
	final Level level = new Level(Difficulty.HARD, 0, 1);
	/**
	 * Must stay below level, since field initializers run in order and spawn places the egg in
	 * level.
	 */
	final HorrorEntity horror = spawn();

	@BeforeAll
	static void load() throws Exception {
		Main.load();
		type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("coureur_des_bois", "horror"));
	}

	HorrorEntity spawn() { return (HorrorEntity) ((ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("coureur_des_bois", "horror_spawn_egg"))).useOn(level, new BlockPos(9, 0, 0)); }
	/**
	 * Tests the registered natural spawn rule at x 5, z 0 and the given height.
	 */
	boolean allowed(Level level, int y) { return SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, new BlockPos(5, y, 0), level.random); }

	/**
	 * Returns the 1-based tick on which done first holds, checking after each tick; after 399
	 * ticks without success the test fails.
	 */
	int until(BooleanSupplier done) {
		for (int tick = 1; tick < 400; tick++) {
			level.tick();
			if (done.getAsBoolean()) return tick;
		}
		return fail();
	}

	@Test
	void loading() {
		assertEquals(4, ForgeRegistries.SOUND_EVENTS.size());
		assertEquals(180, horror.m_21223_());
	}

	@Test
	void spawning() {
		assertSame(horror, level.entities.get(0));
		assertTrue(allowed(level, 0));
		// Refused at y 3, with 7 instead of 0 as the Level's second argument, or on peaceful
		// difficulty.
		assertFalse(allowed(level, 3) || allowed(new Level(Difficulty.HARD, 7, 1), 0) || allowed(new Level(Difficulty.PEACEFUL, 0, 1), 0));
	}

	@Test
	void hunting() {
		Player player = new Player(level);
		level.m_7967_(player);
		until(() -> horror.getAiState() == STATE_DISCOVERY_HOWL);
		assertTrue(level.sounds.get(0).contains("roar") && player.m_21023_(MobEffects.f_216964_));
		// Counted from the howl, since until starts afresh: stalking must begin on the 71st tick
		// after it.
		assertEquals(71, until(() -> horror.getAiState() == STATE_STALKING_FLANK));
		horror.m_6034_(1, 0, 0);
		horror.setAiState(STATE_TERROR_SPRINT);
		level.tick();
		assertTrue(player.m_21223_() == 15 && player.m_21023_(MobEffects.f_19604_) && player.m_21023_(MobEffects.f_19610_));
		assertEquals(STATE_FLEE_SHADOWS, horror.getAiState());
		until(() -> horror.getAiState() == STATE_DISTANT_STARE);
		until(() -> horror.getAiState() == STATE_STALKING_FLANK);
		player.m_6469_(new DamageSource(null), 20);
		until(() -> horror.getAiState() == STATE_ROAM);
		// A player whose damage method always returns false, so it cannot be hurt.
		level.m_7967_(new Player(level) { public boolean m_6469_(DamageSource source, float amount) { return false; } });
		until(() -> horror.getAiState() == STATE_DISCOVERY_HOWL);
		horror.m_6034_(1, 0, 0);
		horror.setAiState(STATE_TERROR_SPRINT);
		level.sounds.clear();
		for (int tick = 0; tick < 20; tick++) level.tick();
		// Twenty ticks of sprinting must play exactly one attack sound, even though the target
		// takes no damage.
		assertEquals(1, level.sounds.stream().filter(sound -> sound.contains("attack")).count());
	}

	@Test
	void wandering() {
		until(() -> horror.m_20185_() != 9);
		assertEquals(STATE_ROAM, horror.getAiState());
	}

	@Test
	void death() {
		horror.m_6469_(new DamageSource(null), 500);
		assertTrue(level.sounds.get(0).contains("roar"));
		// Removal must come on tick 50 after the blow, with 40 experience left in the level.
		assertEquals(50, until(horror::isRemoved));
		assertEquals(40, level.experience);
	}

	@Test
	void saveAndLoad() {
		CompoundTag tag = new CompoundTag();
		tag.putAll(Map.of("Texture", "t", "AiState", 3, "HasHowled", true, "FootstepCooldown", 7));
		horror.m_20258_(tag);
		// Loading then saving must give back an equal tag for all four keys.
		assertEquals(tag, horror.m_20240_(new CompoundTag()));
		// A second horror loads an empty tag, so its save shows the defaults; it sits at index 1
		// in level.entities.
		spawn().m_20258_(tag = new CompoundTag());
		assertEquals("{AiState=0, FootstepCooldown=0, HasHowled=false, Texture=code_generated_image_62}", level.entities.get(1).m_20240_(tag).toString());
	}

	@Test
	void drawing() throws Exception {
		GeoEntityRenderer<HorrorEntity> renderer = (GeoEntityRenderer<HorrorEntity>) Main.RENDERERS.get(type);
		assertEquals(PREFIX + "idle", renderer.render(horror).get("movement"));
		horror.m_20334_(0.3, 0, 0);
		assertEquals(PREFIX + "stalking_walk", renderer.render(horror).get("movement"));
		horror.setAiState(STATE_FLEE_SHADOWS);
		// The flee state overrides the walk even while the speed is still 0.3.
		assertEquals(PREFIX + "predatory_run", renderer.render(horror).get("movement"));
		horror.m_20334_(0, 0, 0);
		horror.setAiState(STATE_CLAW_TAP_OBSERVE);
		assertEquals(PREFIX + "claw_tap", renderer.render(horror).get("movement"));
		horror.triggerDiscoveryHowl();
		assertEquals(PREFIX + "howl", renderer.render(horror).get("procedure"));
		// Seventy more frames must be enough for the howl to end and clear the procedure
		// controller.
		for (int frame = 0; frame < 70; frame++) renderer.render(horror);
		assertNull(renderer.render(horror).get("procedure"));
		horror.setAnimation(PREFIX + "death");
		horror.animationprocedure = "empty";
		level.tick();
		// A level tick must put the death name back after it was overwritten with empty.
		assertEquals(PREFIX + "death", horror.animationprocedure);
	}

	@Test
	void animationsAndSoundsShip() throws Exception {
		JsonObject animations = json("animations/horror_theropod_chimera_master.animation.json").getAsJsonObject("animations"), sounds = json("sounds.json");
		for (String name : "twitch_spasm claw_slash_left claw_slash_right death".split(" "))
			assertTrue(animations.getAsJsonObject(PREFIX + name).has("animation_length"));
		// For each registered sound, the first entry in sounds.json, taken after the colon, must
		// name an .ogg file; an entry coureur_des_bois:x would need sounds/x.ogg.
		for (ResourceLocation sound : ForgeRegistries.SOUND_EVENTS.keySet())
			assertNotNull(getClass().getResource("/assets/coureur_des_bois/sounds/" + sounds.getAsJsonObject(sound.path()).getAsJsonArray("sounds").get(0).getAsString().split(":")[1] + ".ogg"));
	}

	JsonObject json(String path) throws Exception { return JsonParser.parseString(new String(getClass().getResourceAsStream("/assets/coureur_des_bois/" + path).readAllBytes())).getAsJsonObject(); }
}

// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level {
	public final RandomSource random;
	public final int light;
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();
	public int experience;
	private final Difficulty difficulty;
	public Level(Difficulty difficulty, int light, long seed) { this.difficulty = difficulty; this.light = light; this.random = new RandomSource(seed); }
	public boolean m_5776_() { return false; }
	public Difficulty m_46791_() { return difficulty; }
	public boolean m_7967_(Entity entity) { return entities.add(entity); }
	/**
	 * Only records the sound as text here; Minecraft plays it to nearby players.
	 */
	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound + " at " + Math.round(x) + " " + Math.round(z));
	}
	public void tick() {
		for (Entity entity : List.copyOf(entities)) if (!entity.isRemoved()) entity.m_8119_();
		entities.removeIf(Entity::isRemoved);
	}
}

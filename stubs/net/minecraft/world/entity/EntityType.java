// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class EntityType<T extends Entity> {
	/**
	 * With a null factory, m_20615_ throws for this type; Minecraft's player type returns null.
	 */
	public static final EntityType<Player> f_20532_ = new Builder<Player>(null).m_20712_("player");
	private final Builder<T> builder;
	final EntityDimensions dimensions;
	private EntityType(Builder<T> builder) { this.builder = builder; dimensions = builder.dimensions; }
	public T m_20615_(Level level) { return builder.factory.create(this, level); }
	public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private EntityDimensions dimensions = new EntityDimensions(0.6f, 1.8f);
		private Builder(EntityFactory<T> factory) { this.factory = factory; }
		/**
		 * The category is ignored here.
		 */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) { return this; }
		public Builder<T> m_20699_(float width, float height) { dimensions = new EntityDimensions(width, height); return this; }
		public EntityType<T> m_20712_(String id) { return new EntityType<>(this); }
	}
}

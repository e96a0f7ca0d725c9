// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public abstract class Entity {
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	protected final RandomSource f_19796_;
	private final EntityType<?> type;
	private final Level level;
	private double x, y, z;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private boolean removed;
	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		// Seeded from the level's random, so a level seed repeats every roll; Minecraft gives each
		// entity its own unseeded source.
		f_19796_ = new RandomSource(level.random.nextLong());
		m_8097_();
	}
	protected void m_8097_() {}
	public Packet<ClientGamePacketListener> m_5654_() { return NetworkHooks.getEntitySpawningPacket(this); }
	public Level m_9236_() { return level; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public Vec3 m_20184_() { return deltaMovement; }
	public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
	public double m_20280_(Entity e) { return (x - e.x) * (x - e.x) + (y - e.y) * (y - e.y) + (z - e.z) * (z - e.z); }
	public float m_20270_(Entity e) { return (float) Math.sqrt(m_20280_(e)); }
	public float m_20205_() { return m_6972_(Pose.STANDING).width(); }
	public EntityDimensions m_6972_(Pose pose) { return type.dimensions; }
	public void m_6210_() {}
	public void m_274367_(float step) {}
	protected void m_7355_(BlockPos pos, BlockState state) {}
	public boolean m_6084_() { return !removed; }
	public boolean isRemoved() { return removed; }
	public void m_142687_(RemovalReason reason) { removed = true; }
	public void m_6075_() {}
	public void m_8119_() { m_6075_(); }
	public void m_7380_(CompoundTag tag) {}
	public void m_7378_(CompoundTag tag) {}
	/**
	 * The sound source is fixed to hostile here; Minecraft asks the entity for its sound source
	 * and skips silent entities.
	 */
	public void playSound(SoundEvent sound) { if (sound != null) level.m_6263_(null, x, y, z, sound, SoundSource.HOSTILE, 1, 1); }
	public CompoundTag m_20240_(CompoundTag tag) { m_7380_(tag); return tag; }
	public void m_20258_(CompoundTag tag) { m_7378_(tag); }
	public enum RemovalReason { KILLED }
}

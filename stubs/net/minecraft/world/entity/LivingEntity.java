// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
	public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> ATTRIBUTES = new HashMap<>(Map.of(EntityType.f_20532_, createLivingAttributes().m_22265_()));
	public int f_20919_;
	private final AttributeSupplier attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private float health;
	private LivingEntity lastHurtByMob;
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = ATTRIBUTES.get(type);
		health = (float) getAttributeValue(Attributes.f_22276_);
	}
	public static AttributeSupplier.Builder createLivingAttributes() { return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22278_, 0); }
	public double getAttributeValue(Attribute attribute) { return attributes.get(attribute); }
	public float m_21223_() { return health; }
	public LivingEntity m_21188_() { return lastHurtByMob; }
	public boolean m_21224_() { return health <= 0; }
	public boolean m_6084_() { return super.m_6084_() && !m_21224_(); }
	public Map<MobEffect, MobEffectInstance> getActiveEffectsMap() { return effects; }
	public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
	public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.effect, effect); return true; }
	protected SoundEvent m_7975_(DamageSource source) { return null; }
	protected SoundEvent m_5592_() { return null; }
	protected void m_6153_() { if (++f_20919_ >= 20) m_142687_(RemovalReason.KILLED); }
	protected void serverAiStep() {}
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_21224_()) return false;
		// Every hit lands in full here, while Minecraft's living entities reduce damage by armour
		// and ignore hits during an invulnerability window.
		health = Math.max(0, health - amount);
		if (source.getEntity() instanceof LivingEntity attacker) lastHurtByMob = attacker;
		playSound(m_21224_() ? m_5592_() : m_7975_(source));
		return true;
	}
	public void m_147240_(double strength, double x, double z) {
		strength *= (1 - getAttributeValue(Attributes.f_22278_)) / Math.sqrt(x * x + z * z);
		Vec3 motion = m_20184_();
		if (strength > 0) m_20334_(motion.f_82479_ / 2 - x * strength, motion.f_82480_, motion.f_82481_ / 2 - z * strength);
	}
	public void m_6075_() {
		effects.values().removeIf(effect -> --effect.duration <= 0);
		if (m_21224_()) m_6153_();
	}
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
		super.m_8119_();
		if (!m_21224_()) serverAiStep();
		Vec3 motion = m_20184_();
		// Height is forced to 0 here; Minecraft applies gravity and block collision instead.
		m_6034_(m_20185_() + motion.f_82479_, 0, m_20189_() + motion.f_82481_);
		m_20334_(motion.f_82479_ * 0.546, 0, motion.f_82481_ * 0.546);
	}
}

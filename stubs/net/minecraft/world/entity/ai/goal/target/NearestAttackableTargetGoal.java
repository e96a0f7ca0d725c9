// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final Mob mob;
	private final Class<T> targetType;
	private LivingEntity found;
	/**
	 * mustSee and mustReach are ignored here; Minecraft uses them for sight and path checks.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) { this.mob = mob; this.targetType = targetType; }
	boolean inRange(Entity target) { return target instanceof LivingEntity living && living.m_6084_() && mob.m_20270_(target) <= mob.getAttributeValue(Attributes.f_22277_); }
	public boolean m_8036_() { return (found = (LivingEntity) mob.m_9236_().entities.stream().filter(e -> targetType.isInstance(e) && inRange(e)).min(Comparator.comparingDouble(mob::m_20280_)).orElse(null)) != null; }
	public boolean m_8045_() { return inRange(mob.m_5448_()); }
	public void m_8056_() { mob.m_6710_(found); }
	public void stop() { mob.m_6710_(null); }
}

// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
	private final Mob mob;
	public HurtByTargetGoal(Mob mob) { this.mob = mob; }
	/**
	 * Skips Minecraft's hurt-time and targeting-condition checks.
	 */
	public boolean m_8036_() { LivingEntity attacker = mob.m_21188_(); return attacker != null && attacker != mob.m_5448_() && attacker.m_6084_(); }
	public void m_8056_() { mob.m_6710_(mob.m_21188_()); }
}

// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PathNavigation {
	private final Mob mob;
	private Entity follow;
	private double x, z, speed;
	private boolean done = true;
	public PathNavigation(Mob mob) { this.mob = mob; }
	public boolean m_26519_(double x, double y, double z, double speed) { this.x = x; this.z = z; return m_5624_(null, speed); }
	public boolean m_5624_(Entity entity, double speed) { follow = entity; this.speed = speed; done = false; return true; }
	public void m_26573_() { done = true; }
	public boolean m_26571_() { return done; }
	/**
	 * Heads straight at the target across x and z, unlike Minecraft, which builds a path around
	 * blocks.
	 */
	public void tick() {
		if (follow != null) { x = follow.m_20185_(); z = follow.m_20189_(); }
		double dx = x - mob.m_20185_(), dz = z - mob.m_20189_(), distance = Math.sqrt(dx * dx + dz * dz);
		if (distance < 0.5) done = true;
		if (done) return;
		double step = Math.min(distance, speed * mob.getAttributeValue(Attributes.f_22279_)) / distance;
		mob.m_20334_(dx * step, mob.m_20184_().f_82480_, dz * step);
	}
}

// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.util;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
	public static Vec3 m_148403_(Mob mob, int horizontal, int vertical) { return m_148407_(mob, horizontal, vertical, mob.m_20182_()); }
	/**
	 * Ignores vertical and never returns null; Minecraft's version can return null.
	 */
	public static Vec3 m_148407_(Mob mob, int horizontal, int vertical, Vec3 away) {
		RandomSource random = mob.m_217043_();
		double dx = random.m_188503_(2 * horizontal + 1) - horizontal, dz = random.m_188503_(2 * horizontal + 1) - horizontal;
		int side = dx * (mob.m_20185_() - away.f_82479_) + dz * (mob.m_20189_() - away.f_82481_) < 0 ? -1 : 1;
		return new Vec3(mob.m_20185_() + side * dx, 0, mob.m_20189_() + side * dz);
	}
}

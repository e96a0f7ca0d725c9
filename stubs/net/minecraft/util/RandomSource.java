// Stand-in for Minecraft.
package net.minecraft.util;

import java.util.Random;

/**
 * Extends java.util.Random here; Minecraft's RandomSource is an interface.
 */
public class RandomSource extends Random {
	public RandomSource(long seed) { super(seed); }
	public int m_188503_(int bound) { return nextInt(bound); }
	public float m_188501_() { return nextFloat(); }
	public boolean m_188499_() { return nextBoolean(); }
}

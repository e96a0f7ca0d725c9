// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class Monster extends Mob {
	protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }
	/**
	 * Only light 0 passes; Minecraft rolls against sky and block light.
	 */
	public static boolean m_219009_(Level level, BlockPos pos, RandomSource random) { return level.light == 0; }
}

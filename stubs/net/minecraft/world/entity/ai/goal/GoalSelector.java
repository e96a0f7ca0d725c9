// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();
	private final Set<Goal> running = new HashSet<>();
	public void m_25352_(int priority, Goal goal) { goals.add(Map.entry(priority, goal)); goals.sort(Map.Entry.comparingByKey()); }
	/**
	 * Goals never compete here, unlike Minecraft's flag-based priority locking.
	 */
	public void tick() {
		for (Map.Entry<Integer, Goal> entry : goals) {
			Goal goal = entry.getValue();
			if (running.contains(goal) && !goal.m_8045_()) { running.remove(goal); goal.stop(); }
			else if (!running.contains(goal) && goal.m_8036_()) { running.add(goal); goal.m_8056_(); }
			if (running.contains(goal)) goal.m_8037_();
		}
	}
}

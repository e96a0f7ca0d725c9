// Stand-in for Minecraft.
package net.minecraft.world.effect;

public record MobEffect(String name) {
	public String toString() { return name; }
}

// Stand-in for Minecraft.
package net.minecraft.world.entity;

public class EntityDimensions {
	public final float f_20377_, f_20378_;
	public EntityDimensions(float width, float height) { f_20377_ = width; f_20378_ = height; }
	public EntityDimensions m_20388_(float factor) { return new EntityDimensions(f_20377_ * factor, f_20378_ * factor); }
}

// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;

/**
 * Missing attributes give null here; Minecraft throws.
 */
public class AttributeSupplier extends HashMap<Attribute, Double> {
	public static class Builder extends AttributeSupplier {
		public Builder m_22268_(Attribute attribute, double value) { put(attribute, value); return this; }
		public AttributeSupplier m_22265_() { AttributeSupplier built = new AttributeSupplier(); built.putAll(this); return built; }
	}
}

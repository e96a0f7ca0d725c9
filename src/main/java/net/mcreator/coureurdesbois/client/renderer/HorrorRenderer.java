/*
 * Draws the horror entity through GeckoLib: GeoEntityRenderer asks the HorrorModel passed here for
 * the entity's model, texture and animation resources.
 */
package net.mcreator.coureurdesbois.client.renderer;

import net.mcreator.coureurdesbois.entity.HorrorEntity;
import net.mcreator.coureurdesbois.entity.model.HorrorModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HorrorRenderer extends GeoEntityRenderer<HorrorEntity> {
	public HorrorRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HorrorModel());
	}
}

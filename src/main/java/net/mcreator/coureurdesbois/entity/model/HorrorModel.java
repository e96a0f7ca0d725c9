/*
 * Supplies GeckoLib with the geometry, animation and texture locations used to draw a
 * HorrorEntity; geometry and animation are fixed files, while the texture path is rebuilt from
 * each entity.
 */
package net.mcreator.coureurdesbois.entity.model;

import net.mcreator.coureurdesbois.entity.HorrorEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HorrorModel extends GeoModel<HorrorEntity> {
	@Override
	public ResourceLocation getAnimationResource(HorrorEntity entity) {
		return new ResourceLocation("coureur_des_bois", "animations/horror_theropod_chimera_master.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HorrorEntity entity) {
		return new ResourceLocation("coureur_des_bois", "geo/horror_theropod_chimera_master.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HorrorEntity entity) {
		// A getTexture() value of "horror" resolves to textures/entities/horror.png.
		return new ResourceLocation("coureur_des_bois", "textures/entities/" + entity.getTexture() + ".png");
	}

}

// Stand-in for GeckoLib.
package software.bernie.geckolib.renderer;

import java.util.*;
import com.google.gson.*;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoEntity> {
	private final GeoModel<T> model;
	private final Map<ResourceLocation, String> files = new HashMap<>();
	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) { this.model = model; }
	/**
	 * Returns controller animation names instead of drawing; GeckoLib's renderer draws the model.
	 */
	public Map<String, String> render(T entity) throws Exception {
		load(model.getModelResource(entity));
		load(model.getTextureResource(entity));
		JsonObject animations = JsonParser.parseString(load(model.getAnimationResource(entity))).getAsJsonObject().getAsJsonObject("animations");
		Map<String, String> playing = new LinkedHashMap<>();
		for (AnimationController<?> controller : entity.getAnimatableInstanceCache().getControllers()) {
			controller.process(animations, entity.m_20184_().m_165925_() > 1.0E-4);
			playing.put(controller.getName(), controller.getCurrentAnimation());
		}
		return playing;
	}
	private String load(ResourceLocation file) throws Exception {
		if (!files.containsKey(file)) files.put(file, new String(getClass().getResourceAsStream("/assets/" + file.namespace() + "/" + file.path()).readAllBytes()));
		return files.get(file);
	}
}

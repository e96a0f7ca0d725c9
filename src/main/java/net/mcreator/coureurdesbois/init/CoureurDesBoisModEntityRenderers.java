/*
 * Registers the client-side renderer for the HORROR entity type on the mod event bus.
 */
package net.mcreator.coureurdesbois.init;

import net.mcreator.coureurdesbois.client.renderer.HorrorRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CoureurDesBoisModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// HORROR.get() only works once entity registration has run; HorrorRenderer::new serves as
		// the factory invoked with the renderer context.
		event.registerEntityRenderer(CoureurDesBoisModEntities.HORROR.get(), HorrorRenderer::new);
	}
}

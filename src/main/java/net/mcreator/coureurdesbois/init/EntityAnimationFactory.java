/*
 * On each living tick, copies a HorrorEntity's synced animation name into animationprocedure
 * unless the name is "undefined", then resets the synced value to "undefined", so each request is
 * picked up once.
 */
package net.mcreator.coureurdesbois.init;

import net.mcreator.coureurdesbois.entity.HorrorEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		if (event.getEntity() instanceof HorrorEntity syncable) {
			String animation = syncable.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				syncable.setAnimation("undefined");
				syncable.animationprocedure = animation;
			}
		}
	}
}

/*
 * Mod entry point: its constructor attaches the sound, item and entity deferred registers to the
 * mod event bus, so their entries are created when registration runs.
 */
package net.mcreator.coureurdesbois;

import net.mcreator.coureurdesbois.init.CoureurDesBoisModEntities;
import net.mcreator.coureurdesbois.init.CoureurDesBoisModItems;
import net.mcreator.coureurdesbois.init.CoureurDesBoisModSounds;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("coureur_des_bois")
public class CoureurDesBoisMod {
	public CoureurDesBoisMod() {
		// Attaching has to happen here, during mod construction, because the mod bus fires
		// registration afterwards.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CoureurDesBoisModSounds.REGISTRY.register(bus);
		CoureurDesBoisModItems.REGISTRY.register(bus);
		CoureurDesBoisModEntities.REGISTRY.register(bus);
	}
}

/*
 * Registers the horror entity type in the coureur_des_bois namespace and handles two mod-bus setup
 * events for it. Common setup queues HorrorEntity.init to run later on the main thread. Attribute
 * creation pairs the type with the supplier built from HorrorEntity.createAttributes. REGISTRY has
 * to be attached to the mod bus, as the mod constructor does, before HORROR.get() resolves.
 */
package net.mcreator.coureurdesbois.init;

import net.mcreator.coureurdesbois.entity.HorrorEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CoureurDesBoisModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "coureur_des_bois");
	public static final RegistryObject<EntityType<HorrorEntity>> HORROR = REGISTRY.register("horror",
			() -> EntityType.Builder.<HorrorEntity>m_20704_(HorrorEntity::new, MobCategory.MONSTER).setCustomClientFactory(HorrorEntity::new).m_20699_(0.6f, 1.8f).m_20712_("horror"));

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(HorrorEntity::init);
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(HORROR.get(), HorrorEntity.createAttributes().m_22265_());
	}
}

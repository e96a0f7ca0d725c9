/*
 * Defers registration of the Horror spawn egg item under the coureur_des_bois namespace.
 */
package net.mcreator.coureurdesbois.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CoureurDesBoisModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "coureur_des_bois");
	/**
	 * The egg takes HORROR as a supplier, so the entity type is resolved lazily; both egg colours
	 * are -1.
	 */
	public static final RegistryObject<Item> HORROR_SPAWN_EGG = REGISTRY.register("horror_spawn_egg", () -> new ForgeSpawnEggItem(CoureurDesBoisModEntities.HORROR, -1, -1, new Item.Properties()));
}

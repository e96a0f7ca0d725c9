/*
 * Declares four sound events in the coureur_des_bois namespace for deferred registration; each
 * supplier builds a SoundEvent whose location repeats its registry name.
 */
package net.mcreator.coureurdesbois.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CoureurDesBoisModSounds {
	/**
	 * Entries are created only once this REGISTRY is registered to the mod event bus and the sound
	 * registry event fires.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "coureur_des_bois");
	public static final RegistryObject<SoundEvent> HORROR_CHIMERA_ROAR = REGISTRY.register("horror_chimera_roar", () -> SoundEvent.m_262824_(new ResourceLocation("coureur_des_bois", "horror_chimera_roar")));
	public static final RegistryObject<SoundEvent> HORROR_CHIMERA_STEP = REGISTRY.register("horror_chimera_step", () -> SoundEvent.m_262824_(new ResourceLocation("coureur_des_bois", "horror_chimera_step")));
	public static final RegistryObject<SoundEvent> HORROR_CHIMERA_ATTACK = REGISTRY.register("horror_chimera_attack", () -> SoundEvent.m_262824_(new ResourceLocation("coureur_des_bois", "horror_chimera_attack")));
	/**
	 * SPASME follows the same pattern; its id is spasme rather than a horror_chimera_ name.
	 */
	public static final RegistryObject<SoundEvent> SPASME = REGISTRY.register("spasme", () -> SoundEvent.m_262824_(new ResourceLocation("coureur_des_bois", "spasme")));
}

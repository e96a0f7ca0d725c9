/*
 * Defines a hostile GeckoLib-animated creature whose behaviour is a numbered state machine kept in
 * a synced entity data field, so the server-side goals and the client-side animation predicates
 * read the same value. The per-tick update notices a new live target, fires a single discovery
 * howl for it, and forces the state back to roaming once the target is gone or dead. The nested
 * goals then move the state along: a timed freeze, orbiting and pausing around the target, a
 * sprinting strike, a flight after a landed hit, a distant stare, and back to orbiting. The shared
 * howlTimer and stateTimer fields pace these states; they are set when a timed state is entered
 * and counted down by the goal that runs it. One-shot animations are requested through a string
 * field that a second controller plays once, while a movement controller picks looping animations
 * from the state and motion.
 */
package net.mcreator.coureurdesbois.entity;

import java.util.EnumSet;

import net.mcreator.coureurdesbois.init.CoureurDesBoisModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class HorrorEntity extends Monster implements GeoEntity {
    // DATA SYNCHRONISÉES
    public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(HorrorEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(HorrorEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(HorrorEntity.class, EntityDataSerializers.f_135030_);
    /**
     * Holds one of the STATE_ constants below; because it is synced entity data, the animation
     * predicates can branch on it on the client.
     */
    public static final EntityDataAccessor<Integer> AI_STATE = SynchedEntityData.m_135353_(HorrorEntity.class, EntityDataSerializers.f_135028_);

    // ETATS IA DU PARAMÉTRAGE
    public static final int STATE_ROAM = 0;
    /**
     * Only the tick update, triggerDiscoveryHowl, the attack override and the nested goals write
     * these values.
     */
    public static final int STATE_DISCOVERY_HOWL = 1;
    public static final int STATE_STALKING_FLANK = 2;
    public static final int STATE_CLAW_TAP_OBSERVE = 3;
    public static final int STATE_TERROR_SPRINT = 4;
    public static final int STATE_FLEE_SHADOWS = 5;
    public static final int STATE_DISTANT_STARE = 6;

    public static final ResourceLocation SOUND_ROAR = new ResourceLocation("coureur_des_bois", "horror_chimera_roar");
    public static final ResourceLocation SOUND_STEP = new ResourceLocation("coureur_des_bois", "horror_chimera_step");
    public static final ResourceLocation SOUND_ATTACK = new ResourceLocation("coureur_des_bois", "horror_chimera_attack");
    public static final ResourceLocation SOUND_SPASME = new ResourceLocation("coureur_des_bois", "spasme");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * "empty" is the sentinel for no pending one-shot animation; prevAnim keeps the value
     * procedurePredicate saw on its previous pass so that a new request can be told apart from one
     * already playing.
     */
    public String animationprocedure = "empty";
    private String prevAnim = "empty";

    /**
     * Ticks left in the howl freeze; set to 72 by triggerDiscoveryHowl and counted down only by
     * HorrorHowlFreezeGoal.
     */
    private int howlTimer = 0;
    /**
     * Shared countdown for whichever timed state is active (flee, stare, stalking, claw tap); each
     * transition that enters one of those states reloads it with a fresh random span.
     */
    private int stateTimer = 0;
    /**
     * Counts up each server tick outside the howl and is reset to 0 when a spasm fires.
     */
    private int spasmCooldown = 0;
    /**
     * Makes the howl fire once per target; reset whenever the target changes or is lost.
     */
    private boolean hasHowledAtPlayer = false;
    /**
     * Compared by reference with the current target to detect a switch to a different entity.
     */
    private LivingEntity stalkedVictim = null;

    /**
     * Ticks until another footstep sound may play; persisted in the save data.
     */
    private int footstepAudioCooldown = 0;

    /**
     * The spawn packet is ignored; the copy is built from the registered HORROR type and the given
     * level.
     */
    public HorrorEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(CoureurDesBoisModEntities.HORROR.get(), world);
    }

    public HorrorEntity(EntityType<HorrorEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 40;
        this.m_21557_(false);
        this.m_274367_(1.25f);
    }

    @Override
    protected void m_8097_() {
        // Every synced key must get its default here before it is read or written; the state
        // starts at STATE_ROAM.
        super.m_8097_();
        this.f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(ANIMATION, "undefined");
        this.f_19804_.m_135372_(TEXTURE, "code_generated_image_62");
        this.f_19804_.m_135372_(AI_STATE, STATE_ROAM);
    }

    public void setTexture(String texture) { this.f_19804_.m_135381_(TEXTURE, texture); }
    public String getTexture() { return this.f_19804_.m_135370_(TEXTURE); }

    public int getAiState() { return this.f_19804_.m_135370_(AI_STATE); }
    public void setAiState(int state) { this.f_19804_.m_135381_(AI_STATE, state); }

    public String getSyncedAnimation() { return this.f_19804_.m_135370_(ANIMATION); }
    /**
     * Writes both the synced key and the local field read by procedurePredicate. Passing the name
     * already playing does not restart it, because the predicate only resets when the name differs
     * from prevAnim.
     */
    public void setAnimation(String animation) {
        this.f_19804_.m_135381_(ANIMATION, animation);
        this.animationprocedure = animation;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses Forge's entity spawning packet so that the client builds its copy through Forge's
        // spawn message.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Lower numbers win when goals claim the same flags; the howl freeze outranks fleeing,
        // striking, stalking and wandering, so a howl interrupts any of them.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new HorrorHowlFreezeGoal(this));
        this.f_21345_.m_25352_(2, new HorrorFleeToShadowsGoal(this));
        this.f_21345_.m_25352_(3, new HorrorAmbushStrikeGoal(this));
        this.f_21345_.m_25352_(4, new HorrorStalkOrbitAndTapGoal(this));
        this.f_21345_.m_25352_(5, new HorrorLurkingWanderGoal(this));

        // These two goals supply the target read everywhere else: retaliation against whatever
        // hurt it first, then the nearest player.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true, true));
    }

    /**
     * Layers six attribute values on top of the Mob defaults; the returned builder is expected to
     * be registered against the HORROR type.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22276_, 180.0);
        builder = builder.m_22268_(Attributes.f_22279_, 0.32);
        builder = builder.m_22268_(Attributes.f_22284_, 8.0);
        builder = builder.m_22268_(Attributes.f_22281_, 5.0);
        builder = builder.m_22268_(Attributes.f_22278_, 0.85);
        builder = builder.m_22268_(Attributes.f_22277_, 64.0);
        return builder;
    }

    public static void init() {
        // Ground spawns use the no-leaves motion-blocking heightmap, and are allowed only when the
        // difficulty is not peaceful and both the monster and the generic mob spawn checks pass.
        SpawnPlacements.m_21754_(CoureurDesBoisModEntities.HORROR.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) ->
                world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random));
    }

    @Override
    public MobType m_6336_() { return MobType.f_21640_; }

    /**
     * Looks the sound up by id and plays it at the entity's position in the hostile category; a
     * null lookup or a client-side call plays nothing.
     */
    public void playCustomSound(ResourceLocation soundLoc, float volume, float pitch) {
        SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(soundLoc);
        if (sound != null && !this.m_9236_().m_5776_()) {
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), sound, SoundSource.HOSTILE, volume, pitch);
        }
    }

    @Override
    public SoundEvent m_7515_() {
        // One time in four on average this returns the spasm sound; otherwise null, which leaves
        // that sound slot silent.
        if (this.f_19796_.m_188503_(4) == 0) {
            return ForgeRegistries.SOUND_EVENTS.getValue(SOUND_SPASME);
        }
        return null;
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) { return ForgeRegistries.SOUND_EVENTS.getValue(SOUND_SPASME); }

    @Override
    public SoundEvent m_5592_() { return ForgeRegistries.SOUND_EVENTS.getValue(SOUND_ROAR); }

    /**
     * Empty on purpose, so the base class plays no per-block step sound; footsteps come only from
     * the throttled call in the tick update.
     */
    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {}

    @Override
    public void m_6075_() {
        super.m_6075_();
        this.m_6210_(); // Recalcule les dimensions

        // Compteur de cooldown de bruit de pas
        if (this.footstepAudioCooldown > 0) this.footstepAudioCooldown--;

        // All state logic runs on the server; clients only see the results through synced data.
        if (!this.m_9236_().m_5776_()) {
            LivingEntity target = this.m_5448_();
            // Plays a step only when horizontal motion exceeds 0.002, the creature is not howling
            // and the cooldown has run out. The 1100-tick cooldown is about 55 seconds at 20 ticks
            // a second, so steps are rare cues rather than a walking rhythm.
            if (this.m_20184_().m_165925_() > 0.002 && this.getAiState() != STATE_DISCOVERY_HOWL && this.footstepAudioCooldown <= 0) {
                this.playCustomSound(SOUND_STEP, 0.9f, 1.0f);
                this.footstepAudioCooldown = 1100;
            }

            // Gestion de la détection du joueur
            if (target != null && target.m_6084_()) {
                // A new target, or a switch from one target to another, clears the howl flag so
                // the next check howls again.
                if (this.stalkedVictim != target) {
                    this.stalkedVictim = target;
                    this.hasHowledAtPlayer = false;
                }

                // The state check stops a howl already in progress from being restarted every
                // tick.
                if (!this.hasHowledAtPlayer && this.getAiState() != STATE_DISCOVERY_HOWL) {
                    this.triggerDiscoveryHowl();
                }
            } else {
                // No target or a dead one resets to roaming from any state, including mid-flight
                // or mid-stare, which ends every goal but the wander and float goals.
                this.stalkedVictim = null;
                this.hasHowledAtPlayer = false;
                if (this.getAiState() != STATE_ROAM) {
                    this.setAiState(STATE_ROAM);
                }
            }

            // Petit spasme animal pour immersion
            if (this.getAiState() != STATE_DISCOVERY_HOWL) {
                this.spasmCooldown++;
                // The threshold is drawn again on every tick, 110 to 189, so the spasm fires on
                // the first tick the counter reaches a fresh draw; from 189 on every draw is met.
                // Example: at 150, a draw of 30 gives 140 and fires, while a draw of 60 gives 170
                // and waits.
                if (this.spasmCooldown >= 110 + this.f_19796_.m_188503_(80)) {
                    this.spasmCooldown = 0;
                    this.playCustomSound(SOUND_SPASME, 1.15f, 0.8f + this.f_19796_.m_188501_() * 0.4f);
                    this.setAnimation("animation.horror_theropod_chimera.twitch_spasm");
                }
            }
        }
    }

    /**
     * Enters the freeze state that HorrorHowlFreezeGoal runs; setting the flag here is what keeps
     * the tick update from calling this again for the same target.
     */
    public void triggerDiscoveryHowl() {
        this.setAiState(STATE_DISCOVERY_HOWL);
        this.howlTimer = 72;
        this.hasHowledAtPlayer = true;
        // Stops the current path so the creature does not slide while howling.
        this.m_21573_().m_26573_();
        // Horizontal motion goes to zero and upward motion is clamped to 0 while downward motion
        // is kept. Example: a vertical speed of 0.4 becomes 0, while -0.3 stays -0.3, so an
        // airborne creature still falls.
        this.m_20334_(0, this.m_20184_().f_82480_ > 0 ? 0 : this.m_20184_().f_82480_, 0);

        if (this.m_5448_() != null) this.m_21563_().m_24960_(this.m_5448_(), 45.0f, 45.0f);

        this.playCustomSound(SOUND_ROAR, 3.2f, 0.82f);
        this.setAnimation("animation.horror_theropod_chimera.howl");

        if (this.m_5448_() instanceof Player p) {
            // Only players get this 140-tick effect, at amplifier 0 with both boolean flags off.
            p.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 140, 0, false, false));
        }
    }

    @Override
    public boolean m_7327_(Entity entity) {
        // Sound and a random left or right slash animation run before the base attack, so they
        // play even when the hit fails.
        this.playCustomSound(SOUND_ATTACK, 1.5f, 0.9f + this.f_19796_.m_188501_() * 0.2f);
        if (this.f_19796_.m_188499_()) this.setAnimation("animation.horror_theropod_chimera.claw_slash_left");
        else this.setAnimation("animation.horror_theropod_chimera.claw_slash_right");

        boolean success = super.m_7327_(entity);
        // Extra effects apply only after a successful hit on a living entity. The knockback
        // direction argument is the offset from the victim toward this creature.
        if (success && entity instanceof LivingEntity living) {
            living.m_147240_(2.0, this.m_20185_() - living.m_20185_(), this.m_20189_() - living.m_20189_());
            living.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 90, 0, false, false));
            living.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 0, false, false));
            this.setAiState(STATE_FLEE_SHADOWS); // Fuite prédatrice post-impact
            // Flight lasts 160 to 219 ticks before HorrorFleeToShadowsGoal switches to the stare.
            this.stateTimer = 160 + this.f_19796_.m_188503_(60);
            this.playCustomSound(SOUND_SPASME, 1.2f, 1.2f);
        }
        return success;
    }

    /**
     * Scaling by 1.0 returns the base dimensions unchanged.
     */
    @Override
    public EntityDimensions m_6972_(Pose pose) { return super.m_6972_(pose).m_20388_(1.0f); }

    @Override
    public void m_7380_(CompoundTag compound) {
        // Only texture, AI state, howl flag and footstep cooldown are stored; howlTimer,
        // stateTimer, the spasm counter and the stalked victim start from their defaults after a
        // load.
        super.m_7380_(compound);
        compound.m_128359_("Texture", this.getTexture());
        compound.m_128405_("AiState", this.getAiState());
        compound.m_128379_("HasHowled", this.hasHowledAtPlayer);
        compound.m_128405_("FootstepCooldown", this.footstepAudioCooldown);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        // Each key is read only when present, so older save data keeps the constructor and synced
        // defaults.
        super.m_7378_(compound);
        if (compound.m_128441_("Texture")) this.setTexture(compound.m_128461_("Texture"));
        if (compound.m_128441_("AiState")) this.setAiState(compound.m_128451_("AiState"));
        if (compound.m_128441_("HasHowled")) this.hasHowledAtPlayer = compound.m_128471_("HasHowled");
        if (compound.m_128441_("FootstepCooldown")) this.footstepAudioCooldown = compound.m_128451_("FootstepCooldown");
    }

    @Override
    protected void m_6153_() {
        // Replaces the base death countdown: the roar and death animation start on the first death
        // tick, and the entity is removed after 50.
        ++this.f_20919_;
        if (this.f_20919_ == 1) {
            this.playCustomSound(SOUND_ROAR, 1.6f, 0.65f);
            this.setAnimation("animation.horror_theropod_chimera.death");
        }
        if (this.f_20919_ >= 50) {
            this.m_142687_(Entity.RemovalReason.KILLED);
            this.m_21226_();
        }
    }

    // =====================================================================
    // ANIMATIONS GECKOLIB
    // =====================================================================
    private PlayState movementPredicate(AnimationState event) {
        // The dying check comes first so no other animation can override the death clip.
        if (this.m_21224_()) {
            return event.setAndContinue(RawAnimation.begin().thenPlay("animation.horror_theropod_chimera.death"));
        }

        if (this.getAiState() == STATE_DISCOVERY_HOWL) {
            return PlayState.STOP; // Laisse procedurePredicate gérer le hurlement lancé
        }

        // Moving animations are chosen before still ones: running in flight or sprint, stalking
        // walk otherwise.
        if (event.isMoving()) {
            if (this.getAiState() == STATE_FLEE_SHADOWS || this.getAiState() == STATE_TERROR_SPRINT) {
                return event.setAndContinue(RawAnimation.begin().thenLoop("animation.horror_theropod_chimera.predatory_run"));
            }
            return event.setAndContinue(RawAnimation.begin().thenLoop("animation.horror_theropod_chimera.stalking_walk"));
        }

        // When standing still, the claw-tap loop covers both the observe pause and the distant
        // stare; any other still state idles.
        if (this.getAiState() == STATE_CLAW_TAP_OBSERVE || this.getAiState() == STATE_DISTANT_STARE) {
            return event.setAndContinue(RawAnimation.begin().thenLoop("animation.horror_theropod_chimera.claw_tap"));
        }

        return event.setAndContinue(RawAnimation.begin().thenLoop("animation.horror_theropod_chimera.idle"));
    }

    private PlayState procedurePredicate(AnimationState event) {
        // Plays the requested one-shot clip and clears the request once the controller reports it
        // stopped. Example: setAnimation of the howl makes the name differ from prevAnim "empty",
        // so the controller resets and plays it once; later passes see a matching prevAnim and let
        // it run; when it stops, the field returns to "empty" and the next pass returns STOP.
        if (!this.animationprocedure.equals("empty")) {
            if (!this.animationprocedure.equals(this.prevAnim)) {
                event.getController().forceAnimationReset();
                event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
            }

            // Without this reset the finished clip's name would stay set and block a later request
            // for the same clip, since equal names are never restarted.
            if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
                this.animationprocedure = "empty";
                event.getController().forceAnimationReset();
            }

            this.prevAnim = this.animationprocedure;
            return PlayState.CONTINUE;
        }

        // Keeping prevAnim at "empty" while idle means the next request of any clip counts as new.
        this.prevAnim = "empty";
        return PlayState.STOP;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Two controllers run together: "movement" blends over 3 ticks and "procedure" over 2, the
        // latter layering one-shot clips over the looping movement animation.
        data.add(new AnimationController<>(this, "movement", 3, this::movementPredicate));
        data.add(new AnimationController<>(this, "procedure", 2, this::procedurePredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }

    // =====================================================================
    // GOALS TACTIQUES
    // =====================================================================

    static class HorrorHowlFreezeGoal extends Goal {
        /**
         * Holds the creature in place for the length of howlTimer, then hands over to stalking.
         */
        private final HorrorEntity horror;

        public HorrorHowlFreezeGoal(HorrorEntity horror) {
            this.horror = horror;
            // Claiming movement, look and jump blocks every lower-priority goal that uses movement
            // or look while the howl lasts.
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
        }

        @Override
        public boolean m_8036_() {
            // No continue check is overridden, so the base Goal re-evaluates this condition and
            // the goal ends once the timer runs out.
            return this.horror.getAiState() == STATE_DISCOVERY_HOWL && this.horror.howlTimer > 0;
        }

        @Override
        public void m_8056_() {
            this.horror.m_21573_().m_26573_();
            // Keeps vertical motion so gravity still applies while horizontal drift is removed.
            this.horror.m_20334_(0, this.horror.m_20184_().f_82480_, 0);
        }

        @Override
        public void m_8037_() {
            this.horror.m_21573_().m_26573_();
            this.horror.m_20334_(0, this.horror.m_20184_().f_82480_, 0);

            if (this.horror.m_5448_() != null) {
                this.horror.m_21563_().m_24960_(this.horror.m_5448_(), 35.0f, 35.0f);
            }

            // When the howl ends, stalking gets 160 to 239 ticks and the one-shot request is
            // cleared so movement animations take over again.
            this.horror.howlTimer--;
            if (this.horror.howlTimer <= 0) {
                this.horror.setAiState(STATE_STALKING_FLANK);
                this.horror.stateTimer = 160 + this.horror.f_19796_.m_188503_(80);
                this.horror.setAnimation("empty");
            }
        }
    }

    /**
     * Runs both post-hit states in turn: running away from the target while STATE_FLEE_SHADOWS
     * lasts, then standing and watching during STATE_DISTANT_STARE, after which it returns to
     * stalking.
     */
    static class HorrorFleeToShadowsGoal extends Goal {
        private final HorrorEntity horror;
        private Vec3 fleeDest;
        private int stuckCheckTicks = 0;

        public HorrorFleeToShadowsGoal(HorrorEntity horror) {
            this.horror = horror;
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            int state = this.horror.getAiState();
            // Both states need a positive stateTimer; the state changes at the end of each
            // countdown reload the timer, so this stays true across the hand-over from flight to
            // stare.
            return (state == STATE_FLEE_SHADOWS || state == STATE_DISTANT_STARE) && this.horror.stateTimer > 0;
        }

        @Override
        public void m_8056_() {
            this.stuckCheckTicks = 0;
            planFleePath();
        }

        /**
         * Tries a random spot away from the target within ranges 32 and 8, falls back to any
         * random spot within 25 and 7, and paths there at speed 1.6; with no target or no spot
         * found, the current path is left as is.
         */
        private void planFleePath() {
            LivingEntity target = this.horror.m_5448_();
            if (target != null) {
                fleeDest = DefaultRandomPos.m_148407_(this.horror, 32, 8, target.m_20182_());
                if (fleeDest == null) {
                    fleeDest = DefaultRandomPos.m_148403_(this.horror, 25, 7);
                }
                if (fleeDest != null) {
                    this.horror.m_21573_().m_26519_(fleeDest.f_82479_, fleeDest.f_82480_, fleeDest.f_82481_, 1.6d);
                }
            }
        }

        @Override
        public void m_8037_() {
            LivingEntity target = this.horror.m_5448_();

            if (this.horror.getAiState() == STATE_FLEE_SHADOWS) {
                // More than 15 consecutive ticks with horizontal motion below 0.001 counts as
                // stuck and picks a new destination; any movement resets the count.
                if (this.horror.m_20184_().m_165925_() < 0.001) {
                    this.stuckCheckTicks++;
                    if (this.stuckCheckTicks > 15) {
                        this.stuckCheckTicks = 0;
                        planFleePath();
                    }
                } else {
                    this.stuckCheckTicks = 0;
                }

                // Reaching the destination while still within 22 blocks of the target plans
                // another leg, so the flight continues until the timer ends.
                if (this.horror.m_21573_().m_26571_() && target != null) {
                    double dist = this.horror.m_20270_(target);
                    if (dist < 22.0) planFleePath();
                }

                this.horror.stateTimer--;
                if (this.horror.stateTimer <= 0) {
                    this.horror.setAiState(STATE_DISTANT_STARE);
                    // The stare lasts 100 to 179 ticks and stops the path so the creature stands
                    // still.
                    this.horror.stateTimer = 100 + this.horror.f_19796_.m_188503_(80);
                    this.horror.m_21573_().m_26573_();
                }
            } else if (this.horror.getAiState() == STATE_DISTANT_STARE) {
                this.horror.m_21573_().m_26573_();
                if (target != null) this.horror.m_21563_().m_24960_(target, 40.0f, 40.0f);

                this.horror.stateTimer--;
                if (this.horror.stateTimer <= 0) {
                    this.horror.setAiState(STATE_STALKING_FLANK);
                    // Stalking then gets 180 to 279 ticks, longer than after the howl.
                    this.horror.stateTimer = 180 + this.horror.f_19796_.m_188503_(100);
                }
            }
        }
    }

    /**
     * Chases the target in STATE_TERROR_SPRINT and strikes when close; a landed hit switches the
     * state to STATE_FLEE_SHADOWS inside the attack override, which ends this goal.
     */
    static class HorrorAmbushStrikeGoal extends Goal {
        private final HorrorEntity horror;
        private int attackCooldown = 0;

        public HorrorAmbushStrikeGoal(HorrorEntity horror) {
            this.horror = horror;
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            LivingEntity target = this.horror.m_5448_();
            return target != null && target.m_6084_() && this.horror.getAiState() == STATE_TERROR_SPRINT;
        }

        @Override
        public void m_8056_() { this.attackCooldown = 0; }

        @Override
        public void m_8037_() {
            LivingEntity target = this.horror.m_5448_();
            if (target == null) return;

            this.horror.m_21563_().m_24960_(target, 45.0f, 45.0f);
            // Re-pathing to the target on every tick keeps the chase pointed at a moving victim.
            this.horror.m_21573_().m_5624_(target, 1.55d); // Sprint rapide

            double distSq = this.horror.m_20280_(target);
            // The creature's width times 1.8, squared, plus the target's width. Example: widths of
            // 2.0 and 0.6 give 3.6 squared plus 0.6, 13.56, so hits land within about 3.68 blocks.
            double reachSq = this.horror.m_20205_() * 1.8f * (this.horror.m_20205_() * 1.8f) + target.m_20205_();

            if (this.attackCooldown > 0) this.attackCooldown--;
            if (distSq <= reachSq && this.attackCooldown <= 0) {
                // At least 20 ticks pass between swings, including swings that miss.
                this.attackCooldown = 20;
                this.horror.m_7327_(target); // Applique la séquence d'attaque mutilante
            }
        }
    }

    /**
     * Runs the two approach states: circling the target at a fixed radius, and pausing to watch
     * before choosing to sprint or circle again.
     */
    static class HorrorStalkOrbitAndTapGoal extends Goal {
        private final HorrorEntity horror;
        private double orbitAngle = 0.0;
        private int recalculateCooldown = 0;

        public HorrorStalkOrbitAndTapGoal(HorrorEntity horror) {
            this.horror = horror;
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            LivingEntity target = this.horror.m_5448_();
            int st = this.horror.getAiState();
            return target != null && target.m_6084_() && (st == STATE_STALKING_FLANK || st == STATE_CLAW_TAP_OBSERVE);
        }

        @Override
        public void m_8037_() {
            LivingEntity target = this.horror.m_5448_();
            if (target == null) return;

            this.horror.m_21563_().m_24960_(target, 30.0f, 30.0f);
            double dist = this.horror.m_20270_(target);

            // The pause keeps the creature still; when its timer ends it sprints on a coin flip or
            // whenever the target is within 11 blocks, otherwise it circles again for 160 to 239
            // ticks.
            if (this.horror.getAiState() == STATE_CLAW_TAP_OBSERVE) {
                this.horror.m_21573_().m_26573_();
                this.horror.stateTimer--;

                if (this.horror.stateTimer <= 0) {
                    if (this.horror.f_19796_.m_188499_() || dist <= 11.0) {
                        this.horror.setAiState(STATE_TERROR_SPRINT);
                    } else {
                        this.horror.setAiState(STATE_STALKING_FLANK);
                        this.horror.stateTimer = 160 + this.horror.f_19796_.m_188503_(80);
                    }
                }
                return;
            }

            if (this.horror.getAiState() == STATE_STALKING_FLANK) {
                // Adds 0.07 radians per tick, so a full circle takes about 90 ticks, and the goal
                // point sits 15 blocks from the target at that angle.
                this.orbitAngle += 0.07;
                double orbitDist = 15.0;
                double offX = Math.cos(this.orbitAngle) * orbitDist;
                double offZ = Math.sin(this.orbitAngle) * orbitDist;
                Vec3 flankPos = target.m_20182_().m_82520_(offX, 0, offZ);

                // The counter starts at 0, so the first tick already sets a path; after that the
                // path is renewed every 15 ticks because the point keeps moving.
                this.recalculateCooldown--;
                if (this.recalculateCooldown <= 0) {
                    this.recalculateCooldown = 15;
                    this.horror.m_21573_().m_26519_(flankPos.f_82479_, flankPos.f_82480_, flankPos.f_82481_, 1.05d);
                }

                // A 1-in-40 chance each tick, about every 40 ticks on average, of stopping to
                // watch, but only when at least 9 blocks away.
                if (this.horror.f_19796_.m_188503_(40) == 0 && dist >= 9.0) {
                    this.horror.setAiState(STATE_CLAW_TAP_OBSERVE);
                    this.horror.stateTimer = 60 + this.horror.f_19796_.m_188503_(60);
                }

                // A target closer than 7 blocks triggers the sprint at once and skips the timer
                // step; the sprint state sets no timer because HorrorAmbushStrikeGoal does not use
                // one.
                if (dist < 7.0) {
                    this.horror.setAiState(STATE_TERROR_SPRINT);
                    return;
                }

                this.horror.stateTimer--;
                if (this.horror.stateTimer <= 0) this.horror.setAiState(STATE_TERROR_SPRINT);
            }
        }
    }

    /**
     * Random roaming used only when there is no target and the state is STATE_ROAM.
     */
    static class HorrorLurkingWanderGoal extends Goal {
        private final HorrorEntity horror;
        private double destX, destY, destZ;

        public HorrorLurkingWanderGoal(HorrorEntity horror) {
            this.horror = horror;
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            if (this.horror.m_5448_() != null || this.horror.getAiState() != STATE_ROAM) return false;

            // A 1-in-25 chance on each check before a destination is searched for, so wandering
            // starts at irregular intervals.
            if (this.horror.m_217043_().m_188503_(25) != 0) return false;

            // Destination is a random spot within ranges 18 and 7; no spot means no start.
            Vec3 pos = DefaultRandomPos.m_148403_(this.horror, 18, 7);
            if (pos == null) return false;

            this.destX = pos.f_82479_;
            this.destY = pos.f_82480_;
            this.destZ = pos.f_82481_;
            return true;
        }

        /**
         * Stops as soon as the path finishes, a target appears or the state leaves roaming.
         */
        @Override
        public boolean m_8045_() { return !this.horror.m_21573_().m_26571_() && this.horror.m_5448_() == null && this.horror.getAiState() == STATE_ROAM; }

        @Override
        public void m_8056_() {
            // Walks at 0.85, slower than the 1.05 of stalking and the 1.55 and 1.6 of the chase
            // and flight.
            this.horror.m_21573_().m_26519_(this.destX, this.destY, this.destZ, 0.85d);
        }
    }
}

// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;

import com.google.gson.JsonObject;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoEntity> {
	private final String name;
	private final AnimationStateHandler<T> handler;
	private JsonObject animations;
	private RawAnimation current;
	private State state = State.STOPPED;
	private boolean reset;
	private int ticks;
	/**
	 * transitionTickTime is ignored here; GeckoLib uses it to blend between animations.
	 */
	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) { this.name = name; this.handler = handler; }
	public String getName() { return name; }
	public State getAnimationState() { return state; }
	public void forceAnimationReset() { reset = true; }
	public String getCurrentAnimation() { return state == State.RUNNING ? current.name : null; }
	public void setAnimation(RawAnimation animation) {
		if (current != null && current.name.equals(animation.name) && !reset) return;
		current = animation;
		reset = false;
		ticks = 0;
		state = animations.has(animation.name) ? State.RUNNING : State.STOPPED;
	}
	public void process(JsonObject animations, boolean moving) {
		this.animations = animations;
		if (handler.handle(new AnimationState<>(moving, this)) == PlayState.STOP) current = null;
		if (current == null || state == State.RUNNING && !current.loop && ++ticks >= animations.getAsJsonObject(current.name).get("animation_length").getAsDouble() * 20) state = State.STOPPED;
	}
	public enum State { RUNNING, STOPPED }
	public interface AnimationStateHandler<A extends GeoEntity> { PlayState handle(AnimationState<A> state); }
}

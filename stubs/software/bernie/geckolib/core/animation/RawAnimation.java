// Stand-in for GeckoLib.
package software.bernie.geckolib.core.animation;

public class RawAnimation {
	String name;
	boolean loop;
	public static RawAnimation begin() { return new RawAnimation(); }
	/**
	 * Overwrites here; GeckoLib's appends a stage.
	 */
	public RawAnimation thenPlay(String animationName) { name = animationName; return this; }
	public RawAnimation thenLoop(String animationName) { loop = true; return thenPlay(animationName); }
}

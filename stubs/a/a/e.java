// Stand-in for the tween library's callback (the library is not rebuilt here): a TweenCallback for the Universal Tween Engine.
package a.a;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

/** Runs a() when its tween completes (the engine's default trigger). */
public abstract class e implements TweenCallback {

    public abstract void a();

    @Override
    public final void onEvent(int type, BaseTween<?> source) {
        a();
    }
}

// Stand-in for the tween library's manager (the library is not rebuilt here): the Universal Tween Engine's TweenManager.
package a.a;

import aurelienribon.tweenengine.TweenManager;

public class h extends TweenManager {

    /** Moves every tween on by delta seconds. */
    public void a(float delta) {
        update(delta);
    }

    /** Stops and drops every tween. */
    public void a() {
        killAll();
    }
}

// Stand-in for the game engine's screen interface (the engine is not rebuilt here).
package com.badlogic.gdx;

public interface p {

    /** Show. */
    void a();

    /** Render, delta in seconds. */
    void a(float delta);

    /** Resize, in view pixels. */
    void a_(int width, int height);

    /** Dispose. */
    void b();
}

// Stand-in for the game engine's screen interface (the engine is not rebuilt here).
package com.badlogic.gdx;

public interface Screen {

    /** Show. */
    void show();

    /** Render, delta in seconds. */
    void render(float delta);

    /** Resize, in view pixels. */
    void resize(int width, int height);

    /** Dispose. */
    void dispose();
}

// Stand-in for the game engine's 2D vector (the engine is not rebuilt here).
package com.badlogic.gdx.math;

public class h {
    /** x, y. */
    public float d, e;

    public h(float x, float y) {
        d = x;
        e = y;
    }
}

// Stand-in for the game engine's 2D vector (the engine is not rebuilt here).
package com.badlogic.gdx.math;

public class Vector2 {
    /** x, y. */
    public float x, y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

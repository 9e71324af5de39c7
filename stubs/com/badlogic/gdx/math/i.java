// Stand-in for the game engine's 3D vector (the engine is not rebuilt here).
package com.badlogic.gdx.math;

public class i {
    /** x, y, z. */
    public float a, b, c;

    /** Sets all three and returns this. */
    public i a(float x, float y, float z) {
        a = x;
        b = y;
        c = z;
        return this;
    }
}

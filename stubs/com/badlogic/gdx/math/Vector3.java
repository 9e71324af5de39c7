// Stand-in for the game engine's 3D vector (the engine is not rebuilt here).
package com.badlogic.gdx.math;

public class Vector3 {
    /** x, y, z. */
    public float x, y, z;

    /** Sets all three and returns this. */
    public Vector3 set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }
}

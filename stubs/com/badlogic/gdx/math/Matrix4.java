// Stand-in for the game engine's 4x4 matrix (the engine is not rebuilt here): sixteen floats, column-major.
package com.badlogic.gdx.math;

public class Matrix4 {
    public final float[] val = new float[16];
}

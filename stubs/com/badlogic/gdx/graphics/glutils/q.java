// Stand-in for the game engine's shader program (the engine is not rebuilt here): nothing is compiled or bound.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.math.Matrix4;

public class q {

    public q(String vertexShader, String fragmentShader) {
    }

    /** Begin (no-op). */
    public void a() {
    }

    /** Sets a matrix uniform (no-op). */
    public void a(String name, Matrix4 matrix) {
    }

    /** Sets an int uniform (no-op). */
    public void a(String name, int value) {
    }

    /** Dispose (no-op). */
    public void b() {
    }

    /** Unbinds any shader (no-op). */
    public static void c() {
    }
}

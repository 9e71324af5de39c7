// Stand-in for the game engine's shader program (the engine is not rebuilt here): nothing is compiled or bound.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.math.Matrix4;

public class ShaderProgram {

    /**
     * Compiles nothing, unlike libGDX, which compiles both shaders here.
     */
    public ShaderProgram(String vertexShader, String fragmentShader) {
    }

    /** Begin (no-op). */
    public void begin() {
    }

    /** Sets a matrix uniform (no-op). */
    public void setUniformMatrix(String name, Matrix4 matrix) {
    }

    /** Sets an int uniform (no-op). */
    public void setUniformi(String name, int value) {
    }

    /** Dispose (no-op). */
    public void dispose() {
    }

    /** Unbinds any shader (no-op). */
    public static void c() {
    }
}

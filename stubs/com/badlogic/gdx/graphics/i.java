// Stand-in for the game engine's mesh (the engine is not rebuilt here): nothing is uploaded or drawn.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.graphics.glutils.q;

public class i {

    /** The vertex buffer. */
    public final Vertices b = new Vertices();

    public i(boolean isStatic, int maxVertices, int maxIndices, com.badlogic.gdx.graphics.q... attributes) {
    }

    /** Sets the indices (no-op). */
    public void a(short[] indices) {
    }

    /** Renders with the shader as the given primitive type (no-op). */
    public void a(q shader, int primitiveType) {
    }

    /** Dispose (no-op). */
    public void b() {
    }

    public static final class Vertices {

        /** Sets the vertices (no-op). */
        public void a(float[] vertices, int count) {
        }
    }
}

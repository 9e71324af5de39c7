// Stand-in for the game engine's mesh (the engine is not rebuilt here): nothing is uploaded or drawn.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class Mesh {

    /** The vertex buffer. */
    public final Vertices vertices = new Vertices();

    public Mesh(boolean isStatic, int maxVertices, int maxIndices, com.badlogic.gdx.graphics.VertexAttribute... attributes) {
    }

    /** Sets the indices (no-op). */
    public void setIndices(short[] indices) {
    }

    /** Renders with the shader as the given primitive type (no-op). */
    public void render(ShaderProgram shader, int primitiveType) {
    }

    /** Dispose (no-op). */
    public void dispose() {
    }

    public static final class Vertices {

        /** Sets the vertices (no-op). */
        public void setVertices(float[] vertices, int count) {
        }
    }
}

// Stand-in for the game engine's vertex attribute (the engine is not rebuilt here): only describes, holds nothing.
package com.badlogic.gdx.graphics;

public class VertexAttribute {

    public VertexAttribute(int usage, int numComponents, String alias) {
    }

    public VertexAttribute(String alias) {
    }

    public VertexAttribute(int usage, int numComponents, String alias, byte unit) {
    }
}

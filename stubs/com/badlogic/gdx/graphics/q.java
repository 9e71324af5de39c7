// Stand-in for the game engine's vertex attribute (the engine is not rebuilt here): only describes, holds nothing.
package com.badlogic.gdx.graphics;

public class q {

    public q(int usage, int numComponents, String alias) {
    }

    public q(String alias) {
    }

    public q(int usage, int numComponents, String alias, byte unit) {
    }
}

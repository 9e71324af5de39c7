// Stand-in for the game engine's GL interface (the engine is not rebuilt here): clearing draws nothing.
package com.badlogic.gdx.graphics;

public class GL20 {

    public static final int GL_COLOR_BUFFER_BIT = 0x4000;
    public static final int GL_DEPTH_BUFFER_BIT = 0x100;

    public void glClearColor(float red, float green, float blue, float alpha) {
    }

    public void glClear(int mask) {
    }
}

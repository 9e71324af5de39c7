// Stand-in for the game engine's static module holder (the engine is not rebuilt here).
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

/** The backend fills these when the game view first has a size. */
public class Gdx {
    public static Application app;
    public static Graphics graphics;
    public static Audio audio;
    public static Input input;
    public static Files files;
    public static GL20 gl;
}

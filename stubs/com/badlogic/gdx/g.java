// Stand-in for the game engine's static module holder (the engine is not rebuilt here).
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

/** The backend fills these when the game view first has a size. */
public class g {
    public static Application a;
    public static Graphics b;
    public static Audio c;
    public static Input d;
    public static Files e;
    public static GL20 g;
}

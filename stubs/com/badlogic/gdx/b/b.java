// Stand-in for the game engine's sound (the engine is not rebuilt here): silent, counts its plays.
package com.badlogic.gdx.b;

public class b {

    /** How many times a() was called; lets tests see which sounds played. */
    public int plays;

    /** Play. */
    public void a() {
        plays++;
    }

    /** Dispose. */
    public void b() {
    }
}

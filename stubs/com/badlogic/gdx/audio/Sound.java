// Stand-in for the game engine's sound (the engine is not rebuilt here): silent, counts its plays.
package com.badlogic.gdx.audio;

public class Sound {

    /** How many times play() was called; lets tests see which sounds played. */
    public int plays;

    /** Play. */
    public void play() {
        plays++;
    }

    /** Dispose. */
    public void dispose() {
    }
}

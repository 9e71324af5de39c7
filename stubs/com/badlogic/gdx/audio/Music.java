// Stand-in for the game engine's music (the engine is not rebuilt here): silent.
package com.badlogic.gdx.audio;

public class Music {

    /** Play. */
    public void play() {
    }

    /** Dispose. */
    public void dispose() {
    }

    /** Set looping. */
    public void c() {
    }
}

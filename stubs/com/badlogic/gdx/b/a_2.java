// Stand-in for the game engine's music (the engine is not rebuilt here): silent.
package com.badlogic.gdx.b;

public class a_2 {

    /** Play. */
    public void a() {
    }

    /** Dispose. */
    public void b() {
    }

    /** Set looping. */
    public void c() {
    }
}

// Stand-in for the game engine's click listener (the engine is not rebuilt here).
package com.badlogic.gdx.e.a.b;

public abstract class c {

    /** Clicked: a touch went down and then up on the actor. */
    public abstract void a();
}

// Stand-in for the game engine's click listener (the engine is not rebuilt here).
package com.badlogic.gdx.scenes.scene2d.utils;

public abstract class ClickListener {

    /** Clicked: a touch went down and then up on the actor. */
    public abstract void clicked();
}

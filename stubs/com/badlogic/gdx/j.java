// Stand-in for the game engine's input adapter (the engine is not rebuilt here).
package com.badlogic.gdx;

/** Receives key and touch events; every handler returns false (not handled) unless overridden. */
public class j {

    /** Key down. */
    public boolean a(int keycode) {
        return false;
    }

    /** Touch down, in screen pixels. */
    public boolean a(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    /** Touch up, in screen pixels. */
    public boolean b(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    /** Touch dragged, in screen pixels. */
    public boolean a(int screenX, int screenY, int pointer) {
        return false;
    }
}

// Stand-in for the game engine's input adapter (the engine is not rebuilt here).
package com.badlogic.gdx;

/** Receives key and touch events; every handler returns false (not handled) unless overridden. */
public class InputAdapter {

    /** Key down. */
    public boolean keyDown(int keycode) {
        return false;
    }

    /** Touch down, in screen pixels. */
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    /** Touch up, in screen pixels. */
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    /** Touch dragged, in screen pixels. */
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }
}

// Stand-in for the game engine's stage (the engine is not rebuilt here): hit-tests touches on its actors, draws nothing.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayList;
import java.util.List;

/**
 * Touches come in screen pixels and are unprojected through the viewport's camera; an actor hit
 * by a touch down and again by the touch up is clicked.
 */
public class Stage extends InputAdapter {
    private final Viewport viewport;
    private final List<Actor> actors = new ArrayList<>();
    private Actor pressed;

    public Stage(Viewport viewport) {
        this.viewport = viewport;
    }

    public void addActor(Actor actor) {
        actors.add(actor);
    }

    /** Advances actions (none here). */
    public void act(float delta) {
    }

    /** Draw (no-op). */
    public void draw() {
    }

    /** Dispose (no-op). */
    public void dispose() {
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Pointer and button are ignored, so a second finger replaces the first press; libGDX
        // tracks each pointer.
        pressed = hit(screenX, screenY);
        return pressed != null;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        Actor down = pressed;
        pressed = null;
        if (down == null) {
            return false;
        }
        if (hit(screenX, screenY) == down) {
            down.clicked();
        }
        return true;
    }

    /** The topmost actor under the screen point, or null. */
    private Actor hit(int screenX, int screenY) {
        Vector3 point = viewport.getCamera().unproject(new Vector3().set(screenX, screenY, 0f));
        for (int n = actors.size() - 1; n >= 0; n--) {
            Actor actor = actors.get(n).hit(point.x, point.y);
            if (actor != null) {
                return actor;
            }
        }
        return null;
    }
}

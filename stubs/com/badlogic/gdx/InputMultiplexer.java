// Stand-in for the game engine's input multiplexer (the engine is not rebuilt here).
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;

/** Hands each event to its processors in order until one returns true. */
public class InputMultiplexer extends InputAdapter {

    /**
     * The list is walked directly, so adding a processor while an event is being handled fails
     * here, unlike libGDX, whose multiplexer walks a snapshot.
     */
    private final List<InputAdapter> processors = new ArrayList<>();

    public void addProcessor(InputAdapter processor) {
        processors.add(processor);
    }

    @Override
    public boolean keyDown(int keycode) {
        for (InputAdapter processor : processors) {
            if (processor.keyDown(keycode)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        for (InputAdapter processor : processors) {
            if (processor.touchDown(screenX, screenY, pointer, button)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        for (InputAdapter processor : processors) {
            if (processor.touchUp(screenX, screenY, pointer, button)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        for (InputAdapter processor : processors) {
            if (processor.touchDragged(screenX, screenY, pointer)) {
                return true;
            }
        }
        return false;
    }
}

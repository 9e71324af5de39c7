// Stand-in for the game engine's input multiplexer (the engine is not rebuilt here).
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;

/** Hands each event to its processors in order until one returns true. */
public class InputMultiplexer extends j {

    private final List<j> processors = new ArrayList<>();

    public void a(j processor) {
        processors.add(processor);
    }

    @Override
    public boolean a(int keycode) {
        for (j processor : processors) {
            if (processor.a(keycode)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) {
        for (j processor : processors) {
            if (processor.a(screenX, screenY, pointer, button)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) {
        for (j processor : processors) {
            if (processor.b(screenX, screenY, pointer, button)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer) {
        for (j processor : processors) {
            if (processor.a(screenX, screenY, pointer)) {
                return true;
            }
        }
        return false;
    }
}

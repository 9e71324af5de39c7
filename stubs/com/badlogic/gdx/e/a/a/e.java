// Stand-in for the game engine's image button (the engine is not rebuilt here): sized by its up image, runs its click listeners.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.b.c;
import com.badlogic.gdx.e.a.b.h;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.List;

public class e extends Actor {
    private final List<c> listeners = new ArrayList<>();

    /** Style: the up and down images. */
    public static class a_2 {
        public final h up, down;

        public a_2(h up, h down) {
            this.up = up;
            this.down = down;
        }
    }

    public e(a_2 style) {
        width = style.up.region.M;
        height = style.up.region.N;
    }

    /** Adds a click listener. */
    public void a(c listener) {
        listeners.add(listener);
    }

    @Override
    public void clicked() {
        for (c listener : new ArrayList<>(listeners)) {
            listener.a();
        }
    }
}

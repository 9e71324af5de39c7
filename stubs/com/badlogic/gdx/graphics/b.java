// Stand-in for the game engine's colour constants holder (the engine is not rebuilt here): callers read Color's named colours through it.
package com.badlogic.gdx.graphics;

public final class b extends Color {

    private b() {
        super(0f, 0f, 0f, 0f);
    }
}

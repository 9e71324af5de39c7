// Stand-in for the game engine's Android application config (the engine is not rebuilt here).
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public int g;
}

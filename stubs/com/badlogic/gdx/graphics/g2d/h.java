// Stand-in for the game engine's sprite under its short name (the engine is not rebuilt here).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class h extends Sprite {

    public h(Texture texture) {
        super(texture);
    }
}

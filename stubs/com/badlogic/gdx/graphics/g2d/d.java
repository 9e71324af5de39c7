// Stand-in for the game engine's font cache under its short name (the engine is not rebuilt here).
package com.badlogic.gdx.graphics.g2d;

public class d extends BitmapFontCache {

    public d(c font, boolean integer) {
        super(font, integer);
    }
}

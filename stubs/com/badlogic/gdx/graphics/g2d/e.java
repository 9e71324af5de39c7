// Stand-in for the game engine's glyph layout (the engine is not rebuilt here): measures text by its length and the font's scale.
package com.badlogic.gdx.graphics.g2d;

public class e {
    /** Width. */
    public float b_3;

    public void a(c font, String text) {
        b_3 = text.length() * font.glyphWidth();
    }
}

// Stand-in for the game engine's glyph layout (the engine is not rebuilt here): measures text by its length and the font's scale.
package com.badlogic.gdx.graphics.g2d;

public class GlyphLayout {
    /** Width. */
    public float width;

    public void setText(BitmapFont font, String text) {
        width = text.length() * font.glyphWidth();
    }
}

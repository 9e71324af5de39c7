// Stand-in for the game engine's bitmap font (the engine is not rebuilt here): fixed-size glyph boxes, no font file, draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;

public class BitmapFont {
    /** Glyph box at scale 1, in world units. */
    private static final float GLYPH_WIDTH = 40f, LINE_HEIGHT = 64f;

    public final BitmapFontData data = new BitmapFontData();
    /** This font's own cache (holds its colour). */
    public final BitmapFontCache cache;

    /** The font file is not read. */
    public BitmapFont(FileHandle fontFile) {
        cache = new BitmapFontCache(this, true);
    }

    public float glyphWidth() {
        // Every glyph is equally wide here, unlike a real font's per-glyph advances.
        return GLYPH_WIDTH * data.scaleX;
    }

    public float lineHeight() {
        return LINE_HEIGHT * data.scaleY;
    }

    /** Colour. */
    public void setColor(Color color) {
        cache.setColor(color);
    }

    /** Draws the layout (no-op). */
    public void draw(Batch batch, GlyphLayout layout, float x, float y) {
    }

    /** Dispose (no-op). */
    public void dispose() {
    }

    public static final class BitmapFontData {
        /** Scale x and y. */
        public float scaleX = 1f, scaleY = 1f;

        public void setScale(float scaleX, float scaleY) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }
    }
}

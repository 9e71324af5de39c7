// Stand-in for the game engine's bitmap font (the engine is not rebuilt here): fixed-size glyph boxes, no font file, draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;

public class c {
    /** Glyph box at scale 1, in world units. */
    private static final float GLYPH_WIDTH = 40f, LINE_HEIGHT = 64f;

    public final Data a = new Data();
    /** This font's own cache (holds its colour). */
    public final BitmapFontCache c;

    /** The font file is not read. */
    public c(FileHandle fontFile) {
        c = new BitmapFontCache(this, true);
    }

    public float glyphWidth() {
        return GLYPH_WIDTH * a.n;
    }

    public float lineHeight() {
        return LINE_HEIGHT * a.o;
    }

    /** Colour. */
    public void a(Color color) {
        c.a(color);
    }

    /** Draws the layout (no-op). */
    public void a(b batch, e layout, float x, float y) {
    }

    /** Dispose (no-op). */
    public void b() {
    }

    public static final class Data {
        /** Scale x and y. */
        public float n = 1f, o = 1f;

        public void a(float scaleX, float scaleY) {
            n = scaleX;
            o = scaleY;
        }
    }
}

// Stand-in for the game engine's font cache (the engine is not rebuilt here): keeps text, position, colour and glyph quad vertices; draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

public class BitmapFontCache {
    public final c a;
    /** Position x, y. */
    public float c, d;
    /** Positions are whole units. */
    public boolean b_3;
    public final Color e = new Color(1f, 1f, 1f, 1f);
    /** Vertices per page: 4 per glyph, 5 floats each (x, y, colour, u, v). */
    public float[][] f = {new float[0]};
    /** Used floats per page. */
    public int[] g = {0};

    public BitmapFontCache(c font, boolean integer) {
        a = font;
        b_3 = integer;
    }

    /** Copies the colour's values. */
    public void a(Color color) {
        e.I = color.I;
        e.J = color.J;
        e.K = color.K;
        e.L = color.L;
    }

    /** Alpha. */
    public void a(float alpha) {
        e.L = alpha;
    }

    /** Sets the text at (x, y) (top left of the line): one quad per character at the font's scale. */
    public void a(String text, float x, float y) {
        if (b_3) {
            x = Math.round(x);
            y = Math.round(y);
        }
        c = x;
        d = y;
        float w = a.glyphWidth();
        float h = a.lineHeight();
        float[] v = new float[text.length() * 20];
        for (int i = 0; i < text.length(); i++) {
            float left = x + i * w;
            float[] corners = {left, y - h, left, y, left + w, y, left + w, y - h};
            for (int k = 0; k < 4; k++) {
                v[i * 20 + k * 5] = corners[k * 2];
                v[i * 20 + k * 5 + 1] = corners[k * 2 + 1];
            }
        }
        f = new float[][] {v};
        g = new int[] {v.length};
    }

    /** Draw (no-op). */
    public void a(b batch) {
    }
}

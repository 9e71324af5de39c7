// Stand-in for the game engine's font cache (the engine is not rebuilt here): keeps text, position, colour and glyph quad vertices; draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

public class BitmapFontCache {
    public final BitmapFont font;
    /** Position x, y. */
    public float x, y;
    /** Positions are whole units. */
    public boolean integer;
    public final Color color = new Color(1f, 1f, 1f, 1f);
    /** Vertices per page: 4 per glyph, 5 floats each (x, y, colour, u, v). */
    public float[][] pageVertices = {new float[0]};
    /** Used floats per page. */
    public int[] idx = {0};

    public BitmapFontCache(BitmapFont font, boolean integer) {
        this.font = font;
        this.integer = integer;
    }

    /** Copies the colour's values. */
    public void setColor(Color color) {
        this.color.r = color.r;
        this.color.g = color.g;
        this.color.b = color.b;
        this.color.a = color.a;
    }

    /** Alpha. */
    public void setAlphas(float alpha) {
        color.a = alpha;
    }

    /** Sets the text at (x, y) (top left of the line): one quad per character at the font's scale. */
    public void setText(String text, float x, float y) {
        if (integer) {
            x = Math.round(x);
            y = Math.round(y);
        }
        this.x = x;
        this.y = y;
        float w = font.glyphWidth();
        float h = font.lineHeight();
        // Unlike libGDX, a newline does not start a new line.
        float[] v = new float[text.length() * 20];
        for (int i = 0; i < text.length(); i++) {
            float left = x + i * w;
            float[] corners = {left, y - h, left, y, left + w, y, left + w, y - h};
            for (int k = 0; k < 4; k++) {
                // Only x and y are filled; colour, u and v stay 0.
                v[i * 20 + k * 5] = corners[k * 2];
                v[i * 20 + k * 5 + 1] = corners[k * 2 + 1];
            }
        }
        pageVertices = new float[][] {v};
        idx = new int[] {v.length};
    }

    /** Draw (no-op). */
    public void draw(Batch batch) {
    }
}

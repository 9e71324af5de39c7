// Stand-in for the game engine's sprite (the engine is not rebuilt here): real position, size, rotation, scale and colour; draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;

public class Sprite extends TextureRegion {
    /** Position (bottom left), width z, height A, rotation D in degrees, scale E/F around the centre. */
    public float x, y, z, A, D, E = 1f, F = 1f;
    private final Color color = new Color(1f, 1f, 1f, 1f);

    public Sprite(Texture texture) {
        super(texture);
        z = M;
        A = N;
    }

    /** Position of the bottom left corner. */
    public void b(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Places the centre at (x, y). */
    public void c(float x, float y) {
        this.x = x - z / 2f;
        this.y = y - A / 2f;
    }

    public void a(float x) {
        this.x = x;
    }

    public void b(float y) {
        this.y = y;
    }

    /** Alpha. */
    public void c(float alpha) {
        color.L = alpha;
    }

    /** Rotation in degrees. */
    public void d(float degrees) {
        D = degrees;
    }

    /** Scale on both axes. */
    public void e(float scale) {
        E = scale;
        F = scale;
    }

    public void f(float scaleX, float scaleY) {
        E = scaleX;
        F = scaleY;
    }

    /** This sprite's own colour object (changing it changes the sprite). */
    public Color b() {
        return color;
    }

    /** Copies the given colour's values. */
    public void a(Color c) {
        a(c.I, c.J, c.K, c.L);
    }

    public void a(float r, float g, float b, float a) {
        color.I = r;
        color.J = g;
        color.K = b;
        color.L = a;
    }

    /** Bounds, scaled around the centre (rotation left out). */
    public com.badlogic.gdx.math.g a() {
        float w = z * E;
        float h = A * F;
        return new com.badlogic.gdx.math.g(x + (z - w) / 2f, y + (A - h) / 2f, w, h);
    }

    /** Draw (no-op). */
    public void a(b batch) {
    }
}

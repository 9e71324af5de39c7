// Stand-in for the game engine's colour (the engine is not rebuilt here): four floats.
package com.badlogic.gdx.graphics;

public class Color {
    public static final Color WHITE = new Color(1f, 1f, 1f, 1f);
    public static final Color BLACK = new Color(0f, 0f, 0f, 1f);
    public static final Color BLUE = new Color(0f, 0f, 1f, 1f);
    public static final Color GREEN = new Color(0f, 1f, 0f, 1f);
    public static final Color YELLOW = new Color(1f, 1f, 0f, 1f);
    public static final Color ORANGE = new Color(1f, 0.65f, 0f, 1f);

    /** Red, green, blue, alpha. */
    public float r, g, b, a;

    public Color(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    /** Clamps each component to 0..1. */
    public Color clamp() {
        r = Math.min(1f, Math.max(0f, r));
        g = Math.min(1f, Math.max(0f, g));
        b = Math.min(1f, Math.max(0f, b));
        a = Math.min(1f, Math.max(0f, a));
        return this;
    }

    /** Parses "RRGGBB" (the only form the game passes); alpha is 1. */
    public static Color valueOf(String hex) {
        // Unlike libGDX, a leading '#' or a trailing alpha pair is not handled.
        return new Color(Integer.parseInt(hex.substring(0, 2), 16) / 255f,
                Integer.parseInt(hex.substring(2, 4), 16) / 255f,
                Integer.parseInt(hex.substring(4, 6), 16) / 255f, 1f);
    }
}

// Stand-in for the game engine's colour (the engine is not rebuilt here): four floats.
package com.badlogic.gdx.graphics;

public class Color {
    public static final Color b = new Color(1f, 1f, 1f, 1f);
    public static final Color c = new Color(0f, 0f, 0f, 1f);
    public static final Color e = new Color(0f, 0f, 1f, 1f);
    public static final Color k = new Color(0f, 1f, 0f, 1f);
    public static final Color l = new Color(1f, 1f, 0f, 1f);
    public static final Color y = new Color(1f, 0.65f, 0f, 1f);

    /** Red, green, blue, alpha. */
    public float I, J, K, L;

    public Color(float r, float g, float b, float a) {
        I = r;
        J = g;
        K = b;
        L = a;
    }

    /** Clamps each component to 0..1. */
    public Color a() {
        I = Math.min(1f, Math.max(0f, I));
        J = Math.min(1f, Math.max(0f, J));
        K = Math.min(1f, Math.max(0f, K));
        L = Math.min(1f, Math.max(0f, L));
        return this;
    }

    /** Parses "RRGGBB" (the only form the game passes); alpha is 1. */
    public static Color valueOf(String hex) {
        return new Color(Integer.parseInt(hex.substring(0, 2), 16) / 255f,
                Integer.parseInt(hex.substring(2, 4), 16) / 255f,
                Integer.parseInt(hex.substring(4, 6), 16) / 255f, 1f);
    }
}

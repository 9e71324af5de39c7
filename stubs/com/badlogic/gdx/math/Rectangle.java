// Stand-in for the game engine's rectangle (the engine is not rebuilt here).
package com.badlogic.gdx.math;

public class Rectangle {
    public float x, y, width, height;

    /** A point (zero size). */
    public Rectangle(float x, float y) {
        this(x, y, 0f, 0f);
    }

    public Rectangle(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** True when this rectangle's corner (x, y) lies inside other, edges included. */
    public boolean overlaps(Rectangle other) {
        // libGDX instead tests area overlap, with open edges.
        return x >= other.x && x <= other.x + other.width && y >= other.y && y <= other.y + other.height;
    }
}

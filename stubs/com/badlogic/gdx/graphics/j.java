// Stand-in for the game engine's orthographic camera (the engine is not rebuilt here): real position, size, zoom and unproject.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;

public class j {
    /** Position (world units; the view's centre). */
    public final com.badlogic.gdx.math.i a = new com.badlogic.gdx.math.i();
    /** Viewport width and height in world units. */
    public float j, k;
    /** Combined projection-view matrix, set by a(). */
    public final Matrix4 f = new Matrix4();
    /** Zoom: the visible area is j*m by k*m. */
    public float m = 1f;
    /** Size of the screen area the viewport shows, in pixels (set by the viewport). */
    public int screenWidth, screenHeight;

    /** Update: recomputes f as an orthographic projection around the position. */
    public void a() {
        float w = j * m;
        float h = k * m;
        float[] v = f.val;
        java.util.Arrays.fill(v, 0f);
        v[0] = 2f / w;
        v[5] = 2f / h;
        v[10] = -2f;
        v[12] = -2f * a.a / w;
        v[13] = -2f * a.b / h;
        v[14] = -1f;
        v[15] = 1f;
    }

    /** Unproject: turns a screen pixel point (y down) into a world point (y up), in place. */
    public com.badlogic.gdx.math.i a(com.badlogic.gdx.math.i point) {
        float x = a.a + (point.a / screenWidth - 0.5f) * j * m;
        float y = a.b + (0.5f - point.b / screenHeight) * k * m;
        return point.a(x, y, 0f);
    }
}

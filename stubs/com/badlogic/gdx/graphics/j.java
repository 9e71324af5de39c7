// Stand-in for the game engine's orthographic camera (the engine is not rebuilt here): real position, size, zoom and unproject.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;

public class j {
    /** Position (world units; the view's centre). */
    public final com.badlogic.gdx.math.i a = new com.badlogic.gdx.math.i();
    /** Viewport width and height in world units. */
    public float j, k;
    /** Combined projection-view matrix; nothing is drawn, so it stays as it is. */
    public final Matrix4 f = new Matrix4();
    /** Zoom: the visible area is j*m by k*m. */
    public float m = 1f;
    /** Size of the screen area the viewport shows, in pixels (set by the viewport). */
    public int screenWidth, screenHeight;

    /** Update: nothing to do, the renderer keeps no matrices. */
    public void a() {
    }

    /** Unproject: turns a screen pixel point (y down) into a world point (y up), in place. */
    public com.badlogic.gdx.math.i a(com.badlogic.gdx.math.i point) {
        float x = a.a + (point.a / screenWidth - 0.5f) * j * m;
        float y = a.b + (0.5f - point.b / screenHeight) * k * m;
        return point.a(x, y, 0f);
    }
}

// Stand-in for the game engine's orthographic camera (the engine is not rebuilt here): real position, size, zoom and unproject.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;

public class OrthographicCamera {
    /** Position (world units; the view's centre). */
    public final com.badlogic.gdx.math.Vector3 position = new com.badlogic.gdx.math.Vector3();
    /** Viewport width and height in world units. */
    public float viewportWidth, viewportHeight;
    /** Combined projection-view matrix; nothing is drawn, so it stays as it is. */
    public final Matrix4 combined = new Matrix4();
    /** Zoom: the visible area is viewportWidth*zoom by viewportHeight*zoom. */
    public float zoom = 1f;
    /** Size of the screen area the viewport shows, in pixels (set by the viewport). */
    public int screenWidth, screenHeight;

    /** Update: nothing to do, the renderer keeps no matrices. */
    public void update() {
    }

    /** Unproject: turns a screen pixel point (y down) into a world point (y up), in place. */
    public com.badlogic.gdx.math.Vector3 unproject(com.badlogic.gdx.math.Vector3 point) {
        // Unlike libGDX, this divides by screenWidth/screenHeight, not the window size, and sets z
        // to 0.
        float x = position.x + (point.x / screenWidth - 0.5f) * viewportWidth * zoom;
        float y = position.y + (0.5f - point.y / screenHeight) * viewportHeight * zoom;
        return point.set(x, y, 0f);
    }
}

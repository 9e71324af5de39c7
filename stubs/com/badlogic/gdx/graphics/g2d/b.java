// Stand-in for the game engine's batch (the engine is not rebuilt here): draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;

public class b {

    /** Begin (no-op). */
    public void a() {
    }

    /** End (no-op). */
    public void c() {
    }

    /** Sets the projection matrix (no-op). */
    public void a(Matrix4 projection) {
    }

    /** Draws a texture (no-op). */
    public void a(Texture texture, float x, float y) {
    }

    /** Draws a region at a size (no-op). */
    public void a(TextureRegion region, float x, float y, float width, float height) {
    }

    /** Sets the blend function (no-op). */
    public void a(int srcFunc, int dstFunc) {
    }

    /** Dispose (no-op). */
    public void b() {
    }
}

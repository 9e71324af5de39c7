// Stand-in for the game engine's batch (the engine is not rebuilt here): draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;

/**
 * Unlike SpriteBatch, begin/end pairing is never checked and nothing throws.
 */
public class Batch {

    /** Begin (no-op). */
    public void begin() {
    }

    /** End (no-op). */
    public void end() {
    }

    /** Sets the projection matrix (no-op). */
    public void setProjectionMatrix(Matrix4 projection) {
    }

    /** Draws a texture (no-op). */
    public void draw(Texture texture, float x, float y) {
    }

    /** Draws a region at a size (no-op). */
    public void draw(TextureRegion region, float x, float y, float width, float height) {
    }

    /** Sets the blend function (no-op). */
    public void setBlendFunction(int srcFunc, int dstFunc) {
    }

    /** Dispose (no-op). */
    public void dispose() {
    }
}

// Stand-in for the game engine's texture region (the engine is not rebuilt here): a whole texture and its size.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
    public Texture H;
    /** Width and height in pixels. */
    public int M, N;

    public TextureRegion(Texture texture) {
        H = texture;
        M = texture.getWidth();
        N = texture.getHeight();
    }
}

// Stand-in for the game engine's texture region (the engine is not rebuilt here): a whole texture and its size.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
    public Texture texture;
    /** Width and height in pixels. */
    public int regionWidth, regionHeight;

    public TextureRegion(Texture texture) {
        this.texture = texture;
        regionWidth = texture.getWidth();
        regionHeight = texture.getHeight();
    }
}

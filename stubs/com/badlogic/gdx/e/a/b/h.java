// Stand-in for the game engine's texture region drawable (the engine is not rebuilt here): holds the region.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class h {
    public final TextureRegion region;

    public h(TextureRegion region) {
        this.region = region;
    }
}

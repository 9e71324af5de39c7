// Stand-in for one of the game engine's viewports (the engine is not rebuilt here): a 1280x720 world stretched over the screen.
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.OrthographicCamera;

public class c extends Viewport {

    public c(OrthographicCamera camera) {
        super(1280f, 720f, camera);
    }
}

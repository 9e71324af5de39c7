// Stand-in for the game engine's viewport (the engine is not rebuilt here): shows a fixed world size stretched over the screen.
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.OrthographicCamera;

public abstract class Viewport {
    private final OrthographicCamera camera;
    private final float worldWidth, worldHeight;

    protected Viewport(float worldWidth, float worldHeight, OrthographicCamera camera) {
        this.camera = camera;
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
    }

    public OrthographicCamera getCamera() {
        return camera;
    }

    /**
     * Update for a screen of width x height pixels: the camera shows the whole world (viewportWidth, viewportHeight) and
     * unprojects against this screen size; centre puts the camera in the middle of the world.
     */
    public void update(int width, int height, boolean centre) {
        camera.viewportWidth = worldWidth;
        camera.viewportHeight = worldHeight;
        camera.screenWidth = width;
        camera.screenHeight = height;
        if (centre) {
            camera.position.set(worldWidth / 2f, worldHeight / 2f, 0f);
        }
        camera.update();
    }
}

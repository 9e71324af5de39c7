// Stand-in for the game engine's viewport (the engine is not rebuilt here): shows a fixed world size stretched over the screen.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.j;

public abstract class d {
    private final j camera;
    private final float worldWidth, worldHeight;

    protected d(float worldWidth, float worldHeight, j camera) {
        this.camera = camera;
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
    }

    public j getCamera() {
        return camera;
    }

    /**
     * Update for a screen of width x height pixels: the camera shows the whole world (j, k) and
     * unprojects against this screen size; centre puts the camera in the middle of the world.
     */
    public void a(int width, int height, boolean centre) {
        camera.j = worldWidth;
        camera.k = worldHeight;
        camera.screenWidth = width;
        camera.screenHeight = height;
        if (centre) {
            camera.a.a(worldWidth / 2f, worldHeight / 2f, 0f);
        }
        camera.a();
    }
}

// Stand-in for the game engine's scene actor (the engine is not rebuilt here): a box in world units.
package com.badlogic.gdx.scenes.scene2d;

public class Actor {
    /** Bottom left corner and size, in world units. */
    public float x, y, width, height;

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The actor under the world point, or null. */
    public Actor hit(float px, float py) {
        // libGDX excludes the right and top edges.
        return px >= x && px <= x + width && py >= y && py <= y + height ? this : null;
    }

    /** A touch went down and up on this actor. */
    public void clicked() {
    }
}

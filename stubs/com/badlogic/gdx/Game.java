// Stand-in for the game engine's game class (the engine is not rebuilt here): holds and renders the current screen.
package com.badlogic.gdx;

public abstract class Game {

    private Screen screen;

    /** Create. */
    public abstract void create();

    /** Render: the current screen's render with the last frame's delta. */
    public void render() {
        if (screen != null) {
            screen.render(Gdx.graphics.getDeltaTime());
        }
    }

    /** Dispose. */
    public void dispose() {
    }

    /** Sets the screen: shows it, then resizes it to the view's size. The old screen is left as it is. */
    public void setScreen(Screen screen) {
        this.screen = screen;
        // A null screen throws here, while libGDX's Game accepts null.
        screen.show();
        screen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    /** The current screen. */
    public Screen getScreen() {
        return screen;
    }
}

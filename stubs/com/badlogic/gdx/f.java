// Stand-in for the game engine's game class (the engine is not rebuilt here): holds and renders the current screen.
package com.badlogic.gdx;

public abstract class f {

    private p screen;

    /** Create. */
    public abstract void a();

    /** Render: the current screen's render with the last frame's delta. */
    public void b() {
        if (screen != null) {
            screen.a(g.b.f());
        }
    }

    /** Dispose. */
    public void c() {
    }

    /** Sets the screen: shows it, then resizes it to the view's size. The old screen is left as it is. */
    public void a(p screen) {
        this.screen = screen;
        screen.a();
        screen.a_(g.b.getWidth(), g.b.getHeight());
    }

    /** The current screen. */
    public p d() {
        return screen;
    }
}

// Stand-in for the game engine's texture under its short name (the engine is not rebuilt here).
package com.badlogic.gdx.graphics;

public class m extends Texture {

    /** The filter constants under the short name. */
    public static final class a_2 {
        public static final TextureFilter Linear = TextureFilter.Linear;

        private a_2() {
        }
    }

    public m(String path) {
        super(path);
    }
}

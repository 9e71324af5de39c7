// Stand-in for one of the game engine's viewports (the engine is not rebuilt here): a 1280x720 world stretched over the screen.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.j;

public class a_2 extends d {

    public a_2(j camera) {
        super(1280f, 720f, camera);
    }
}

// Stand-in for the game engine's audio module (the engine is not rebuilt here): sounds are silent; files are not opened.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public class Audio {

    public com.badlogic.gdx.b.b a(FileHandle file) {
        return new com.badlogic.gdx.b.b();
    }

    public com.badlogic.gdx.b.a_2 b(FileHandle file) {
        return new com.badlogic.gdx.b.a_2();
    }
}

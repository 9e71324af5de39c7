// Stand-in for the game engine's audio module (the engine is not rebuilt here): sounds are silent; files are not opened.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public class Audio {

    public com.badlogic.gdx.audio.Sound newSound(FileHandle file) {
        // A missing file still gives a sound here, while libGDX throws.
        return new com.badlogic.gdx.audio.Sound();
    }

    public com.badlogic.gdx.audio.Music newMusic(FileHandle file) {
        return new com.badlogic.gdx.audio.Music();
    }
}

// Stand-in for the game engine's file module (the engine is not rebuilt here).
package com.badlogic.gdx;

import android.content.res.AssetManager;

import com.badlogic.gdx.files.FileHandle;

public class Files {

    private final AssetManager assets;

    public Files(AssetManager assets) {
        this.assets = assets;
    }

    /** A handle on a file in the APK's assets. */
    public FileHandle internal(String path) {
        return new FileHandle(assets, path);
    }
}

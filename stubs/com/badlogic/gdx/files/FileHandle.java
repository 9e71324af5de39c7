// Stand-in for the game engine's file handle (the engine is not rebuilt here): a path in the APK's assets.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class FileHandle {

    private final AssetManager assets;
    private final String path;

    public FileHandle(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    public String path() {
        return path;
    }

    /** Opens the asset for reading. */
    public InputStream read() {
        try {
            return assets.open(path);
        } catch (IOException e) {
            // libGDX throws GdxRuntimeException here, not a plain RuntimeException.
            throw new RuntimeException("Couldn't open asset " + path, e);
        }
    }
}

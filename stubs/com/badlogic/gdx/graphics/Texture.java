// Stand-in for the game engine's texture (the engine is not rebuilt here): keeps the image's size, no pixels.
package com.badlogic.gdx.graphics;

import android.graphics.BitmapFactory;

import com.badlogic.gdx.Gdx;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class Texture {

    public enum TextureFilter { Linear }

    private final int width;
    private final int height;

    /** Reads the width and height from the bounds of the image at the asset path. */
    public Texture(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = Gdx.files.internal(path).read()) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // An image that fails to decode leaves -1 here, where libGDX throws.
        width = options.outWidth;
        height = options.outHeight;
    }

    /** A blank texture of the given size. */
    public Texture(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Sets the min/mag filters (no-op: nothing is sampled). */
    public void setFilter(TextureFilter min, TextureFilter mag) {
    }

    /** Dispose (no-op). */
    public void dispose() {
    }

    /** Bind (no-op). */
    public void bind() {
    }
}

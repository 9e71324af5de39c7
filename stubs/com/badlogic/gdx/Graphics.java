// Stand-in for the game engine's graphics module (the engine is not rebuilt here): view size and frame time.
package com.badlogic.gdx;

import android.os.SystemClock;

public class Graphics {

    /** The frame buffer's format; the stand-in has no coverage sampling. */
    public static class BufferFormat {
        public boolean coverageSampling;
    }

    private final BufferFormat bufferFormat = new BufferFormat();
    private int width;
    private int height;
    private long lastFrameTime = SystemClock.uptimeMillis();
    private float delta;

    /** The last frame's delta in seconds. */
    public float getDeltaTime() {
        return delta;
    }

    public BufferFormat getBufferFormat() {
        return bufferFormat;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Called by the backend when the game view gets a size. */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Called by the backend at the start of a frame: the delta becomes the time since the last frame. */
    public void nextFrame() {
        long now = SystemClock.uptimeMillis();
        delta = (now - lastFrameTime) / 1000f;
        lastFrameTime = now;
    }
}

package com.alvavan.arrowman.tween;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an animated GIF into one region a frame, all of one texture the size of the GIF's logical
 * screen; the frame time is the mean of the frames' delays. The renderer keeps no pixels, so the
 * image data is skipped, not decoded.
 */
public final class GifDecoder {

    private GifDecoder() {
    }

    /**
     * Reads blocks until the trailer (0x3B) or the end of the stream. A block cut short throws a
     * RuntimeException.
     */
    public static Animation<TextureRegion> loadGifAnimation(Animation.PlayMode playMode, InputStream stream) {
        DataInputStream is = new DataInputStream(stream);
        try {
            skip(is, 6); // "GIF87a" or "GIF89a"
            int width = readShort(is);
            int height = readShort(is);
            int packed = is.read();
            skip(is, 2); // background colour index, pixel aspect ratio
            // The top bit of the packed byte says whether a global colour table follows.
            skipColorTable(is, packed);
            List<TextureRegion> frames = new ArrayList<TextureRegion>();
            Texture texture = new Texture(width, height);
            int delay = 0;
            int totalDelay = 0;
            int block;
            while ((block = is.read()) != 0x3B && block != -1) {
                if (block == 0x21) {
                    int label = is.read();
                    if (label == 0xF9) {
                        // Graphic control extension: size, flags, delay in 1/100 s, transparency
                        skip(is, 2);
                        // The delay is kept for the next image. An image with no control extension
                        // before it reuses the last delay.
                        delay = readShort(is);
                        skip(is, 1);
                    }
                    skipSubBlocks(is);
                } else if (block == 0x2C) {
                    skip(is, 8); // left, top, width, height of this image
                    // This image's packed byte has the same layout as the global one, so the same
                    // skip applies.
                    skipColorTable(is, is.read());
                    skip(is, 1); // LZW minimum code size
                    skipSubBlocks(is);
                    // Every frame is a region over the whole shared texture. Only the count and
                    // the timing differ.
                    frames.add(new TextureRegion(texture));
                    totalDelay += delay;
                }
            }
            is.close();
            // Delays of 10 and 20 give 30 / 100 / 2 = 0.15 s a frame. A GIF with no images gives a
            // duration of 0.
            float frameDuration = frames.isEmpty() ? 0f : totalDelay / 100f / frames.size();
            return new Animation<TextureRegion>(frameDuration, frames, playMode);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't read the GIF", e);
        }
    }

    private static int readShort(DataInputStream is) throws IOException {
        // Low byte first: 0x90 0x01 gives 400. At the end of the stream the result is negative.
        return is.read() | (is.read() << 8);
    }

    private static void skip(DataInputStream is, int count) throws IOException {
        // readFully throws EOFException when fewer bytes remain.
        is.readFully(new byte[count]);
    }

    private static void skipColorTable(DataInputStream is, int packed) throws IOException {
        if ((packed & 0x80) != 0) {
            // The table has 2^(n+1) RGB entries of 3 bytes each. For n = 1 that is 3 << 2 = 12
            // bytes.
            skip(is, 3 << ((packed & 7) + 1));
        }
    }

    private static void skipSubBlocks(DataInputStream is) throws IOException {
        int size;
        // A zero-size block ends the chain. -1 at the end of the stream also stops the loop.
        while ((size = is.read()) > 0) {
            skip(is, size);
        }
    }
}

// Stand-in for the game engine's particle effect (the engine is not rebuilt here): loads emitters from a plain text file.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Effect file: "key: values" lines ('#' starts a comment); "emitter: name" begins an emitter
 * block with delay, duration (ms), count (min max), emission (min max per second), emissionScale
 * (start end), life (min max ms), continuous and additive (true/false).
 */
public class ParticleEffect {
    /** The emitters. */
    public final com.badlogic.gdx.utils.Array<ParticleEmitter> emitters = new com.badlogic.gdx.utils.Array<>();

    /** Replaces the emitters with those of the effect file; images are not loaded. */
    public void load(FileHandle effectFile, FileHandle imagesDir) {
        emitters.clear();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(effectFile.read(), StandardCharsets.UTF_8))) {
            Map<String, float[]> values = null;
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.replaceAll("#.*", "").trim();
                if (line.isEmpty()) {
                    continue;
                }
                // A line without ':' throws StringIndexOutOfBoundsException.
                String key = line.substring(0, line.indexOf(':')).trim();
                String[] words = line.substring(line.indexOf(':') + 1).trim().split("\\s+");
                if (key.equals("emitter")) {
                    if (values != null) {
                        emitters.add(new ParticleEmitter(values));
                    }
                    values = new HashMap<>();
                    continue;
                }
                float[] numbers = new float[words.length];
                for (int i = 0; i < words.length; i++) {
                    numbers[i] = words[i].equals("true") ? 1f : words[i].equals("false") ? 0f : Float.parseFloat(words[i]);
                }
                // A key line before the first "emitter:" line has no map yet and throws
                // NullPointerException.
                values.put(key, numbers);
            }
            if (values != null) {
                emitters.add(new ParticleEmitter(values));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Dispose: frees the images' textures (none are loaded here). */
    public void dispose() {
    }

    /** Starts every emitter. */
    public void start() {
        for (int i = 0; i < emitters.size; i++) {
            emitters.get(i).start();
        }
    }
}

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
public class f {
    /** The emitters. */
    public final com.badlogic.gdx.utils.a<g> a = new com.badlogic.gdx.utils.a<>();

    /** Replaces the emitters with those of the effect file; images are not loaded. */
    public void a(FileHandle effectFile, FileHandle imagesDir) {
        a.clear();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(effectFile.b(), StandardCharsets.UTF_8))) {
            Map<String, float[]> values = null;
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.replaceAll("#.*", "").trim();
                if (line.isEmpty()) {
                    continue;
                }
                String key = line.substring(0, line.indexOf(':')).trim();
                String[] words = line.substring(line.indexOf(':') + 1).trim().split("\\s+");
                if (key.equals("emitter")) {
                    if (values != null) {
                        a.add(new g(values));
                    }
                    values = new HashMap<>();
                    continue;
                }
                float[] numbers = new float[words.length];
                for (int i = 0; i < words.length; i++) {
                    numbers[i] = words[i].equals("true") ? 1f : words[i].equals("false") ? 0f : Float.parseFloat(words[i]);
                }
                values.put(key, numbers);
            }
            if (values != null) {
                a.add(new g(values));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Dispose: frees the images' textures (none are loaded here). */
    public void b() {
    }

    /** Starts every emitter. */
    public void a() {
        for (int i = 0; i < a.b; i++) {
            a.a(i).a();
        }
    }
}

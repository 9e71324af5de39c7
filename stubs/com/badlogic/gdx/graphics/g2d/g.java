// Stand-in for the game engine's particle emitter (the engine is not rebuilt here): real timers, counts and particle lives; draws and moves nothing.
package com.badlogic.gdx.graphics.g2d;

import java.util.Map;

/**
 * The game's own loop drives this emitter through its fields (times in milliseconds). Values come
 * from one emitter block of the effect file (see f).
 */
public class g {
    /** Unprocessed frame time. */
    public float b;
    /** Delay timer and delay. */
    public float r, q;
    /** First update since start: claims one particle. */
    public boolean j;
    /** Active particles, capacity (max count), min count. */
    public int h, f_2, e;
    /** Active flag per slot. */
    public boolean[] i_2;
    /** Duration timer and duration; percent through the duration is p / o. */
    public float p, o;
    /** Continuous (restarts when the duration ends); allow completion (stop restarting). */
    public boolean s, k;
    /** Emission time collected towards the next particle. */
    public int n;
    /** Emission per second: l + m * a.a(percent). */
    public float l, m;
    public final c a;
    /** Particles per slot. */
    public b[] d;
    /** Premultiplied alpha, additive, restore normal blending after drawing. */
    public boolean u, t, v = true;

    private final float lifeMin, lifeMax;

    /** Builds an emitter from the key -> values of its block. */
    g(Map<String, float[]> values) {
        q = values.get("delay")[0];
        o = values.get("duration")[0];
        e = (int) values.get("count")[0];
        f_2 = (int) values.get("count")[1];
        l = values.get("emission")[0];
        m = values.get("emission")[1] - l;
        a = new c(values.get("emissionScale")[0], values.get("emissionScale")[1]);
        lifeMin = values.get("life")[0];
        lifeMax = values.get("life")[1];
        s = values.get("continuous")[0] != 0f;
        t = values.get("additive")[0] != 0f;
        i_2 = new boolean[f_2];
        d = new b[f_2];
    }

    /** Start: timers reset, completion not allowed. */
    public void a() {
        j = true;
        k = false;
        r = 0f;
        p = 0f;
        n = 0;
    }

    /** Emitter position (nothing is drawn, so nothing keeps it). */
    public void a(float x, float y) {
    }

    /** Adds up to count particles in free slots. */
    public void a(int count) {
        count = Math.min(count, f_2 - h);
        for (int slot = 0; slot < i_2.length && count > 0; slot++) {
            if (!i_2[slot]) {
                b(slot);
                i_2[slot] = true;
                h++;
                count--;
            }
        }
    }

    /** (Re)starts the particle in a slot with a random life. */
    public void b(int slot) {
        if (d[slot] == null) {
            d[slot] = new b();
        }
        b particle = d[slot];
        particle.life = (int) (lifeMin + Math.random() * (lifeMax - lifeMin));
    }

    /** Ages a particle; false once its life is spent. */
    public boolean a(b particle, float delta, int deltaMillis) {
        particle.life -= deltaMillis;
        return particle.life > 0;
    }

    /** One spark: its remaining life (ms). */
    public static class b {
        public int life;

        /** Draw (no-op). */
        public void a(com.badlogic.gdx.graphics.g2d.b batch) {
        }
    }

    /** A scale that runs linearly from start to end over the duration. */
    public static class c {
        private final float start, end;

        c(float start, float end) {
            this.start = start;
            this.end = end;
        }

        /** Scale at percent (0..1) through the duration. */
        public float a(float percent) {
            return start + (end - start) * Math.min(1f, percent);
        }
    }
}

// Stand-in for the game engine's particle emitter (the engine is not rebuilt here): real timers, counts and particle lives; draws and moves nothing.
package com.badlogic.gdx.graphics.g2d;

import java.util.Map;

/**
 * The game's own loop drives this emitter through its fields (times in milliseconds). Values come
 * from one emitter block of the effect file (see ParticleEffect).
 */
public class ParticleEmitter {
    /** Unprocessed frame time. */
    public float accumulator;
    /** Delay timer and delay. */
    public float delayTimer, delay;
    /** First update since start: claims one particle. */
    public boolean firstUpdate;
    /** Active particles, capacity (max count), min count. */
    public int activeCount, maxParticleCount, minParticleCount;
    /** Active flag per slot. */
    public boolean[] active;
    /** Duration timer and duration; percent through the duration is durationTimer / duration. */
    public float durationTimer, duration;
    /** Continuous (restarts when the duration ends); allow completion (stop restarting). */
    public boolean continuous, allowCompletion;
    /** Emission time collected towards the next particle. */
    public int emissionDelta;
    /** Emission per second: emission + emissionDiff * emissionValue.getScale(percent). */
    public float emission, emissionDiff;
    public final ScaledNumericValue emissionValue;
    /** Particles per slot. */
    public Particle[] particles;
    /** Premultiplied alpha, additive, restore normal blending after drawing. */
    public boolean premultipliedAlpha, additive, cleansUpBlendFunction = true;

    private final float lifeMin, lifeMax;

    /** Builds an emitter from the key -> values of its block. */
    ParticleEmitter(Map<String, float[]> values) {
        // A missing key throws NullPointerException, so every key of the block format is required.
        delay = values.get("delay")[0];
        duration = values.get("duration")[0];
        minParticleCount = (int) values.get("count")[0];
        maxParticleCount = (int) values.get("count")[1];
        emission = values.get("emission")[0];
        emissionDiff = values.get("emission")[1] - emission;
        emissionValue = new ScaledNumericValue(values.get("emissionScale")[0], values.get("emissionScale")[1]);
        lifeMin = values.get("life")[0];
        lifeMax = values.get("life")[1];
        continuous = values.get("continuous")[0] != 0f;
        additive = values.get("additive")[0] != 0f;
        active = new boolean[maxParticleCount];
        particles = new Particle[maxParticleCount];
    }

    /** Start: timers reset, completion not allowed. */
    public void start() {
        firstUpdate = true;
        allowCompletion = false;
        delayTimer = 0f;
        durationTimer = 0f;
        emissionDelta = 0;
    }

    /** Emitter position (nothing is drawn, so nothing keeps it). */
    public void setPosition(float x, float y) {
    }

    /** Adds up to count particles in free slots. */
    public void addParticles(int count) {
        count = Math.min(count, maxParticleCount - activeCount);
        for (int slot = 0; slot < active.length && count > 0; slot++) {
            if (!active[slot]) {
                activateParticle(slot);
                active[slot] = true;
                activeCount++;
                count--;
            }
        }
    }

    /** (Re)starts the particle in a slot with a random life. */
    public void activateParticle(int slot) {
        if (particles[slot] == null) {
            particles[slot] = new Particle();
        }
        Particle particle = particles[slot];
        particle.life = (int) (lifeMin + Math.random() * (lifeMax - lifeMin));
    }

    /** Ages a particle; false once its life is spent. */
    public boolean updateParticle(Particle particle, float delta, int deltaMillis) {
        // Only the life changes; libGDX also moves, rotates and fades the particle here.
        particle.life -= deltaMillis;
        return particle.life > 0;
    }

    /** One spark: its remaining life (ms). */
    public static class Particle {
        public int life;

        /** Draw (no-op). */
        public void draw(com.badlogic.gdx.graphics.g2d.Batch batch) {
        }
    }

    /** A scale that runs linearly from start to end over the duration. */
    public static class ScaledNumericValue {
        private final float start, end;

        ScaledNumericValue(float start, float end) {
            this.start = start;
            this.end = end;
        }

        /** Scale at percent (0..1) through the duration. */
        public float getScale(float percent) {
            // One straight line, where libGDX interpolates a timeline; a negative percent is not
            // clamped.
            return start + (end - start) * Math.min(1f, percent);
        }
    }
}

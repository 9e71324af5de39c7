// Stand-in for the game engine's animation (the engine is not rebuilt here): picks key frames by time.
package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.List;

public class Animation<T> {

    /** NORMAL: play once and hold the last frame; LOOP: loop. */
    public enum PlayMode { NORMAL, LOOP }

    private final float frameDuration;
    private final List<T> keyFrames;
    private final PlayMode playMode;

    /** frameDuration in seconds. */
    public Animation(float frameDuration, List<T> keyFrames, PlayMode playMode) {
        this.frameDuration = frameDuration;
        this.keyFrames = new ArrayList<>(keyFrames);
        this.playMode = playMode;
    }

    /** The frame at stateTime seconds, looping or holding the last frame. */
    public T getKeyFrame(float stateTime, boolean looping) {
        int index = (int) (stateTime / frameDuration);
        int count = keyFrames.size();
        return keyFrames.get(looping ? index % count : Math.min(index, count - 1));
    }

    /** The frame at stateTime seconds in this animation's play mode. */
    public T getKeyFrame(float stateTime) {
        return getKeyFrame(stateTime, playMode == PlayMode.LOOP);
    }
}

// Stand-in for the game engine's image button (the engine is not rebuilt here): sized by its up image, runs its click listeners.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.List;

public class ImageButton extends Actor {
    private final List<ClickListener> listeners = new ArrayList<>();

    /** Style: the up and down images. */
    public static class ImageButtonStyle {
        public final TextureRegionDrawable up, down;

        public ImageButtonStyle(TextureRegionDrawable up, TextureRegionDrawable down) {
            this.up = up;
            this.down = down;
        }
    }

    public ImageButton(ImageButtonStyle style) {
        width = style.up.region.regionWidth;
        height = style.up.region.regionHeight;
    }

    /** Adds a click listener. */
    public void addListener(ClickListener listener) {
        listeners.add(listener);
    }

    @Override
    public void clicked() {
        for (ClickListener listener : new ArrayList<>(listeners)) {
            listener.clicked();
        }
    }
}

/*
 * Loads the straight and relaxed bow images as two sprites and makes the straight one current
 * through sprite. Only the straight sprite is positioned: it is centred vertically on the height
 * passed in. The remaining fields are public state, starting with speedStep and velocity at 5 and
 * ready true.
 */
package com.alvavan.arrowman.model;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public final class Bow {
    public Texture straightTexture;
    public Texture relaxTexture;
    public Sprite sprite;
    public Sprite straightSprite;
    public Sprite relaxSprite;
    public boolean drawn = false;
    public float speedStep;
    public int frame = 0;
    public float velocity = 5f;
    public boolean ready = true;
    public float height;

    public Bow(float screenHeight) {
        height = screenHeight;
        straightTexture = new Texture("arrowman1/bows/bow_straight.png");
        relaxTexture = new Texture("arrowman1/bows/bow_relax.png");
        straightSprite = new Sprite(straightTexture);
        // With a screen height of 480 and a sprite 100 tall, the bow sits at (50, 190).
        straightSprite.setPosition(50, height / 2 - straightSprite.height / 2);
        straightSprite.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        relaxSprite = new Sprite(relaxTexture);
        relaxSprite.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        speedStep = 5f;
        // Arrow positions itself from this field, so a bow must be fully built before any Arrow is
        // made from it.
        sprite = straightSprite;
    }

}

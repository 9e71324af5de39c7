/*
 * Builds an arrow tied to a bow: the sprite is placed at x 50 near the bow's vertical middle, and
 * tipPosition is derived from that sprite and the bow.
 */
package com.alvavan.arrowman.model;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public final class Arrow {

    public Sprite drawnSprite;
    public Sprite arrowSprite;
    public float speed, bowSpeed;
    public com.badlogic.gdx.math.Vector2 tipPosition;
    public float landingX, landingY;
    public boolean flying;
    public boolean released;
    public Bow bow;

    public Arrow(Bow bow) {
        this.bow = bow;
        drawnSprite = new Sprite(new Texture("arrowman1/arrows/arrow.png"));
        arrowSprite = new Sprite(new Texture("arrowman1/arrows/arrow.png"));
        arrowSprite.setPosition(50.0F, bow.sprite.y + bow.sprite.height / 2 - 10.0F);
        arrowSprite.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // Tip x is the sprite's right edge plus 35. Tip y is 5 above the sprite's bottom, because
        // the sprite sits 10 below the bow's middle and the tip sits 5 below it.
        tipPosition = new com.badlogic.gdx.math.Vector2(arrowSprite.x + arrowSprite.width + 35.0F,
                bow.sprite.y + bow.sprite.height / 2 - 5.0F);
        // After this, drawnSprite and arrowSprite are the same Sprite object.
        drawnSprite.texture.dispose();
        drawnSprite = arrowSprite;
    }
}

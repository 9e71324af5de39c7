/*
 * Places the target board sprite at the right edge, centred vertically, and records a centre point
 * from that placement.
 */
package com.alvavan.arrowman.model;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.alvavan.arrowman.screen.GameScreen;

public final class TargetBoard {

    public float velocity, speed = 1f;
    public Sprite boardSprite;
    public com.badlogic.gdx.math.Vector2 center;
    public boolean bounced;

    public TargetBoard() {
        boardSprite = new Sprite(new Texture("arrowman1/targetboard/targetboard.png"));
        // The right 30 units of the board lie past the screen's width.
        boardSprite.setPosition(GameScreen.screenWidth - boardSprite.width + 30,
                GameScreen.screenHeight / 2.0F - boardSprite.height / 2);
        boardSprite.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // The centre point is 30 in from the board's left edge, at its vertical middle.
        center = new com.badlogic.gdx.math.Vector2(boardSprite.x + 30, boardSprite.y + boardSprite.height / 2);
    }
}

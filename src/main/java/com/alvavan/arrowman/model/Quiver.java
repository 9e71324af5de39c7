/*
 * Holds a quiver image and 40 arrow sprites, each loading its own texture. All of them start at
 * the quiver's position, 200 left of the screen's horizontal centre and 210 below its top.
 * layoutArrows repositions and draws the first arrowNum of these in a row every call, so it must
 * run inside an open batch.
 */
package com.alvavan.arrowman.model;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.alvavan.arrowman.screen.GameScreen;

import java.util.ArrayList;

public final class Quiver {

    public Sprite quiverSprite;
    public ArrayList<Sprite> arrows;
    private int spacing = 0;
    public Sprite currentArrow;

    public Quiver() {
        arrows = new ArrayList<Sprite>();
        quiverSprite = new Sprite(new Texture("arrowman1/arrows/arrows.png"));
        quiverSprite.setPosition(GameScreen.screenWidth / 2.0F - 200, GameScreen.screenHeight - 210);
        quiverSprite.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        for (int i = 0; i < 40; i++) {
            currentArrow = new Sprite(new Texture("arrowman1/arrows/arrows.png"));
            currentArrow.setPosition(GameScreen.screenWidth / 2.0F - 200, GameScreen.screenHeight - 210);
            currentArrow.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            arrows.add(currentArrow);
        }
    }

    /**
     * At most the 40 arrows held are drawn, however large arrowNum is.
     */
    public void layoutArrows(SpriteBatch batch, int quiverAlignX, int arrowNum) {
        // spacing is reset on every call. The first arrow gets no offset, and each later arrow i
        // sits 25*i to the right. With quiverAlignX 10, arrow 2 lands at quiverSprite.x + 10 + 50.
        spacing = 0;
        for (int i = 0; i < Math.min(arrowNum, arrows.size()); i++) {
            currentArrow = arrows.get(i);
            currentArrow.setPosition(quiverSprite.x + quiverAlignX + spacing * i, quiverSprite.y);
            currentArrow.draw(batch);
            spacing = 25;
        }
    }
}

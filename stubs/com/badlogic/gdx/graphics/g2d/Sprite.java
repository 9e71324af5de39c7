// Stand-in for the game engine's sprite (the engine is not rebuilt here): real position, size, rotation, scale and colour; draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;

public class Sprite extends TextureRegion {
    /** Position (bottom left), size, rotation in degrees, scale around the centre. */
    public float x, y, width, height, rotation, scaleX = 1f, scaleY = 1f;
    private final Color color = new Color(1f, 1f, 1f, 1f);

    public Sprite(Texture texture) {
        super(texture);
        width = regionWidth;
        height = regionHeight;
    }

    /** Position of the bottom left corner. */
    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Places the centre at (x, y). */
    public void setCenter(float x, float y) {
        this.x = x - width / 2f;
        this.y = y - height / 2f;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    /** Alpha. */
    public void setAlpha(float alpha) {
        color.a = alpha;
    }

    /** Rotation in degrees. */
    public void setRotation(float degrees) {
        rotation = degrees;
    }

    /** Scale on both axes. */
    public void setScale(float scale) {
        scaleX = scale;
        scaleY = scale;
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /** This sprite's own colour object (changing it changes the sprite). */
    public Color getColor() {
        // libGDX needs setColor after changing this object; this stub keeps no vertices to
        // refresh.
        return color;
    }

    /** Copies the given colour's values. */
    public void setColor(Color c) {
        setColor(c.r, c.g, c.b, c.a);
    }

    public void setColor(float r, float g, float b, float a) {
        color.r = r;
        color.g = g;
        color.b = b;
        color.a = a;
    }

    /** Bounds, scaled around the centre (rotation left out). */
    public com.badlogic.gdx.math.Rectangle getBoundingRectangle() {
        float w = width * scaleX;
        float h = height * scaleY;
        // libGDX bounds the rotated corners instead.
        return new com.badlogic.gdx.math.Rectangle(x + (width - w) / 2f, y + (height - h) / 2f, w, h);
    }

    /** Draw (no-op). */
    public void draw(Batch batch) {
    }
}

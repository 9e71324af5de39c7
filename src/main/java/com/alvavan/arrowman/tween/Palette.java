package com.alvavan.arrowman.tween;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Shared color table; Color.valueOf parses each entry as an RRGGBB hex string, and the array is
 * public and mutable, so any caller can replace entries for everyone.
 */
public class Palette {

    public static Color[] colors = {Color.GREEN, Color.ORANGE, Color.YELLOW, Color.BLUE,
            Color.valueOf("DEAA87"), Color.valueOf("FFDD55"),
            Color.valueOf("DDFF55"), Color.valueOf("FF2A2A"),
            Color.valueOf("87DEAA"), Color.valueOf("A793AC"),
            Color.valueOf("FF2AD4"), Color.valueOf("AC939D"),
            Color.valueOf("8DD35F"), Color.valueOf("9D93AC"),
            Color.valueOf("8D5FD3"), Color.valueOf("5FDE83"),
            Color.valueOf("9955FF"), Color.valueOf("D35F5F")};

    /**
     * Tween accessor for BitmapFontCache targets despite its name.
     */
    public static final class SpriteAccessor implements TweenAccessor<BitmapFontCache> {

        // X, Y & SCALE
        public static final int POSITION_XY = 1;
        public static final int OPACITY = 2;
        public static final int SCALE_XY = 3;

        public SpriteAccessor() {
        }

        /**
         * Copies the current values for tweenType into returnValues and returns how many slots
         * were written; returnValues must hold at least two floats.
         */
        @Override
        public int getValues(BitmapFontCache cache, int tweenType, float[] returnValues) {
            switch (tweenType) {
                case POSITION_XY:
                    returnValues[0] = cache.x;
                    returnValues[1] = cache.y;
                    return 2;
                case OPACITY:
                    returnValues[0] = cache.font.cache.color.a;
                    return 1;
                case SCALE_XY:
                    returnValues[0] = cache.font.data.scaleX;
                    returnValues[1] = cache.font.data.scaleY;
                    return 2;
                default:
                    // An unknown type trips the assert only when assertions are enabled; otherwise
                    // -1 is returned.
                    assert false;
                    return -1;
            }
        }

        /**
         * Applies tweened values for tweenType; newValues follows the same slot layout the getter
         * fills.
         */
        @Override
        public void setValues(BitmapFontCache cache, int tweenType, float[] newValues) {
            switch (tweenType) {
                case POSITION_XY: {
                    // Move by the offset from the current position
                    float deltaX = newValues[0] - cache.x;
                    float deltaY = newValues[1] - cache.y;
                    // Leaves the cache untouched when the position has not changed, which skips
                    // the vertex walk.
                    if (deltaX == 0 && deltaY == 0) {
                        return;
                    }
                    // With integer set, the offset is rounded to whole units, so a delta of 2.6 moves
                    // everything by 3 and the stored position stays on whole steps.
                    if (cache.integer) {
                        deltaX = Math.round(deltaX);
                        deltaY = Math.round(deltaY);
                    }
                    // The stored position and every vertex move by the same delta so both stay in
                    // step; writing only x and y would leave the glyphs where they were.
                    cache.x += deltaX;
                    cache.y += deltaY;
                    float[][] vertexArrays = cache.pageVertices;
                    int pageCount = vertexArrays.length;
                    for (int i = 0; i < pageCount; i++) {
                        float[] vertexArray = vertexArrays[i];
                        // idx[i] is the count of used floats in page i, so slots past it are never
                        // touched.
                        int max = cache.idx[i];
                        // Each vertex takes 5 floats with x and y first, so stepping by 5 visits
                        // only positions; with max 20, ii visits 0, 5, 10 and 15.
                        for (int ii = 0; ii < max; ii += 5) {
                            vertexArray[ii] += deltaX;
                            vertexArray[ii + 1] += deltaY;
                        }
                    }
                    return;
                }
                // The alpha goes through setAlphas first, then is written into the cache's color
                // and passed back through setColor; it is that same object, not a copy.
                case OPACITY: {
                    cache.setAlphas(newValues[0]);
                    Color color = cache.color;
                    color.a = newValues[0];
                    cache.setColor(color);
                    return;
                }
                case SCALE_XY: {
                    cache.font.data.setScale(newValues[0], newValues[1]);
                    return;
                }
                default:
                    assert false;
            }
        }
    }

    /**
     * Tween accessor for Sprite targets; the constants are not contiguous (0, 1, 3, 4, 5, 6), so
     * the switch must match them by value.
     */
    public static final class ActorAccessor implements TweenAccessor<Sprite> {

        // X, Y & SCALE
        public static final int POSITION = 0;
        public static final int POSITION_XY = 1;
        public static final int ROTATION = 6;
        public static final int OPACITY = 4;
        public static final int COLOR = 5;
        public static final int SCALE_XY = 3;

        public ActorAccessor() {
        }

        @Override
        public int getValues(Sprite sprite, int tweenType, float[] returnValues) {
            switch (tweenType) {
                // Reports the center: x plus half of width, y plus half of height; a 100-wide sprite at x
                // 20 reports 70.
                case POSITION:
                    returnValues[0] = sprite.x + sprite.width / 2f;
                    returnValues[1] = sprite.y + sprite.height / 2f;
                    return 2;
                case POSITION_XY:
                    returnValues[0] = sprite.x;
                    returnValues[1] = sprite.y;
                    return 2;
                case SCALE_XY:
                    returnValues[0] = sprite.scaleX;
                    returnValues[1] = sprite.scaleY;
                    return 2;
                case OPACITY:
                    returnValues[0] = sprite.getColor().a;
                    return 1;
                case COLOR:
                    returnValues[0] = sprite.getColor().r;
                    returnValues[1] = sprite.getColor().g;
                    returnValues[2] = sprite.getColor().b;
                    returnValues[3] = sprite.getColor().a;
                    return 4;
                case ROTATION:
                    returnValues[0] = sprite.rotation;
                    return 1;
                default:
                    assert false;
                    return -1;
            }
        }

        @Override
        public void setValues(Sprite sprite, int tweenType, float[] newValues) {
            switch (tweenType) {
                // Sets the sprite by center through setCenter(x, y), mirroring the center the getter
                // reports.
                case POSITION:
                    sprite.setCenter(newValues[0], newValues[1]);
                    return;
                case POSITION_XY:
                    sprite.setPosition(newValues[0], newValues[1]);
                    return;
                case SCALE_XY:
                    sprite.setScale(newValues[0], newValues[1]);
                    return;
                case OPACITY:
                    sprite.setAlpha(newValues[0]);
                    return;
                // Changes the color returned by getColor() in place, then hands the same object back to
                // setColor so the sprite applies the new values.
                case COLOR:
                    Color color = sprite.getColor();
                    color.r = newValues[0];
                    color.g = newValues[1];
                    color.b = newValues[2];
                    color.a = newValues[3];
                    color.clamp();
                    sprite.setColor(color);
                    return;
                case ROTATION:
                    sprite.setRotation(newValues[0]);
                    return;
                default:
                    assert false;
            }
        }
    }
}

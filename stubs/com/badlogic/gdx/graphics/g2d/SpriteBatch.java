// Stand-in for the game engine's sprite batch (the engine is not rebuilt here): draws nothing.
package com.badlogic.gdx.graphics.g2d;

public class SpriteBatch extends Batch {
}

// Stand-in for the game engine's statics under their second name (the engine is not rebuilt here).
package com.badlogic.gdx;

/** Shares g's statics: Gdx.a is g.a, and so on. */
public class Gdx extends g {
}

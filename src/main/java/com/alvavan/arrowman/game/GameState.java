/*
 * Plain holder that ArrowmanGame fills in create and shares with every screen, and that the
 * Android side updates through launcher.game.state.
 */
package com.alvavan.arrowman.game;

public final class GameState {

    public com.badlogic.gdx.utils.viewport.Viewport viewport;
    public com.badlogic.gdx.audio.Sound hitSound;
    public com.badlogic.gdx.audio.Sound shootSound;
    public com.badlogic.gdx.audio.Sound startSound;
    public com.badlogic.gdx.audio.Sound gameOverSound;
    public com.badlogic.gdx.audio.Sound missSound;
    public com.badlogic.gdx.audio.Sound sparksSound;
    public com.badlogic.gdx.audio.Sound whooshSound;
    public com.badlogic.gdx.graphics.OrthographicCamera camera;
    /**
     * Reset to false by FlagResetClickListener when its dialog is dismissed.
     */
    public boolean exitDialogShown;
    public boolean menuDialogShown;
    public ArrowmanGame game;
    public com.badlogic.gdx.graphics.g2d.SpriteBatch spriteBatch;
    public com.badlogic.gdx.audio.Music loopMusic;
    public PlatformListener listener;
    public boolean muted;
    /**
     * Written only through ArrowmanGame.setAdsDisabled.
     */
    public boolean adsDisabled;
}

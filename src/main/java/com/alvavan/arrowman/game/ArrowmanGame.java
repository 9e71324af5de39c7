/*
 * Acts as the libGDX entry point: create loads the sprite batch, camera, viewport and every sound
 * into one shared GameState, then opens the splash screen with it. Each frame, render draws the
 * current screen and keeps the background loop playing. Platform messages pass to whichever screen
 * is current. Dispose frees the batch and the audio loaded in create.
 */
package com.alvavan.arrowman.game;

import com.alvavan.arrowman.screen.SplashScreen;

public final class ArrowmanGame extends com.badlogic.gdx.Game implements PlatformListener {

    /**
     * A single instance is handed to every screen, so screens and the Android side read and write
     * the same flags and assets.
     */
    GameState state = new GameState();

    @Override
    public final void create() {
        // Back-reference so screens holding only the state can switch screens on this game.
        state.game = this;
        state.spriteBatch = new com.badlogic.gdx.graphics.g2d.SpriteBatch();
        state.camera = new com.badlogic.gdx.graphics.OrthographicCamera();
        state.viewport = new com.badlogic.gdx.utils.viewport.c(state.camera);
        state.hitSound = com.badlogic.gdx.Gdx.audio.newSound(com.badlogic.gdx.Gdx.files.internal("arrowman1/sounds/hit.mp3"));
        state.loopMusic = com.badlogic.gdx.Gdx.audio.newMusic(com.badlogic.gdx.Gdx.files.internal("arrowman1/sounds/loop.mp3"));
        state.shootSound = com.badlogic.gdx.Gdx.audio.newSound(com.badlogic.gdx.Gdx.files.internal("arrowman1/sounds/shoot.mp3"));
        state.gameOverSound = com.badlogic.gdx.Gdx.audio.newSound(com.badlogic.gdx.Gdx.files.internal("arrowman1/sounds/gameover.mp3"));
        state.startSound = com.badlogic.gdx.Gdx.audio.newSound(com.badlogic.gdx.Gdx.files.internal("arrowman1/sounds/gamestart.mp3"));
        state.missSound = com.badlogic.gdx.Gdx.audio.newSound(com.badlogic.gdx.Gdx.files.internal("arrowman1/sounds/miss.mp3"));
        state.sparksSound = com.badlogic.gdx.Gdx.audio.newSound(com.badlogic.gdx.Gdx.files.internal("arrowman1/sounds/sparks.mp3"));
        state.whooshSound = com.badlogic.gdx.Gdx.audio.newSound(com.badlogic.gdx.Gdx.files.internal("arrowman1/sounds/whoosh.mp3"));
        // Mute and both dialog flags start false on each create.
        state.muted = false;
        state.exitDialogShown = false;
        state.menuDialogShown = false;
        state.loopMusic.c();
        // The splash screen must be set last, because it reads the assets loaded above.
        setScreen(new SplashScreen(state));
    }

    @Override
    public final void handleMessage(int code, Object object) {
        com.badlogic.gdx.Screen screen = getScreen();
        // Messages are dropped when the current screen does not implement PlatformListener, such
        // as before setScreen runs.
        if (screen instanceof PlatformListener) {
            ((PlatformListener) screen).handleMessage(code, object);
        }
    }

    public final void setAdsDisabled(boolean adsDisabled) {
        state.adsDisabled = adsDisabled;
    }

    @Override
    public final void render() {
        super.render();
        // Runs every frame after the screen draws, so the loop restarts whenever it stops.
        state.loopMusic.play();
    }

    @Override
    public final void dispose() {
        // Only the batch and audio are freed here.
        state.spriteBatch.dispose();
        state.hitSound.dispose();
        state.whooshSound.dispose();
        state.sparksSound.dispose();
        state.missSound.dispose();
        state.gameOverSound.dispose();
        state.startSound.dispose();
        state.loopMusic.dispose();
        state.shootSound.dispose();
    }
}

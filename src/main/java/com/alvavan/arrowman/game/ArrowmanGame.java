package com.alvavan.arrowman.game;

import com.alvavan.arrowman.screen.SplashScreen;

public final class ArrowmanGame extends com.badlogic.gdx.f implements PlatformListener {

    GameState state = new GameState();

    @Override
    public final void a() {
        state.game = this;
        state.spriteBatch = new com.badlogic.gdx.graphics.g2d.i();
        state.camera = new com.badlogic.gdx.graphics.j();
        state.viewport = new com.badlogic.gdx.utils.c.c(state.camera);
        state.hitSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("arrowman1/sounds/hit.mp3"));
        state.loopMusic = com.badlogic.gdx.g.c.b(com.badlogic.gdx.g.e.b("arrowman1/sounds/loop.mp3"));
        state.shootSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("arrowman1/sounds/shoot.mp3"));
        state.gameOverSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("arrowman1/sounds/gameover.mp3"));
        state.startSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("arrowman1/sounds/gamestart.mp3"));
        state.missSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("arrowman1/sounds/miss.mp3"));
        state.sparksSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("arrowman1/sounds/sparks.mp3"));
        state.whooshSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("arrowman1/sounds/whoosh.mp3"));
        state.muted = false;
        state.exitDialogShown = false;
        state.menuDialogShown = false;
        state.loopMusic.c();
        a(new SplashScreen(state));
    }

    @Override
    public final void handleMessage(int code, Object object) {
        com.badlogic.gdx.p screen = ArrowmanGame.this.d();
        if (screen instanceof PlatformListener) {
            ((PlatformListener) screen).handleMessage(code, object);
        }
    }

    public final void setAdsDisabled(boolean adsDisabled) {
        state.adsDisabled = adsDisabled;
    }

    @Override
    public final void b() {
        super.b();
        state.loopMusic.a();
    }

    @Override
    public final void c() {
        state.spriteBatch.b();
        state.hitSound.b();
        state.whooshSound.b();
        state.sparksSound.b();
        state.missSound.b();
        state.gameOverSound.b();
        state.startSound.b();
        state.loopMusic.b();
        state.shootSound.b();
    }
}

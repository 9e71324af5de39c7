package com.alvavan.arrowman.game;

public final class GameState {

    public com.badlogic.gdx.utils.c.d viewport;
    public com.badlogic.gdx.b.b hitSound;
    public com.badlogic.gdx.b.b shootSound;
    public com.badlogic.gdx.b.b startSound;
    public com.badlogic.gdx.b.b gameOverSound;
    public com.badlogic.gdx.b.b missSound;
    public com.badlogic.gdx.b.b sparksSound;
    public com.badlogic.gdx.b.b whooshSound;
    public com.badlogic.gdx.graphics.j camera;
    public boolean exitDialogShown;
    public boolean menuDialogShown;
    public ArrowmanGame game;
    public com.badlogic.gdx.graphics.g2d.i spriteBatch;
    public com.badlogic.gdx.b.a_2 loopMusic;
    public PlatformListener listener;
    public boolean muted;
    public boolean adsDisabled;
}

package com.alvavan.arrowman.screen;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.graphics.j;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.p;
import com.badlogic.gdx.utils.c.d;
import com.alvavan.arrowman.game.ArrowmanGame;
import com.alvavan.arrowman.game.GameState;
import com.alvavan.arrowman.tween.Palette.ActorAccessor;

public final class SplashScreen implements p {

    TweenManager tweenManager;
    GameState state;
    ArrowmanGame game;
    private i batch;
    j camera;
    private d viewport;

    private h arrowSprite;
    boolean arrowShown;
    boolean introStarted;
    h targetSprite;

    public SplashScreen(GameState state) {
        this.state = state;
        this.game = this.state.game;
        this.batch = this.state.spriteBatch;
        this.camera = this.state.camera;
        this.viewport = this.state.viewport;
    }

    @Override
    public final void a() {
        viewport = new com.badlogic.gdx.utils.c.a_2(this.camera);
        targetSprite = new h(new m("arrowman1/splash/splash_target.png"));
        targetSprite.H.b(m.a_2.Linear, m.a_2.Linear);

        arrowSprite = new h(new m("arrowman1/splash/splash_arrow.png"));
        arrowSprite.H.b(m.a_2.Linear, m.a_2.Linear);

        Tween.setCombinedAttributesLimit(4);
        Tween.registerAccessor(h.class, new ActorAccessor());

        tweenManager = new TweenManager();
    }

    @Override
    public final void a(float delta) {
        camera.a();

        g.g.glClearColor(0, 0, 0, 1);
        // Colour and depth buffers, plus the coverage buffer when coverage sampling is on
        g.g.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT |
                (g.b.h().h ? 0x8000 : 0));

        batch.a(camera.f);

        tweenManager.update(delta);

        batch.a();
        {
            targetSprite.a(batch);
            if (arrowShown) {
                arrowSprite.b(targetSprite.x + targetSprite.z / 2,
                        targetSprite.y + targetSprite.A / 2 - 10);
                arrowSprite.a(batch);
            }
        }
        batch.c();
    }

    @Override
    public final void a_(int width, int height) {
        viewport.a(width, height, false);

        camera.a.a(camera.j / 2 - 50, camera.k / 2, 0f);
        camera.a();

        targetSprite.c(camera.j / 2,
                camera.k / 2);

        arrowSprite.b(targetSprite.x + targetSprite.z / 2,
                targetSprite.y + targetSprite.A / 2 - 10);

        // The intro runs once; a later resize only places the sprites again.
        if (introStarted) return;
        introStarted = true;
        Tween.set(targetSprite, ActorAccessor.SCALE_XY).target(0f, 0f).start(tweenManager);
        Tween.to(targetSprite, ActorAccessor.SCALE_XY, 1f).target(1f, 1f).setCallback(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                state.hitSound.a();
                arrowShown = true;
                Tween.to(targetSprite, ActorAccessor.POSITION, 1f).target(camera.j / 2 - 50, camera.k / 2 + 200)

                        .setCallback(new TweenCallback() {
                            @Override
                            public void onEvent(int type, BaseTween<?> source) {
                                game.a(new MainMenuScreen(state));

                            }
                        }).start(tweenManager);
            }
        }).start(tweenManager);
    }

    @Override
    public final void b() {
        targetSprite.H.b();
        arrowSprite.H.b();
    }
}

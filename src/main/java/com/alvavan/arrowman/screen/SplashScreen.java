/*
 * Plays the opening animation, then hands over to the main menu. The constructor borrows the batch
 * and camera from the shared GameState. show() loads the target and arrow textures, registers the
 * sprite tween accessor and creates the tween manager, so it must run before render or resize. The
 * first resize places the sprites and starts the tween chain: the target grows from nothing, a hit
 * sound plays, the arrow appears, the target moves, and MainMenuScreen replaces this screen.
 * render advances the tweens and draws both sprites on every frame.
 */
package com.alvavan.arrowman.screen;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.alvavan.arrowman.game.ArrowmanGame;
import com.alvavan.arrowman.game.GameState;
import com.alvavan.arrowman.tween.Palette.ActorAccessor;

public final class SplashScreen implements Screen {

    TweenManager tweenManager;
    GameState state;
    ArrowmanGame game;
    private SpriteBatch batch;
    OrthographicCamera camera;
    private Viewport viewport;

    private Sprite arrowSprite;
    boolean arrowShown;
    boolean introStarted;
    Sprite targetSprite;

    public SplashScreen(GameState state) {
        this.state = state;
        this.game = this.state.game;
        this.batch = this.state.spriteBatch;
        this.camera = this.state.camera;
        this.viewport = this.state.viewport;
    }

    @Override
    public final void show() {
        // Replaces the viewport taken from the state with a new one over the same camera, so
        // resize updates this one and not the shared instance.
        viewport = new com.badlogic.gdx.utils.viewport.a_2(this.camera);
        targetSprite = new Sprite(new Texture("arrowman1/splash/splash_target.png"));
        targetSprite.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        arrowSprite = new Sprite(new Texture("arrowman1/splash/splash_arrow.png"));
        arrowSprite.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Lets one tween carry up to four values, one more than the Tween Engine's default limit.
        Tween.setCombinedAttributesLimit(4);
        // Registration is global to the Tween engine, so from then on every Sprite tween anywhere
        // uses this accessor.
        Tween.registerAccessor(Sprite.class, new ActorAccessor());

        tweenManager = new TweenManager();
    }

    @Override
    public final void render(float delta) {
        camera.update();

        Gdx.gl.glClearColor(0, 0, 0, 1);
        // Colour and depth buffers, plus the coverage buffer when coverage sampling is on
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT |
                (Gdx.graphics.getBufferFormat().coverageSampling ? 0x8000 : 0));

        batch.setProjectionMatrix(camera.combined);

        // Tweens advance before drawing, so the sprites are drawn with this frame's scale and
        // position.
        tweenManager.update(delta);

        batch.begin();
        {
            targetSprite.draw(batch);
            if (arrowShown) {
                // Placed on every frame from the target's current position, so the arrow's corner
                // stays 10 units below the target's centre while the target moves. The arrow stays
                // hidden until the grow tween ends.
                arrowSprite.setPosition(targetSprite.x + targetSprite.width / 2,
                        targetSprite.y + targetSprite.height / 2 - 10);
                arrowSprite.draw(batch);
            }
        }
        batch.end();
    }

    @Override
    public final void resize(int width, int height) {
        // Passing false leaves the camera where it is, because it is positioned by hand just
        // below.
        viewport.update(width, height, false);

        // Centres the view 50 units left of the viewport middle, so the target, centred at the
        // viewport middle, appears 50 units right of screen centre. With an 800-unit-wide
        // viewport, the camera sits at x 350 and the target centre at 400.
        camera.position.set(camera.viewportWidth / 2 - 50, camera.viewportHeight / 2, 0f);
        camera.update();

        targetSprite.setCenter(camera.viewportWidth / 2,
                camera.viewportHeight / 2);

        arrowSprite.setPosition(targetSprite.x + targetSprite.width / 2,
                targetSprite.y + targetSprite.height / 2 - 10);

        // The intro runs once; a later resize only places the sprites again.
        if (introStarted) return;
        introStarted = true;
        // Starts the target at zero scale, so it is invisible until the grow tween runs.
        Tween.set(targetSprite, ActorAccessor.SCALE_XY).target(0f, 0f).start(tweenManager);
        // The callback fires when the one-second grow to full scale completes.
        Tween.to(targetSprite, ActorAccessor.SCALE_XY, 1f).target(1f, 1f).setCallback(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                state.hitSound.play();
                arrowShown = true;
                // Moves the target over one second toward a point 200 units above the viewport
                // middle. The arrow follows because render repositions it from the target on every
                // frame.
                Tween.to(targetSprite, ActorAccessor.POSITION, 1f).target(camera.viewportWidth / 2 - 50, camera.viewportHeight / 2 + 200)

                        .setCallback(new TweenCallback() {
                            @Override
                            public void onEvent(int type, BaseTween<?> source) {
                                // Switching screens here ends the splash after about two seconds
                                // of tweens.
                                game.setScreen(new MainMenuScreen(state));

                            }
                        }).start(tweenManager);
            }
        }).start(tweenManager);
    }

    @Override
    public final void dispose() {
        // Frees only the two textures created in show(); the batch and camera belong to the shared
        // state.
        targetSprite.texture.dispose();
        arrowSprite.texture.dispose();
    }
}

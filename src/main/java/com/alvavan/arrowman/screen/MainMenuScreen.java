package com.alvavan.arrowman.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.e.a.a.e;
import com.badlogic.gdx.e.a.b.c;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.j;
import com.badlogic.gdx.p;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.c.d;
import com.alvavan.arrowman.game.ArrowmanGame;
import com.alvavan.arrowman.game.GameState;
import com.alvavan.arrowman.game.PlatformListener;
import com.alvavan.arrowman.tween.GifDecoder;

import java.util.Random;

/**
 * Main menu with a play button in the stage and four sprite buttons whose touches are handled
 * here.
 */
public final class MainMenuScreen extends j implements p,
        PlatformListener {

    GameState state;
    ArrowmanGame game;
    private com.badlogic.gdx.math.i touch;
    private i batch;
    private com.badlogic.gdx.graphics.j camera;
    private d viewport;
    private Animation<TextureRegion> logoAnimation;
    private float stateTime;
    private PlatformListener listener;
    private Sprite targetSprite, arrowSprite, shareButton, likeButton,
            noAdsButton, soundButton;
    private Texture playUpTexture, playDownTexture, backgroundTexture,
            soundTexture, muteTexture;
    private Stage stage;
    Table table;
    private boolean shareClicked, likeClicked, noAdsClicked, soundClicked;
    Random random;

    private InputMultiplexer inputMultiplexer = new InputMultiplexer();

    public MainMenuScreen(GameState state) {
        this.state = state;
        listener = state.listener;
        this.batch = state.spriteBatch;
        game = state.game;
        camera = new com.badlogic.gdx.graphics.j();
        viewport = new com.badlogic.gdx.utils.c.a_2(camera);
    }

    @Override
    public void a() {
        targetSprite = new Sprite(new Texture("arrowman1/splash/splash_target.png"));
        targetSprite.H.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        arrowSprite = new Sprite(new Texture("arrowman1/splash/splash_arrow.png"));
        arrowSprite.H.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        shareButton = new Sprite(new Texture("arrowman1/buttons/share.png"));
        shareButton.H.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        likeButton = new Sprite(new Texture("arrowman1/buttons/like.png"));
        likeButton.H.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        noAdsButton = new Sprite(new Texture("arrowman1/buttons/search.png"));
        noAdsButton.H.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        soundTexture = new Texture("arrowman1/buttons/sound.png");
        soundTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        muteTexture = new Texture("arrowman1/buttons/mute.png");
        muteTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        soundButton = new Sprite(soundTexture);
        // When state.muted is true, the mute icon shows and hitSound
        // is not played.
        soundButton.H = state.muted ? muteTexture : soundTexture;

        playUpTexture = new Texture("arrowman1/buttons/playbutton_up.png");
        playUpTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        playDownTexture = new Texture("arrowman1/buttons/playbutton_down.png");
        playDownTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        stage = new Stage(viewport);
        table = new Table();
        com.badlogic.gdx.e.a.b.h up = new com.badlogic.gdx.e.a.b.h(new TextureRegion(
                playUpTexture));
        com.badlogic.gdx.e.a.b.h down = new com.badlogic.gdx.e.a.b.h(new TextureRegion(
                playDownTexture));
        e.a_2 style = new e.a_2(up, down);
        final e button = new e(style);

        table.c(button);
        stage.addActor(table);

        // This screen is added before the stage, so its touch handlers run first and a true return
        // keeps the event from the stage.
        inputMultiplexer.a(this);
        inputMultiplexer.a(stage);
        Gdx.d.a(inputMultiplexer);

        Gdx.d.d();

        touch = new com.badlogic.gdx.math.i();

        // Play starts a GameScreen with an arrow count drawn from 0 to 17.
        button.a(new c() {
            @Override
            public void a() {
                if (!state.muted)
                    state.hitSound.a();
                random = new Random();
                int arrows = random.nextInt(18);
                game.a(new GameScreen(state,
                        arrows));
            }
        });

        logoAnimation = GifDecoder.loadGifAnimation(Animation.PlayMode.c,
                Gdx.e.b("arrowman1/gamename/arrowman.gif").b());
        backgroundTexture = new Texture("arrowman1/bg/mainmenubg.png");

    }

    @Override
    public void a(float delta) {
        camera.a();
        camera.a();
        Gdx.g.glClearColor(0f, 0f, 0f, 1);
        // 0x8000 is the coverage-sampling buffer bit
        Gdx.g.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT
                | (Gdx.b.h().h ? 0x8000 : 0));

        batch.a(camera.f);
        batch.a();

        batch.a(backgroundTexture,
                camera.j, camera.k);

        stateTime += delta;

        // The logo is centered with an offset of 20 and set 80 units below the top; the frame is
        // looked up again for each size, and all lookups give the same frame for one stateTime.
        batch.a(
                logoAnimation.getKeyFrame(stateTime, true),
                camera.j / 2 - logoAnimation.a(stateTime).M / 2f + 20f,
                camera.k - logoAnimation.a(stateTime).N - 80f,
                logoAnimation.getKeyFrame(stateTime, true).M,
                logoAnimation.getKeyFrame(stateTime, true).N);
        targetSprite.a(batch);
        // The arrow is placed every frame so it follows the target after a resize.
        arrowSprite.b(targetSprite.x + targetSprite.z / 2f, targetSprite.y
                + targetSprite.A / 2 - 10f);
        arrowSprite.a(batch);
        shareButton.a(batch);
        likeButton.a(batch);
        noAdsButton.a(batch);
        soundButton.a(batch);

        batch.c();

        // The step is capped at 1/30 of a second, so a long stall cannot cause one big UI jump.
        stage.act(Math.min(Gdx.b.f(), 0.033333335f));
        stage.draw();
    }

    @Override
    public void handleMessage(int what, Object data) {

    }

    @Override
    public boolean a(int keycode) {
        if (keycode == Input.Keys.BACK) {

            if (!state.exitDialogShown) {

                state.exitDialogShown = true;
                if (listener != null)
                    listener.handleMessage(5, null);
            }
        }
        return true;
    }

    /**
     * Touch down only marks which button was hit, after the camera unprojects the screen point;
     * the action waits for touch up.
     */
    @Override
    public boolean a(int x, int y, int pointer, int button) {
        touch.a = x;
        touch.b = y;
        camera.a(touch);

        com.badlogic.gdx.math.g touchPoint = new com.badlogic.gdx.math.g(touch.a,
                touch.b);

        if (touchPoint.a(shareButton.a())) {
            shareClicked = true;
            return true;
        }
        if (touchPoint.a(likeButton.a())) {
            likeClicked = true;
            return true;
        } else if (touchPoint.a(noAdsButton.a())) {
            noAdsClicked = true;
            return true;
        } else if (touchPoint.a(soundButton.a())) {
            soundClicked = true;
            return true;
        }

        return false;
    }

    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) {
        if (shareClicked) {

            if (listener != null) {
                listener.handleMessage(1, null);
            }
            if (!state.muted)
                state.hitSound.a();
            shareClicked = false;
            return true;
        } else if (likeClicked) {

            if (listener != null) {
                listener.handleMessage(2, null);
            }
            if (!state.muted)
                state.hitSound.a();
            likeClicked = false;
            return true;
        } else if (noAdsClicked) {

            if (listener != null) {
                listener.handleMessage(20, null);
            }
            if (!state.muted)
                state.hitSound.a();
            noAdsClicked = false;
            return true;
        } else if (soundClicked) {
            // The sound button switches the flag and icon together; the click is played only when
            // switching to mute.
            if (!state.muted) {
                state.hitSound.a();
                soundButton.H = muteTexture;
                state.muted = true;
            } else {
                soundButton.H = soundTexture;
                state.muted = false;
            }
            soundClicked = false;
            return true;
        }

        return false;
    }

    @Override
    public boolean a(int screenX, int screenY, int pointer) {
        return false;
    }

    /**
     * Recenters the camera on the viewport, then places the buttons as offsets from that center.
     */
    @Override
    public void a_(int width, int height) {
        viewport.a(width, height, false);
        camera.a.a(camera.j / 2, camera.k / 2, 0);
        camera.a();
        targetSprite.c(camera.j / 2 - 50,
                camera.k / 2 + 200);
        table.setPosition(camera.j / 2, camera.k / 2 + 20);

        shareButton.c(camera.j / 2 - 300, camera.k / 2 - 30);
        likeButton.c(camera.j / 2 - 120, camera.k / 2 - 170);
        soundButton.c(camera.j / 2 + 120, camera.k / 2 - 170);
        noAdsButton.c(camera.j / 2 + 300, camera.k / 2 - 30);
    }

    /**
     * Frees the textures of the sprites; for the logo, only the texture of the current frame is
     * disposed, which its frames share.
     */
    @Override
    public void b() {
        stage.b();

        targetSprite.H.b();
        arrowSprite.H.b();

        shareButton.H.b();
        likeButton.H.b();
        noAdsButton.H.b();
        soundTexture.b();
        muteTexture.b();
        playUpTexture.b();
        playDownTexture.b();
        backgroundTexture.b();

        logoAnimation.a(stateTime).H.b();
    }
}

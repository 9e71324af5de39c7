/*
 * Shows the main menu. A SpriteBatch draws a background, a looping GIF logo, a target with an
 * arrow on it and four sprite buttons, while a scene2d stage on the same viewport holds the play
 * ImageButton. Input runs through a multiplexer, with this screen first and the stage second.
 * touchDown records which sprite button was hit, and touchUp acts on that record by sending a
 * message code through the platform listener or by toggling mute. Fields used by render, resize,
 * touch handling and dispose are created in show, so show must run first.
 */
package com.alvavan.arrowman.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.alvavan.arrowman.game.ArrowmanGame;
import com.alvavan.arrowman.game.GameState;
import com.alvavan.arrowman.game.PlatformListener;
import com.alvavan.arrowman.tween.GifDecoder;

import java.util.Random;

public final class MainMenuScreen extends InputAdapter implements Screen,
        PlatformListener {

    /**
     * The shared game state. The click listener and the touch handlers read its muted flag and
     * hitSound, and soundButton writes muted.
     */
    GameState state;
    ArrowmanGame game;
    private com.badlogic.gdx.math.Vector3 touch;
    private SpriteBatch batch;
    private com.badlogic.gdx.graphics.OrthographicCamera camera;
    private Viewport viewport;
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

    /**
     * Filled in show with this screen and then the stage, and set as the input processor there.
     */
    private InputMultiplexer inputMultiplexer = new InputMultiplexer();

    public MainMenuScreen(GameState state) {
        this.state = state;
        listener = state.listener;
        this.batch = state.spriteBatch;
        game = state.game;
        camera = new com.badlogic.gdx.graphics.OrthographicCamera();
        viewport = new com.badlogic.gdx.utils.viewport.a_2(camera);
    }

    @Override
    public void show() {
        targetSprite = new Sprite(new Texture("arrowman1/splash/splash_target.png"));
        targetSprite.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        arrowSprite = new Sprite(new Texture("arrowman1/splash/splash_arrow.png"));
        arrowSprite.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        shareButton = new Sprite(new Texture("arrowman1/buttons/share.png"));
        shareButton.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        likeButton = new Sprite(new Texture("arrowman1/buttons/like.png"));
        likeButton.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        noAdsButton = new Sprite(new Texture("arrowman1/buttons/search.png"));
        noAdsButton.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        soundTexture = new Texture("arrowman1/buttons/sound.png");
        soundTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        muteTexture = new Texture("arrowman1/buttons/mute.png");
        muteTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        soundButton = new Sprite(soundTexture);
        // When state.muted is true, the mute icon shows and hitSound
        // is not played.
        soundButton.texture = state.muted ? muteTexture : soundTexture;

        playUpTexture = new Texture("arrowman1/buttons/playbutton_up.png");
        playUpTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        playDownTexture = new Texture("arrowman1/buttons/playbutton_down.png");
        playDownTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // The stage shares the camera's viewport, so the button and the sprites use one coordinate
        // space.
        stage = new Stage(viewport);
        table = new Table();
        com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(new TextureRegion(
                playUpTexture));
        com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(new TextureRegion(
                playDownTexture));
        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle(up, down);
        final ImageButton button = new ImageButton(style);

        table.add(button);
        stage.addActor(table);

        // This screen is asked first, and touchDown returns true on a sprite button, so the stage
        // never sees those touches. Any other touch returns false and falls through to the stage's
        // play button.
        inputMultiplexer.addProcessor(this);
        inputMultiplexer.addProcessor(stage);
        Gdx.input.setInputProcessor(inputMultiplexer);

        Gdx.input.setCatchBackKey();

        touch = new com.badlogic.gdx.math.Vector3();

        button.addListener(new ClickListener() {
            @Override
            public void clicked() {
                if (!state.muted)
                    state.hitSound.play();
                // nextInt(18) yields 0 to 17 inclusive, and that count goes to the new GameScreen.
                random = new Random();
                int arrows = random.nextInt(18);
                game.setScreen(new GameScreen(state,
                        arrows));
            }
        });

        // The logo is decoded from a GIF into frames that loop.
        logoAnimation = GifDecoder.loadGifAnimation(Animation.PlayMode.LOOP,
                Gdx.files.internal("arrowman1/gamename/arrowman.gif").read());
        backgroundTexture = new Texture("arrowman1/bg/mainmenubg.png");

    }

    @Override
    public void render(float delta) {
        camera.update();
        camera.update();
        Gdx.gl.glClearColor(0f, 0f, 0f, 1);
        // 0x8000 is the coverage-sampling buffer bit
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT
                | (Gdx.graphics.getBufferFormat().coverageSampling ? 0x8000 : 0));

        batch.setProjectionMatrix(camera.combined);
        batch.begin();

        batch.draw(backgroundTexture,
                camera.viewportWidth, camera.viewportHeight);

        // stateTime accumulates the frame deltas and picks the logo frame.
        stateTime += delta;

        // The logo is centred horizontally, shifted 20 right, with its top 80 below the viewport
        // top. On an 800-wide viewport with a 400-wide frame, x is 400 - 200 + 20 = 220.
        batch.draw(
                logoAnimation.getKeyFrame(stateTime, true),
                camera.viewportWidth / 2 - logoAnimation.getKeyFrame(stateTime).regionWidth / 2f + 20f,
                camera.viewportHeight - logoAnimation.getKeyFrame(stateTime).regionHeight - 80f,
                logoAnimation.getKeyFrame(stateTime, true).regionWidth,
                logoAnimation.getKeyFrame(stateTime, true).regionHeight);
        targetSprite.draw(batch);
        // The arrow is placed on every frame, with its left edge at the target's horizontal centre
        // and 10 below its vertical centre, so it follows the target after resize moves it.
        arrowSprite.setPosition(targetSprite.x + targetSprite.width / 2f, targetSprite.y
                + targetSprite.height / 2 - 10f);
        arrowSprite.draw(batch);
        shareButton.draw(batch);
        likeButton.draw(batch);
        noAdsButton.draw(batch);
        soundButton.draw(batch);

        batch.end();

        // The stage's step is capped at 1/30 second, so a 0.1 second hitch advances it by only
        // about 0.033.
        stage.act(Math.min(Gdx.graphics.getDeltaTime(), 0.033333335f));
        stage.draw();
    }

    @Override
    public void handleMessage(int what, Object data) {

    }

    @Override
    public boolean keyDown(int keycode) {
        // A back press sends message 5 only while exitDialogShown is false. The flag is set here
        // and never cleared in this class, so repeated presses send nothing more.
        if (keycode == Input.Keys.BACK) {

            if (!state.exitDialogShown) {

                state.exitDialogShown = true;
                if (listener != null)
                    listener.handleMessage(5, null);
            }
        }
        // Returns true for every key, so key events never reach the stage.
        return true;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        touch.x = x;
        touch.y = y;
        // The screen point is mapped into camera coordinates so it can be compared with sprite
        // bounds.
        camera.unproject(touch);

        com.badlogic.gdx.math.Rectangle touchPoint = new com.badlogic.gdx.math.Rectangle(touch.x,
                touch.y);

        // Buttons are tested in the order share, like, no-ads, sound. The first overlap sets only
        // its own flag and consumes the touch.
        if (touchPoint.overlaps(shareButton.getBoundingRectangle())) {
            shareClicked = true;
            return true;
        }
        if (touchPoint.overlaps(likeButton.getBoundingRectangle())) {
            likeClicked = true;
            return true;
        } else if (touchPoint.overlaps(noAdsButton.getBoundingRectangle())) {
            noAdsClicked = true;
            return true;
        } else if (touchPoint.overlaps(soundButton.getBoundingRectangle())) {
            soundClicked = true;
            return true;
        }

        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Acts on the flag set by touchDown wherever the finger lifts. Each branch clears its flag
        // and returns true. Share sends code 1, like sends 2 and no-ads sends 20, each followed by
        // the click sound unless muted.
        if (shareClicked) {

            if (listener != null) {
                listener.handleMessage(1, null);
            }
            if (!state.muted)
                state.hitSound.play();
            shareClicked = false;
            return true;
        } else if (likeClicked) {

            if (listener != null) {
                listener.handleMessage(2, null);
            }
            if (!state.muted)
                state.hitSound.play();
            likeClicked = false;
            return true;
        } else if (noAdsClicked) {

            if (listener != null) {
                listener.handleMessage(20, null);
            }
            if (!state.muted)
                state.hitSound.play();
            noAdsClicked = false;
            return true;
        } else if (soundClicked) {
            // When muting, the sound plays before muted becomes true, so the tap is still heard.
            // Unmuting switches back silently.
            if (!state.muted) {
                state.hitSound.play();
                soundButton.texture = muteTexture;
                state.muted = true;
            } else {
                soundButton.texture = soundTexture;
                state.muted = false;
            }
            soundClicked = false;
            return true;
        }

        // With no flag set, returning false lets the stage handle the release of the play button.
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public void resize(int width, int height) {
        // The viewport is updated without centring the camera, so the camera is centred by hand at
        // half the viewport size, which puts the origin at the bottom-left.
        viewport.update(width, height, false);
        camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);
        camera.update();
        // The target is centred 50 left of and 200 above the middle.
        targetSprite.setCenter(camera.viewportWidth / 2 - 50,
                camera.viewportHeight / 2 + 200);
        table.setPosition(camera.viewportWidth / 2, camera.viewportHeight / 2 + 20);

        // The buttons are placed around the middle. On a 1280 by 720 viewport, share centres at
        // (340, 330), like at (520, 190), sound at (760, 190) and no-ads at (940, 330).
        shareButton.setCenter(camera.viewportWidth / 2 - 300, camera.viewportHeight / 2 - 30);
        likeButton.setCenter(camera.viewportWidth / 2 - 120, camera.viewportHeight / 2 - 170);
        soundButton.setCenter(camera.viewportWidth / 2 + 120, camera.viewportHeight / 2 - 170);
        noAdsButton.setCenter(camera.viewportWidth / 2 + 300, camera.viewportHeight / 2 - 30);
    }

    /**
     * Frees the textures of the sprites; for the logo, only the texture of the current frame is
     * disposed, which its frames share.
     */
    @Override
    public void dispose() {
        stage.dispose();

        // Both soundTexture and muteTexture are disposed directly, which covers whichever one
        // soundButton currently shows.
        targetSprite.texture.dispose();
        arrowSprite.texture.dispose();

        shareButton.texture.dispose();
        likeButton.texture.dispose();
        noAdsButton.texture.dispose();
        soundTexture.dispose();
        muteTexture.dispose();
        playUpTexture.dispose();
        playDownTexture.dispose();
        backgroundTexture.dispose();

        logoAnimation.getKeyFrame(stateTime).texture.dispose();
    }
}

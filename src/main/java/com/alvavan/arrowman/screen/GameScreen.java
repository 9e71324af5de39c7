/*
 * Runs one round of an archery game as a libGDX screen. show() loads fonts, textures, tween
 * managers, a shader and a quad mesh. resize() builds the bow, arrow, quiver and target once the
 * viewport size is known, and render() then advances and draws everything each frame. Within a
 * frame, particles and tweens are stepped first; then touch polling pulls the bow and launches the
 * arrow, the arrow is tested against the board and scored by its distance from the board's centre,
 * and once the arrows run out a chained game-over tween sequence plays. Round counters are public
 * static fields, while per-screen objects live in instance fields, and a touch after the game-over
 * sequence replaces this screen with a new one for the next colour index.
 */
package com.alvavan.arrowman.screen;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;
import aurelienribon.tweenengine.primitives.MutableFloat;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.alvavan.arrowman.game.ArrowmanGame;
import com.alvavan.arrowman.game.GameState;
import com.alvavan.arrowman.game.PlatformListener;
import com.alvavan.arrowman.model.Arrow;
import com.alvavan.arrowman.model.Bow;
import com.alvavan.arrowman.model.Quiver;
import com.alvavan.arrowman.model.TargetBoard;
import com.alvavan.arrowman.tween.Palette.ActorAccessor;
import com.alvavan.arrowman.tween.Palette;
import com.alvavan.arrowman.tween.Palette.SpriteAccessor;

/**
 * The screen is its own input processor, so keyDown and touchDown arrive here, while render polls
 * Gdx.input.isTouched directly for shooting and restarting. show creates the tween managers, fonts
 * and sprites that resize positions, and resize creates the models that render reads, so render
 * must not run before both.
 */
public final class GameScreen extends InputAdapter implements Screen {
    /**
     * These counters are static, so they outlive a single screen; show() resets them each time a
     * screen is shown.
     */
    public static int arrowsLeft = 20;
    /**
     * Pixel offset handed to quiver.layoutArrows together with arrowsLeft; it rises by 12 for each
     * used arrow and falls by 24 when a bullseye returns two arrows.
     */
    public static int quiverOffset;
    /**
     * Points given by the last scored arrow (1, 2, 3, 5 or 7); while nonzero, render draws it as a
     * floating "+N" label, and it drops back to 0 when that label's Y tween reaches its end.
     */
    public static int hitBonus;
    public static int score;
    public static float screenWidth;
    public static float screenHeight;
    /**
     * Set once the bullseye reward tweens have been started, so they start only once per bullseye;
     * the next hit or miss clears it.
     */
    public static boolean bonusActive;
    /**
     * True from launch until the arrow hits or leaves the screen; while set, touches neither pull
     * the bow nor launch another arrow.
     */
    public static boolean arrowLaunched;
    private com.badlogic.gdx.graphics.g2d.BitmapFont scoreFont;
    private BitmapFontCache scoreLabel;
    private BitmapFontCache bestScoreLabel;
    private com.badlogic.gdx.graphics.g2d.BitmapFont valueFont;
    private com.badlogic.gdx.graphics.g2d.BitmapFont scoreTitleFont;
    private com.badlogic.gdx.graphics.g2d.BitmapFont hudFont;
    private com.badlogic.gdx.graphics.g2d.BitmapFont bestScoreFont;
    private MutableFloat scoreLabelX;
    private MutableFloat bestScoreLabelX;
    private MutableFloat scoreLabelY;
    private MutableFloat bestScoreLabelY;
    /**
     * Each manager is stepped by render with the frame's delta: gameOverTweens holds the game-over
     * sequence, arrowTweens the bullseye reward arrow, scoreTweens the floating score label and
     * dotTweens the tap marker.
     */
    private TweenManager gameOverTweens;
    private TweenManager arrowTweens;
    private TweenManager extraTweens;
    private TweenManager scoreTweens;
    private TweenManager spareTweens;
    TweenManager dotTweens;
    ParticleEffect particleEffect;
    private boolean initialized;
    private boolean hitRegistered;
    private com.badlogic.gdx.graphics.g2d.Sprite scoreboardSprite;
    private com.badlogic.gdx.graphics.g2d.Sprite tweenArrowSprite;
    private com.badlogic.gdx.graphics.g2d.Sprite gameOverBgSprite;
    private com.badlogic.gdx.graphics.g2d.Sprite gameOverTextSprite;
    private com.badlogic.gdx.graphics.g2d.Sprite scoreTextSprite;
    private com.badlogic.gdx.graphics.g2d.Sprite bestScoreTextSprite;
    private com.badlogic.gdx.graphics.g2d.Sprite restartSprite;
    private com.badlogic.gdx.graphics.g2d.Sprite gradientSprite;
    com.badlogic.gdx.graphics.g2d.Sprite dotSprite;
    /**
     * Set by touchDown and cleared by the fade-out callback; render draws dotSprite only while it
     * is set.
     */
    boolean showDot;
    /**
     * Makes the game-over start block in render run once per screen.
     */
    private boolean gameOverStarted;
    /**
     * Set by the last game-over tween's callback; it enables saving the best score, drawing the
     * restart button and restarting on touch.
     */
    private boolean restartReady;
    /**
     * Frame counter for the blinking restart button; it runs up to 40, and the button is drawn at
     * counts of 20 or more.
     */
    private int blinkCounter;
    private String fragmentShader;
    private String vertexShader;
    private ShaderProgram shader;
    private Mesh mesh;
    private Preferences preferences;
    private com.badlogic.gdx.math.Vector3 touchPoint;
    /**
     * arrowsLeft as seen on the previous frame once the score passes 20; a drop between frames
     * means an arrow was used, and the target speeds up.
     */
    private int previousArrowsLeft;
    private boolean targetHit;
    private Bow bow;
    private Arrow arrow;
    private Quiver quiver;
    private TargetBoard targetBoard;
    private Texture backgroundTexture;
    GlyphLayout scoreTitleLayout = new GlyphLayout();
    GlyphLayout scoreValueLayout = new GlyphLayout();
    GlyphLayout bestScoreLayout = new GlyphLayout();
    /**
     * Camera zoom for the opening zoom-in; it is 0 on the first frame, which also keeps the batch
     * off the camera's projection until it grows.
     */
    float zoom = 0.0F;
    private boolean firstFrame = true;
    /**
     * Index passed to the next screen on restart; after construction it is already one past
     * colorIndex.
     */
    public int levelIndex;
    private GameState gameState;
    private PlatformListener listener;
    private ArrowmanGame game;
    private com.badlogic.gdx.graphics.g2d.SpriteBatch spriteBatch;
    private com.badlogic.gdx.graphics.OrthographicCamera camera;
    private com.badlogic.gdx.utils.viewport.Viewport viewport;
    /**
     * Picks the gradient tint from Palette.colors on every frame.
     */
    private int colorIndex;

    /**
     * Level 18 wraps to 0 before use, so colorIndex takes the given level (or 0) and levelIndex
     * ends one higher. Example: level 17 gives colorIndex 17 and levelIndex 18; a restart passes
     * 18, which wraps, so the next screen has colorIndex 0 and levelIndex 1.
     */
    public GameScreen(final GameState gameState, final int level) {
        levelIndex = level;
        if(levelIndex == 18){
            levelIndex = 0;
        }
        this.gameState = gameState;
        // The listener, game and sprite batch come from gameState, while the camera and viewport
        // are created for this screen.
        this.listener = gameState.listener;
        this.game = gameState.game;
        this.spriteBatch = gameState.spriteBatch;
        this.camera = new com.badlogic.gdx.graphics.OrthographicCamera();
        this.viewport = new com.badlogic.gdx.utils.viewport.c(camera);
        colorIndex = levelIndex;
        levelIndex++;
    }

    /**
     * Runs one step of the game-over animation; each step's completion callback starts the next,
     * so calling step 1 once plays steps 1, 2 and 3 in order and finally sets restartReady. The
     * callbacks always pass scoreTextSprite and bestScoreTextSprite to steps 2 and 3, whatever
     * sprite step 1 received, and any other step value adds no tweens.
     */
    private void runTweenStep(final com.badlogic.gdx.graphics.g2d.Sprite sprite, int step) {
        switch (step) {

            case 1:

                //Rotate in
                Tween.set(sprite, ActorAccessor.ROTATION).target(0.0F).start(gameOverTweens);
                // The callback sits on the rotation tween, which lasts as long as the scale tween,
                // so step 2 begins as both finish; 720 degrees is two full turns.
                Tween.to(sprite, ActorAccessor.ROTATION, 1.0F).target(720.0F).setCallback(new TweenCallback() {
                    @Override
                    public final void onEvent(int type, BaseTween<?> source) {
                        runTweenStep(scoreTextSprite, 2);
                    }
                }).start(gameOverTweens);
                //Scale in
                Tween.set(sprite, ActorAccessor.SCALE_XY).target(0.0F, 0.0F).start(gameOverTweens);
                Tween.to(sprite, ActorAccessor.SCALE_XY, 1.0F).target(1.0F, 1.0F).start(gameOverTweens);
                break;

            case 2:
                // Sounds play only while gameState.muted is false; the same guard appears at
                // every sound call.
                if(!gameState.muted) {
                    gameState.whooshSound.play();
                }
                //Move left to center
                Tween.set(sprite, ActorAccessor.POSITION).target(scoreTextSprite.x + scoreTextSprite.width/2, gameOverTextSprite.y - 60).start(gameOverTweens);
                // The slide runs 0.2 s from the sprite's off-screen start, set in resize just left
                // of x 0, to the screen's centre 60 below the game-over text.
                Tween.to(sprite, ActorAccessor.POSITION, 0.2f).target(screenWidth/2, gameOverTextSprite.y - 60).setCallback(new TweenCallback() {
                    @Override
                    public final void onEvent(int type, BaseTween<?> source) {
                        runTweenStep(bestScoreTextSprite, 3);
                    }
                }).start(gameOverTweens);
                break;

            case 3:
                if(!gameState.muted) {
                    gameState.whooshSound.play();
                }
                //Move right to center
                Tween.set(sprite, ActorAccessor.POSITION).target(bestScoreTextSprite.x + bestScoreTextSprite.width/2, gameOverTextSprite.y + gameOverTextSprite.height + 120).start(gameOverTweens);
                // Mirrors step 2 from the right edge; the start y is 60 higher than the end y, so
                // the text also drops while it slides in.
                Tween.to(sprite, ActorAccessor.POSITION, 0.2f).target(screenWidth/2 - bestScoreTextSprite.width/3, gameOverTextSprite.y + gameOverTextSprite.height + 60).setCallback(new TweenCallback() {
                    @Override
                    public final void onEvent(int type, BaseTween<?> source) {
                        // Only after this flag is set does render save the best score, draw both
                        // numbers and the blinking restart button, and accept a touch as a
                        // restart.
                        restartReady = true;
                    }
                }).start(gameOverTweens);
                break;

            default:
                return;
        }
    }

    @Override
    public final void show() {
        Gdx.input.setCatchBackKey();
        arrowLaunched = false;
        arrowsLeft = 20;
        quiverOffset = 0;
        hitBonus = 0;
        bonusActive = false;
        score = 0;
        // Five fonts load the same file at half scale. They are separate objects because render
        // later changes the colour and scale of hudFont and bestScoreFont at game over without
        // touching the others.
        scoreFont = new com.badlogic.gdx.graphics.g2d.BitmapFont(Gdx.files.internal("arrowman1/fonts/pinball.fnt"));
        scoreFont.data.setScale(0.5f,0.5f);
        valueFont = new com.badlogic.gdx.graphics.g2d.BitmapFont(Gdx.files.internal("arrowman1/fonts/pinball.fnt"));
        valueFont.data.setScale(0.5f,0.5f);
        // Both caches start white and fully opaque; scoreLabel is later scaled and faded through
        // SpriteAccessor tweens.
        scoreLabel = new BitmapFontCache(scoreFont, true);
        scoreLabel.setColor(com.badlogic.gdx.graphics.Color.WHITE);
        scoreLabel.setAlphas(1.0f);
        bestScoreLabel = new BitmapFontCache(valueFont, true);
        bestScoreLabel.setColor(com.badlogic.gdx.graphics.Color.WHITE);
        bestScoreLabel.setAlphas(1.0f);
        scoreTitleFont = new com.badlogic.gdx.graphics.g2d.BitmapFont(Gdx.files.internal("arrowman1/fonts/pinball.fnt"));
        scoreTitleFont.data.setScale(0.5f,0.5f);
        scoreTitleFont.setColor(com.badlogic.gdx.graphics.Color.BLACK);
        hudFont = new com.badlogic.gdx.graphics.g2d.BitmapFont(Gdx.files.internal("arrowman1/fonts/pinball.fnt"));
        hudFont.data.setScale(0.5f,0.5f);
        hudFont.setColor(com.badlogic.gdx.graphics.Color.BLACK);
        bestScoreFont = new com.badlogic.gdx.graphics.g2d.BitmapFont(Gdx.files.internal("arrowman1/fonts/pinball.fnt"));
        bestScoreFont.data.setScale(0.5f,0.5f);
        bestScoreFont.setColor(com.badlogic.gdx.graphics.Color.BLACK);
        // Label coordinates are MutableFloat objects so the tween engine can animate them in
        // place; render replaces scoreLabelX and scoreLabelY with new objects at every hit.
        scoreLabelX = new MutableFloat(0);
        scoreLabelY = new MutableFloat(0);
        bestScoreLabelX = new MutableFloat(screenWidth/2-100);
        bestScoreLabelY = new MutableFloat(screenHeight/2);
        // The accessors are registered for the Sprite and BitmapFontCache classes as a whole, and
        // the combined-attribute limit is set before any POSITION or SCALE_XY tween with two
        // target values is built.
        Tween.setCombinedAttributesLimit(4);
        Tween.registerAccessor(com.badlogic.gdx.graphics.g2d.Sprite.class, new ActorAccessor());
        gameOverTweens = new TweenManager();
        arrowTweens = new TweenManager();
        Tween.setCombinedAttributesLimit(4);
        Tween.registerAccessor(BitmapFontCache.class, new SpriteAccessor());
        scoreTweens = new TweenManager();
        spareTweens = new TweenManager();
        extraTweens = new TweenManager();
        dotTweens = new TweenManager();
        particleEffect = new ParticleEffect();
        // Each texture gets linear filtering so scaled and rotated sprites are smoothed; the
        // textures made here are released in dispose.
        backgroundTexture = new Texture("arrowman1/bg/bg.png");
        backgroundTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        scoreboardSprite = new com.badlogic.gdx.graphics.g2d.Sprite(new Texture("arrowman1/scoreboard/scoreboard.png"));
        scoreboardSprite.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        tweenArrowSprite = new com.badlogic.gdx.graphics.g2d.Sprite(new Texture("arrowman1/arrows/tweenarrow.png"));
        tweenArrowSprite.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        gameOverBgSprite = new com.badlogic.gdx.graphics.g2d.Sprite(new Texture("arrowman1/bg/gameoverbg.png"));
        gameOverBgSprite.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        gameOverTextSprite = new com.badlogic.gdx.graphics.g2d.Sprite(new Texture("arrowman1/gameover/gameovertext.png"));
        gameOverTextSprite.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        scoreTextSprite = new com.badlogic.gdx.graphics.g2d.Sprite(new Texture("arrowman1/gameover/scoretext.png"));
        scoreTextSprite.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bestScoreTextSprite = new com.badlogic.gdx.graphics.g2d.Sprite(new Texture("arrowman1/gameover/bestscoretext.png"));
        bestScoreTextSprite.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        restartSprite = new com.badlogic.gdx.graphics.g2d.Sprite(new Texture("arrowman1/gameover/restart.png"));
        restartSprite.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        gradientSprite = new com.badlogic.gdx.graphics.g2d.Sprite(new Texture("arrowman1/bg/gradientbg.png"));
        gradientSprite.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        dotSprite = new com.badlogic.gdx.graphics.g2d.Sprite(new Texture("arrowman1/dot/dot.png"));
        dotSprite.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        touchPoint = new com.badlogic.gdx.math.Vector3();
        // The vertex shader passes texture coordinates through and forces every vertex colour to
        // opaque white, ignoring a_color; the fragment shader multiplies that white by the sampled
        // texel, so the texture comes out unchanged.
        vertexShader = "attribute vec4 a_position;    \n" +
                "attribute vec4 a_color;\n" +
                "attribute vec2 a_texCoord0;\n" +
                "uniform mat4 u_projTrans;\n" +
                "varying vec4 v_color;" +
                "varying vec2 v_texCoords;" +
                "void main()                  \n" +
                "{                            \n" +
                "   v_color = vec4(1, 1, 1, 1); \n" +
                "   v_texCoords = a_texCoord0; \n" +
                "   gl_Position =  u_projTrans * a_position;  \n" +
                "}                            \n";
        fragmentShader = "#ifdef GL_ES\n" +
                "precision mediump float;\n" +
                "#endif\n" +
                "varying vec4 v_color;\n" +
                "varying vec2 v_texCoords;\n" +
                "uniform sampler2D u_texture;\n" +
                "void main()                                  \n" +
                "{                                            \n" +
                "  gl_FragColor = v_color * texture2D(u_texture, v_texCoords);\n" +
                "}";
        shader = new ShaderProgram(vertexShader, fragmentShader);
        // A static quad with 4 vertices and 6 indices.
        mesh = new Mesh(true, 4, 6,
                new com.badlogic.gdx.graphics.VertexAttribute(1, 3, "a_position"),
                new com.badlogic.gdx.graphics.VertexAttribute("a_color"),
                new com.badlogic.gdx.graphics.VertexAttribute(16, 2, "a_texCoord0", (byte) 0));
        // Each of the four rows holds nine floats, beginning with x, y, z of a unit square centred
        // on the origin and ending with two texture coordinates; 4 rows of 9 give the 36 floats
        // passed as the count.
        mesh.vertices.setVertices(new float[] { -0.5f, -0.5f, 0, 1, 1, 1, 1, 0, 1,
                0.5f, -0.5f, 0, 1, 1, 1, 1, 1, 1,
                0.5f, 0.5f, 0, 1, 1, 1, 1, 1, 0,
                -0.5f, 0.5f, 0, 1, 1, 1, 1, 0, 0, }, 36);
        // The two triangles 0-1-2 and 2-3-0 share the diagonal between vertices 2 and 0 and
        // together cover the square.
        mesh.setIndices(new short[] { 0, 1, 2, 2, 3, 0 });
        if(!gameState.muted) {
            gameState.startSound.play();
        }
        // These preferences hold one integer under "highscore", which render reads and writes only
        // at game over.
        preferences = Gdx.app.getPreferences("bestscore");
        // Registering this screen routes key and touch events to keyDown and touchDown.
        Gdx.input.setInputProcessor(this);
    }

    /**
     * Each frame runs in a fixed order: clear the screen, step particles and tweens, draw the
     * background, then draw particles, labels, the HUD, the game-over layer, bow, quiver, arrow
     * and board in one batch, and finally the shader quad. Game logic is mixed into the drawing
     * pass, so moving a block changes what a later block sees in the same frame.
     */
    @Override
    public final void render(float delta) {
        // The camera is updated before camera.combined is used, so a zoom change made later in
        // this frame takes effect on the next frame.
        camera.update();

        Gdx.gl.glClearColor(1f, 1f, 1f, 1f);
        // Color and depth buffers, plus the coverage buffer when coverage sampling is on
        Gdx.gl.glClear((Gdx.graphics.getBufferFormat().coverageSampling ? 0x8000 : 0) | GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        // On the first frame zoom is 0, so the batch keeps its existing projection; after that it
        // draws through the camera as the zoom rises to 1.
        if (zoom > 0.0F){
            spriteBatch.setProjectionMatrix(camera.combined);
        }

        // Advance every particle emitter
        int emitterCount = particleEffect.emitters.size;
        for (int emitterIndex = 0; emitterIndex < emitterCount; emitterIndex++) {
            com.badlogic.gdx.graphics.g2d.ParticleEmitter emitter = particleEffect.emitters.get(emitterIndex);
            // The accumulator turns seconds into milliseconds and keeps the fraction: with delta
            // 0.0167, 16.7 is added, 16 ms are consumed and 0.7 carries over. A frame that brings
            // it under 1 ms skips the emitter entirely, particle updates included.
            emitter.accumulator += 1000.0F * delta;
            if (!(emitter.accumulator < 1.0F)) {
                int deltaMillis = (int) emitter.accumulator;
                emitter.accumulator -= deltaMillis;
                // Until delayTimer reaches delay, the elapsed time only counts down the delay, and
                // nothing is emitted.
                if (emitter.delayTimer < emitter.delay) {
                    emitter.delayTimer += deltaMillis;
                } else {
                    // This branch runs only once per pass of the flag, and claims the first free
                    // slot while the active count is below capacity maxParticleCount.
                    if (emitter.firstUpdate) {
                        emitter.firstUpdate = false;
                        int count = emitter.activeCount;
                        if (count != emitter.maxParticleCount) {
                            boolean[] active = emitter.active;
                            for (int slot = 0; slot < active.length; slot++) {
                                if (!active[slot]) {
                                    emitter.activateParticle(slot);
                                    active[slot] = true;
                                    count++;
                                    emitter.activeCount = count;
                                    break;
                                }
                            }
                        }
                    }
                    // Emission runs while durationTimer is below duration. A continuous emitter
                    // that may not complete restarts instead, while one with allowCompletion set
                    // stops emitting and lets its live particles run out.
                    boolean emitting = false;
                    if (emitter.durationTimer < emitter.duration) {
                        emitter.durationTimer += deltaMillis;
                        emitting = true;
                    } else if (emitter.continuous && !emitter.allowCompletion) {
                        emitter.start();
                        emitting = true;
                    }
                    if (emitting) {
                        emitter.emissionDelta += deltaMillis;
                        // The rate in particles per second is scaled over the emitter's lifetime
                        // by emissionValue, and interval is the milliseconds per particle.
                        // Example: a rate of 50 gives an interval of 20, and an emissionDelta of
                        // 45 adds 2 particles and leaves 5 ms.
                        float emissionRate = emitter.emission + emitter.emissionDiff * emitter.emissionValue.getScale(emitter.durationTimer / emitter.duration);
                        if (emissionRate > 0.0F) {
                            float interval = 1000.0F / emissionRate;
                            if (emitter.emissionDelta >= interval) {
                                // The number of new particles is capped by the free capacity maxParticleCount -
                                // activeCount, so a long frame cannot overfill the pool.
                                int toAdd = Math.min((int) (emitter.emissionDelta / interval), emitter.maxParticleCount - emitter.activeCount);
                                // Subtracting the emitted share and then taking the remainder each
                                // keep emissionDelta below one interval, truncated to whole
                                // milliseconds.
                                emitter.emissionDelta = (int) (emitter.emissionDelta - toAdd * interval);
                                emitter.emissionDelta = (int) (emitter.emissionDelta % interval);
                                emitter.addParticles(toAdd);
                            }
                        }
                        // This tops up to the minimum count minParticleCount whenever fewer particles are alive.
                        if (emitter.activeCount < emitter.minParticleCount) {
                            emitter.addParticles(emitter.minParticleCount - emitter.activeCount);
                        }
                    }
                }
                boolean[] active = emitter.active;
                int activeCount = emitter.activeCount;
                com.badlogic.gdx.graphics.g2d.ParticleEmitter.Particle[] particles = emitter.particles;
                // A slot is freed when its update returns false, and the live count activeCount is rewritten
                // from the result.
                for (int slot = 0; slot < active.length; slot++) {
                    // updateParticle advances each live particle by the frame's delta and by the
                    // whole milliseconds consumed above.
                    if (active[slot] && !emitter.updateParticle(particles[slot], delta, deltaMillis)) {
                        active[slot] = false;
                        activeCount--;
                    }
                }
                emitter.activeCount = activeCount;
            }
        }

        // The zoom grows 0.05 per frame and is floored to two decimals so steps stay exact: 0,
        // 0.05, 0.1 … 1.0. It then becomes 1.05 and stops, after about 21 frames.
        if (zoom <= 1.0F) {
            camera.zoom = zoom;
            zoom = zoom + 0.05F;
            zoom = (float) Math.floor(zoom * 100) / 100;
        }

        // Every manager is advanced before drawing, so sprites and labels appear at this frame's
        // tweened values.
        arrowTweens.update(delta);
        scoreTweens.update(delta);
        gameOverTweens.update(delta);
        extraTweens.update(delta);
        dotTweens.update(delta);

        spriteBatch.begin();
        // The gradient is tinted with this screen's palette colour at 80% opacity.
        gradientSprite.setColor(Palette.colors[colorIndex]);
        gradientSprite.setAlpha(0.8f);
        gradientSprite.draw(spriteBatch);
        spriteBatch.draw(backgroundTexture,screenWidth,screenHeight);
        // The tap marker is drawn in the background pass, beneath the particles and game objects.
        if(showDot) {
            dotSprite.draw(spriteBatch);
        }
        spriteBatch.end();

        spriteBatch.begin();

        // Draw every particle emitter with its blend mode
        int drawnCount = particleEffect.emitters.size;
        for (int emitterIndex = 0; emitterIndex < drawnCount; emitterIndex++) {
            com.badlogic.gdx.graphics.g2d.ParticleEmitter emitter = particleEffect.emitters.get(emitterIndex);
            // Each emitter picks its blend pair from its premultiplied or additive flag; when it
            // asks for cleanup, the batch is put back to the pair the else branch uses, so later
            // drawing is unaffected.
            if (emitter.premultipliedAlpha) {
                spriteBatch.setBlendFunction(1, 771);
            } else if (emitter.additive) {
                spriteBatch.setBlendFunction(770, 1);
            } else {
                spriteBatch.setBlendFunction(770, 771);
            }
            com.badlogic.gdx.graphics.g2d.ParticleEmitter.Particle[] particles = emitter.particles;
            boolean[] active = emitter.active;
            for (int slot = 0; slot < active.length; slot++) {
                if (active[slot]) {
                    particles[slot].draw(spriteBatch);
                }
            }
            if (emitter.cleansUpBlendFunction && (emitter.additive || emitter.premultipliedAlpha)) {
                spriteBatch.setBlendFunction(770, 771);
            }
        }

        // The "+N" label follows scoreLabelX and scoreLabelY, which the hit tweens move toward the
        // top centre.
        if (hitBonus != 0)
        {
            scoreLabel.setText("+" + hitBonus, scoreLabelX.floatValue(), scoreLabelY.floatValue());
            scoreLabel.draw(spriteBatch);
        }
        // This counts as a hit when the arrow's right edge reaches the board and its height lies
        // inside the board, or as a miss once it passes the screen's right edge. It runs only while
        // the arrow is still flagged as flying.
        if ((((arrow.drawnSprite.x + arrow.drawnSprite.width >= targetBoard.boardSprite.x && arrow.drawnSprite.y > targetBoard.boardSprite.y) && (arrow.drawnSprite.y + arrow.drawnSprite.height < targetBoard.boardSprite.y + targetBoard.boardSprite.height)) || arrow.drawnSprite.x > screenWidth) && arrow.flying)
        {
            // An arrow still left of screenWidth plays the hit sound; one past the edge plays the
            // miss sound.
            if (arrow.drawnSprite.x < screenWidth)
            {
                if(!gameState.muted) {
                    gameState.hitSound.play();
                }
            }
            else if(!gameState.muted) {
                gameState.missSound.play();
            }

            // Clearing arrowLaunched lets the next touch launch again, and clearing bonusActive
            // lets a later bullseye start its reward tweens again.
            bonusActive = false;
            arrowLaunched = false;
            // The arrow is pinned 30 pixels right of where it stopped, and its tip is moved to the
            // right end of the pinned sprite; the scoring test below reads that tip in this same
            // frame.
            arrow.landingX = arrow.drawnSprite.x + 30;
            arrow.landingY = arrow.drawnSprite.y;
            // New MutableFloat objects are made at each hit, so any earlier label tweens keep
            // animating the old objects while the new label starts at the landing point.
            scoreLabelX = new MutableFloat(arrow.landingX);
            scoreLabelY = new MutableFloat(arrow.landingY);
            arrow.drawnSprite.setPosition(arrow.landingX,arrow.landingY);
            arrow.speed = 0;
            targetHit = true;
            hitRegistered = true;
            arrow.tipPosition.x = arrow.landingX + arrow.drawnSprite.width;
            arrow.tipPosition.y = arrow.landingY;
            // Over 2 seconds the label moves to the top centre, shrinks from 0.8 to 0.5 and fades
            // out.
            Tween.to(scoreLabelX, 0, 2.0f).ease(Quad.INOUT).target(screenWidth / 2).start(scoreTweens);
            Tween.to(scoreLabelY, 0, 2.0f).ease(Quad.INOUT).target(screenHeight - 20).start(scoreTweens);
            Tween.set(scoreLabel, SpriteAccessor.SCALE_XY).target(0.8f, 0.8f).start(scoreTweens);
            Tween.to(scoreLabel, SpriteAccessor.SCALE_XY, 2.0f).ease(Quad.INOUT).target(0.5f, 0.5f).start(scoreTweens);
            Tween.to(scoreLabel, SpriteAccessor.OPACITY, 2.0f).ease(Quad.INOUT).target(0.0F).start(scoreTweens);
        }

        // Exact equality holds once the Y tween has reached its end value, which zeroes hitBonus
        // and so stops drawing the label.
        if (scoreLabelY.floatValue() == screenHeight - 20) hitBonus = 0;

        // Bands around the centre's y are tested from widest to narrowest, and the last match
        // wins. Example with center.y 300: tip y 295 passes the 60, 40 and 20 bands and the 285 to
        // 305 band, giving 7; tip y 310 passes 60, 40 and 20 but not the last, giving 5; tip y 380
        // gives 1.
        if (arrow.tipPosition.x >= targetBoard.center.x && arrow.flying)
        {
            if (arrow.tipPosition.y < targetBoard.center.y - 60 || arrow.tipPosition.y > targetBoard.center.y + 60) hitBonus = 1;
            if (arrow.tipPosition.y > targetBoard.center.y - 60 && arrow.tipPosition.y < targetBoard.center.y + 60) hitBonus = 2;
            if (arrow.tipPosition.y > targetBoard.center.y - 40 && arrow.tipPosition.y < targetBoard.center.y + 40) hitBonus = 3;
            if (arrow.tipPosition.y > targetBoard.center.y - 20 && arrow.tipPosition.y < targetBoard.center.y + 20) hitBonus = 5;
            // The bullseye band is uneven, 15 below and 5 above the centre. A bullseye reloads the
            // particle effect from its file, places the first emitter beside the board centre and
            // starts it.
            if (arrow.tipPosition.y > targetBoard.center.y - 15 && arrow.tipPosition.y < targetBoard.center.y + 5)
            {
                hitBonus = 7;
                particleEffect.dispose();
                particleEffect.load(Gdx.files.internal("arrowman1/pe/particles.p"), Gdx.files.internal("arrowman1/pe/"));
                particleEffect.emitters.first().setPosition(screenWidth / 2 + 50, screenHeight / 2);
                particleEffect.start();
                gameState.sparksSound.play();
            }
            // Only a non-bullseye arrow is taken from the count; starting from 20, twenty-one
            // ordinary shots bring arrowsLeft to -1 and end the game.
            score += hitBonus;
            if (hitBonus != 7)
            {
                arrowsLeft -= 1;
                quiverOffset += 12;
            }
            // Clearing flying makes each arrow score only once.
            arrow.flying = false;
        }

        // From a score of 20, the board moves by its velocity each frame. An arrow whose right
        // edge lies within the board's width of the right screen edge has its drawn sprite's y set
        // from arrowSprite.y plus the same step.
        if (score >= 20)
        {
            targetBoard.boardSprite.setY(targetBoard.boardSprite.y + targetBoard.velocity);
            if (arrow.drawnSprite.x + arrow.drawnSprite.width >= screenWidth - targetBoard.boardSprite.width) arrow.drawnSprite.setY(arrow.arrowSprite.y + targetBoard.velocity);
        }

        if (hitBonus == 7)
        {
            // bonusActive makes this setup run once per bullseye, even though hitBonus stays 7 for
            // many frames; the reward arrow is drawn on every one of those frames.
            if (!bonusActive)
            {
                // Two arrows are added, and quiverOffset drops by 24, which undoes two of the +12
                // steps taken per used arrow.
                arrowsLeft += 2;
                quiverOffset -= 24;
                // Over 1 second, the reward arrow rises from beside the board to 210 below the top
                // while it shrinks to 0.2 and fades out.
                Tween.set(tweenArrowSprite, ActorAccessor.POSITION).target(screenWidth / 2 + 50, screenHeight / 2).start(arrowTweens);
                Tween.to(tweenArrowSprite, ActorAccessor.POSITION, 1.0F).ease(Quad.INOUT).target(screenWidth / 2 + 50, screenHeight - 210).setCallback(new TweenCallback()
                {
                    @Override
                    public final void onEvent(int type, BaseTween<?> source)
                    {
                        // Setting allowCompletion and moving durationTimer to duration stops new
                        // emission, so the sparks die out once the reward arrow's rise ends.
                        int i = 0;
                        for (int n = particleEffect.emitters.size; i < n; ++i)
                        {
                            com.badlogic.gdx.graphics.g2d.ParticleEmitter emitter = particleEffect.emitters.get(i);
                            emitter.allowCompletion = true;
                            emitter.durationTimer = emitter.duration;
                        }
                    }
                }).start(arrowTweens);
                Tween.set(tweenArrowSprite, ActorAccessor.SCALE_XY).target(1.0F, 1.0F).start(arrowTweens);
                Tween.to(tweenArrowSprite, ActorAccessor.SCALE_XY, 1.0F).ease(Quad.INOUT).target(0.2F, 0.2F).start(arrowTweens);
                Tween.set(tweenArrowSprite, ActorAccessor.OPACITY).target(1.0F).start(arrowTweens);
                Tween.to(tweenArrowSprite, ActorAccessor.OPACITY, 1.0F).ease(Quad.INOUT).target(0.0F).start(arrowTweens);
                bonusActive = true;
            }
            tweenArrowSprite.draw(spriteBatch);
        }
        // The scoreboard and running score show only while arrows remain; the number is drawn 140
        // pixels right of where the title starts.
        if(arrowsLeft >= 0) {
            scoreboardSprite.draw(spriteBatch);
            scoreTitleLayout.setText(hudFont, "score:");
            scoreTitleFont.draw(spriteBatch, scoreTitleLayout, screenWidth / 2 - scoreTitleLayout.width + 80, screenHeight - 90);
            scoreValueLayout.setText(hudFont, "" + score);
            hudFont.draw(spriteBatch, scoreValueLayout, screenWidth / 2 - scoreTitleLayout.width + 220, screenHeight - 90);
        }
        // Game over waits until the last arrow is no longer flying, so a final arrow in the air
        // can still score.
        if(arrowsLeft < 0 && !arrow.flying) {
            // The start block runs once: it notifies the listener, places the restart button,
            // plays the game-over sound and starts the tween chain at step 1.
            if(!gameOverStarted) {
                if(listener != null) {
                    listener.handleMessage(1002, null);
                }
                restartSprite.setCenter(screenWidth/2,gameOverTextSprite.y + gameOverTextSprite.height - 80);
                if(!gameState.muted) {
                    gameState.gameOverSound.play();
                }
                runTweenStep(gameOverTextSprite, 1);
                gameOverStarted = true;
            }
            gameOverBgSprite.setColor(0,0,0,0.5f);
            gameOverBgSprite.draw(spriteBatch);
            gameOverTextSprite.draw(spriteBatch);
            scoreTextSprite.draw(spriteBatch);
            bestScoreTextSprite.draw(spriteBatch);
            if(restartReady) {
                // The high score is written when nothing is stored yet or the stored value is
                // lower, and it is read back for display, so the best score shown is at least this
                // round's score.
                if (preferences.get().isEmpty() || preferences.getInteger("highscore") < score) {
                    preferences.putInteger("highscore", score);
                    preferences.flush();
                }
                // These font changes happen only at game over, after the HUD has stopped drawing,
                // and a new screen builds fresh fonts in show.
                bestScoreFont.setColor(com.badlogic.gdx.graphics.Color.WHITE);
                bestScoreFont.data.setScale(0.8f, 0.8f);
                bestScoreLayout.setText(bestScoreFont, ":" + preferences.getInteger("highscore"));
                bestScoreFont.draw(spriteBatch, bestScoreLayout, bestScoreTextSprite.x + bestScoreTextSprite.width + 10, bestScoreTextSprite.y + bestScoreTextSprite.height);

                hudFont.setColor(com.badlogic.gdx.graphics.Color.WHITE);
                hudFont.data.setScale(1, 1);
                scoreValueLayout.setText(hudFont, "" + score);
                hudFont.draw(spriteBatch, scoreValueLayout, scoreTextSprite.x + scoreTextSprite.width / 2 - scoreValueLayout.width / 2, scoreTextSprite.y - 30);

                restartSprite.setCenter(screenWidth / 2, gameOverTextSprite.y - 220);
                // blinkCounter cycles so the button is drawn for counts 20 through 40 and hidden
                // for 1 through 19: at 40 it is drawn, reset to 0 and then incremented to 1.
                if (blinkCounter >= 20) {
                    restartSprite.draw(spriteBatch);
                }
                if (blinkCounter == 40) {
                    blinkCounter = 0;
                }
                blinkCounter++;
            }
        }

        // Bounce the bow vertically and switch to the pulled sprite on touch
        if (bow.sprite.y < 0.0F) {
            bow.velocity = bow.velocity + bow.speedStep;
        } else if (bow.sprite.y + bow.sprite.height > bow.height) {
            bow.velocity = bow.velocity - bow.speedStep;
        }
        // Above, velocity is nudged by speedStep while the sprite is below 0 or its top is above
        // bow.height, so the bow turns back gradually rather than snapping inside the range.
        bow.sprite.setY(bow.sprite.y + bow.velocity);
        // This pull check must come before the launch check below, which sets arrowLaunched; in
        // the reverse order, the same touch would find arrowLaunched already set and the bow would
        // never show pulled.
        if (Gdx.input.isTouched() && arrowsLeft >= 0 && !arrowLaunched) {
            bow.drawn = true;
            bow.sprite = bow.relaxSprite;
            // The pulled sprite is placed against the rest sprite only once per pull, while
            // ready is set.
            if (bow.frame == 0 && bow.ready) {
                bow.sprite.setX(bow.straightSprite.x + bow.straightSprite.width - bow.relaxSprite.width);
                bow.sprite.setY(bow.straightSprite.y);
                bow.ready = false;
            }
        }
        // The pulled pose lasts 20 frames: frame counts up while drawn is set, then the straight
        // sprite returns at x 50 and ready is set for the next pull.
        if (bow.frame == 20) {
            bow.sprite = bow.straightSprite;
            bow.sprite.setX(50.0F);
            bow.sprite.setY(bow.relaxSprite.y);
            bow.drawn = false;
            bow.frame = 0;
            bow.ready = true;
        }
        if (bow.drawn) {
            bow.frame++;
        }
        bow.sprite.draw(spriteBatch);

        // The quiver lays out its arrows from the current offset and count.
        quiver.layoutArrows(spriteBatch,quiverOffset,arrowsLeft);

        // Launch the arrow on touch and move it while it flies
        arrow.bowSpeed = bow.velocity;
        if (Gdx.input.isTouched() && arrowsLeft >= 0 && !arrowLaunched) {
            arrowLaunched = true;
            // Speed is added once per frame, not scaled by delta, so the flight speed follows the
            // frame rate.
            arrow.speed = 50.0F;
            arrow.flying = true;
            // arrowSprite is placed by the bow only on the first launch; later launches reuse its
            // position.
            if (!arrow.released) {
                arrow.arrowSprite.setPosition(50.0F, arrow.bow.sprite.y + arrow.bow.sprite.height / 2.0F - 10.0F);
            }
            arrow.released = true;
            // An arrow still sitting near the board from the previous shot is moved back onto the
            // bow, level with its middle, and its tip x is reset from arrowSprite.
            if (arrow.drawnSprite.x + arrow.drawnSprite.width >= screenWidth - targetBoard.boardSprite.width) {
                arrow.drawnSprite.setX(arrow.bow.straightSprite.x);
                arrow.drawnSprite.setY(arrow.bow.straightSprite.y + arrow.bow.straightSprite.height / 2.0F - 10.0F);
                arrow.tipPosition.x = arrow.arrowSprite.x + arrow.arrowSprite.width + 35.0F;
            }
        }
        if (arrow.flying) {
            arrow.drawnSprite.setX(arrow.drawnSprite.x + arrow.speed);
        }
        if (arrow.released) {
            arrow.drawnSprite.draw(spriteBatch);
        }

        // From a score of 20 on, the target bounces between the screen edges
        if (score >= 20) {
            // Before the first bounce, the board starts moving only when its centre sits exactly
            // at mid-screen; after that, only the edge checks below change its direction.
            if (!targetBoard.bounced && targetBoard.boardSprite.y + targetBoard.boardSprite.height / 2.0F == screenHeight / 2.0F) {
                targetBoard.velocity += targetBoard.speed;
            }
            if (targetBoard.boardSprite.y + targetBoard.boardSprite.height > screenHeight) {
                targetBoard.velocity -= targetBoard.speed;
                targetBoard.bounced = true;
            } else if (targetBoard.boardSprite.y < 0.0F) {
                targetBoard.velocity += targetBoard.speed;
            }
            // Only the sign of velocity is kept, so its size always equals speed.
            if (targetBoard.velocity < 0.0F) {
                targetBoard.velocity = -targetBoard.speed;
            } else if (targetBoard.velocity > 0.0F) {
                targetBoard.velocity = targetBoard.speed;
            }
            // Rounding to one decimal keeps repeated 0.5 increments and sign flips from drifting;
            // for example, 2.0000002 becomes 2.0.
            targetBoard.speed = Math.round(targetBoard.speed * 10.0F) / 10.0F;
            targetBoard.velocity = Math.round(targetBoard.velocity * 10.0F) / 10.0F;
            Gdx.app.log("dy2", targetBoard.speed + "," + targetBoard.velocity);
        }
        // center.y follows the board every frame, and it is what the scoring bands compare the
        // arrow tip against.
        targetBoard.center.y = targetBoard.boardSprite.y + targetBoard.boardSprite.height / 2.0F;
        targetBoard.boardSprite.draw(spriteBatch);

        if (Gdx.input.isTouched()) if(!gameState.muted) {
            gameState.shootSound.play();
        }
        // Once the game-over sequence has finished, any touch replaces this screen with a new one
        // built from levelIndex, which moves the palette colour on by one.
        if (Gdx.input.isTouched() && restartReady) game.setScreen(new GameScreen(gameState,levelIndex));
        // Past a score of 20, each drop in arrowsLeft since the last frame adds 0.5 to the board's
        // speed; bonus arrows raise the count and add nothing.
        if (score > 20)
        {
            if (previousArrowsLeft > arrowsLeft) {
                targetBoard.speed += 0.5f;
            }
            previousArrowsLeft = arrowsLeft;
        }
        spriteBatch.end();

        // Each bind targets the same texture unit, so the quad drawn below samples the last one
        // bound, backgroundTexture.
        bow.sprite.texture.bind();
        arrow.drawnSprite.texture.bind();
        targetBoard.boardSprite.texture.bind();
        quiver.currentArrow.texture.bind();
        scoreTextSprite.texture.bind();
        scoreboardSprite.texture.bind();
        gameOverBgSprite.texture.bind();
        gameOverTextSprite.texture.bind();
        tweenArrowSprite.texture.bind();
        gradientSprite.texture.bind();
        backgroundTexture.bind();

        shader.begin();
        // The quad is drawn in world coordinates through the camera's combined matrix, after the
        // sprite batch has ended.
        shader.setUniformMatrix("u_projTrans", camera.combined);
        shader.setUniformi("u_texture", 0);
        // 4 = triangles
        mesh.render(shader, 4);
        ShaderProgram.c();
    }

    /**
     * The back key sends the menu message to the listener only while menuDialogShown is false; the
     * flag is set here, so repeated presses send one message until the flag is cleared. Returning
     * false reports the key as not handled.
     */
    @Override
    public final boolean keyDown(int keycode) {
        if (keycode == Input.Keys.BACK && !gameState.menuDialogShown) {
            gameState.menuDialogShown = true;
            if (listener != null) {
                listener.handleMessage(4, null);
            }
        }
        return false;
    }

    /**
     * Converts the touch from screen pixels to world coordinates and plays a tap marker there: the
     * dot grows from 0.1 to 10 times its size while fading out over 0.5 s, and the fade's callback
     * hides it, restores its scale and clears the dot tweens. Returning true marks the touch
     * handled; shooting itself is driven by polling in render.
     */
    @Override
    public final boolean touchDown(int x,int y, int pointer, int button) {
        touchPoint.x = x;
        touchPoint.y = y;
        camera.unproject(touchPoint) ;
        dotSprite.setAlpha(1.0f);
        Tween.set(dotSprite, ActorAccessor.SCALE_XY).target(0.1f, 0.1f).start(dotTweens);
        Tween.to(dotSprite, ActorAccessor.SCALE_XY, 0.5f).target(10f, 10f).start(dotTweens);
        Tween.to(dotSprite, ActorAccessor.OPACITY, 0.5f).target(0).setCallback(new TweenCallback(){
            @Override
            public final void onEvent(int type, BaseTween<?> source) {
                dotSprite.setScale(0.1f);
                showDot = false;
                dotTweens.killAll();
            }
        }).start(dotTweens);
        dotSprite.setCenter(touchPoint.x,touchPoint.y);
        showDot = true;
        return true;
    }

    /**
     * The camera is centred on half the viewport, so world (0,0) is the bottom-left corner, and
     * the viewport size becomes the shared screenWidth and screenHeight. Models and game-over
     * placements are created only on the first call, so later resizes keep the round going but
     * leave the positions computed from the first size.
     */
    @Override
    public final void resize(int width, int height) {
        viewport.update(width,height,false);
        camera.position.set(camera.viewportWidth/2, camera.viewportHeight/2, 0);
        camera.update();
        screenWidth = camera.viewportWidth;
        screenHeight = camera.viewportHeight;
        if(!initialized) {
            initialized = true;
            targetBoard = new TargetBoard();
            bow = new Bow(screenHeight);
            arrow = new Arrow(bow);
            quiver = new Quiver();
            scoreboardSprite.setCenter(screenWidth/2+40,screenHeight-100);
            gameOverTextSprite.setCenter(screenWidth/2,screenHeight/2+120);
            gameOverTextSprite.setScale(0);
            // The score text starts centred just left of x 0 and the best-score text just right of
            // screenWidth, off-screen until steps 2 and 3 slide them in; the game-over text starts
            // at scale 0 for step 1.
            scoreTextSprite.setCenter(-scoreTextSprite.width/2,gameOverTextSprite.y - 30);
            bestScoreTextSprite.setCenter(screenWidth + bestScoreTextSprite.width/2,gameOverTextSprite.y + gameOverTextSprite.height + 60);
        }
    }

    /**
     * Releases the textures of the bow, arrow, board and quiver, along with this screen's sprites,
     * fonts, particle effect, shader and mesh. It relies on resize having run, since the bow and
     * the other models are created there.
     */
    @Override
    public final void dispose() {
        bow.straightTexture.dispose();
        bow.relaxTexture.dispose();
        arrow.drawnSprite.texture.dispose();
        targetBoard.boardSprite.texture.dispose();
        quiver.quiverSprite.texture.dispose();
        for (com.badlogic.gdx.graphics.g2d.Sprite quiverArrow : quiver.arrows) quiverArrow.texture.dispose();
        scoreTextSprite.texture.dispose();
        scoreboardSprite.texture.dispose();
        bestScoreTextSprite.texture.dispose();
        backgroundTexture.dispose();
        gradientSprite.texture.dispose();
        gameOverBgSprite.texture.dispose();
        gameOverTextSprite.texture.dispose();
        tweenArrowSprite.texture.dispose();
        restartSprite.texture.dispose();
        dotSprite.texture.dispose();
        hudFont.dispose();
        bestScoreFont.dispose();
        scoreTitleFont.dispose();
        scoreFont.dispose();
        valueFont.dispose();
        particleEffect.dispose();
        shader.dispose();
        mesh.dispose();
    }
}

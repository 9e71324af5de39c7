package com.alvavan.arrowman.screen;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;
import aurelienribon.tweenengine.primitives.MutableFloat;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.graphics.g2d.f;
import com.badlogic.gdx.graphics.glutils.q;
import com.badlogic.gdx.graphics.i;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.j;
import com.badlogic.gdx.o;
import com.badlogic.gdx.p;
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

public final class GameScreen extends j implements p {
    /**
     * These counters are static, so they outlive a single screen; a() resets them each time a
     * screen is shown.
     */
    public static int arrowsLeft = 20;
    public static int quiverOffset;
    public static int hitBonus;
    public static int score;
    public static float screenWidth;
    public static float screenHeight;
    public static boolean bonusActive;
    public static boolean arrowLaunched;
    private com.badlogic.gdx.graphics.g2d.c scoreFont;
    private d scoreLabel;
    private d bestScoreLabel;
    private com.badlogic.gdx.graphics.g2d.c valueFont;
    private com.badlogic.gdx.graphics.g2d.c scoreTitleFont;
    private com.badlogic.gdx.graphics.g2d.c hudFont;
    private com.badlogic.gdx.graphics.g2d.c bestScoreFont;
    private MutableFloat scoreLabelX;
    private MutableFloat bestScoreLabelX;
    private MutableFloat scoreLabelY;
    private MutableFloat bestScoreLabelY;
    private TweenManager gameOverTweens;
    private TweenManager arrowTweens;
    private TweenManager extraTweens;
    private TweenManager scoreTweens;
    private TweenManager spareTweens;
    TweenManager dotTweens;
    f particleEffect;
    private boolean initialized;
    private boolean hitRegistered;
    private com.badlogic.gdx.graphics.g2d.h scoreboardSprite;
    private com.badlogic.gdx.graphics.g2d.h tweenArrowSprite;
    private com.badlogic.gdx.graphics.g2d.h gameOverBgSprite;
    private com.badlogic.gdx.graphics.g2d.h gameOverTextSprite;
    private com.badlogic.gdx.graphics.g2d.h scoreTextSprite;
    private com.badlogic.gdx.graphics.g2d.h bestScoreTextSprite;
    private com.badlogic.gdx.graphics.g2d.h restartSprite;
    private com.badlogic.gdx.graphics.g2d.h gradientSprite;
    com.badlogic.gdx.graphics.g2d.h dotSprite;
    boolean showDot;
    private boolean gameOverStarted;
    private boolean restartReady;
    private int blinkCounter;
    private String fragmentShader;
    private String vertexShader;
    private q shader;
    private i mesh;
    private o preferences;
    private com.badlogic.gdx.math.i touchPoint;
    private int previousArrowsLeft;
    private boolean targetHit;
    private Bow bow;
    private Arrow arrow;
    private Quiver quiver;
    private TargetBoard targetBoard;
    private m backgroundTexture;
    e scoreTitleLayout = new e();
    e scoreValueLayout = new e();
    e bestScoreLayout = new e();
    float zoom = 0.0F;
    private boolean firstFrame = true;
    public int levelIndex;
    private GameState gameState;
    private PlatformListener listener;
    private ArrowmanGame game;
    private com.badlogic.gdx.graphics.g2d.i spriteBatch;
    private com.badlogic.gdx.graphics.j camera;
    private com.badlogic.gdx.utils.c.d viewport;
    private int colorIndex;

    /**
     * The level index wraps from 18 to 0, picks the gradient color, then moves one ahead so a
     * restart opens the next color. For example, 17 gives color 17 and the next screen gets 18,
     * which wraps to 0.
     */
    public GameScreen(final GameState gameState, final int level) {
        levelIndex = level;
        if(levelIndex == 18){
            levelIndex = 0;
        }
        this.gameState = gameState;
        this.listener = gameState.listener;
        this.game = gameState.game;
        this.spriteBatch = gameState.spriteBatch;
        this.camera = new com.badlogic.gdx.graphics.j();
        this.viewport = new com.badlogic.gdx.utils.c.c(camera);
        colorIndex = levelIndex;
        levelIndex++;
    }

    /**
     * The game-over intro runs as a chain: step 1 schedules step 2 in its completion callback, and
     * step 2 schedules step 3. Only the end of step 3 sets restartReady, so the restart prompt and
     * the best score wait for the whole sequence.
     */
    private void runTweenStep(final com.badlogic.gdx.graphics.g2d.h sprite, int nextStep) {
        switch (nextStep) {

            case 1:

                //Rotate in
                Tween.set(sprite, ActorAccessor.ROTATION).target(0.0F).start(gameOverTweens);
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
                    gameState.whooshSound.a();
                }
                //Move left to center
                Tween.set(sprite, ActorAccessor.POSITION).target(scoreTextSprite.x + scoreTextSprite.z/2, gameOverTextSprite.y - 60).start(gameOverTweens);
                Tween.to(sprite, ActorAccessor.POSITION, 0.2f).target(screenWidth/2, gameOverTextSprite.y - 60).setCallback(new TweenCallback() {
                    @Override
                    public final void onEvent(int type, BaseTween<?> source) {
                        runTweenStep(bestScoreTextSprite, 3);
                    }
                }).start(gameOverTweens);
                break;

            case 3:
                if(!gameState.muted) {
                    gameState.whooshSound.a();
                }
                //Move right to center
                Tween.set(sprite, ActorAccessor.POSITION).target(bestScoreTextSprite.x + bestScoreTextSprite.z/2, gameOverTextSprite.y + gameOverTextSprite.A + 120).start(gameOverTweens);
                Tween.to(sprite, ActorAccessor.POSITION, 0.2f).target(screenWidth/2 - bestScoreTextSprite.z/3, gameOverTextSprite.y + gameOverTextSprite.A + 60).setCallback(new TweenCallback() {
                    @Override
                    public final void onEvent(int type, BaseTween<?> source) {
                        restartReady = true;
                    }
                }).start(gameOverTweens);
                break;

            default:
                return;
        }
    }

    /**
     * This resets all static game state before loading assets, so a restarted screen never
     * inherits the last game's score or arrows.
     */
    @Override
    public final void a() {
        g.d.d();
        arrowLaunched = false;
        arrowsLeft = 20;
        quiverOffset = 0;
        hitBonus = 0;
        bonusActive = false;
        score = 0;
        scoreFont = new com.badlogic.gdx.graphics.g2d.c(g.e.b("arrowman1/fonts/pinball.fnt"));
        scoreFont.a.a(0.5f,0.5f);
        valueFont = new com.badlogic.gdx.graphics.g2d.c(g.e.b("arrowman1/fonts/pinball.fnt"));
        valueFont.a.a(0.5f,0.5f);
        scoreLabel = new d(scoreFont, true);
        scoreLabel.a(com.badlogic.gdx.graphics.b.b);
        scoreLabel.a(1.0f);
        bestScoreLabel = new d(valueFont, true);
        bestScoreLabel.a(com.badlogic.gdx.graphics.b.b);
        bestScoreLabel.a(1.0f);
        scoreTitleFont = new com.badlogic.gdx.graphics.g2d.c(g.e.b("arrowman1/fonts/pinball.fnt"));
        scoreTitleFont.a.a(0.5f,0.5f);
        scoreTitleFont.a(com.badlogic.gdx.graphics.b.c);
        hudFont = new com.badlogic.gdx.graphics.g2d.c(g.e.b("arrowman1/fonts/pinball.fnt"));
        hudFont.a.a(0.5f,0.5f);
        hudFont.a(com.badlogic.gdx.graphics.b.c);
        bestScoreFont = new com.badlogic.gdx.graphics.g2d.c(g.e.b("arrowman1/fonts/pinball.fnt"));
        bestScoreFont.a.a(0.5f,0.5f);
        bestScoreFont.a(com.badlogic.gdx.graphics.b.c);
        scoreLabelX = new MutableFloat(0);
        scoreLabelY = new MutableFloat(0);
        bestScoreLabelX = new MutableFloat(screenWidth/2-100);
        bestScoreLabelY = new MutableFloat(screenHeight/2);
        // Accessors are registered before any tween targeting that class is started.
        Tween.setCombinedAttributesLimit(4);
        Tween.registerAccessor(com.badlogic.gdx.graphics.g2d.h.class, new ActorAccessor());
        gameOverTweens = new TweenManager();
        arrowTweens = new TweenManager();
        Tween.setCombinedAttributesLimit(4);
        Tween.registerAccessor(d.class, new SpriteAccessor());
        scoreTweens = new TweenManager();
        spareTweens = new TweenManager();
        extraTweens = new TweenManager();
        dotTweens = new TweenManager();
        particleEffect = new f();
        backgroundTexture = new m("arrowman1/bg/bg.png");
        backgroundTexture.b(m.a_2.Linear, m.a_2.Linear);
        scoreboardSprite = new com.badlogic.gdx.graphics.g2d.h(new m("arrowman1/scoreboard/scoreboard.png"));
        scoreboardSprite.H.b(m.a_2.Linear, m.a_2.Linear);
        tweenArrowSprite = new com.badlogic.gdx.graphics.g2d.h(new m("arrowman1/arrows/tweenarrow.png"));
        tweenArrowSprite.H.b(m.a_2.Linear, m.a_2.Linear);
        gameOverBgSprite = new com.badlogic.gdx.graphics.g2d.h(new m("arrowman1/bg/gameoverbg.png"));
        gameOverBgSprite.H.b(m.a_2.Linear, m.a_2.Linear);
        gameOverTextSprite = new com.badlogic.gdx.graphics.g2d.h(new m("arrowman1/gameover/gameovertext.png"));
        gameOverTextSprite.H.b(m.a_2.Linear, m.a_2.Linear);
        scoreTextSprite = new com.badlogic.gdx.graphics.g2d.h(new m("arrowman1/gameover/scoretext.png"));
        scoreTextSprite.H.b(m.a_2.Linear, m.a_2.Linear);
        bestScoreTextSprite = new com.badlogic.gdx.graphics.g2d.h(new m("arrowman1/gameover/bestscoretext.png"));
        bestScoreTextSprite.H.b(m.a_2.Linear, m.a_2.Linear);
        restartSprite = new com.badlogic.gdx.graphics.g2d.h(new m("arrowman1/gameover/restart.png"));
        restartSprite.H.b(m.a_2.Linear, m.a_2.Linear);
        gradientSprite = new com.badlogic.gdx.graphics.g2d.h(new m("arrowman1/bg/gradientbg.png"));
        gradientSprite.H.b(m.a_2.Linear, m.a_2.Linear);
        dotSprite = new com.badlogic.gdx.graphics.g2d.h(new m("arrowman1/dot/dot.png"));
        dotSprite.H.b(m.a_2.Linear, m.a_2.Linear);
        touchPoint = new com.badlogic.gdx.math.i();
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
        shader = new q(vertexShader, fragmentShader);
        mesh = new i(true, 4, 6,
                new com.badlogic.gdx.graphics.q(1, 3, "a_position"),
                new com.badlogic.gdx.graphics.q("a_color"),
                new com.badlogic.gdx.graphics.q(16, 2, "a_texCoord0", (byte) 0));
        // There are 4 vertices of 9 floats each (3 position, 4 color, 2 texture), so 36 values;
        // the 6 indices form two triangles of the quad.
        mesh.b.a(new float[] { -0.5f, -0.5f, 0, 1, 1, 1, 1, 0, 1,
                0.5f, -0.5f, 0, 1, 1, 1, 1, 1, 1,
                0.5f, 0.5f, 0, 1, 1, 1, 1, 1, 0,
                -0.5f, 0.5f, 0, 1, 1, 1, 1, 0, 0, }, 36);
        mesh.a(new short[] { 0, 1, 2, 2, 3, 0 });
        if(!gameState.muted) {
            gameState.startSound.a();
        }
        // Best scores are stored under the "highscore" key of this preferences file.
        preferences = g.a.a("bestscore");
        g.d.a(this);
    }

    @Override
    public final void a(float delta) {
        camera.a();

        g.g.glClearColor(1f, 1f, 1f, 1f);
        // Color and depth buffers, plus the coverage buffer when coverage sampling is on
        g.g.glClear((g.b.h().h ? 0x8000 : 0) | GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        if (zoom > 0.0F){
            spriteBatch.a(camera.f);
        }

        // Advance every particle emitter
        int emitterCount = particleEffect.a.b;
        for (int emitterIndex = 0; emitterIndex < emitterCount; emitterIndex++) {
            com.badlogic.gdx.graphics.g2d.g emitter = particleEffect.a.a(emitterIndex);
            // Frame time is collected in milliseconds, and only whole milliseconds are processed;
            // the fraction carries over. For example, a delta of 0.0166 adds 16.6, so 16 are used
            // and 0.6 stays.
            emitter.b += 1000.0F * delta;
            if (!(emitter.b < 1.0F)) {
                int deltaMillis = (int) emitter.b;
                emitter.b -= deltaMillis;
                if (emitter.r < emitter.q) {
                    emitter.r += deltaMillis;
                } else {
                    // This branch runs only once per pass of the flag, and claims the first free
                    // slot while the active count is below capacity f_2.
                    if (emitter.j) {
                        emitter.j = false;
                        int count = emitter.h;
                        if (count != emitter.f_2) {
                            boolean[] active = emitter.i_2;
                            for (int slot = 0; slot < active.length; slot++) {
                                if (!active[slot]) {
                                    emitter.b(slot);
                                    active[slot] = true;
                                    count++;
                                    emitter.h = count;
                                    break;
                                }
                            }
                        }
                    }
                    boolean emitting = false;
                    if (emitter.p < emitter.o) {
                        emitter.p += deltaMillis;
                        emitting = true;
                    } else if (emitter.s && !emitter.k) {
                        emitter.a();
                        emitting = true;
                    }
                    if (emitting) {
                        emitter.n += deltaMillis;
                        float emissionRate = emitter.l + emitter.m * emitter.a.a(emitter.p / emitter.o);
                        if (emissionRate > 0.0F) {
                            float interval = 1000.0F / emissionRate;
                            if (emitter.n >= interval) {
                                // The number of new particles is capped by the free capacity f_2 -
                                // h, so a long frame cannot overfill the pool.
                                int toAdd = Math.min((int) (emitter.n / interval), emitter.f_2 - emitter.h);
                                // The whole intervals just spent are removed and only the leftover
                                // time is kept toward the next emission.
                                emitter.n = (int) (emitter.n - toAdd * interval);
                                emitter.n = (int) (emitter.n % interval);
                                emitter.a(toAdd);
                            }
                        }
                        // This tops up to the minimum count e whenever fewer particles are alive.
                        if (emitter.h < emitter.e) {
                            emitter.a(emitter.e - emitter.h);
                        }
                    }
                }
                boolean[] active = emitter.i_2;
                int activeCount = emitter.h;
                com.badlogic.gdx.graphics.g2d.g.b[] particles = emitter.d;
                // A slot is freed when its update returns false, and the live count h is rewritten
                // from the result.
                for (int slot = 0; slot < active.length; slot++) {
                    if (active[slot] && !emitter.a(particles[slot], delta, deltaMillis)) {
                        active[slot] = false;
                        activeCount--;
                    }
                }
                emitter.h = activeCount;
            }
        }

        // The zoom grows 0.05 per frame and is floored to two decimals so steps stay exact: 0,
        // 0.05, 0.1 … 1.0. It then becomes 1.05 and stops, after about 21 frames.
        if (zoom <= 1.0F) {
            camera.m = zoom;
            zoom = zoom + 0.05F;
            zoom = (float) Math.floor(zoom * 100) / 100;
        }

        arrowTweens.update(delta);
        scoreTweens.update(delta);
        gameOverTweens.update(delta);
        extraTweens.update(delta);
        dotTweens.update(delta);

        spriteBatch.a();
        gradientSprite.a(Palette.colors[colorIndex]);
        gradientSprite.c(0.8f);
        gradientSprite.a(spriteBatch);
        spriteBatch.a(backgroundTexture,screenWidth,screenHeight);
        if(showDot) {
            dotSprite.a(spriteBatch);
        }
        spriteBatch.c();

        spriteBatch.a();

        // Draw every particle emitter with its blend mode
        int drawnCount = particleEffect.a.b;
        for (int emitterIndex = 0; emitterIndex < drawnCount; emitterIndex++) {
            com.badlogic.gdx.graphics.g2d.g emitter = particleEffect.a.a(emitterIndex);
            // These are GL blend factors: (1, 771) is for premultiplied alpha, (770, 1) is
            // additive, and (770, 771) is normal alpha blending.
            if (emitter.u) {
                spriteBatch.a(1, 771);
            } else if (emitter.t) {
                spriteBatch.a(770, 1);
            } else {
                spriteBatch.a(770, 771);
            }
            com.badlogic.gdx.graphics.g2d.g.b[] particles = emitter.d;
            boolean[] active = emitter.i_2;
            for (int slot = 0; slot < active.length; slot++) {
                if (active[slot]) {
                    particles[slot].a(spriteBatch);
                }
            }
            // Normal blending is restored afterwards so later draws in this batch are not
            // additive.
            if (emitter.v && (emitter.t || emitter.u)) {
                spriteBatch.a(770, 771);
            }
        }

        if (hitBonus != 0)
        {
            scoreLabel.a("+" + hitBonus, scoreLabelX.floatValue(), scoreLabelY.floatValue());
            scoreLabel.a(spriteBatch);
        }
        // This counts as a hit when the arrow's right edge reaches the board and its height lies
        // inside the board, or as a miss once it passes the screen's right edge. It runs only while
        // the arrow is still flagged as flying.
        if ((((arrow.drawnSprite.x + arrow.drawnSprite.z >= targetBoard.boardSprite.x && arrow.drawnSprite.y > targetBoard.boardSprite.y) && (arrow.drawnSprite.y + arrow.drawnSprite.A < targetBoard.boardSprite.y + targetBoard.boardSprite.A)) || arrow.drawnSprite.x > screenWidth) && arrow.flying)
        {
            if (arrow.drawnSprite.x < screenWidth)
            {
                if(!gameState.muted) {
                    gameState.hitSound.a();
                }
            }
            else if(!gameState.muted) {
                gameState.missSound.a();
            }

            bonusActive = false;
            arrowLaunched = false;
            arrow.landingX = arrow.drawnSprite.x + 30;
            arrow.landingY = arrow.drawnSprite.y;
            scoreLabelX = new MutableFloat(arrow.landingX);
            scoreLabelY = new MutableFloat(arrow.landingY);
            arrow.drawnSprite.b(arrow.landingX,arrow.landingY);
            arrow.speed = 0;
            targetHit = true;
            hitRegistered = true;
            arrow.tipPosition.d = arrow.landingX + arrow.drawnSprite.z;
            arrow.tipPosition.e = arrow.landingY;
            // The "+bonus" label floats to the top center while shrinking and fading over 2
            // seconds.
            Tween.to(scoreLabelX, 0, 2.0f).ease(Quad.INOUT).target(screenWidth / 2).start(scoreTweens);
            Tween.to(scoreLabelY, 0, 2.0f).ease(Quad.INOUT).target(screenHeight - 20).start(scoreTweens);
            Tween.set(scoreLabel, SpriteAccessor.SCALE_XY).target(0.8f, 0.8f).start(scoreTweens);
            Tween.to(scoreLabel, SpriteAccessor.SCALE_XY, 2.0f).ease(Quad.INOUT).target(0.5f, 0.5f).start(scoreTweens);
            Tween.to(scoreLabel, SpriteAccessor.OPACITY, 2.0f).ease(Quad.INOUT).target(0.0F).start(scoreTweens);
        }

        // When the label reaches its final y, the bonus is cleared, which hides the label and
        // re-arms the check above.
        if (scoreLabelY.floatValue() == screenHeight - 20) hitBonus = 0;

        if (arrow.tipPosition.d >= targetBoard.center.d && arrow.flying)
        {
            // The bands are tested from widest to narrowest, so the last match wins. For example,
            // a tip 10 units above the center fails the -15..+5 band but is within ±20, so it gets
            // 5.
            if (arrow.tipPosition.e < targetBoard.center.e - 60 || arrow.tipPosition.e > targetBoard.center.e + 60) hitBonus = 1;
            if (arrow.tipPosition.e > targetBoard.center.e - 60 && arrow.tipPosition.e < targetBoard.center.e + 60) hitBonus = 2;
            if (arrow.tipPosition.e > targetBoard.center.e - 40 && arrow.tipPosition.e < targetBoard.center.e + 40) hitBonus = 3;
            if (arrow.tipPosition.e > targetBoard.center.e - 20 && arrow.tipPosition.e < targetBoard.center.e + 20) hitBonus = 5;
            // The top band is off-center, from 15 below to 5 above the center.
            if (arrow.tipPosition.e > targetBoard.center.e - 15 && arrow.tipPosition.e < targetBoard.center.e + 5)
            {
                hitBonus = 7;
                particleEffect.b();
                particleEffect.a(g.e.b("arrowman1/pe/particles.p"), g.e.b("arrowman1/pe/"));
                particleEffect.a.c().a(screenWidth / 2 + 50, screenHeight / 2);
                particleEffect.a();
                gameState.sparksSound.a();
            }
            score += hitBonus;
            // A top-band hit (7) does not use up an arrow; its own branch below also grants two
            // arrows.
            if (hitBonus != 7)
            {
                arrowsLeft -= 1;
                quiverOffset += 12;
            }
            // Clearing flying makes each arrow score only once.
            arrow.flying = false;
        }

        if (score >= 20)
        {
            targetBoard.boardSprite.b(targetBoard.boardSprite.y + targetBoard.velocity);
            if (arrow.drawnSprite.x + arrow.drawnSprite.z >= screenWidth - targetBoard.boardSprite.z) arrow.drawnSprite.b(arrow.arrowSprite.y + targetBoard.velocity);
        }

        if (hitBonus == 7)
        {
            // bonusActive makes the reward and its tweens start once per top-band hit; the next
            // board hit clears it.
            if (!bonusActive)
            {
                // Two arrows are added, and quiverOffset drops by 24, which undoes two of the +12
                // steps taken per used arrow.
                arrowsLeft += 2;
                quiverOffset -= 24;
                Tween.set(tweenArrowSprite, ActorAccessor.POSITION).target(screenWidth / 2 + 50, screenHeight / 2).start(arrowTweens);
                Tween.to(tweenArrowSprite, ActorAccessor.POSITION, 1.0F).ease(Quad.INOUT).target(screenWidth / 2 + 50, screenHeight - 210).setCallback(new TweenCallback()
                {
                    @Override
                    public final void onEvent(int type, BaseTween<?> source)
                    {
                        // When the arrow tween ends, every emitter is told to stop and its
                        // duration is marked as spent, so the sparks die out.
                        int i = 0;
                        for (int n = particleEffect.a.b; i < n; ++i)
                        {
                            com.badlogic.gdx.graphics.g2d.g emitter = particleEffect.a.a(i);
                            emitter.k = true;
                            emitter.p = emitter.o;
                        }
                    }
                }).start(arrowTweens);
                Tween.set(tweenArrowSprite, ActorAccessor.SCALE_XY).target(1.0F, 1.0F).start(arrowTweens);
                Tween.to(tweenArrowSprite, ActorAccessor.SCALE_XY, 1.0F).ease(Quad.INOUT).target(0.2F, 0.2F).start(arrowTweens);
                Tween.set(tweenArrowSprite, ActorAccessor.OPACITY).target(1.0F).start(arrowTweens);
                Tween.to(tweenArrowSprite, ActorAccessor.OPACITY, 1.0F).ease(Quad.INOUT).target(0.0F).start(arrowTweens);
                bonusActive = true;
            }
            tweenArrowSprite.a(spriteBatch);
        }
        // arrowsLeft reaches -1 on the last shot; the HUD shows while it is zero or more.
        if(arrowsLeft >= 0) {
            scoreboardSprite.a(spriteBatch);
            scoreTitleLayout.a(hudFont, "score:");
            scoreTitleFont.a(spriteBatch, scoreTitleLayout, screenWidth / 2 - scoreTitleLayout.b_3 + 80, screenHeight - 90);
            scoreValueLayout.a(hudFont, "" + score);
            hudFont.a(spriteBatch, scoreValueLayout, screenWidth / 2 - scoreTitleLayout.b_3 + 220, screenHeight - 90);
        }
        // Game over waits until the last arrow has stopped flying.
        if(arrowsLeft < 0 && !arrow.flying) {
            if(!gameOverStarted) {
                if(listener != null) {
                    listener.handleMessage(1002, null);
                }
                restartSprite.c(screenWidth/2,gameOverTextSprite.y + gameOverTextSprite.A - 80);
                if(!gameState.muted) {
                    gameState.gameOverSound.a();
                }
                runTweenStep(gameOverTextSprite, 1);
                gameOverStarted = true;
            }
            gameOverBgSprite.a(0,0,0,0.5f);
            gameOverBgSprite.a(spriteBatch);
            gameOverTextSprite.a(spriteBatch);
            scoreTextSprite.a(spriteBatch);
            bestScoreTextSprite.a(spriteBatch);
            if(restartReady) {
                // The score is saved when no preference exists yet or when it beats the stored
                // best, and flushed right away.
                if (preferences.a().isEmpty() || preferences.a("highscore") < score) {
                    preferences.a("highscore", score);
                    preferences.b();
                }
                bestScoreFont.a(com.badlogic.gdx.graphics.b.b);
                bestScoreFont.a.a(0.8f, 0.8f);
                bestScoreLayout.a(bestScoreFont, ":" + preferences.a("highscore"));
                bestScoreFont.a(spriteBatch, bestScoreLayout, bestScoreTextSprite.x + bestScoreTextSprite.z + 10, bestScoreTextSprite.y + bestScoreTextSprite.A);

                hudFont.a(com.badlogic.gdx.graphics.b.b);
                hudFont.a.a(1, 1);
                scoreValueLayout.a(hudFont, "" + score);
                hudFont.a(spriteBatch, scoreValueLayout, scoreTextSprite.x + scoreTextSprite.z / 2 - scoreValueLayout.b_3 / 2, scoreTextSprite.y - 30);

                restartSprite.c(screenWidth / 2, gameOverTextSprite.y - 220);
                // The counter runs 1..40, and the prompt shows only in the upper half, so it
                // blinks on a 40-frame cycle.
                if (blinkCounter >= 20) {
                    restartSprite.a(spriteBatch);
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
        } else if (bow.sprite.y + bow.sprite.A > bow.height) {
            bow.velocity = bow.velocity - bow.speedStep;
        }
        bow.sprite.b(bow.sprite.y + bow.velocity);
        if (g.d.c() && arrowsLeft >= 0 && !arrowLaunched) {
            bow.drawn = true;
            bow.sprite = bow.relaxSprite;
            // The pulled sprite is placed against the rest sprite only once per pull, while
            // ready is set.
            if (bow.frame == 0 && bow.ready) {
                bow.sprite.a(bow.straightSprite.x + bow.straightSprite.z - bow.relaxSprite.z);
                bow.sprite.b(bow.straightSprite.y);
                bow.ready = false;
            }
        }
        // After 20 frames of pulling, the bow returns to the rest sprite and is re-armed for the
        // next pull.
        if (bow.frame == 20) {
            bow.sprite = bow.straightSprite;
            bow.sprite.a(50.0F);
            bow.sprite.b(bow.relaxSprite.y);
            bow.drawn = false;
            bow.frame = 0;
            bow.ready = true;
        }
        if (bow.drawn) {
            bow.frame++;
        }
        bow.sprite.a(spriteBatch);

        quiver.layoutArrows(spriteBatch,quiverOffset,arrowsLeft);

        // Launch the arrow on touch and move it while it flies
        arrow.bowSpeed = bow.velocity;
        // This uses the same touch condition as the bow; arrowLaunched stays set until a hit or
        // miss is handled, which blocks new shots.
        if (g.d.c() && arrowsLeft >= 0 && !arrowLaunched) {
            arrowLaunched = true;
            arrow.speed = 50.0F;
            arrow.flying = true;
            if (!arrow.released) {
                arrow.arrowSprite.b(50.0F, arrow.bow.sprite.y + arrow.bow.sprite.A / 2.0F - 10.0F);
            }
            arrow.released = true;
            // An arrow that had reached the board is moved back to the bow before it flies again.
            if (arrow.drawnSprite.x + arrow.drawnSprite.z >= screenWidth - targetBoard.boardSprite.z) {
                arrow.drawnSprite.a(arrow.bow.straightSprite.x);
                arrow.drawnSprite.b(arrow.bow.straightSprite.y + arrow.bow.straightSprite.A / 2.0F - 10.0F);
                arrow.tipPosition.d = arrow.arrowSprite.x + arrow.arrowSprite.z + 35.0F;
            }
        }
        if (arrow.flying) {
            arrow.drawnSprite.a(arrow.drawnSprite.x + arrow.speed);
        }
        if (arrow.released) {
            arrow.drawnSprite.a(spriteBatch);
        }

        // From a score of 20 on, the target bounces between the screen edges
        if (score >= 20) {
            // The board starts moving only when it is exactly centered vertically and has not
            // bounced yet.
            if (!targetBoard.bounced && targetBoard.boardSprite.y + targetBoard.boardSprite.A / 2.0F == screenHeight / 2.0F) {
                targetBoard.velocity += targetBoard.speed;
            }
            if (targetBoard.boardSprite.y + targetBoard.boardSprite.A > screenHeight) {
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
            // These values are rounded to one decimal so the repeated += 0.5 steps do not drift.
            targetBoard.speed = Math.round(targetBoard.speed * 10.0F) / 10.0F;
            targetBoard.velocity = Math.round(targetBoard.velocity * 10.0F) / 10.0F;
            g.a.a("dy2", targetBoard.speed + "," + targetBoard.velocity);
        }
        targetBoard.center.e = targetBoard.boardSprite.y + targetBoard.boardSprite.A / 2.0F;
        targetBoard.boardSprite.a(spriteBatch);

        if (g.d.c()) if(!gameState.muted) {
            gameState.shootSound.a();
        }
        // Touching after the intro ends opens a new screen with the already incremented level
        // index.
        if (g.d.c() && restartReady) game.a(new GameScreen(gameState,levelIndex));
        // Above 20 points, each used arrow makes the board 0.5 faster.
        if (score > 20)
        {
            if (previousArrowsLeft > arrowsLeft) {
                targetBoard.speed += 0.5f;
            }
            previousArrowsLeft = arrowsLeft;
        }
        spriteBatch.c();

        bow.sprite.H.d();
        arrow.drawnSprite.H.d();
        targetBoard.boardSprite.H.d();
        quiver.currentArrow.H.d();
        scoreTextSprite.H.d();
        scoreboardSprite.H.d();
        gameOverBgSprite.H.d();
        gameOverTextSprite.H.d();
        tweenArrowSprite.H.d();
        gradientSprite.H.d();
        backgroundTexture.d();

        shader.a();
        shader.a("u_projTrans", camera.f);
        shader.a("u_texture", 0);
        // 4 = triangles
        mesh.a(shader, 4);
        q.c();
    }

    @Override
    public final boolean a(int keycode) {
        if (keycode == Input.Keys.BACK && !gameState.menuDialogShown) {
            gameState.menuDialogShown = true;
            if (listener != null) {
                listener.handleMessage(4, null);
            }
        }
        return false;
    }

    /**
     * The touch is unprojected into world space, and the dot expands and fades over 0.5 seconds,
     * then hides itself.
     */
    @Override
    public final boolean a(int x,int y, int pointer, int button) {
        touchPoint.a = x;
        touchPoint.b = y;
        camera.a(touchPoint) ;
        dotSprite.c(1.0f);
        Tween.set(dotSprite, ActorAccessor.SCALE_XY).target(0.1f, 0.1f).start(dotTweens);
        Tween.to(dotSprite, ActorAccessor.SCALE_XY, 0.5f).target(10f, 10f).start(dotTweens);
        Tween.to(dotSprite, ActorAccessor.OPACITY, 0.5f).target(0).setCallback(new TweenCallback(){
            @Override
            public final void onEvent(int type, BaseTween<?> source) {
                dotSprite.e(0.1f);
                showDot = false;
                dotTweens.killAll();
            }
        }).start(dotTweens);
        dotSprite.c(touchPoint.a,touchPoint.b);
        showDot = true;
        return true;
    }

    /**
     * The game objects are built only on the first resize because they depend on screen size.
     * Rendering reads them, so a resize has to come before the first frame.
     */
    @Override
    public final void a_(int width, int height) {
        viewport.a(width,height,false);
        camera.a.a(camera.j/2, camera.k/2, 0);
        camera.a();
        screenWidth = camera.j;
        screenHeight = camera.k;
        if(!initialized) {
            initialized = true;
            targetBoard = new TargetBoard();
            bow = new Bow(screenHeight);
            arrow = new Arrow(bow);
            quiver = new Quiver();
            scoreboardSprite.c(screenWidth/2+40,screenHeight-100);
            gameOverTextSprite.c(screenWidth/2,screenHeight/2+120);
            gameOverTextSprite.e(0);
            // The score text starts off the left edge and the best-score text off the right edge;
            // steps 2 and 3 slide them in.
            scoreTextSprite.c(-scoreTextSprite.z/2,gameOverTextSprite.y - 30);
            bestScoreTextSprite.c(screenWidth + bestScoreTextSprite.z/2,gameOverTextSprite.y + gameOverTextSprite.A + 60);
        }
    }

    @Override
    public final void b() {
        bow.straightTexture.b();
        bow.relaxTexture.b();
        arrow.drawnSprite.H.b();
        targetBoard.boardSprite.H.b();
        quiver.quiverSprite.H.b();
        for (com.badlogic.gdx.graphics.g2d.Sprite quiverArrow : quiver.arrows) quiverArrow.H.b();
        scoreTextSprite.H.b();
        scoreboardSprite.H.b();
        bestScoreTextSprite.H.b();
        backgroundTexture.b();
        gradientSprite.H.b();
        gameOverBgSprite.H.b();
        gameOverTextSprite.H.b();
        tweenArrowSprite.H.b();
        restartSprite.H.b();
        dotSprite.H.b();
        hudFont.b();
        bestScoreFont.b();
        scoreTitleFont.b();
        scoreFont.b();
        valueFont.b();
        particleEffect.b();
        shader.b();
        mesh.b();
    }
}

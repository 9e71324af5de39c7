// Stand-in for the game engine's Android application activity (the engine is not rebuilt here): a plain view, a 16 ms frame loop.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;

public class AndroidApplication extends Activity {

    private static final long FRAME_MILLIS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::renderFrame;
    private Game game;
    private boolean created;

    /** Returns the view the game runs in; it creates the game when it first gets a size. */
    public View initializeForView(Game game, AndroidApplicationConfiguration config) {
        this.game = game;
        return new GameView(this);
    }

    /**
     * Frames run on the main thread, 16 ms after the previous frame ends, unlike libGDX, which
     * renders on its own GL thread.
     */
    private void renderFrame() {
        Gdx.graphics.nextFrame();
        Gdx.app.runPosted();
        game.render();
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && created && Gdx.input.isBackCaught()) {
            InputAdapter processor = Gdx.input.getProcessor();
            if (processor != null) {
                processor.keyDown(Input.Keys.BACK);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(frame);
        if (created) {
            game.dispose();
        }
    }

    /** The game's view: a plain view that hands its size and touches to the game. */
    public class GameView extends View {

        GameView(Context context) {
            super(context);
        }

        @Override
        protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            super.onSizeChanged(width, height, oldWidth, oldHeight);
            if (width == 0 || height == 0) {
                return;
            }
            if (!created) {
                created = true;
                Gdx.app = new Application(AndroidApplication.this);
                Gdx.graphics = new Graphics();
                Gdx.graphics.setSize(width, height);
                Gdx.audio = new Audio();
                Gdx.input = new Input();
                Gdx.files = new Files(getAssets());
                Gdx.gl = new GL20();
                game.create();
                handler.postDelayed(frame, FRAME_MILLIS);
            } else {
                Gdx.graphics.setSize(width, height);
                Screen screen = game.getScreen();
                if (screen != null) {
                    screen.resize(width, height);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int index = event.getActionIndex();
            int x = (int) event.getX(index);
            int y = (int) event.getY(index);
            int pointer = event.getPointerId(index);
            InputAdapter processor = Gdx.input.getProcessor();
            // Extra fingers' down and up events are dropped and a move reports only the first
            // pointer, unlike libGDX, which tracks every finger and queues touches for the render
            // thread.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    Gdx.input.setTouched(true);
                    if (processor != null) {
                        processor.touchDown(x, y, pointer, 0);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (processor != null) {
                        processor.touchDragged(x, y, pointer);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    Gdx.input.setTouched(false);
                    if (processor != null) {
                        processor.touchUp(x, y, pointer, 0);
                    }
                    break;
            }
            return true;
        }
    }
}

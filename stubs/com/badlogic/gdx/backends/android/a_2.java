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
import com.badlogic.gdx.f;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.j;
import com.badlogic.gdx.p;

public class a_2 extends Activity {

    private static final long FRAME_MILLIS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::renderFrame;
    private f game;
    private boolean created;

    /** Returns the view the game runs in; it creates the game when it first gets a size. */
    public View a(f game, c config) {
        this.game = game;
        return new GameView(this);
    }

    private void renderFrame() {
        g.b.nextFrame();
        g.a.runPosted();
        game.b();
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && created && g.d.isBackCaught()) {
            j processor = g.d.getProcessor();
            if (processor != null) {
                processor.a(Input.Keys.BACK);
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
            game.c();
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
                g.a = new Application(a_2.this);
                g.b = new Graphics();
                g.b.setSize(width, height);
                g.c = new Audio();
                g.d = new Input();
                g.e = new Files(getAssets());
                g.g = new GL20();
                game.a();
                handler.postDelayed(frame, FRAME_MILLIS);
            } else {
                g.b.setSize(width, height);
                p screen = game.d();
                if (screen != null) {
                    screen.a_(width, height);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int index = event.getActionIndex();
            int x = (int) event.getX(index);
            int y = (int) event.getY(index);
            int pointer = event.getPointerId(index);
            j processor = g.d.getProcessor();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    g.d.setTouched(true);
                    if (processor != null) {
                        processor.a(x, y, pointer, 0);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (processor != null) {
                        processor.a(x, y, pointer);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    g.d.setTouched(false);
                    if (processor != null) {
                        processor.b(x, y, pointer, 0);
                    }
                    break;
            }
            return true;
        }
    }
}

// Stand-in for the game engine's input module (the engine is not rebuilt here): the processor, the touch state, the back key.
package com.badlogic.gdx;

public class Input {

    public static class Keys {
        public static final int BACK = 4;
    }

    private InputAdapter processor;
    private boolean touched;
    private boolean backCaught;

    /** Sets the input processor. */
    public void setInputProcessor(InputAdapter processor) {
        this.processor = processor;
    }

    /** True while a finger is down. */
    public boolean isTouched() {
        return touched;
    }

    /** Catches the back key: it goes to the processor as key 4 instead of closing. */
    public void setCatchBackKey() {
        // Unlike libGDX, which takes a flag, this cannot switch catching back off.
        backCaught = true;
    }

    public InputAdapter getProcessor() {
        return processor;
    }

    public void setTouched(boolean touched) {
        this.touched = touched;
    }

    public boolean isBackCaught() {
        return backCaught;
    }
}

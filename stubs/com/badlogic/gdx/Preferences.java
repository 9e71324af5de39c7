// Stand-in for the game engine's preferences (the engine is not rebuilt here): over Android SharedPreferences.
package com.badlogic.gdx;

import android.content.SharedPreferences;

import java.util.Map;

public class Preferences {

    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public Preferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** All entries. */
    public Map<String, ?> get() {
        return preferences.getAll();
    }

    /** The int under the key, 0 when absent. */
    public int getInteger(String key) {
        return preferences.getInt(key, 0);
    }

    /** Puts an int; it is kept on flush. */
    public void putInteger(String key, int value) {
        if (editor == null) {
            editor = preferences.edit();
        }
        editor.putInt(key, value);
    }

    /** Flush: persists what was put. */
    public void flush() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }
}

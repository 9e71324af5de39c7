// Stand-in for the game engine's application module (the engine is not rebuilt here): runs posted tasks, exits, preferences, log.
package com.badlogic.gdx;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Application {

    private final Activity activity;
    private final List<Runnable> posted = new ArrayList<>();

    public Application(Activity activity) {
        this.activity = activity;
    }

    /** Runs the task on the next frame, before rendering. */
    public void postRunnable(Runnable task) {
        // Unlocked here, while libGDX's Android backend locks the queue for other threads.
        posted.add(task);
    }

    /** Exits: finishes the activity. */
    public void exit() {
        activity.finish();
    }

    /** The preferences file of that name. */
    public Preferences getPreferences(String name) {
        return new Preferences(activity.getSharedPreferences(name, Activity.MODE_PRIVATE));
    }

    public void log(String tag, String message) {
        Log.i(tag, message);
    }

    /** Called by the backend at the start of a frame: runs the tasks posted so far. */
    public void runPosted() {
        List<Runnable> tasks = new ArrayList<>(posted);
        posted.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }
}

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
    public void a(Runnable task) {
        posted.add(task);
    }

    /** Exits: finishes the activity. */
    public void d() {
        activity.finish();
    }

    /** The preferences file of that name. */
    public o a(String name) {
        return new o(activity.getSharedPreferences(name, Activity.MODE_PRIVATE));
    }

    public void a(String tag, String message) {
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

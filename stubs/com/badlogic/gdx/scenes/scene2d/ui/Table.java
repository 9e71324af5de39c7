// Stand-in for the game engine's table layout (the engine is not rebuilt here): centres its children on its position.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.List;

public class Table extends Actor {
    private final List<Actor> children = new ArrayList<>();

    /** Adds a child. */
    public void add(Actor actor) {
        children.add(actor);
        layout();
    }

    @Override
    public void setPosition(float x, float y) {
        super.setPosition(x, y);
        layout();
    }

    /** Only children are hit, never the table itself. */
    @Override
    public Actor hit(float px, float py) {
        for (int n = children.size() - 1; n >= 0; n--) {
            Actor actor = children.get(n).hit(px, py);
            if (actor != null) {
                return actor;
            }
        }
        return null;
    }

    private void layout() {
        for (Actor child : children) {
            // libGDX lays children out in cells instead.
            child.setPosition(x - child.width / 2f, y - child.height / 2f);
        }
    }
}

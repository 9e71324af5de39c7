// Stand-in for the game engine's array (the engine is not rebuilt here): a list with a public size.
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public class a<T> {
    /** Size. */
    public int b;
    private final ArrayList<T> items = new ArrayList<>();

    /** Item at index. */
    public T a(int index) {
        return items.get(index);
    }

    /** First item. */
    public T c() {
        return items.get(0);
    }

    public void add(T item) {
        items.add(item);
        b = items.size();
    }

    public void clear() {
        items.clear();
        b = 0;
    }
}

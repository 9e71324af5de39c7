// Stand-in for the game engine's array (the engine is not rebuilt here): a list with a public size.
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public class Array<T> {
    /** Size. */
    public int size;
    private final ArrayList<T> items = new ArrayList<>();

    /** Item at index. */
    public T get(int index) {
        return items.get(index);
    }

    /** First item. */
    public T first() {
        // Empty throws IndexOutOfBoundsException; libGDX throws IllegalStateException.
        return items.get(0);
    }

    public void add(T item) {
        items.add(item);
        size = items.size();
    }

    public void clear() {
        items.clear();
        size = 0;
    }
}

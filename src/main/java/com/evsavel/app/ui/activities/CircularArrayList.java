/*
 * ArrayList that keeps its own read cursor for getNext.
 */
package com.evsavel.app.ui.activities;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list read round and round: getNext gives the items in order and starts again after the last.
 */
public class CircularArrayList<T> extends ArrayList<T> {

    private int next = 0;

    public CircularArrayList(Collection<? extends T> items) {
        super(items);
    }

    public T getNext() {
        if (isEmpty()) return null;
        // Also wraps to 0 when removals left next past the end; three items a, b, c give a, b, c,
        // a, and an empty list gives null.
        if (next >= size()) next = 0;
        return get(next++);
    }
}

/*
 * Base class for one-way mappers: subclasses implement the single-item map and inherit the list
 * version.
 */
package com.evsavel.app.model.mappers;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns one model into another: a single item, or a list item by item in the same order.
 */
public abstract class Mapper<F, T> {

    public abstract T map(F from);

    public List<T> map(List<F> from) {
        List<T> mapped = new ArrayList<>();
        // A null list gives an empty list, never null.
        if (from == null) {
            return mapped;
        }
        for (F item : from) {
            mapped.add(map(item));
        }
        return mapped;
    }
}

/*
 * Dagger binding that hands out DiffUpdater objects; it has no dependencies to link, so get()
 * simply builds one.
 */
package com.evsavel.app.ui.base.lists;

import com.evsavel.app.ui.base.lists.DiffUpdater;
import dagger.internal.Binding;

public final class DiffUpdater$$InjectAdapter extends Binding {
    @Override
    public Object get() {
        return newInstance();
    }

    public DiffUpdater$$InjectAdapter() {
        // The false flag marks the binding as not a singleton, so each get() returns a new
        // DiffUpdater.
        super("com.evsavel.app.ui.base.lists.DiffUpdater<T>","members/com.evsavel.app.ui.base.lists.DiffUpdater",false, DiffUpdater.class);
    }

    public DiffUpdater newInstance() {
        return new DiffUpdater<>();
    }
}

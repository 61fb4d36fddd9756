/*
 * Dagger binding that builds a new UIThread on every get(). RootModule's @Singleton
 * bindThreadExecutor caches one per graph and exposes it as MainThread.
 */
package com.evsavel.app.base.executor;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.UIThread;

/**
 * Dagger binding that creates {@link UIThread} instances.
 */
public final class UIThread$$InjectAdapter extends Binding {

    public UIThread$$InjectAdapter() {
        super("com.evsavel.app.base.executor.UIThread", "members/com.evsavel.app.base.executor.UIThread", false, UIThread.class);
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public UIThread newInstance() {
        return new UIThread();
    }
}

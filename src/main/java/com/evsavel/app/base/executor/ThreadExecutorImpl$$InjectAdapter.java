/*
 * Dagger binding for ThreadExecutorImpl that links no dependencies and runs the no-argument
 * constructor on each get(). The false singleton flag means sharing comes only from RootModule's
 * @Singleton bindExecutorImpl.
 */
package com.evsavel.app.base.executor;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.ThreadExecutorImpl;

/**
 * Dagger binding that creates {@link ThreadExecutorImpl} instances.
 */
public final class ThreadExecutorImpl$$InjectAdapter extends Binding {

	public ThreadExecutorImpl$$InjectAdapter() {
		super("com.evsavel.app.base.executor.ThreadExecutorImpl",
				"members/com.evsavel.app.base.executor.ThreadExecutorImpl", false, ThreadExecutorImpl.class);
	}

	public ThreadExecutorImpl newInstance() {
		return new ThreadExecutorImpl();
	}

	@Override
	public Object get() {
		return newInstance();
	}
}

package com.evsavel.app.base.executor;

/**
 * The name some interactors give the background executor. Their adapters ask for it under the
 * ThreadExecutor key, so the bound {@link ThreadExecutorImpl} is one of these too.
 */
public interface BackgroundExecutor extends ThreadExecutor {
}

/*
 * A Runnable marker for use cases, so any Interactor can be handed straight to the executors.
 */
package com.evsavel.app.base.interactors;

/**
 * A use case that runs its work in {@link #run()} on the ThreadExecutor.
 */
public interface Interactor extends Runnable {

    @Override
    void run();
}

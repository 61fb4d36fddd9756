package com.evsavel.app.base.executor;

/**
 * Runs interactors and commands off the main thread. The graph binds it to one shared
 * {@link ThreadExecutorImpl} (RootModule).
 */
public interface ThreadExecutor {

    /** Queues the runnable (usually an Interactor) on the background pool. */
    void execute(Runnable runnable);

    /** Same as {@link #execute(Runnable)}; some interactors start themselves through run. */
    void run(Runnable runnable);

    /**
     * Runs a polling command with the options of its PollingCommand: those with "upload" run one
     * after another, in the order given; the others are queued like any other job.
     */
    void run(Runnable command, Object runOptions);

    /** Cancels every queued or running job that this executor was given. */
    void cancelAll();
}

/*
 * Every job goes through submit, which wraps it so that a failure reaches the thread's
 * uncaught-exception handler. The wrapper also removes the job's own Future from the shared
 * pending set when it ends. cancelAll empties both queues, then cancels whatever is left in that
 * set with interruption. Both pools share one factory, so their threads share the
 * evsavel-executor-N numbering and are all daemon threads.
 */
package com.evsavel.app.base.executor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * A fixed pool of background threads, and one more thread for the polling commands run with the
 * "upload" option (originals go up one at a time, in the order given). Jobs that are still queued
 * or running are remembered so that {@link #cancelAll()} can stop them.
 */
public class ThreadExecutorImpl implements BackgroundExecutor {

    private static final int CORE_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 5;
    private static final int KEEP_ALIVE_SECONDS = 120;

    private final ThreadPoolExecutor threadPoolExecutor;
    private final ThreadPoolExecutor uploadExecutor;
    private final Set<Future<?>> pending = ConcurrentHashMap.newKeySet();

    @Inject
    public ThreadExecutorImpl() {
        final AtomicInteger count = new AtomicInteger();
        ThreadFactory threadFactory = new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "evsavel-executor-" + count.incrementAndGet());
                // Daemon, so these threads never keep the JVM alive on their own.
                thread.setDaemon(true);
                return thread;
            }
        };
        threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
        // A single thread fed by a FIFO queue is what runs upload jobs strictly one at a time, in
        // submission order.
        uploadExecutor = new ThreadPoolExecutor(1, 1, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), threadFactory);
    }

    @Override
    public void execute(final Runnable runnable) {
        submit(threadPoolExecutor, runnable);
    }

    private void submit(ThreadPoolExecutor executor, final Runnable runnable) {
        if (runnable == null) {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        }
        final Future<?>[] holder = new Future<?>[1];
        // The job's finally block locks the same holder, so even a job that finishes at once waits
        // until holder[0] is assigned and registered before removing it; otherwise it could remove
        // null and leave its Future stuck in pending.
        synchronized (holder) {
            holder[0] = executor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        runnable.run();
                    } catch (RuntimeException | Error failure) {
                        // the Future would keep it: as on a device, it goes to the thread's
                        // uncaught-exception handler (the app's crash handler)
                        Thread thread = Thread.currentThread();
                        thread.getUncaughtExceptionHandler().uncaughtException(thread, failure);
                    } finally {
                        synchronized (holder) {
                            pending.remove(holder[0]);
                        }
                    }
                }
            });
            // Skips registering a future that is already cancelled or completed by the time it is
            // checked.
            if (!holder[0].isDone()) {
                pending.add(holder[0]);
            }
        }
    }

    @Override
    public void run(Runnable runnable) {
        execute(runnable);
    }

    @Override
    public void run(Runnable command, Object runOptions) {
        // A null or any other option value goes to the general pool; only the exact string selects
        // the upload thread.
        submit("upload".equals(runOptions) ? uploadExecutor : threadPoolExecutor, command);
    }

    @Override
    public void cancelAll() {
        // Queued jobs leave the queue first, so that a thread freed by the interrupts below can't
        // pick one of them up.
        threadPoolExecutor.getQueue().drainTo(new ArrayList<Runnable>());
        uploadExecutor.getQueue().drainTo(new ArrayList<Runnable>());
        Iterator<Future<?>> iterator = pending.iterator();
        while (iterator.hasNext()) {
            // cancel(true) interrupts a running job; jobs just drained from the queues are
            // cancelled here too, because their futures are still in pending.
            iterator.next().cancel(true);
            iterator.remove();
        }
        // Clears any cancelled task still sitting in either queue.
        threadPoolExecutor.purge();
        uploadExecutor.purge();
    }
}

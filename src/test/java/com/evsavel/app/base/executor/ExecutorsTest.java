/*
 * Tests ThreadExecutorImpl and UIThread with real worker threads under Robolectric. Every wait
 * goes through a CountDownLatch with a timeout, so a stuck job fails within seconds instead of
 * hanging the run. The test idles the main looper before reading anything a main-thread post
 * records. The tests cover the hand-off to the main thread, cancelAll, the serial "upload" tag and
 * where a throwing job's failure ends up.
 */
package com.evsavel.app.base.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An interactor runs on a background thread of the ThreadExecutor and hands its result to the
 * main thread through MainThread, as the interactors do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExecutorsTest {

    @Test
    public void interactorRunsInBackgroundAndPostsResultOnMainThread() throws Exception {
        ThreadExecutor executor = new ThreadExecutorImpl();
        final MainThread mainThread = new UIThread();
        // Captured so the test can show the job did not run on the calling thread.
        final Thread testThread = Thread.currentThread();
        final AtomicReference<Thread> workThread = new AtomicReference<>();
        final AtomicReference<Thread> resultThread = new AtomicReference<>();
        final CountDownLatch posted = new CountDownLatch(1);

        executor.execute(new Runnable() {
            @Override
            public void run() {
                workThread.set(Thread.currentThread());
                mainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        resultThread.set(Thread.currentThread());
                    }
                });
                // Counted down once the post is queued, not once it has run, so the await only
                // proves the worker reached the post.
                posted.countDown();
            }
        });

        assertTrue(posted.await(5, TimeUnit.SECONDS));
        assertNotSame(testThread, workThread.get());
        // Runs the posted runnable; reading resultThread before this point would give null.
        ShadowLooper.idleMainLooper();
        assertSame(Looper.getMainLooper().getThread(), resultThread.get());
    }

    @Test
    public void cancelAllDropsQueuedJobs() throws Exception {
        ThreadExecutorImpl executor = new ThreadExecutorImpl();
        // Keeps the three started jobs blocked until after cancelAll, so the fourth can only be
        // waiting in the queue.
        final CountDownLatch release = new CountDownLatch(1);
        final CountDownLatch started = new CountDownLatch(3);
        // Three jobs fill the pool's core threads; a fourth waits in the queue.
        for (int i = 0; i < 3; i++) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    started.countDown();
                    try {
                        release.await();
                    } catch (InterruptedException ignored) {
                        Thread.currentThread().interrupt();
                    }
                }
            });
        }
        // All three must be running before the fourth is submitted, or the fourth could take a
        // free thread instead of queueing.
        assertTrue(started.await(5, TimeUnit.SECONDS));
        final AtomicBoolean queuedRan = new AtomicBoolean();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                queuedRan.set(true);
            }
        });

        // Issued while the three jobs still block, so only the queued fourth job is there to drop.
        executor.cancelAll();
        // Freeing the threads only now means they could pick up the fourth job only if cancelAll
        // had left it queued.
        release.countDown();

        final CountDownLatch after = new CountDownLatch(1);
        // A job submitted after cancelAll must still run, which shows the executor stays usable;
        // its completion also bounds the wait before the check below.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                after.countDown();
            }
        });
        assertTrue(after.await(5, TimeUnit.SECONDS));
        // Checked once a later job has run, so a freed thread has had its chance to run the fourth
        // job had it stayed queued.
        assertFalse(queuedRan.get());
    }

    /** "upload" jobs run one at a time, in order: the second waits for the first to end. */
    @Test
    public void uploadJobsRunOneAtATime() throws Exception {
        ThreadExecutorImpl executor = new ThreadExecutorImpl();
        final CountDownLatch release = new CountDownLatch(1);
        final CountDownLatch firstStarted = new CountDownLatch(1);
        final CountDownLatch secondRan = new CountDownLatch(1);
        executor.run(() -> {
            firstStarted.countDown();
            try {
                release.await();
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }, "upload");
        // Carries the same tag as the first job, so the test expects it to wait behind the first
        // rather than take a free thread.
        executor.run(secondRan::countDown, "upload");
        assertTrue(firstStarted.await(5, TimeUnit.SECONDS));
        // While the first job still blocks, the second must not run within 300 ms.
        assertFalse(secondRan.await(300, TimeUnit.MILLISECONDS));
        release.countDown();
        assertTrue(secondRan.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void aFailingJobReachesTheUncaughtExceptionHandler() throws Exception {
        final AtomicReference<Throwable> failure = new AtomicReference<>();
        final CountDownLatch crashed = new CountDownLatch(1);
        // Saved so the finally block restores the JVM-wide handler; otherwise later tests would
        // report their failures into this test's latch.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // where a device's app takes an uncaught failure (the app's own is its crash screen)
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            failure.set(error);
            crashed.countDown();
        });
        try {
            // The test expects the thrown exception to reach the default handler rather than be
            // swallowed by the executor.
            new ThreadExecutorImpl().execute(() -> {
                throw new IllegalStateException("job failed");
            });
            assertTrue(crashed.await(5, TimeUnit.SECONDS));
            // Matching on the message means that a different exception reaching the handler still
            // fails the test.
            assertEquals("job failed", failure.get().getMessage());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}

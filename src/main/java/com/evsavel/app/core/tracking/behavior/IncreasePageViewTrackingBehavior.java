/*
 * Records one occurrence of a configured event class on a background executor, then posts the
 * resulting occurrence value to an optional listener on the main thread. The caller must call
 * setClassEvent before track; the event name and properties passed to track are not used.
 */
package com.evsavel.app.core.tracking.behavior;

import com.evsavel.app.base.repository.datasource.EventDatasource;
import com.evsavel.app.core.tracking.base.event.TrackingEvent;

import java.util.HashMap;

import javax.inject.Inject;

import unnamed.EventRecord;
import com.evsavel.app.base.callbacks.interfaces.SimpleDataListener;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public class IncreasePageViewTrackingBehavior implements TrackingBehavior {

    private final MainThread mainThread;
    private final EventDatasource eventDatasource;
    private final ThreadExecutor threadExecutor;

    /**
     * Must be set before track is called; it stays null until then.
     */
    private Class<? extends TrackingEvent> classEvent;
    private SimpleDataListener<Integer> listener;

    @Inject
    public IncreasePageViewTrackingBehavior(MainThread mainThread, EventDatasource eventDatasource, ThreadExecutor threadExecutor) {
        this.mainThread = mainThread;
        this.eventDatasource = eventDatasource;
        this.threadExecutor = threadExecutor;
    }

    public void setClassEvent(Class<? extends TrackingEvent> classEvent) {
        this.classEvent = classEvent;
    }

    public void setListener(SimpleDataListener<Integer> listener) {
        this.listener = listener;
    }

    @Override
    public void track(String eventName, HashMap<String, String> properties) {
        // Fails at once on the caller's thread, before any background work is queued.
        if (classEvent == null) throw new NullPointerException("Event class was not set!");
        // classEvent is read when the task runs, not when track is called, so a later
        // setClassEvent before execution changes which class gets recorded.
        threadExecutor.execute(() -> {
            EventRecord eventRecord = eventDatasource.recordEvent(classEvent);
            mainThread.post(() -> {
                // The listener is checked when the posted task runs, so clearing it before then
                // suppresses the callback.
                if (listener != null) listener.onSuccess(eventRecord.getOccurrence());
            });
        });
    }
}

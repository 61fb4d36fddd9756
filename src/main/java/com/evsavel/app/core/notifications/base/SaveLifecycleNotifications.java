/*
 * saveAllLifecycleNotifications sets a preference flag and queues this object on the executor. run
 * then reads four resource arrays side by side and stores one lifecycle model per message through
 * a fresh SaveNotification. ownTrigger, which SaveReviveTripNotifications also calls, hands out
 * distinct trigger times across the process through one static set.
 */
package com.evsavel.app.core.notifications.base;

import android.content.Context;
import android.content.res.Resources;

import com.evsavel.app.R;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.core.notifications.interactors.SaveNotification;
import com.evsavel.app.model.viewmodel.NotificationModel;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

/**
 * Once per install, stores and schedules the lifecycle notifications: each one comes due a given
 * number of days after the first start and opens the home page it names.
 */
public class SaveLifecycleNotifications implements Interactor {

    static final String SAVED = "lifecycle_notifications_saved";
    /**
     * Milliseconds per day: 24 * 60 * 60 * 1000 = 86,400,000; the L suffix keeps the product in
     * long.
     */
    static final long DAY = 24L * 60 * 60 * 1000;

    private final Context context;
    private final ThreadExecutor executor;
    private final SharedPreferenceManager preferenceManager;
    // One interactor per notification: an interactor keeps only the last model it was given.
    private final Provider<SaveNotification> saveNotification;

    // The trigger times taken in this process: a notification's trigger time keys its alarm and
    // its stored model, so no two notifications may share one.
    private static final Set<Long> TRIGGERS = new HashSet<>();

    /** The first millisecond from this one on that no other notification has taken. */
    static long ownTrigger(long time) {
        // Locking on the set means callers on different threads can never take the same value.
        synchronized (TRIGGERS) {
            // add returns false for a value already taken, so the loop moves ahead one millisecond
            // at a time: if 1000 and 1001 are held, a request for 1000 returns 1002.
            while (!TRIGGERS.add(time)) {
                time++;
            }
        }
        // The set only grows and lives as long as the process, so times taken before a restart are
        // not seen here.
        return time;
    }

    @Inject
    public SaveLifecycleNotifications(@Named("ApplicationContext") Context context, ThreadExecutor executor,
                                      SharedPreferenceManager preferenceManager,
                                      Provider<SaveNotification> saveNotification) {
        this.context = context;
        this.executor = executor;
        this.preferenceManager = preferenceManager;
        this.saveNotification = saveNotification;
    }

    /**
     * The flag is written before the work is queued, so a second call does nothing even if run has
     * not started yet.
     */
    public synchronized void saveAllLifecycleNotifications() {
        if (!preferenceManager.getBoolean(SAVED, false)) {
            preferenceManager.putBoolean(SAVED, true);
            executor.execute(this);
        }
    }

    @Override
    public void run() {
        Resources resources = context.getResources();
        // The four arrays are read by the same index and the loop runs over messages, so any
        // shorter array throws out of bounds.
        String[] messages = resources.getStringArray(R.array.lifecycle_notification_messages);
        String[] trackingKeys = resources.getStringArray(R.array.lifecycle_notification_tracking_keys);
        String[] pages = resources.getStringArray(R.array.lifecycle_notification_pages);
        int[] days = resources.getIntArray(R.array.lifecycle_notification_days);
        // All trigger times are measured from this one moment: with days {1, 3}, the first is now
        // + 86,400,000 and the second now + 259,200,001, the + i adding a millisecond per
        // position.
        long now = System.currentTimeMillis();
        for (int i = 0; i < messages.length; i++) {
            NotificationModel notificationModel = new NotificationModel();
            // NotificationFactory does not match this type by name, so these models fall to its
            // last branch and open the page in element_id.
            notificationModel.type = "lifecycle";
            notificationModel.message = messages[i];
            notificationModel.trackingKey = trackingKeys[i];
            notificationModel.element_id = pages[i];
            // The trigger time is the notification's key, so each one gets its own millisecond.
            notificationModel.trigger_date_notification = ownTrigger(now + days[i] * DAY + i);
            saveNotification.get().saveNotification(notificationModel);
        }
    }
}

/*
 * Reports a push notification being shown or opened to MinplumService, depending on the action
 * type set beforehand. Each track call queues work on the background executor that looks up the
 * current user and reads "trigger_id" from the properties. If no action type is set, nothing is
 * sent. ApiException is logged rather than thrown.
 */
package com.evsavel.app.core.tracking.behavior;

import com.evsavel.app.requests.services.MinplumService;

import java.util.HashMap;

import javax.inject.Inject;

import com.evsavel.app.data.ApiException;
import unnamed.ErrorLogger;
import unnamed.GenericException;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import unnamed.ValueProvider;

public class MinplumEventTrackingBehavior implements TrackingBehavior {

    public enum ActionType {
        SHOW_NOTIFICATION,
        OPEN_NOTIFICATION,
    }
    /**
     * Null until setActionType is called; it is read when the queued task runs, not when track is
     * called.
     */
    private ActionType actionType;

    private final String TYPE_PUSH = "push";
    private ThreadExecutor threadExecutor;
    private UserAccountsRepository userAccountsRepository;
    private MinplumService minplumService;

    @Inject
    public MinplumEventTrackingBehavior(ThreadExecutor threadExecutor, UserAccountsRepository userAccountsRepository, MinplumService minplumService) {
        this.threadExecutor = threadExecutor;
        this.userAccountsRepository = userAccountsRepository;
        this.minplumService = minplumService;
    }

    @Override
    public void track(String eventName, HashMap<String, String> properties) {
        threadExecutor.execute(() -> {
            try {
                // The properties map must be non-null, or the NullPointerException is raised
                // inside the executor task rather than in the caller.
                trackByActionType(getUserId(), properties.get("trigger_id"));
            } catch (ApiException e) {
                ErrorLogger.log(e);
            }
        });
    }

    private void trackByActionType(ValueProvider<String> user, String trigger_id) throws ApiException {
        if (actionType == ActionType.OPEN_NOTIFICATION) {
            // The same user provider fills both user arguments, with type "push" and an empty JSON
            // object "{}" as the payload.
            minplumService.trackNotificationOpen(user, trigger_id, user, TYPE_PUSH, "{}");
        } else if (actionType == ActionType.SHOW_NOTIFICATION) {
            minplumService.trackNotificationShow(user, trigger_id, user, TYPE_PUSH, "{}");
        }
    }

    private ValueProvider<String> getUserId() {
        ValueProvider<String> user;
        try {
            // On GenericException the provider is empty and the notification is still reported,
            // just without a user id.
            user = ValueProvider.of(userAccountsRepository.getCurrentAccount().user.id);
        } catch (GenericException e) {
            user = ValueProvider.empty();
        }
        return user;
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }
}

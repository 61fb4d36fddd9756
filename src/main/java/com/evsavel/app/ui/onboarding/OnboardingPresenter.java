package com.evsavel.app.ui.onboarding;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.base.BaseView;
import com.evsavel.app.core.notifications.base.SaveExistingTripsNotifications;
import com.evsavel.app.core.notifications.base.SaveLifecycleNotifications;
import com.evsavel.app.core.tracking.events.other.OpenAppTrack;
import com.evsavel.app.core.tracking.events.walkthrough.OnboardingPageViewEvent;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.features.trips.trips.interactors.PurgeTripsImpl;
import com.evsavel.app.utils.SharedPreferenceManager;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Metadata;
import lombok.SneakyThrows;
import kotlin.jvm.internal.Intrinsics;

import com.evsavel.app.features.trips.trips.interactors.PurgeTrips;
import unnamed.LoginStateUtils;
import com.evsavel.app.tracking.onboarding.OnboardingPageSelectedTrack;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.evsavel.app.domain.heartbeat.ScheduleHeartBeat;
import com.evsavel.app.tracking.onboarding.StartButtonTrack;
import com.evsavel.app.domain.stats.TrackUserVisit;

@Metadata(d1 = "\0|\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001Bm\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u0006\u0010\t\u001a\u00020\n\u0012\u0006\u0010\u000b\u001a\u00020\f\u0012\u0006\u0010\r\u001a\u00020\u000e\u0012\u0006\u0010\u000f\u001a\u00020\u0010\u0012\u0006\u0010\u0011\u001a\u00020\u0012\u0012\u0006\u0010\u0013\u001a\u00020\u0014\u0012\u0006\u0010\u0015\u001a\u00020\u0016\u0012\f\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00190\u0018\u0012\u0006\u0010\u001a\u001a\u00020\u001b\u00a2\u0006\u0002\u0010\u001cJ\u0006\u0010!\u001a\u00020\"J\u0006\u0010#\u001a\u00020\"J\u0006\u0010\u000f\u001a\u00020\"J\u0006\u0010\r\u001a\u00020\"J\u0006\u0010$\u001a\u00020\"J\u0016\u0010%\u001a\u00020\"2\u0006\u0010&\u001a\u00020'2\u0006\u0010(\u001a\u00020'J\u0006\u0010)\u001a\u00020\"J\u000e\u0010*\u001a\u00020\"2\u0006\u0010+\u001a\u00020,J\u000e\u0010-\u001a\u00020\"2\u0006\u0010.\u001a\u00020,J\u0006\u0010/\u001a\u00020\"R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00190\u0018X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\u0014X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001a\u001a\u00020\u001bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u0016X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\u001d\u001a\u00020\u001e8F\u00a2\u0006\u0006\u001a\u0004\b\u001f\u0010 \u00a8\u00060", d2={"Lcom/evsavel/app/ui/onboarding/OnboardingPresenter;", "Lcom/evsavel/app/base/BasePresenter;", "Lcom/evsavel/app/base/BaseView;", "onboardingNavigator", "Lcom/evsavel/app/ui/onboarding/OnboardingNavigator;", "sharedPreferenceManager", "Lcom/evsavel/app/utils/SharedPreferenceManager;", "saveExistingTripsNotifications", "Lcom/evsavel/app/core/notifications/base/SaveExistingTripsNotifications;", "saveLifecycleNotifications", "Lcom/evsavel/app/core/notifications/base/SaveLifecycleNotifications;", "trackUserVisit", "Lcom/evsavel/app/domain/stats/TrackUserVisit;", "scheduleHeartBeat", "Lcom/evsavel/app/domain/heartbeat/ScheduleHeartBeat;", "purgeTrips", "Lcom/evsavel/app/features/trips/trips/interactors/PurgeTripsImpl;", "onboardingPageSelectedTrack", "Lcom/evsavel/app/tracking/onboarding/OnboardingPageSelectedTrack;", "openAppTrack", "Lcom/evsavel/app/core/tracking/events/other/OpenAppTrack;", "startButtonTrack", "Lcom/evsavel/app/tracking/onboarding/StartButtonTrack;", "onboardingPageViewEventProvider", "Ljavax/inject/Provider;", "Lcom/evsavel/app/core/tracking/events/walkthrough/OnboardingPageViewEvent;", "permissionDatasource", "Lcom/evsavel/app/domain/permissions/PermissionDatasource;", "(Lcom/evsavel/app/ui/onboarding/OnboardingNavigator;Lcom/evsavel/app/utils/SharedPreferenceManager;Lcom/evsavel/app/core/notifications/base/SaveExistingTripsNotifications;Lcom/evsavel/app/core/notifications/base/SaveLifecycleNotifications;Lcom/evsavel/app/domain/stats/TrackUserVisit;Lcom/evsavel/app/domain/heartbeat/ScheduleHeartBeat;Lcom/evsavel/app/features/trips/trips/interactors/PurgeTripsImpl;Lcom/evsavel/app/tracking/onboarding/OnboardingPageSelectedTrack;Lcom/evsavel/app/core/tracking/events/other/OpenAppTrack;Lcom/evsavel/app/tracking/onboarding/StartButtonTrack;Ljavax/inject/Provider;Lcom/evsavel/app/domain/permissions/PermissionDatasource;)V", "walkthroughVisited", "", "getWalkthroughVisited", "()Z", "continueLoadingApp", "", "init", "scheduleLocalNotifications", "startMainActivity", "id", "", "name", "trackOpenApp", "trackPageChanged", "position", "", "trackPageView", "page", "trackStartButton", "EvsavelApp_santanderRelease"})
public final class OnboardingPresenter
extends BasePresenter<BaseView> {
    private final OnboardingNavigator onboardingNavigator;
    private final SharedPreferenceManager sharedPreferenceManager;
    private final SaveExistingTripsNotifications saveExistingTripsNotifications;
    private final SaveLifecycleNotifications saveLifecycleNotifications;
    private final TrackUserVisit trackUserVisit;
    private final ScheduleHeartBeat scheduleHeartBeat;
    private final PurgeTripsImpl purgeTrips;
    private final OnboardingPageSelectedTrack onboardingPageSelectedTrack;
    private final OpenAppTrack openAppTrack;
    private final StartButtonTrack startButtonTrack;
    private final Provider<OnboardingPageViewEvent> onboardingPageViewEventProvider;
    private final PermissionDatasource permissionDatasource;

    @Inject
    public OnboardingPresenter(OnboardingNavigator onboardingNavigator, SharedPreferenceManager sharedPreferenceManager, SaveExistingTripsNotifications saveExistingTripsNotifications, SaveLifecycleNotifications saveLifecycleNotifications, TrackUserVisit trackUserVisit, ScheduleHeartBeat scheduleHeartBeat, PurgeTripsImpl purgeTrips, OnboardingPageSelectedTrack onboardingPageSelectedTrack, OpenAppTrack openAppTrack, StartButtonTrack startButtonTrack, Provider<OnboardingPageViewEvent> onboardingPageViewEventProvider, PermissionDatasource permissionDatasource) {
        Intrinsics.checkParameterIsNotNull(onboardingNavigator, "onboardingNavigator");
        Intrinsics.checkParameterIsNotNull(sharedPreferenceManager, "sharedPreferenceManager");
        Intrinsics.checkParameterIsNotNull(saveExistingTripsNotifications, "saveExistingTripsNotifications");
        Intrinsics.checkParameterIsNotNull(saveLifecycleNotifications, "saveLifecycleNotifications");
        Intrinsics.checkParameterIsNotNull(trackUserVisit, "trackUserVisit");
        Intrinsics.checkParameterIsNotNull(scheduleHeartBeat, "scheduleHeartBeat");
        Intrinsics.checkParameterIsNotNull(purgeTrips, "purgeTrips");
        Intrinsics.checkParameterIsNotNull(onboardingPageSelectedTrack, "onboardingPageSelectedTrack");
        Intrinsics.checkParameterIsNotNull(openAppTrack, "openAppTrack");
        Intrinsics.checkParameterIsNotNull(startButtonTrack, "startButtonTrack");
        Intrinsics.checkParameterIsNotNull(onboardingPageViewEventProvider, "onboardingPageViewEventProvider");
        Intrinsics.checkParameterIsNotNull(permissionDatasource, "permissionDatasource");
        this.onboardingNavigator = onboardingNavigator;
        this.sharedPreferenceManager = sharedPreferenceManager;
        this.saveExistingTripsNotifications = saveExistingTripsNotifications;
        this.saveLifecycleNotifications = saveLifecycleNotifications;
        this.trackUserVisit = trackUserVisit;
        this.scheduleHeartBeat = scheduleHeartBeat;
        this.purgeTrips = purgeTrips;
        this.onboardingPageSelectedTrack = onboardingPageSelectedTrack;
        this.openAppTrack = openAppTrack;
        this.startButtonTrack = startButtonTrack;
        this.onboardingPageViewEventProvider = onboardingPageViewEventProvider;
        this.permissionDatasource = permissionDatasource;
    }

    public final boolean getWalkthroughVisited() {
        Boolean walkthroughVisited = this.onboardingNavigator.getWalkthroughVisited();
        Intrinsics.checkExpressionValueIsNotNull(walkthroughVisited, "onboardingNavigator.walkthroughVisited");
        return walkthroughVisited;
    }

    // Kotlin has no checked exceptions: the visit call's ApiException goes on unchecked.
    @SneakyThrows
    public final void init() {
        this.trackUserVisit.trackVisit();
        this.continueLoadingApp();
    }

    public final void continueLoadingApp() {
        if (this.getWalkthroughVisited()) {
            this.sharedPreferenceManager.put("previous_section", "");
            this.onboardingNavigator.openMainActivity();
            this.onboardingNavigator.finish();
        } else {
            this.trackPageChanged(0);
        }
    }

    public final void startMainActivity(String id, String name) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.permissionDatasource.setPermissionsRequested(true);
        this.sharedPreferenceManager.put("previous_section", "");
        this.onboardingNavigator.openMainActivity(false, true, id, name);
        this.onboardingNavigator.finish();
    }

    // Schedules the heartbeat only if it has not been scheduled before.
    public final void scheduleHeartBeat() {
        if (!this.sharedPreferenceManager.get(ScheduleHeartBeat.Companion.getAlreadyScheduled(), false)) {
            this.scheduleHeartBeat.execute();
        }
    }

    public final void scheduleLocalNotifications() {
        this.saveLifecycleNotifications.saveAllLifecycleNotifications();
        this.saveExistingTripsNotifications.saveAllExistingTripsNotification();
    }

    // Purges trips once; the "trips_purged" flag is stored when the purge reports success.
    public final void purgeTrips() {
        if (!this.sharedPreferenceManager.get("trips_purged", false)) {
            this.purgeTrips.observe(new PurgeTrips.LoginStateListener(){

                @Override
                public final void onLoggedIn() {
                    OnboardingPresenter.this.sharedPreferenceManager.put("trips_purged", true);
                }

                @Override
                public void onLoggedOut() {
                    LoginStateUtils.registerListener(this);
                }
            });
        }
    }

    public final void trackPageView(int page) {
        OnboardingPageViewEvent onboardingPageViewEvent = this.onboardingPageViewEventProvider.get();
        // Pages are reported 1-based.
        onboardingPageViewEvent.setProperties(page + 1, Section.ONBOARDING);
        onboardingPageViewEvent.send();
    }

    public final void trackOpenApp() {
        this.openAppTrack.send();
    }

    public final void trackStartButton() {
        this.startButtonTrack.send();
    }

    public final void trackPageChanged(int position) {
        if (!this.getWalkthroughVisited()) {
            this.onboardingPageSelectedTrack.setPosition(position);
            this.onboardingPageSelectedTrack.send();
        }
    }
}

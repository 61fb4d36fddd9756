/*
 * Lets the object graph build OnboardingPresenter instances. attach looks up a binding for each
 * constructor dependency by its string key, and getDependencies reports those bindings to the
 * graph. get then resolves them, calls the twelve-argument constructor, and fills inherited
 * BasePresenter members through the supertype binding. attach must run before get or
 * injectMembers, because until then every binding field is null.
 */
package com.evsavel.app.ui.onboarding;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.notifications.base.SaveExistingTripsNotifications;
import com.evsavel.app.core.notifications.base.SaveLifecycleNotifications;
import com.evsavel.app.core.tracking.events.other.OpenAppTrack;
import com.evsavel.app.core.tracking.events.walkthrough.OnboardingPageViewEvent;
import com.evsavel.app.features.trips.trips.interactors.PurgeTripsImpl;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import com.evsavel.app.tracking.onboarding.OnboardingPageSelectedTrack;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.evsavel.app.domain.heartbeat.ScheduleHeartBeat;
import com.evsavel.app.tracking.onboarding.StartButtonTrack;
import com.evsavel.app.domain.stats.TrackUserVisit;

public final class OnboardingPresenter$$InjectAdapter extends Binding<OnboardingPresenter> {
    private Binding<OnboardingNavigator> onboardingNavigator;
    private Binding<OnboardingPageSelectedTrack> onboardingPageSelectedTrack;
    /**
     * Binds the Provider itself rather than one event, so the presenter can ask for an
     * OnboardingPageViewEvent each time it tracks a page view.
     */
    private Binding<Provider<OnboardingPageViewEvent>> onboardingPageViewEventProvider;
    private Binding<OpenAppTrack> openAppTrack;
    private Binding<PermissionDatasource> permissionDatasource;
    private Binding<PurgeTripsImpl> purgeTrips;
    private Binding<SaveExistingTripsNotifications> saveExistingTripsNotifications;
    private Binding<SaveLifecycleNotifications> saveLifecycleNotifications;
    private Binding<ScheduleHeartBeat> scheduleHeartBeat;
    private Binding<SharedPreferenceManager> sharedPreferenceManager;
    private Binding<StartButtonTrack> startButtonTrack;
    /**
     * Binding for BasePresenter's injectable members, keyed with the members/ prefix; it never
     * constructs anything and only injects into a presenter that already exists.
     */
    private Binding<BasePresenter> supertype;
    private Binding<TrackUserVisit> trackUserVisit;

    public OnboardingPresenter$$InjectAdapter() {
        // The first key serves requests for the presenter itself and the second serves member
        // injection only. The false flag leaves it unscoped, so each get call builds a fresh
        // presenter.
        super("com.evsavel.app.ui.onboarding.OnboardingPresenter", "members/com.evsavel.app.ui.onboarding.OnboardingPresenter", false, OnboardingPresenter.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each key is the dependency's fully qualified name, and OnboardingPresenter is passed as
        // the requester of every binding.
        this.onboardingNavigator = (Binding<OnboardingNavigator>) linker.requestBinding("com.evsavel.app.ui.onboarding.OnboardingNavigator", OnboardingPresenter.class, getClass().getClassLoader());
        this.sharedPreferenceManager = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", OnboardingPresenter.class, getClass().getClassLoader());
        this.saveExistingTripsNotifications = (Binding<SaveExistingTripsNotifications>) linker.requestBinding("com.evsavel.app.core.notifications.base.SaveExistingTripsNotifications", OnboardingPresenter.class, getClass().getClassLoader());
        this.saveLifecycleNotifications = (Binding<SaveLifecycleNotifications>) linker.requestBinding("com.evsavel.app.core.notifications.base.SaveLifecycleNotifications", OnboardingPresenter.class, getClass().getClassLoader());
        this.trackUserVisit = (Binding<TrackUserVisit>) linker.requestBinding("com.evsavel.app.domain.stats.TrackUserVisit", OnboardingPresenter.class, getClass().getClassLoader());
        this.scheduleHeartBeat = (Binding<ScheduleHeartBeat>) linker.requestBinding("com.evsavel.app.domain.heartbeat.ScheduleHeartBeat", OnboardingPresenter.class, getClass().getClassLoader());
        this.purgeTrips = (Binding<PurgeTripsImpl>) linker.requestBinding("com.evsavel.app.features.trips.trips.interactors.PurgeTripsImpl", OnboardingPresenter.class, getClass().getClassLoader());
        this.onboardingPageSelectedTrack = (Binding<OnboardingPageSelectedTrack>) linker.requestBinding("com.evsavel.app.tracking.onboarding.OnboardingPageSelectedTrack", OnboardingPresenter.class, getClass().getClassLoader());
        this.openAppTrack = (Binding<OpenAppTrack>) linker.requestBinding("com.evsavel.app.core.tracking.events.other.OpenAppTrack", OnboardingPresenter.class, getClass().getClassLoader());
        this.startButtonTrack = (Binding<StartButtonTrack>) linker.requestBinding("com.evsavel.app.tracking.onboarding.StartButtonTrack", OnboardingPresenter.class, getClass().getClassLoader());
        // The key spells out the generic type, so this resolves to a Provider binding for the
        // event, not to a single event.
        this.onboardingPageViewEventProvider = (Binding<Provider<OnboardingPageViewEvent>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.core.tracking.events.walkthrough.OnboardingPageViewEvent>", OnboardingPresenter.class, getClass().getClassLoader());
        this.permissionDatasource = (Binding<PermissionDatasource>) linker.requestBinding("com.evsavel.app.domain.permissions.PermissionDatasource", OnboardingPresenter.class, getClass().getClassLoader());
        // The trailing flags request BasePresenter's members without requiring it to have
        // injectable members, and mark the binding as a library binding.
        this.supertype = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", OnboardingPresenter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Constructor dependencies go into the get set, and the graph must link all of them before
        // get can call them.
        getBindings.add(this.onboardingNavigator);
        getBindings.add(this.sharedPreferenceManager);
        getBindings.add(this.saveExistingTripsNotifications);
        getBindings.add(this.saveLifecycleNotifications);
        getBindings.add(this.trackUserVisit);
        getBindings.add(this.scheduleHeartBeat);
        getBindings.add(this.purgeTrips);
        getBindings.add(this.onboardingPageSelectedTrack);
        getBindings.add(this.openAppTrack);
        getBindings.add(this.startButtonTrack);
        getBindings.add(this.onboardingPageViewEventProvider);
        getBindings.add(this.permissionDatasource);
        // The supertype is used only to inject members into a built presenter, so it goes in the
        // second set.
        injectMembersBindings.add(this.supertype);
    }

    @Override
    public OnboardingPresenter get() {
        // Arguments must follow the constructor's parameter order; all twelve types differ, so a
        // misordered call would not compile. A binding that returned null would fail the
        // constructor's null checks.
        OnboardingPresenter result = new OnboardingPresenter(this.onboardingNavigator.get(), this.sharedPreferenceManager.get(), this.saveExistingTripsNotifications.get(), this.saveLifecycleNotifications.get(), this.trackUserVisit.get(), this.scheduleHeartBeat.get(), this.purgeTrips.get(), this.onboardingPageSelectedTrack.get(), this.openAppTrack.get(), this.startButtonTrack.get(), this.onboardingPageViewEventProvider.get(), this.permissionDatasource.get());
        // Members are injected after construction, so the constructor cannot rely on anything
        // BasePresenter receives this way.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(OnboardingPresenter presenter) {
        // Delegates entirely to the BasePresenter members binding, because OnboardingPresenter
        // sets all of its own fields through the constructor.
        this.supertype.injectMembers(presenter);
    }
}

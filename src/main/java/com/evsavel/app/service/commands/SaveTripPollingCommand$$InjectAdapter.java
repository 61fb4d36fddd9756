/*
 * Lets the Dagger 1 object graph create and inject SaveTripPollingCommand. attach resolves seven
 * field dependencies, the gallery, trip and message data sources, the named application Context,
 * preferences, accounts and trip notifications, plus the BasePollingCommand members binding.
 * getDependencies reports them all as members-injection needs, and get builds the command with its
 * empty constructor before filling every field. attach must complete first, because get and
 * injectMembers read the bindings it stores.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource;
import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.core.notifications.base.SaveReviveTripNotifications;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * Binding that links SaveTripPollingCommand's dependencies and creates injected instances.
 */
public final class SaveTripPollingCommand$$InjectAdapter extends Binding {
    public SaveTripPollingCommand$$InjectAdapter() {
        // The plain key is used for get and the members/ key for injectMembers; false means each
        // get yields a new command rather than a shared one.
        super("com.evsavel.app.service.commands.SaveTripPollingCommand", "members/com.evsavel.app.service.commands.SaveTripPollingCommand", false, com.evsavel.app.service.commands.SaveTripPollingCommand.class);
    }

    /**
     * Each binding field stays null until attach runs and then supplies one value to the command
     * on every injection.
     */
    private Binding<GalleryPicturesDataSource> type_GalleryPicturesDataSource;
    private Binding<TripsDataSource> type_TripsDataSource;
    private Binding<PollingMessageDataSource> type_PollingMessageDataSource;
    private Binding<Context> type_ApplicationContext;
    private Binding<SharedPreferenceManager> type_SharedPreferenceManager;
    private Binding<UserAccountsRepository> type_UserAccountsRepository;
    private Binding<SaveReviveTripNotifications> type_SaveReviveTripNotifications;
    private Binding<BasePollingCommand> supertype;

    @Override
    public void attach(Linker linker) {
        this.type_GalleryPicturesDataSource = (Binding<GalleryPicturesDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource", com.evsavel.app.service.commands.SaveTripPollingCommand.class, getClass().getClassLoader());
        this.type_TripsDataSource = (Binding<TripsDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.TripsDataSource", com.evsavel.app.service.commands.SaveTripPollingCommand.class, getClass().getClassLoader());
        this.type_PollingMessageDataSource = (Binding<PollingMessageDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.PollingMessageDataSource", com.evsavel.app.service.commands.SaveTripPollingCommand.class, getClass().getClassLoader());
        // The Context key carries the Named qualifier, so only a Context bound under the name
        // ApplicationContext satisfies it, not any unqualified Context.
        this.type_ApplicationContext = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", com.evsavel.app.service.commands.SaveTripPollingCommand.class, getClass().getClassLoader());
        this.type_SharedPreferenceManager = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", com.evsavel.app.service.commands.SaveTripPollingCommand.class, getClass().getClassLoader());
        this.type_UserAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", com.evsavel.app.service.commands.SaveTripPollingCommand.class, getClass().getClassLoader());
        this.type_SaveReviveTripNotifications = (Binding<SaveReviveTripNotifications>) linker.requestBinding("com.evsavel.app.core.notifications.base.SaveReviveTripNotifications", com.evsavel.app.service.commands.SaveTripPollingCommand.class, getClass().getClassLoader());
        // The false and true arguments ask for the base class members binding without requiring it
        // to have injections and mark it as a library binding.
        this.supertype = (Binding<BasePollingCommand>) linker.requestBinding("members/com.evsavel.app.service.commands.BasePollingCommand", com.evsavel.app.service.commands.SaveTripPollingCommand.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        // Every dependency goes in the members set and none in the get set, because the
        // constructor takes no arguments; the graph links these before injection can run.
        injectMembersBindings.add(this.type_GalleryPicturesDataSource);
        injectMembersBindings.add(this.type_TripsDataSource);
        injectMembersBindings.add(this.type_PollingMessageDataSource);
        injectMembersBindings.add(this.type_ApplicationContext);
        injectMembersBindings.add(this.type_SharedPreferenceManager);
        injectMembersBindings.add(this.type_UserAccountsRepository);
        injectMembersBindings.add(this.type_SaveReviveTripNotifications);
        injectMembersBindings.add(this.supertype);
    }

    /**
     * The empty constructor leaves every injected field null until injectMembers returns, so
     * callers only see a fully filled object.
     */
    public com.evsavel.app.service.commands.SaveTripPollingCommand createInstance() {
        com.evsavel.app.service.commands.SaveTripPollingCommand object = new com.evsavel.app.service.commands.SaveTripPollingCommand();
        injectMembers(object);
        return object;
    }

    @Override
    public void injectMembers(Object object) {
        injectMembers((com.evsavel.app.service.commands.SaveTripPollingCommand) object);
    }

    public void injectMembers(com.evsavel.app.service.commands.SaveTripPollingCommand object) {
        // Each get supplies one package-visible field; two field names differ from their binding
        // types, messageDataSource for PollingMessageDataSource and saveTripNotifications for
        // SaveReviveTripNotifications.
        object.galleryPicturesDataSource = this.type_GalleryPicturesDataSource.get();
        object.tripsDataSource = this.type_TripsDataSource.get();
        object.messageDataSource = this.type_PollingMessageDataSource.get();
        object.applicationContext = this.type_ApplicationContext.get();
        object.sharedPreferenceManager = this.type_SharedPreferenceManager.get();
        object.userAccountsRepository = this.type_UserAccountsRepository.get();
        object.saveTripNotifications = this.type_SaveReviveTripNotifications.get();
        // The base class members are injected last, after all of this class's fields are set on
        // the same object.
        this.supertype.injectMembers(object);
    }

    @Override
    public Object get() {
        return createInstance();
    }
}

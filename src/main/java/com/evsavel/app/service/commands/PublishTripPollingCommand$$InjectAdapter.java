/*
 * Lets a Dagger 1 object graph create and inject PublishTripPollingCommand. attach resolves the
 * trips data source, the application context, the publish tracking event and the members binding
 * of BasePollingCommand. get constructs the command through its no-argument constructor and
 * injects it, while injectMembers injects an existing instance. Neither call works until attach
 * has filled the binding fields.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.core.tracking.events.preview.PublishTripTrackFromCommand;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * A {@code Binding<PublishTripPollingCommand>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Creating instances via PublishTripPollingCommand's no-arguments constructor
 * <li>Injecting fields declared in PublishTripPollingCommand and PublishTripPollingCommand's supertypes.
 * </ul>
 */
public final class PublishTripPollingCommand$$InjectAdapter extends Binding {

  /**
   * Each binding holds one field dependency of the command, and supertype covers the fields
   * BasePollingCommand declares.
   */
  private Binding<TripsDataSource> tripsDataSource;
  private Binding<android.content.Context> applicationContext;
  private Binding<PublishTripTrackFromCommand> publishTripTrack;
private Binding<BasePollingCommand> supertype;
@Override public Object get() {
    return createInstance();
}

@Override public void injectMembers(Object parameter) {
    injectFields((PublishTripPollingCommand) parameter);
}

public PublishTripPollingCommand$$InjectAdapter() {
    // Passing false makes the binding non-singleton, so each get returns a new command; the
    // members key is the one used for field injection.
    super("com.evsavel.app.service.commands.PublishTripPollingCommand", "members/com.evsavel.app.service.commands.PublishTripPollingCommand", false, PublishTripPollingCommand.class);
}
@Override
      @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      tripsDataSource = (Binding<TripsDataSource>)linker.requestBinding("com.evsavel.app.base.repository.datasource.TripsDataSource", PublishTripPollingCommand.class, getClass().getClassLoader());
      // The Named qualifier in the key matches the command's @Named("ApplicationContext") field.
      applicationContext = (Binding<android.content.Context>)linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", PublishTripPollingCommand.class, getClass().getClassLoader());
      publishTripTrack = (Binding<PublishTripTrackFromCommand>)linker.requestBinding("com.evsavel.app.core.tracking.events.preview.PublishTripTrackFromCommand", PublishTripPollingCommand.class, getClass().getClassLoader());
    // The members/ key requests only field injection for BasePollingCommand, not a way to
    // construct it.
    supertype = (Binding<BasePollingCommand>)linker.requestBinding("members/com.evsavel.app.service.commands.BasePollingCommand", PublishTripPollingCommand.class, getClass().getClassLoader(), false, true);
}
/**
 * All dependencies are members bindings, because the command receives them through fields and its
 * constructor takes no arguments.
 */
@Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
  injectMembersBindings.add(tripsDataSource);
  injectMembersBindings.add(applicationContext);
  injectMembersBindings.add(publishTripTrack);
  injectMembersBindings.add(supertype);
}

public PublishTripPollingCommand createInstance() {
    PublishTripPollingCommand result = new PublishTripPollingCommand();
    injectFields(result);
    return result;
}

public void injectFields(PublishTripPollingCommand object) {
object.tripsDataSource = tripsDataSource.get();
object.applicationContext = applicationContext.get();
object.publishTripTrack = publishTripTrack.get();
    // The subclass fields are set before the supertype's, and both are done before createInstance
    // returns the command.
    supertype.injectMembers(object);
}
    
}

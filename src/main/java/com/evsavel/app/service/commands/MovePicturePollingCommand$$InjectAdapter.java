/*
 * Lets a Dagger 1 object graph create and inject MovePicturePollingCommand. attach resolves the
 * application context, the polling message data source and the members binding of
 * BasePollingCommand. get then constructs the command with its no-argument constructor and injects
 * it, while injectMembers injects an existing instance. Both depend on attach having run first,
 * because before that the binding fields are null.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * A {@code Binding<MovePicturePollingCommand>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Creating instances via MovePicturePollingCommand's no-arguments constructor
 * <li>Injecting fields declared in MovePicturePollingCommand and MovePicturePollingCommand's supertypes.
 * </ul>
 */
public final class MovePicturePollingCommand$$InjectAdapter extends Binding {

  /**
   * Each binding holds one field dependency of the command, and supertype covers the fields
   * declared in BasePollingCommand.
   */
  private Binding<android.content.Context> applicationContext;
  private Binding<PollingMessageDataSource> dataSource;
private Binding<BasePollingCommand> supertype;
@Override public Object get() {
    return createInstance();
}

@Override public void injectMembers(Object parameter) {
    injectFields((MovePicturePollingCommand) parameter);
}

public MovePicturePollingCommand$$InjectAdapter() {
    // Passing false makes the binding non-singleton, so each get yields a new command; the members
    // key is the one used for field injection.
    super("com.evsavel.app.service.commands.MovePicturePollingCommand", "members/com.evsavel.app.service.commands.MovePicturePollingCommand", false, MovePicturePollingCommand.class);
}
@Override
      @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The Named qualifier in the key matches the @Named("ApplicationContext") annotation on the
      // command's field.
      applicationContext = (Binding<android.content.Context>)linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", MovePicturePollingCommand.class, getClass().getClassLoader());
      dataSource = (Binding<PollingMessageDataSource>)linker.requestBinding("com.evsavel.app.base.repository.datasource.PollingMessageDataSource", MovePicturePollingCommand.class, getClass().getClassLoader());
    // The members/ key requests only field injection for BasePollingCommand, not a way to
    // construct it.
    supertype = (Binding<BasePollingCommand>)linker.requestBinding("members/com.evsavel.app.service.commands.BasePollingCommand", MovePicturePollingCommand.class, getClass().getClassLoader(), false, true);
}
/**
 * All dependencies are members bindings because the command receives everything through fields
 * rather than constructor arguments.
 */
@Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
  injectMembersBindings.add(applicationContext);
  injectMembersBindings.add(dataSource);
  injectMembersBindings.add(supertype);
}

public MovePicturePollingCommand createInstance() {
    MovePicturePollingCommand result = new MovePicturePollingCommand();
    injectFields(result);
    return result;
}

public void injectFields(MovePicturePollingCommand object) {
object.applicationContext = applicationContext.get();
object.dataSource = dataSource.get();
    // The subclass fields are injected before the supertype's, and both are done before
    // createInstance returns.
    supertype.injectMembers(object);
}
    
}

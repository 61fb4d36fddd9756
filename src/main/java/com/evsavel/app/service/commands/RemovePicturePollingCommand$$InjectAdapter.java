/*
 * Lets a Dagger 1 object graph create and inject RemovePicturePollingCommand. attach resolves the
 * application context, the polling message data source and the members binding of
 * BasePollingCommand. get constructs the command and injects it, while injectMembers injects an
 * existing instance. attach must run before either call, because the binding fields are null until
 * then.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * A {@code Binding<RemovePicturePollingCommand>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Creating instances via RemovePicturePollingCommand's no-arguments constructor
 * <li>Injecting fields declared in RemovePicturePollingCommand and RemovePicturePollingCommand's supertypes.
 * </ul>
 */
public final class RemovePicturePollingCommand$$InjectAdapter extends Binding {

  /**
   * Each binding holds one field dependency of the command, and supertype covers the fields
   * BasePollingCommand declares.
   */
  private Binding<android.content.Context> applicationContext;
  private Binding<PollingMessageDataSource> dataSource;
private Binding<BasePollingCommand> supertype;
@Override public Object get() {
    return createInstance();
}

@Override public void injectMembers(Object parameter) {
    injectFields((RemovePicturePollingCommand) parameter);
}

public RemovePicturePollingCommand$$InjectAdapter() {
    // Passing false makes the binding non-singleton, so each get yields a new command; the members
    // key is the one used for field injection.
    super("com.evsavel.app.service.commands.RemovePicturePollingCommand", "members/com.evsavel.app.service.commands.RemovePicturePollingCommand", false, RemovePicturePollingCommand.class);
}
@Override
      @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The Named qualifier in the key matches the @Named("ApplicationContext") annotation on the
      // command's field.
      applicationContext = (Binding<android.content.Context>)linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", RemovePicturePollingCommand.class, getClass().getClassLoader());
      dataSource = (Binding<PollingMessageDataSource>)linker.requestBinding("com.evsavel.app.base.repository.datasource.PollingMessageDataSource", RemovePicturePollingCommand.class, getClass().getClassLoader());
    // The members/ prefix requests only injection of BasePollingCommand's fields.
    supertype = (Binding<BasePollingCommand>)linker.requestBinding("members/com.evsavel.app.service.commands.BasePollingCommand", RemovePicturePollingCommand.class, getClass().getClassLoader(), false, true);
}
/**
 * All dependencies are members bindings, because the constructor takes no arguments.
 */
@Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
  injectMembersBindings.add(applicationContext);
  injectMembersBindings.add(dataSource);
  injectMembersBindings.add(supertype);
}

public RemovePicturePollingCommand createInstance() {
    RemovePicturePollingCommand result = new RemovePicturePollingCommand();
    injectFields(result);
    return result;
}

public void injectFields(RemovePicturePollingCommand object) {
object.applicationContext = applicationContext.get();
object.dataSource = dataSource.get();
    // The subclass fields are injected first, then the supertype binding injects the fields
    // BasePollingCommand declares.
    supertype.injectMembers(object);
}
    
}

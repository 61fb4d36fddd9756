/*
 * Dagger binding that builds RemoveThumbCommand objects from the gallery pictures data source, the
 * polling message data source and the Context bound under the ApplicationContext name, then
 * injects the fields declared by its BasePollingCommand supertype. attach resolves all four
 * bindings. getDependencies reports the three constructor dependencies in the get set and the
 * supertype binding in the injectMembers set. create constructs before injecting, and each get
 * call yields a new command.
 */
package com.evsavel.app.ui.sharing_app;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource;
import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.service.commands.BasePollingCommand;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.ui.sharing_app.RemoveThumbCommand;

public final class RemoveThumbCommand$$InjectAdapter extends Binding {
  private Binding<GalleryPicturesDataSource> galleryDataSourceBinding;

  private Binding<PollingMessageDataSource> pollingDataSourceBinding;

  private Binding<Context> contextBinding;

  private Binding<BasePollingCommand> pollingCommandBinding;

  @Override public Object get() {
    return create();
  }

  @Override public void injectMembers(Object o) {
    injectCommand((RemoveThumbCommand)o);
  }

  public RemoveThumbCommand$$InjectAdapter() {
    super("com.evsavel.app.ui.sharing_app.RemoveThumbCommand", "members/com.evsavel.app.ui.sharing_app.RemoveThumbCommand", false, RemoveThumbCommand.class);
  }

  @Override public void attach(Linker linker) {
    galleryDataSourceBinding = (Binding<GalleryPicturesDataSource>)linker.requestBinding("com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource", RemoveThumbCommand.class, getClass().getClassLoader());
    pollingDataSourceBinding = (Binding<PollingMessageDataSource>)linker.requestBinding("com.evsavel.app.base.repository.datasource.PollingMessageDataSource", RemoveThumbCommand.class, getClass().getClassLoader());
    // The key carries a Named qualifier, so it matches the Context bound under ApplicationContext
    // and is a different key from the plain Context that ServiceControl requests; an unqualified
    // Context binding does not satisfy it.
    contextBinding = (Binding<Context>)linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", RemoveThumbCommand.class, getClass().getClassLoader());
    pollingCommandBinding = (Binding<BasePollingCommand>)linker.requestBinding("members/com.evsavel.app.service.commands.BasePollingCommand", RemoveThumbCommand.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(galleryDataSourceBinding);
    getBindings.add(pollingDataSourceBinding);
    getBindings.add(contextBinding);
    injectMembersBindings.add(pollingCommandBinding);
  }

  public RemoveThumbCommand create() {
    // Arguments follow the constructor's order: gallery source, polling source, then the named
    // context.
    RemoveThumbCommand result = new RemoveThumbCommand(galleryDataSourceBinding.get(), pollingDataSourceBinding.get(), contextBinding.get());
    injectCommand(result);
    return result;
  }

  public void injectCommand(RemoveThumbCommand object) {
    pollingCommandBinding.injectMembers(object);
  }
}

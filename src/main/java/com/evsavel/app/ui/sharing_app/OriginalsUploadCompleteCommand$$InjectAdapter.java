/*
 * Dagger binding that builds OriginalsUploadCompleteCommand objects from the
 * SharedPreferenceManager binding, then injects the fields declared by its BasePollingCommand
 * supertype. attach resolves both bindings. getDependencies puts the constructor dependency in the
 * get set and the supertype members binding in the injectMembers set. create constructs first and
 * injects second, and each get call yields a new command.
 */
package com.evsavel.app.ui.sharing_app;

import com.evsavel.app.service.commands.BasePollingCommand;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.ui.sharing_app.OriginalsUploadCompleteCommand;

public final class OriginalsUploadCompleteCommand$$InjectAdapter extends Binding {
  private Binding<SharedPreferenceManager> sharedPreferenceManagerBinding;

  private Binding<BasePollingCommand> pollingCommandBinding;

  @Override public Object get() {
    return create();
  }

  @Override public void injectMembers(Object o) {
    injectCommand((OriginalsUploadCompleteCommand)o);
  }

  public OriginalsUploadCompleteCommand$$InjectAdapter() {
    super("com.evsavel.app.ui.sharing_app.OriginalsUploadCompleteCommand", "members/com.evsavel.app.ui.sharing_app.OriginalsUploadCompleteCommand", false, OriginalsUploadCompleteCommand.class);
  }

  @Override public void attach(Linker linker) {
    sharedPreferenceManagerBinding = (Binding<SharedPreferenceManager>)linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", OriginalsUploadCompleteCommand.class, getClass().getClassLoader());
    // The members/ prefix requests BasePollingCommand's field injector, not a provider, so no
    // separate BasePollingCommand object is created.
    pollingCommandBinding = (Binding<BasePollingCommand>)linker.requestBinding("members/com.evsavel.app.service.commands.BasePollingCommand", OriginalsUploadCompleteCommand.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(sharedPreferenceManagerBinding);
    injectMembersBindings.add(pollingCommandBinding);
  }

  public OriginalsUploadCompleteCommand create() {
    OriginalsUploadCompleteCommand result = new OriginalsUploadCompleteCommand(sharedPreferenceManagerBinding.get());
    injectCommand(result);
    return result;
  }

  /**
   * Used both after create and by injectMembers for commands constructed outside this binding.
   */
  public void injectCommand(OriginalsUploadCompleteCommand object) {
    pollingCommandBinding.injectMembers(object);
  }
}

/*
 * Supplies WriteExperiencePollingCommand instances to the Dagger 1 object graph. attach requests
 * the Context qualified as ApplicationContext and the members binding of BasePollingCommand, and
 * getDependencies reports both to the linker. get creates a command whose fields injectMembers
 * then fills. attach must run first, because until then both adapter fields are null.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * A binding for {@link WriteExperiencePollingCommand}.
 */
public final class WriteExperiencePollingCommand$$InjectAdapter
    extends Binding<WriteExperiencePollingCommand> {


  public WriteExperiencePollingCommand$$InjectAdapter() {
    super("com.evsavel.app.service.commands.WriteExperiencePollingCommand", "members/com.evsavel.app.service.commands.WriteExperiencePollingCommand", false, WriteExperiencePollingCommand.class);
  }


  @Override
  public void attach(Linker linker) {
          // The key carries the Named qualifier, so only a Context bound as ApplicationContext
          // satisfies it.
          applicationContextAdapter = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", WriteExperiencePollingCommand.class, getClass().getClassLoader());
      basePollingCommandAdapter = (Binding<BasePollingCommand>)linker.requestBinding("members/com.evsavel.app.service.commands.BasePollingCommand", WriteExperiencePollingCommand.class, getClass().getClassLoader(), false, true);

  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
      injectMembersBindings.add(applicationContextAdapter);
      injectMembersBindings.add(basePollingCommandAdapter);
  }

  @Override
  public WriteExperiencePollingCommand get() {
    WriteExperiencePollingCommand result = new WriteExperiencePollingCommand();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(WriteExperiencePollingCommand object) {
            object.applicationContext = applicationContextAdapter.get();
         // Fills the superclass's injected fields after this class's own context field.
         basePollingCommandAdapter.injectMembers(object);
  }

    private Binding<Context> applicationContextAdapter;
    private Binding<BasePollingCommand> basePollingCommandAdapter;
}

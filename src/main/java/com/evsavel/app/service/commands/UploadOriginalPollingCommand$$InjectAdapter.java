/*
 * Supplies UploadOriginalPollingCommand instances to the Dagger 1 object graph. attach looks up a
 * binding for each of the five injected dependencies plus the members binding of
 * BasePollingCommand, and getDependencies reports them so the linker can resolve them. get and
 * injectMembers then copy the bindings' values into the command's fields. attach must run before
 * get or injectMembers, since until then every adapter field is null.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource;
import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * A binding for {@link UploadOriginalPollingCommand}.
 */
public final class UploadOriginalPollingCommand$$InjectAdapter
    extends Binding<UploadOriginalPollingCommand> {


  public UploadOriginalPollingCommand$$InjectAdapter() {
    // The first key is the type's own key and the second its members-injection key. false marks
    // the binding as not a singleton, so each get call builds a new command.
    super("com.evsavel.app.service.commands.UploadOriginalPollingCommand", "members/com.evsavel.app.service.commands.UploadOriginalPollingCommand", false, UploadOriginalPollingCommand.class);
  }


  @Override
  public void attach(Linker linker) {
          // Each key is the dependency's fully qualified type name and must match the key its
          // providing module registers. The Context key also carries the Named qualifier, so an
          // unqualified Context binding does not satisfy it.
          galleryPicturesDataSourceAdapter = (Binding<GalleryPicturesDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource", UploadOriginalPollingCommand.class, getClass().getClassLoader());
          pollingMessageDataSourceAdapter = (Binding<PollingMessageDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.PollingMessageDataSource", UploadOriginalPollingCommand.class, getClass().getClassLoader());
          userAccountsRepositoryAdapter = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", UploadOriginalPollingCommand.class, getClass().getClassLoader());
          sharedPreferenceManagerAdapter = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", UploadOriginalPollingCommand.class, getClass().getClassLoader());
          applicationContextAdapter = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", UploadOriginalPollingCommand.class, getClass().getClassLoader());
      // Requests only the members binding of the superclass, so that fields BasePollingCommand
      // declares for injection are filled too.
      basePollingCommandAdapter = (Binding<BasePollingCommand>)linker.requestBinding("members/com.evsavel.app.service.commands.BasePollingCommand", UploadOriginalPollingCommand.class, getClass().getClassLoader(), false, true);

  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // All six bindings are listed as members-injection dependencies because the command receives
      // them through fields rather than constructor arguments. getBindings is left untouched
      // because the constructor takes none.
      injectMembersBindings.add(galleryPicturesDataSourceAdapter);
      injectMembersBindings.add(pollingMessageDataSourceAdapter);
      injectMembersBindings.add(userAccountsRepositoryAdapter);
      injectMembersBindings.add(sharedPreferenceManagerAdapter);
      injectMembersBindings.add(applicationContextAdapter);
      injectMembersBindings.add(basePollingCommandAdapter);
  }

  @Override
  public UploadOriginalPollingCommand get() {
    UploadOriginalPollingCommand result = new UploadOriginalPollingCommand();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UploadOriginalPollingCommand object) {
            object.galleryPicturesDataSource = galleryPicturesDataSourceAdapter.get();
            object.pollingMessageDataSource = pollingMessageDataSourceAdapter.get();
            object.userAccountsRepository = userAccountsRepositoryAdapter.get();
            object.sharedPreferenceManager = sharedPreferenceManagerAdapter.get();
            object.applicationContext = applicationContextAdapter.get();
         // The superclass's fields are injected after this class's own, through the members
         // binding requested in attach.
         basePollingCommandAdapter.injectMembers(object);
  }

    private Binding<GalleryPicturesDataSource> galleryPicturesDataSourceAdapter;
    private Binding<PollingMessageDataSource> pollingMessageDataSourceAdapter;
    private Binding<UserAccountsRepository> userAccountsRepositoryAdapter;
    private Binding<SharedPreferenceManager> sharedPreferenceManagerAdapter;
    private Binding<Context> applicationContextAdapter;
    private Binding<BasePollingCommand> basePollingCommandAdapter;
}

/*
 * Dagger 1 binding that builds DownloadButtonPresenter instances. attach looks up eight bindings
 * by key from the linker. getDependencies reports seven of them as constructor dependencies and
 * the ButtonPresenter members binding as a members dependency. get calls the constructor with the
 * seven values and then runs injectMembers. attach must run before get or injectMembers, because
 * the binding fields stay null until then.
 */
package com.evsavel.app.ui.downloadSaveAndShare;

import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.save.SaveContentNavigator;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.AndroidResourcesUtils;
import com.evsavel.app.tracking.profile.ClickAutomatedListTrack;
import com.evsavel.app.ui.downloadSaveAndShare.DownloadButtonPresenter;
import dagger.internal.Binding;
import com.evsavel.app.tracking.save.ListSavedTrack;
import com.evsavel.app.domain.destination.SaveDestination;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class DownloadButtonPresenter$$InjectAdapter extends Binding<DownloadButtonPresenter> {
  private Binding<Router> router;
  private Binding<SaveDestination> saveDestination;
  private Binding<UserAccountsRepository> userAccountsRepository;
  private Binding<ClickAutomatedListTrack> clickAutomatedListTrack;
  private Binding<AndroidResourcesUtils> androidResourcesUtils;
  private Binding<SaveContentNavigator> saveContentNavigator;
  private Binding<ListSavedTrack> listSavedTrack;
  private Binding<com.evsavel.app.ui.downloadSaveAndShare.ButtonPresenter> buttonPresenter;

  public DownloadButtonPresenter$$InjectAdapter() {
    // The arguments are the provide key, the members-injection key (prefixed with members/), a
    // false singleton flag and the class. With the flag false, each get call builds a new
    // presenter.
    super("com.evsavel.app.ui.downloadSaveAndShare.DownloadButtonPresenter", "members/com.evsavel.app.ui.downloadSaveAndShare.DownloadButtonPresenter", false, DownloadButtonPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", DownloadButtonPresenter.class, getClass().getClassLoader());
    saveDestination = (Binding<SaveDestination>) linker.requestBinding("com.evsavel.app.domain.destination.SaveDestination", DownloadButtonPresenter.class, getClass().getClassLoader());
    userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", DownloadButtonPresenter.class, getClass().getClassLoader());
    clickAutomatedListTrack = (Binding<ClickAutomatedListTrack>) linker.requestBinding("com.evsavel.app.tracking.profile.ClickAutomatedListTrack", DownloadButtonPresenter.class, getClass().getClassLoader());
    androidResourcesUtils = (Binding<AndroidResourcesUtils>) linker.requestBinding("com.evsavel.app.utils.AndroidResourcesUtils", DownloadButtonPresenter.class, getClass().getClassLoader());
    saveContentNavigator = (Binding<SaveContentNavigator>) linker.requestBinding("com.evsavel.app.ui.save.SaveContentNavigator", DownloadButtonPresenter.class, getClass().getClassLoader());
    listSavedTrack = (Binding<ListSavedTrack>) linker.requestBinding("com.evsavel.app.tracking.save.ListSavedTrack", DownloadButtonPresenter.class, getClass().getClassLoader());
    // The members/ prefix asks for ButtonPresenter's members-injection binding rather than a
    // provider of it. Only injectMembers uses this binding, never the constructor.
    buttonPresenter = (Binding<com.evsavel.app.ui.downloadSaveAndShare.ButtonPresenter>) linker.requestBinding("members/com.evsavel.app.ui.downloadSaveAndShare.ButtonPresenter", DownloadButtonPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectedBindings, Set<Binding<?>> membersBindings) {
    injectedBindings.add(router);
    injectedBindings.add(saveDestination);
    injectedBindings.add(userAccountsRepository);
    injectedBindings.add(clickAutomatedListTrack);
    injectedBindings.add(androidResourcesUtils);
    injectedBindings.add(saveContentNavigator);
    injectedBindings.add(listSavedTrack);
    // This binding is kept out of injectedBindings because it injects fields on an existing object
    // and does not supply a constructor argument.
    membersBindings.add(buttonPresenter);
  }

  @Override
  public DownloadButtonPresenter get() {
    // The arguments are passed in the order of the DownloadButtonPresenter constructor's
    // parameters. Reordering the bindings here without matching that signature would hand the
    // wrong dependency to a parameter of the same type or fail to compile.
    DownloadButtonPresenter result = new DownloadButtonPresenter(router.get(), saveDestination.get(), userAccountsRepository.get(), clickAutomatedListTrack.get(), androidResourcesUtils.get(), saveContentNavigator.get(), listSavedTrack.get());
    // Fields are filled only after construction, so the constructor cannot rely on anything that
    // ButtonPresenter's members binding injects.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DownloadButtonPresenter object) {
    // All field injection is handed to ButtonPresenter's binding; this adapter injects no other
    // members itself.
    buttonPresenter.injectMembers(object);
  }

}

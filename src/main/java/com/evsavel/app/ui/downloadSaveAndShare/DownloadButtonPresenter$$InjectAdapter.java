package com.evsavel.app.ui.downloadSaveAndShare;

import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.save.SaveContentNavigator;

import dagger.internal.Linker;

import java.util.Set;

import unnamed.AndroidResourcesUtils;
import unnamed.ClickAutomatedListTrack;
import unnamed.DownloadButtonPresenter;
import unnamed.InjectBinding;
import unnamed.ListSavedTrack;
import unnamed.SaveDestination;
import unnamed.UserAccountsRepository;

/**
 * Builds DownloadButtonPresenter from seven constructor dependencies, then fills its inherited
 * members through the ButtonPresenter members binding.
 */
public final class DownloadButtonPresenter$$InjectAdapter extends InjectBinding<DownloadButtonPresenter> {
  private InjectBinding<Router> router;
  private InjectBinding<SaveDestination> saveDestination;
  private InjectBinding<UserAccountsRepository> userAccountsRepository;
  private InjectBinding<ClickAutomatedListTrack> clickAutomatedListTrack;
  private InjectBinding<AndroidResourcesUtils> androidResourcesUtils;
  private InjectBinding<SaveContentNavigator> saveContentNavigator;
  private InjectBinding<ListSavedTrack> listSavedTrack;
  private InjectBinding<com.evsavel.app.ui.downloadSaveAndShare.ButtonPresenter> buttonPresenter;

  public DownloadButtonPresenter$$InjectAdapter() {
    // The second key carries the "members/" prefix so the same adapter can serve members-only
    // injection; false marks the binding as not a singleton.
    super("com.evsavel.app.ui.downloadSaveAndShare.DownloadButtonPresenter", "members/com.evsavel.app.ui.downloadSaveAndShare.DownloadButtonPresenter", false, DownloadButtonPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each dependency is requested by its fully qualified class name, so renaming or moving any of
    // these classes must be mirrored in these strings.
    router = (InjectBinding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", DownloadButtonPresenter.class, getClass().getClassLoader());
    saveDestination = (InjectBinding<SaveDestination>) linker.requestBinding("com.evsavel.app.domain.destination.SaveDestination", DownloadButtonPresenter.class, getClass().getClassLoader());
    userAccountsRepository = (InjectBinding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", DownloadButtonPresenter.class, getClass().getClassLoader());
    clickAutomatedListTrack = (InjectBinding<ClickAutomatedListTrack>) linker.requestBinding("com.evsavel.app.tracking.profile.ClickAutomatedListTrack", DownloadButtonPresenter.class, getClass().getClassLoader());
    androidResourcesUtils = (InjectBinding<AndroidResourcesUtils>) linker.requestBinding("com.evsavel.app.utils.AndroidResourcesUtils", DownloadButtonPresenter.class, getClass().getClassLoader());
    saveContentNavigator = (InjectBinding<SaveContentNavigator>) linker.requestBinding("com.evsavel.app.ui.save.SaveContentNavigator", DownloadButtonPresenter.class, getClass().getClassLoader());
    listSavedTrack = (InjectBinding<ListSavedTrack>) linker.requestBinding("com.evsavel.app.tracking.save.ListSavedTrack", DownloadButtonPresenter.class, getClass().getClassLoader());
    // The two extra flags request members injection for the supertype only, so ButtonPresenter is
    // not itself constructed here.
    buttonPresenter = (InjectBinding<com.evsavel.app.ui.downloadSaveAndShare.ButtonPresenter>) linker.requestBinding("members/com.evsavel.app.ui.downloadSaveAndShare.ButtonPresenter", DownloadButtonPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<InjectBinding<?>> injectedBindings, Set<InjectBinding<?>> membersBindings) {
    // Constructor dependencies go into the injected set and the supertype binding into the members
    // set, so the linker resolves every binding before get runs.
    injectedBindings.add(router);
    injectedBindings.add(saveDestination);
    injectedBindings.add(userAccountsRepository);
    injectedBindings.add(clickAutomatedListTrack);
    injectedBindings.add(androidResourcesUtils);
    injectedBindings.add(saveContentNavigator);
    injectedBindings.add(listSavedTrack);
    membersBindings.add(buttonPresenter);
  }

  @Override
  public DownloadButtonPresenter get() {
    // Argument order must match the constructor's parameter order exactly; a mismatch between
    // same-typed parameters would not fail to compile.
    DownloadButtonPresenter result = new DownloadButtonPresenter(router.get(), saveDestination.get(), userAccountsRepository.get(), clickAutomatedListTrack.get(), androidResourcesUtils.get(), saveContentNavigator.get(), listSavedTrack.get());
    // Members are injected after construction, so fields inherited from ButtonPresenter are still
    // unset inside the constructor.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DownloadButtonPresenter object) {
    // Delegates to the supertype binding, since DownloadButtonPresenter declares no injected
    // fields of its own here.
    buttonPresenter.injectMembers(object);
  }

}

/*
 * Dagger binding that builds and fills an EditProfilePresenter. attach looks up one binding per
 * injected field, plus a members binding for BasePresenter. getDependencies reports all twelve to
 * the graph, and create or injectMembers copies each binding's value into the presenter's
 * package-visible fields. attach must run before get, create or injectFields, because until then
 * every binding field is null.
 */
package com.evsavel.app.features.profiles.edit;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.auth.DeleteUserNavigator;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.features.profiles.edit.interactors.EditProfile;
import com.evsavel.app.tracking.profile.EditProfilePageView;
import com.evsavel.app.features.savedtrips.interactors.FlushDownloadedListsInteractor;
import com.evsavel.app.features.profiles.new_profile.interactors.FlushProfileData;
import com.evsavel.app.features.profiles.header.GetProfileUserData;
import dagger.internal.Binding;
import com.evsavel.app.features.profiles.edit.interactors.Logout;
import com.evsavel.app.features.profiles.edit.UploadAvatar;
import com.evsavel.app.features.profiles.edit.interactors.UploadHeaderImage;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * Holds one Binding per injected presenter field, named after that field; supertype covers
 * whatever BasePresenter itself injects.
 */
public final class EditProfilePresenter$$InjectAdapter extends Binding {
  private Binding<UserAccountsRepository> repository;
  private Binding<GetProfileUserData> getUserFromApiInteractor;
  private Binding<EditProfile> editProfile;
  private Binding<FlushDownloadedListsInteractor> flushDownloadedListsInteractor;
  private Binding<UploadHeaderImage> uploadHeaderImage;
  private Binding<Logout> logoutUser;
  private Binding<FlushProfileData> flushProfileData;
  private Binding<UploadAvatar> uploadAvatar;
  private Binding<Router> router;
  private Binding<DeleteUserNavigator> deleteUserNavigator;
  private Binding<EditProfilePageView> editProfilePageView;
  private Binding<BasePresenter> supertype;

  /**
   * Registers under the presenter's provide key and members key; the false flag marks the binding
   * as not a singleton, which matches get building a new presenter on each call.
   */
  public EditProfilePresenter$$InjectAdapter() {
    super("com.evsavel.app.features.profiles.edit.EditProfilePresenter", "members/com.evsavel.app.features.profiles.edit.EditProfilePresenter", false, EditProfilePresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Each lookup is keyed by the fully qualified type name and records EditProfilePresenter as
    // the requiring class; the adapter's own class loader resolves the type.
    repository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", EditProfilePresenter.class, getClass().getClassLoader());
    getUserFromApiInteractor = (Binding<GetProfileUserData>) linker.requestBinding("com.evsavel.app.features.profiles.header.GetProfileUserData", EditProfilePresenter.class, getClass().getClassLoader());
    editProfile = (Binding<EditProfile>) linker.requestBinding("com.evsavel.app.features.profiles.edit.interactors.EditProfile", EditProfilePresenter.class, getClass().getClassLoader());
    flushDownloadedListsInteractor = (Binding<FlushDownloadedListsInteractor>) linker.requestBinding("com.evsavel.app.features.savedtrips.interactors.FlushDownloadedListsInteractor", EditProfilePresenter.class, getClass().getClassLoader());
    uploadHeaderImage = (Binding<UploadHeaderImage>) linker.requestBinding("com.evsavel.app.features.profiles.edit.interactors.UploadHeaderImage", EditProfilePresenter.class, getClass().getClassLoader());
    logoutUser = (Binding<Logout>) linker.requestBinding("com.evsavel.app.features.profiles.edit.interactors.Logout", EditProfilePresenter.class, getClass().getClassLoader());
    flushProfileData = (Binding<FlushProfileData>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.interactors.FlushProfileData", EditProfilePresenter.class, getClass().getClassLoader());
    uploadAvatar = (Binding<UploadAvatar>) linker.requestBinding("com.evsavel.app.features.profiles.edit.UploadAvatar", EditProfilePresenter.class, getClass().getClassLoader());
    router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", EditProfilePresenter.class, getClass().getClassLoader());
    deleteUserNavigator = (Binding<DeleteUserNavigator>) linker.requestBinding("com.evsavel.app.ui.auth.DeleteUserNavigator", EditProfilePresenter.class, getClass().getClassLoader());
    editProfilePageView = (Binding<EditProfilePageView>) linker.requestBinding("com.evsavel.app.tracking.profile.EditProfilePageView", EditProfilePresenter.class, getClass().getClassLoader());
    // Unlike the other keys, this one uses the members/ prefix, so it asks only for field
    // injection into the BasePresenter part of the object rather than for a provided BasePresenter
    // instance.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", EditProfilePresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally gather all dependencies of the given {@code Binding}.
   */
  @SuppressWarnings("unchecked")
  @Override public void getDependencies(Set injectableBindings, Set dependencyBindings) {
    // All twelve bindings, supertype included, go into dependencyBindings; injectableBindings is
    // left unchanged.
    dependencyBindings.add(repository);
    dependencyBindings.add(getUserFromApiInteractor);
    dependencyBindings.add(editProfile);
    dependencyBindings.add(flushDownloadedListsInteractor);
    dependencyBindings.add(uploadHeaderImage);
    dependencyBindings.add(logoutUser);
    dependencyBindings.add(flushProfileData);
    dependencyBindings.add(uploadAvatar);
    dependencyBindings.add(router);
    dependencyBindings.add(deleteUserNavigator);
    dependencyBindings.add(editProfilePageView);
    dependencyBindings.add(supertype);
  }

  @Override public Object get() {
    // Provision path: returns a newly constructed and fully injected presenter, never a cached
    // one.
    return create();
  }

  @Override public void injectMembers(Object object) {
    // Member-injection path for an existing object; the cast throws ClassCastException for
    // anything that is not an EditProfilePresenter.
    injectFields((EditProfilePresenter) object);
  }

  /**
   * Used internally to create instances of {@code EditProfilePresenter} when
   * their constructor is annotated.
   */
  public EditProfilePresenter create() {
    // The presenter's no-argument constructor does nothing, so every collaborator comes from
    // injectFields below.
    EditProfilePresenter result = new EditProfilePresenter();
    injectFields(result);
    return result;
  }

  /**
   * Used internally to inject fields of an already
   * constructed instance of {@code EditProfilePresenter}.
   */
  public void injectFields(EditProfilePresenter object) {
    // Each get() asks the linked binding for a value at injection time, so whether the returned
    // object is shared is decided by that binding, not here.
    object.repository = repository.get();
    object.getUserFromApiInteractor = getUserFromApiInteractor.get();
    object.editProfile = editProfile.get();
    object.flushDownloadedListsInteractor = flushDownloadedListsInteractor.get();
    object.uploadHeaderImage = uploadHeaderImage.get();
    object.logoutUser = logoutUser.get();
    object.flushProfileData = flushProfileData.get();
    object.uploadAvatar = uploadAvatar.get();
    object.router = router.get();
    object.deleteUserNavigator = deleteUserNavigator.get();
    object.editProfilePageView = editProfilePageView.get();
    // Runs after the presenter's own fields are set, so BasePresenter's injected members are
    // filled last on the same object.
    supertype.injectMembers(object);
  }

}

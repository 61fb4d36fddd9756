package com.evsavel.app.features.splash;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.domain.auth.RegisterDevice;
import com.evsavel.app.features.accounts.GenerateFakeUserIdInteractor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * A binding for the SplashPresenter class.
 */
public final class SplashPresenter$$InjectAdapter extends Binding<SplashPresenter> {
  /**
   * Besides its own five fields, SplashPresenter needs its superclass's members injected through
   * supertype.
   */
  private Binding<Router> router;
  private Binding<SharedPreferenceManager> sharedPreferenceManager;
  private Binding<UserAccountsRepository> userAccountsRepository;
  private Binding<GenerateFakeUserIdInteractor> generateFakeUserIdInteractor;
  private Binding<RegisterDevice> registerDevice;
  private Binding<BasePresenter> supertype;

  public SplashPresenter$$InjectAdapter() {
    super("com.evsavel.app.features.splash.SplashPresenter", "members/com.evsavel.app.features.splash.SplashPresenter", false, SplashPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", SplashPresenter.class, getClass().getClassLoader());
    sharedPreferenceManager = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", SplashPresenter.class, getClass().getClassLoader());
    userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", SplashPresenter.class, getClass().getClassLoader());
    generateFakeUserIdInteractor = (Binding<GenerateFakeUserIdInteractor>) linker.requestBinding("com.evsavel.app.features.accounts.GenerateFakeUserIdInteractor", SplashPresenter.class, getClass().getClassLoader());
    // The key names RegisterDevice while the field's type is RegisterDevice. The key must match
    // whatever class is registered under that name.
    registerDevice = (Binding<RegisterDevice>) linker.requestBinding("com.evsavel.app.domain.auth.RegisterDevice", SplashPresenter.class, getClass().getClassLoader());
    // The supertype is requested as a members-only binding. Because of the trailing flags it is
    // not treated as a full binding and may be a library binding.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", SplashPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings needed to inject this presenter's members,
   * including those of its supertype.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    injectMembers.add(router);
    injectMembers.add(sharedPreferenceManager);
    injectMembers.add(userAccountsRepository);
    injectMembers.add(generateFakeUserIdInteractor);
    injectMembers.add(registerDevice);
    // Adding supertype makes BasePresenter's dependencies linked before this presenter can be
    // injected.
    injectMembers.add(supertype);
  }

  /**
   * Injects any member fields on the given object that are required by
   * the object and supported by this injector.
   */
  @Override
  public void injectMembers(SplashPresenter object) {
    object.router = router.get();
    object.sharedPreferenceManager = sharedPreferenceManager.get();
    object.userAccountsRepository = userAccountsRepository.get();
    object.generateFakeUserIdInteractor = generateFakeUserIdInteractor.get();
    object.registerDevice = registerDevice.get();
    // The superclass fields are injected after this class's own fields, so all injected state is
    // set when get() returns.
    supertype.injectMembers(object);
  }

  /**
   * Returns a fully-injected instance of SplashPresenter.
   * All injectable fields will be injected before the instance is returned from this method.
   */
  @Override
  public SplashPresenter get() {
    // SplashPresenter declares no @Inject constructor. This adapter calls the default constructor
    // directly and then injects the fields.
    SplashPresenter result = new SplashPresenter();
    injectMembers(result);
    return result;
  }

}

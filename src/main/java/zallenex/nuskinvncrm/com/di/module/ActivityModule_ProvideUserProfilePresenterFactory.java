/*
 * Supplies the user-profile presenter contract to injection: get() takes a UserProfilePresenter
 * from the stored Provider, passes it through ActivityModule.provideUserProfilePresenter and
 * rejects a null result. create() pairs the module with the provider; the static proxy calls the
 * module method with a presenter the caller supplies.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.userprofile.UserProfileMvpPresenter;
import zallenex.nuskinvncrm.com.ui.userprofile.UserProfileMvpView;
import zallenex.nuskinvncrm.com.ui.userprofile.UserProfilePresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideUserProfilePresenterFactory
    implements Factory<UserProfileMvpPresenter<UserProfileMvpView>> {
  private final ActivityModule module;

  /**
   * Queried on every get(); whether the presenter is new each time depends on this provider.
   */
  private final Provider<UserProfilePresenter<UserProfileMvpView>> presenterProvider;

  public ActivityModule_ProvideUserProfilePresenterFactory(
      ActivityModule module,
      Provider<UserProfilePresenter<UserProfileMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserProfileMvpPresenter<UserProfileMvpView> get() {
    // The provider is called before the module; a null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideUserProfilePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserProfileMvpPresenter<UserProfileMvpView>> create(
      ActivityModule module,
      Provider<UserProfilePresenter<UserProfileMvpView>> presenterProvider) {
    return new ActivityModule_ProvideUserProfilePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideUserProfilePresenter}. */
  public static UserProfileMvpPresenter<UserProfileMvpView>
      proxyProvideUserProfilePresenter(
          ActivityModule instance, UserProfilePresenter<UserProfileMvpView> presenter) {
    // Skips the null check that get() applies.
    return instance.provideUserProfilePresenter(presenter);
  }
}

/*
 * Supplies the change-password presenter contract to the injection graph: get() takes a concrete
 * ChangePassPresenter from the held Provider, passes it through
 * ActivityModule.provideChangePassPresenter and refuses a null result. create() builds the factory
 * from the module and provider, and the static proxy calls the same module method directly.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.changepass.ChangePassMvpPresenter;
import zallenex.nuskinvncrm.com.ui.changepass.ChangePassMvpView;
import zallenex.nuskinvncrm.com.ui.changepass.ChangePassPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideChangePassPresenterFactory
    implements Factory<ChangePassMvpPresenter<ChangePassMvpView>> {
  private final ActivityModule module;

  /**
   * Queried on every get(); whether each call yields a new or a shared presenter is up to this
   * provider.
   */
  private final Provider<ChangePassPresenter<ChangePassMvpView>> presenterProvider;

  public ActivityModule_ProvideChangePassPresenterFactory(
      ActivityModule module,
      Provider<ChangePassPresenter<ChangePassMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChangePassMvpPresenter<ChangePassMvpView> get() {
    // The provider runs first as the argument, so if it throws the module is never called; a null
    // from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideChangePassPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePassMvpPresenter<ChangePassMvpView>> create(
      ActivityModule module,
      Provider<ChangePassPresenter<ChangePassMvpView>> presenterProvider) {
    return new ActivityModule_ProvideChangePassPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideChangePassPresenter}. */
  public static ChangePassMvpPresenter<ChangePassMvpView> proxyProvideChangePassPresenter(
      ActivityModule instance,
      ChangePassPresenter<ChangePassMvpView> presenter) {
    // No null check here, unlike get().
    return instance.provideChangePassPresenter(presenter);
  }
}

/*
 * Supplies the product presenter contract: get() pulls a ProductPresenter from the held Provider,
 * hands it to ActivityModule.provideProductPresenter and rejects a null answer. create() builds
 * the factory from those two parts; the proxy reaches the module method directly.
 */
package zallenex.nuskinvncrm.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zallenex.nuskinvncrm.com.ui.product.ProductMvpPresenter;
import zallenex.nuskinvncrm.com.ui.product.ProductMvpView;
import zallenex.nuskinvncrm.com.ui.product.ProductPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideProductPresenterFactory
    implements Factory<ProductMvpPresenter<ProductMvpView>> {
  private final ActivityModule module;

  /**
   * Called once per get(); any reuse of a presenter is settled by the provider's scoping.
   */
  private final Provider<ProductPresenter<ProductMvpView>> presenterProvider;

  public ActivityModule_ProvideProductPresenterFactory(
      ActivityModule module, Provider<ProductPresenter<ProductMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProductMvpPresenter<ProductMvpView> get() {
    // An exception from the provider stops before the module runs; a null from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideProductPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductMvpPresenter<ProductMvpView>> create(
      ActivityModule module, Provider<ProductPresenter<ProductMvpView>> presenterProvider) {
    return new ActivityModule_ProvideProductPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideProductPresenter}. */
  public static ProductMvpPresenter<ProductMvpView> proxyProvideProductPresenter(
      ActivityModule instance, ProductPresenter<ProductMvpView> presenter) {
    // No null check here.
    return instance.provideProductPresenter(presenter);
  }
}

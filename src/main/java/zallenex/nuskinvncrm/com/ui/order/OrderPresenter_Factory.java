/*
 * Dagger Factory that builds OrderPresenter from three Providers, one per constructor argument.
 * The providers are stored as given, and each get() pulls a value from every provider to construct
 * a fresh presenter; create is a static shortcut to the constructor.
 */
package zallenex.nuskinvncrm.com.ui.order;

import dagger.internal.Factory;

import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OrderPresenter_Factory<V extends OrderMvpView> implements Factory<OrderPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public OrderPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Nothing is cached here: two get() calls give two presenters, each holding whatever instances
   * the providers return at that moment.
   */
  @Override
  public OrderPresenter<V> get() {
    return new OrderPresenter<>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends OrderMvpView> Factory<OrderPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new OrderPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}

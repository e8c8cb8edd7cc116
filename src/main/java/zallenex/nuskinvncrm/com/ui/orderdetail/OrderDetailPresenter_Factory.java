/*
 * Supplies OrderDetailPresenter instances to Dagger through its Factory interface. The three
 * providers are only stored at construction. Each get() call asks every provider for a value at
 * that moment and builds a new presenter from those values, so any sharing of instances depends on
 * the providers passed in. The static create method is equivalent to calling the constructor.
 */
package zallenex.nuskinvncrm.com.ui.orderdetail;

import dagger.internal.Factory;

import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory<V extends OrderDetailMvpView>
    implements Factory<OrderDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public OrderDetailPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public OrderDetailPresenter<V> get() {
    // Nothing is cached here: two get() calls yield two separate presenters, each built from
    // whatever the providers return at that time.
    return new OrderDetailPresenter<>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends OrderDetailMvpView> Factory<OrderDetailPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new OrderDetailPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}

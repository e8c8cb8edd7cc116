/*
 * A Dagger factory that builds a fresh CustomerGroupPresenter on each get(). It pulls the
 * DataManager, SchedulerProvider and CompositeDisposable from its three providers at the moment of
 * the call. create is a static shortcut to the constructor with the same providers.
 */
package zallenex.nuskinvncrm.com.ui.customergroup;

import dagger.internal.Factory;

import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CustomerGroupPresenter_Factory<V extends CustomerGroupMvpView> implements Factory<CustomerGroupPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CustomerGroupPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CustomerGroupPresenter<V> get() {
    // A new presenter is made on every call. Whether the injected objects are shared between
    // presenters depends only on what the providers return.
    return new CustomerGroupPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends CustomerGroupMvpView> Factory<CustomerGroupPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CustomerGroupPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}

/*
 * Creates ChangePassPresenter instances from three providers. Each call to get asks every provider
 * for a DataManager, a SchedulerProvider and a CompositeDisposable. The factory itself caches
 * nothing, so any sharing depends on what the providers return.
 */
package zallenex.nuskinvncrm.com.ui.changepass;

import dagger.internal.Factory;

import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChangePassPresenter_Factory<V extends ChangePassMvpView> implements Factory<ChangePassPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChangePassPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ChangePassPresenter<V> get() {
    // Every call builds a new presenter.
    return new ChangePassPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same three providers. V is inferred at the
   * call site.
   */
  public static <V extends ChangePassMvpView> Factory<ChangePassPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChangePassPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}

/*
 * Builds NewsPresenter instances for dependency injection. The constructor or create holds the
 * three providers. Each get() call pulls one value from every provider and passes them to a new
 * presenter, in data manager, scheduler, disposable order.
 */
package zallenex.nuskinvncrm.com.ui.news;

import dagger.internal.Factory;

import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NewsPresenter_Factory<V extends NewsMvpView> implements Factory<NewsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NewsPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Returns a fresh presenter on each call. Whether the three dependencies are shared between
   * calls depends on the scope of the providers passed in.
   */
  @Override
  public NewsPresenter<V> get() {
    return new NewsPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends NewsMvpView> Factory<NewsPresenter<V>> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NewsPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}

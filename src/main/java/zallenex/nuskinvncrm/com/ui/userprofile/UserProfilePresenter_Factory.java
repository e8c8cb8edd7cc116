/*
 * Builds a new UserProfilePresenter on every get call, pulling a DataManager, SchedulerProvider
 * and CompositeDisposable from their providers at that moment. create is a static shortcut to the
 * constructor and is generic in the view type, so one factory shape serves any UserProfileMvpView.
 */
package zallenex.nuskinvncrm.com.ui.userprofile;

import dagger.internal.Factory;

import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserProfilePresenter_Factory<V extends UserProfileMvpView>
        implements Factory<UserProfilePresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public UserProfilePresenter_Factory(Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public UserProfilePresenter<V> get() {
        // Every get asks each provider again, so whether two presenters share a DataManager or a
        // CompositeDisposable depends on how those providers are scoped.
        return new UserProfilePresenter<V>(
                dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }

    public static <V extends UserProfileMvpView> Factory<UserProfilePresenter<V>> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new UserProfilePresenter_Factory<V>(
                dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}

/*
 * Runs the splash startup sequence. On attach it runs the DataManager's city check, then fetches
 * configuration from the network, stores the support email and the converted city list, and
 * finally sends the view to login or main according to the saved login mode. Each stage runs on
 * the io scheduler and delivers on the ui scheduler, and each stage starts only from inside the
 * previous stage's success callback. Network-stage failures go to handleApiError for ANError and
 * to the generic some_error message otherwise. The error and save callbacks check isViewAttached
 * before they touch the view.
 */
package zallenex.nuskinvncrm.com.ui.splash;

import com.androidnetworking.error.ANError;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.data.db.model.City;
import zallenex.nuskinvncrm.com.data.network.model.ConfigResponse;
import zallenex.nuskinvncrm.com.ui.base.BasePresenter;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SplashPresenter<V extends SplashMvpView> extends BasePresenter<V>
        implements SplashMvpPresenter<V> {
    /**
     * This is the injected constructor; the three collaborators are handed to BasePresenter, and
     * the getters used below read them back.
     */
    @Inject
    public SplashPresenter(DataManager dataManager,
                           SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        // Super runs first so that the view is stored before any callback below calls getMvpView.
        super.onAttach(mvpView);
        // Keeping the Disposable in the shared CompositeDisposable ties this subscription to that
        // container's lifetime.
        getCompositeDisposable().add(getDataManager()
                .isCityEmpty()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // The network stage starts here, so it runs only after the check has
                        // emitted on the ui scheduler.
                        getConfigApi();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A result that arrives after the view has detached is dropped, so nothing
                        // calls into a missing view.
                        if (!isViewAttached()) {
                            return;
                        }

                        // ANError from the networking library goes to handleApiError; any other
                        // Throwable maps to the generic some_error string.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;

                            handleApiError(anError);
                        } else {
                            getMvpView().onError(R.string.some_error);
                        }
                    }
                }));

    }

    /**
     * Fetches configuration, rewrites its cities as database City rows, saves the support email
     * and the city list, and picks the next screen only after the save succeeds.
     */
    private void getConfigApi() {
        getCompositeDisposable().add(getDataManager()
                .doConfigApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ConfigResponse>() {
                    @Override
                    public void accept(ConfigResponse response) throws Exception {
                        // Only a non-null response moves on to the save.
                        if (response != null) {
                            List<ConfigResponse.City> cities = response.getData().getCity();

                            List<City> cityList = new ArrayList<>();

                            // Adds one City row per network entry, in response order; an empty
                            // network list gives an empty cityList.
                            for (ConfigResponse.City cityItem : cities) {
                                cityList.add(new City(cityItem.getId(), cityItem.getProvinceid(), cityItem.getName(), cityItem.getSlug(), cityItem.getProvinceid()));
                            }

                            // The email is stored before the city save starts, so it stays stored
                            // even if that save fails.
                            getDataManager().setSupportEmail(response.getData().getEmailSupport());

                            // No subscribeOn is applied here, so the save runs on whatever thread
                            // the returned stream subscribes on; only its results are moved to the
                            // ui scheduler.
                            getDataManager().saveCityList(cityList)
                                    .observeOn(getSchedulerProvider().ui())
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            if (!isViewAttached()) {
                                                return;
                                            }

                                            // Navigation happens only after the cities have been
                                            // saved.
                                            decideNextActivity();
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            if (!isViewAttached()) {
                                                return;
                                            }

                                            // A failed save shows the generic error, and the
                                            // splash screen stays where it is.
                                            getMvpView().onError(R.string.some_error);
                                        }
                                    });
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }

                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;

                            handleApiError(anError);
                        } else {
                            getMvpView().onError(R.string.some_error);
                        }
                    }
                }));
    }

    /**
     * Only a stored mode whose type equals LOGGED_IN_MODE_LOGGED_OUT opens login. Any other mode
     * opens the main screen, including the SERVER mode that the profile sync stores.
     */
    private void decideNextActivity() {
        if (getDataManager().getCurrentUserLoggedInMode() ==
                DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {
            getMvpView().openLoginActivity();
        } else {
            getMvpView().openMainActivity();
        }
    }
}

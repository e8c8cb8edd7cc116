/*
 * Loads orders and customers for the dashboard view through the DataManager and hands them to the
 * view. Each call fetches on the io scheduler, delivers on the ui scheduler, and adds its
 * subscription to the CompositeDisposable held by the base presenter. Errors are dropped once the
 * view has detached. Otherwise an ANError goes to handleApiError, and any other throwable shows
 * the generic some_error message.
 */
package zallenex.nuskinvncrm.com.ui.dashboard;

import com.androidnetworking.error.ANError;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.data.db.model.Customer;
import zallenex.nuskinvncrm.com.data.db.model.Order;
import zallenex.nuskinvncrm.com.ui.base.BasePresenter;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class DashboardPresenter<V extends DashboardMvpView> extends BasePresenter<V>
        implements DashboardMvpPresenter<V> {

    @Inject
    public DashboardPresenter(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getOrder() {
        // The subscription is kept in the shared CompositeDisposable so that it can be disposed
        // along with the presenter's other requests.
        getCompositeDisposable().add(getDataManager()
                .getAllOrder()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<Order>>() {
                    @Override
                    public void accept(List<Order> result) throws Exception {
                        // Delivered on the ui scheduler, so updateOrder can touch views directly.
                        getMvpView().updateOrder(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Both error reports need the view, so nothing is shown once it has
                        // detached.
                        if (!isViewAttached()) {
                            return;
                        }

                        // ANError network errors go to handleApiError. Any other throwable gets the
                        // general error.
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
     * Same pipeline as getOrder, with customers delivered to updateCustomer.
     */
    @Override
    public void getCustomer() {
        getCompositeDisposable().add(getDataManager()
                .getAllCustomer()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<Customer>>() {
                    @Override
                    public void accept(List<Customer> result) throws Exception {
                        if (result != null) {
                            getMvpView().updateCustomer(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }

                        // ANError network errors are routed to handleApiError, and any other
                        // throwable gets the general some_error message, as in getOrder.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        } else {
                            getMvpView().onError(R.string.some_error);
                        }
                    }
                }));
    }
}

/*
 * Every request follows one pattern: a DataManager call is subscribed on io, observed on ui, added
 * to the shared CompositeDisposable and answered through one view callback, with failures routed
 * to handleError. Only syncCustomer shows a loading indicator, and it has its own error path that
 * also hides it. getCustomerDetail answers a null id synchronously with a new Customer and makes
 * no DataManager call.
 */
package zallenex.nuskinvncrm.com.ui.customerdetail;

import com.androidnetworking.error.ANError;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.data.db.model.Customer;
import zallenex.nuskinvncrm.com.data.db.model.CustomerGroup;
import zallenex.nuskinvncrm.com.data.network.model.CustomerGroupRequest;
import zallenex.nuskinvncrm.com.ui.base.BasePresenter;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Presenter of the customer detail screen. Loads run on the io scheduler and deliver on the ui
 * scheduler.
 */
public class CustomerDetailPresenter<V extends CustomerDetailMvpView> extends BasePresenter<V>
        implements CustomerDetailMvpPresenter<V> {

    @Inject
    public CustomerDetailPresenter(DataManager dataManager,
                                   SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared() {
        // Added to the composite so onDetach disposes it; a result that arrives after detach is
        // never delivered.
        getCompositeDisposable().add(
                getDataManager().getAllCityWithProvinceId("0")
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(provinces -> {
                            // A null list is dropped silently; an empty list still reaches the
                            // view.
                            if (provinces != null) {
                                // Always true from here, unlike getCurrentCityList, which passes
                                // the caller's flag.
                                getMvpView().updateProvinceList(provinces, true);
                            }
                        }, this::handleError)
        );
    }

    @Override
    public void getCurrentCityList(String provinceId, boolean needUpdate) {
        getCompositeDisposable().add(
                getDataManager().getAllCityWithProvinceId(provinceId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(cities -> {
                            if (cities != null) {
                                // needUpdate is handed through unchanged, so the caller decides
                                // what the view does with the list.
                                getMvpView().updateCityList(cities, needUpdate);
                            }
                        }, this::handleError)
        );
    }

    @Override
    public void getCustomerGroup() {
        getCompositeDisposable().add(
                getDataManager().getAllCustomerGroup()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(groups -> {
                            if (groups != null) {
                                getMvpView().updateCustomerGroup(groups);
                            }
                        }, this::handleError)
        );
    }

    @Override
    public void getCustomerDetail(String customerId) {
        if (customerId == null) {
            // Delivered at once on the calling thread, without the io/ui hop and without adding
            // anything to the composite.
            getMvpView().updateCustomerDetail(new Customer());
            return;
        }
        getCompositeDisposable().add(
                getDataManager().getCustomerWithId(customerId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(customer -> getMvpView().updateCustomerDetail(customer), this::handleError)
        );
    }

    @Override
    public void getGroupName(String groupId) {
        getCompositeDisposable().add(
                getDataManager().getAllCustomerGroup()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(groups -> {
                            // Scans every group; each match calls updateGroupName, so duplicate
                            // ids give repeated calls and no match gives none.
                            for (CustomerGroup group : groups) {
                                if (group.getId().equals(groupId)) {
                                    getMvpView().updateGroupName(group.getGroupName());
                                }
                            }
                        }, this::handleError)
        );
    }

    @Override
    public void syncCustomer(String json) {
        // The request carries the signed-in user's id, read now, before the call starts.
        CustomerGroupRequest request = new CustomerGroupRequest("1", getDataManager().getCurrentUserId(), "sync");
        // Shown before subscribing; both the success and the error branch hide it.
        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager().syncCustomerCall(request, json)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {
                            getMvpView().hideLoading();
                            // Success only tells the view to refresh; the response body itself is
                            // not read.
                            getMvpView().handleUpdate();
                        }, throwable -> {
                            // Nothing is shown if the view has already left.
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            if (throwable instanceof ANError) {
                                handleApiError((ANError) throwable);
                            } else {
                                getMvpView().onError(R.string.some_error);
                            }
                        })
        );
    }

    /**
     * Shared error path for the loads: silent when no view is attached, the server-specific
     * message for network errors, and a generic message for anything else.
     */
    private void handleError(Throwable throwable) {
        if (!isViewAttached()) {
            return;
        }
        if (throwable instanceof ANError) {
            handleApiError((ANError) throwable);
        } else {
            getMvpView().onError(R.string.some_error);
        }
    }
}

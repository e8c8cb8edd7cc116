/*
 * Presenter for the order detail screen. Each loader fetches through DataManager with work on the
 * io() scheduler and results on ui(), passes a non-null result to the matching OrderDetailMvpView
 * callback, and adds its subscription to the shared CompositeDisposable. The error paths match:
 * they make no view call once the view is detached, send an ANError to handleApiError and show the
 * some_error message for anything else. onViewPrepared, getOrderData and syncOrderDetail call
 * hideLoading first. syncOrderDetail is the only call that shows loading itself; on success it
 * posts the matching hideLoading after a delay and tells the view through handleUpdate.
 */
package zallenex.nuskinvncrm.com.ui.orderdetail;

import android.os.Handler;

import com.androidnetworking.error.ANError;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.data.db.model.City;
import zallenex.nuskinvncrm.com.data.db.model.Customer;
import zallenex.nuskinvncrm.com.data.db.model.Order;
import zallenex.nuskinvncrm.com.data.network.model.CustomerGroupRequest;
import zallenex.nuskinvncrm.com.ui.base.BasePresenter;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class OrderDetailPresenter<V extends OrderDetailMvpView> extends BasePresenter<V>
        implements OrderDetailMvpPresenter<V>  {

    @Inject
    public OrderDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * The list fetched for province id "0" is what the view receives as its province list, always
     * with reset true. On success hideLoading runs even when that list is null.
     */
    @Override
    public void onViewPrepared() {
        getCompositeDisposable().add(getDataManager()
                .getAllCityWithProvinceId("0")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<City>>() {

                    @Override
                    public void accept(List<City> mResponse) throws Exception {

                        if (mResponse!= null){
                            getMvpView().updateProvinceList(mResponse, true);
                        }
                        getMvpView().hideLoading();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        } else {
                            getMvpView().onError(R.string.some_error);
                        }
                    }
                }));
    }

    @Override
    public void getOrderData(String order_id) {
        getCompositeDisposable().add(getDataManager()
                .getOrderItemsWithId(order_id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Order>() {

                    @Override
                    public void accept(Order mResponse) throws Exception {

                        if (mResponse!= null){
                            getMvpView().updateOrderDetail(mResponse);
                        }



                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        } else {
                            getMvpView().onError(R.string.some_error);
                        }
                    }
                }));
    }

    @Override
    public void getCurrentCityList(String province_id, boolean reset) {
        getCompositeDisposable().add(getDataManager()
                .getAllCityWithProvinceId(province_id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<City>>() {

                    @Override
                    public void accept(List<City> mResponse) throws Exception {

                        if (mResponse!= null){
                            getMvpView().updateCityList(mResponse,reset);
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

    @Override
    public void getCustomerList() {

        getCompositeDisposable().add(getDataManager()
                .getAllCustomer()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<Customer>>() {

                    @Override
                    public void accept(List<Customer> mResponse) throws Exception {

                        if (mResponse!= null){
                            getMvpView().updateCustomer(mResponse);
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
     * Runs syncOrderDetailCall for order_id with showLoading first; on a non-null response the
     * view is told through handleUpdate and the loader is hidden after the delay.
     */
    @Override
    public void syncOrderDetail(String order_id) {

        // The request is built on the calling thread from the stored current user id; only the
        // sync call itself is moved to io().
        CustomerGroupRequest request = new CustomerGroupRequest("1", getDataManager().getCurrentUserId(), "syncone");

        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .syncOrderDetailCall(request, order_id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<JSONObject>() {

                    @Override
                    public void accept(JSONObject mResponse) throws Exception {

                        if (mResponse!= null){
                            // The Handler is created on the thread this callback runs on, which is
                            // the ui scheduler, so hideLoading runs there about 800 ms later, on
                            // the view held now, as the presenter may be detached by then.
                            final V view = getMvpView();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    view.hideLoading();
                                }
                            }, 800 );
                            // handleUpdate runs at once on the current view, before the delayed
                            // hideLoading fires, so the view reacts while the loader is still
                            // shown.
                            getMvpView().handleUpdate();

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }

                        // On error the loader is hidden right away instead of after the delay used
                        // on success.
                        getMvpView().hideLoading();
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
     * Both getters read the stored current user straight from DataManager on the calling thread,
     * with no scheduler or subscription.
     */
    @Override
    public String getUserProfileName() {
        return getDataManager().getCurrentUserFullname();
    }

    @Override
    public String getUserTel() {
        return getDataManager().getCurrentUserTel();
    }
}

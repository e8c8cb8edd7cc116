/*
 * Answers onViewPrepared with two independent requests that run on the io scheduler and deliver on
 * the ui scheduler. One reads the stored product list. The other sends a product call to the
 * server and parses the reply for its categories. Both subscriptions are kept in the shared
 * CompositeDisposable, either one can arrive first, and failures from both go to handleError.
 */
package zallenex.nuskinvncrm.com.ui.product;

import com.androidnetworking.error.ANError;
import com.google.gson.GsonBuilder;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.data.network.model.CustomerGroupRequest;
import zallenex.nuskinvncrm.com.data.network.model.ProductResponse;
import zallenex.nuskinvncrm.com.ui.base.BasePresenter;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Products come from the device store; the categories for the filter come from the server's
 * product reply.
 */
public class ProductPresenter<V extends ProductMvpView> extends BasePresenter<V>
        implements ProductMvpPresenter<V> {

    @Inject
    public ProductPresenter(DataManager dataManager,
                            SchedulerProvider schedulerProvider,
                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared() {
        getCompositeDisposable().add(
                getDataManager().getAllProduct()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(products -> {
                            // A null list makes no update.
                            if (products != null) {
                                getMvpView().updateProduct(products);
                            }
                        }, this::handleError)
        );

        // The current user id is read from DataManager when the request is built.
        CustomerGroupRequest request = new CustomerGroupRequest("1", getDataManager().getCurrentUserId(), "sync");
        getCompositeDisposable().add(
                getDataManager().doProductCall(request)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(jsonObject -> {
                            // The reply is read back through its string form into ProductResponse;
                            // RxJava passes an exception thrown in this consumer, such as a parse
                            // failure, to handleError.
                            ProductResponse response = new GsonBuilder().create()
                                    .fromJson(jsonObject.toString(), ProductResponse.class);
                            // data or its groups are null when the reply lacks them.
                            if (response.data != null && response.data.groups != null) {
                                getMvpView().updateProductGroup(response.data.groups);
                            }
                        }, this::handleError)
        );
    }

    private void handleError(Throwable throwable) {
        // A failure that arrives after the view detached is dropped rather than reported.
        if (!isViewAttached()) {
            return;
        }
        // ANError goes to BasePresenter's API error handling; any other failure, such as a
        // database or parse error, shows the generic message.
        if (throwable instanceof ANError) {
            handleApiError((ANError) throwable);
        } else {
            getMvpView().onError(R.string.some_error);
        }
    }
}

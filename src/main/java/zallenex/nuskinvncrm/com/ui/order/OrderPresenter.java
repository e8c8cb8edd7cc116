/*
 * Presenter for the order list screen. getOrder and getCustomer each load every record through
 * DataManager, subscribe on the io() scheduler and hand the list to the view on the ui()
 * scheduler. Each subscription is added to getCompositeDisposable(), so disposing that container
 * stops any pending load. Both loads share one error path: it makes no view call once the view is
 * detached. Otherwise it sends an ANError to handleApiError and shows the some_error message for
 * anything else. A private Gson deserializer for CustomerResponse.Properties turns a primitive
 * value into an empty Properties instead of failing.
 */
package zallenex.nuskinvncrm.com.ui.order;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.data.db.model.Customer;
import zallenex.nuskinvncrm.com.data.db.model.Order;
import zallenex.nuskinvncrm.com.data.network.model.CustomerResponse;
import zallenex.nuskinvncrm.com.ui.base.BasePresenter;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class OrderPresenter<V extends OrderMvpView> extends BasePresenter<V>
        implements OrderMvpPresenter<V>  {

    @Inject
    public OrderPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getOrder() {

        // Because of observeOn, the result callback and the error callback both run on the ui()
        // scheduler, so the view is touched from there, while the query itself is subscribed on
        // io().
        getCompositeDisposable().add(getDataManager()
                .getAllOrder()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<Order>>() {

                    @Override
                    public void accept(List<Order> mResponse) throws Exception {

                        getMvpView().updateOrder(mResponse);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Attachment is checked first, so a load that fails after the view has
                        // gone makes no view call at all.
                        if (!isViewAttached()) {
                            return;
                        }

                        // Only ANError goes to handleApiError. Any other throwable gets the general
                        // error.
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
    public void getCustomer() {

        // Same pipeline as getOrder but for customers; unlike there, a null list is dropped before
        // updateCustomer, and the error path is identical.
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
     * Gson adapter for CustomerResponse.Properties that accepts a field sent as a plain value. A
     * primitive becomes an empty Properties and an object is parsed field by field. Any other
     * element, such as an array, keeps the empty instance made at the start.
     */
    private class PropertiesDeserializer implements JsonDeserializer<CustomerResponse.Properties> {

        @Override
        public CustomerResponse.Properties deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException{

            CustomerResponse.Properties user = new CustomerResponse.Properties();
            if (json.isJsonPrimitive()) {
                user = new CustomerResponse.Properties();
            } else if (json.isJsonObject()) {
                JsonObject jObject = json.getAsJsonObject();
                // A new plain Gson is used rather than the context, so the object is parsed by
                // Gson's default reflection and cannot call back into this deserializer.
                Gson gson = new Gson();
                user =  gson.fromJson(jObject, CustomerResponse.Properties.class);
            }
            return user;
        }

    }

}

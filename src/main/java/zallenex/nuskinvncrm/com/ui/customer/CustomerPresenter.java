/*
 * Loads customers and customer groups from DataManager on the io scheduler and hands them to the
 * view on the ui scheduler. Each subscription is kept in the CompositeDisposable passed to the
 * base class. On failure, an ANError goes to handleApiError and any other error shows a general
 * message, but nothing is shown once the view has detached. A nested Gson deserializer builds
 * CustomerResponse.Properties from JSON and falls back to an empty instance when the value is not
 * an object.
 */
package zallenex.nuskinvncrm.com.ui.customer;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.data.network.model.CustomerResponse;
import zallenex.nuskinvncrm.com.ui.base.BasePresenter;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class CustomerPresenter<V extends CustomerMvpView> extends BasePresenter<V>
        implements CustomerMvpPresenter<V> {

    /**
     * Dagger calls this constructor, supplying the data source, the schedulers and the disposable
     * container.
     */
    @Inject
    public CustomerPresenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getCustomer() {
        // The fetch runs on the io scheduler, and the result is observed on ui so updateCustomer
        // touches views on the main thread.
        getCompositeDisposable().add(
                getDataManager().getAllCustomer()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(customers -> {
                            getMvpView().updateCustomer(customers);
                        }, throwable -> {
                            // Errors that arrive after the view detaches are dropped, so no
                            // message is shown on a view that is gone.
                            if (!isViewAttached()) {
                                return;
                            }

                            // Only ANError reaches handleApiError. Any other throwable gets the
                            // general error.
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError)throwable;
                                handleApiError(anError);
                            } else {
                                getMvpView().onError(R.string.some_error);
                            }
                        })
        );
    }

    @Override
    public void getCustomerGroup() {
        // Uses the same threading and error handling as getCustomer.
        getCompositeDisposable().add(
                getDataManager().getAllCustomerGroup()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(customerGroups -> {
                            // A null result does not reach the view, so the spinner is not
                            // rebuilt.
                            if (customerGroups != null) {
                                getMvpView().updateCustomerGroup(customerGroups);
                            }
                        }, throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            if (throwable instanceof ANError) {
                                ANError anError = (ANError)throwable;
                                handleApiError(anError);
                            } else {
                                getMvpView().onError(R.string.some_error);
                            }
                        })
        );
    }

    // Yields empty properties when the JSON value is a primitive instead of an object
    private class PropertiesDeserializer implements JsonDeserializer<CustomerResponse.Properties> {
        @Override
        public CustomerResponse.Properties deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Starts from an empty instance, so a primitive, JSON null or an array all return
            // empty Properties. For example, "" or 0 gives an empty object, and only a JSON object
            // is parsed.
            CustomerResponse.Properties f = new CustomerResponse.Properties();
            if (json.isJsonPrimitive()) {
                f = new CustomerResponse.Properties();
            } else if (json.isJsonObject()){
                JsonObject jsonObject = json.getAsJsonObject();
                // A fresh plain Gson is used instead of the context. If this deserializer were
                // registered for Properties, the context would call it again for the same type.
                Gson gson = new Gson();
                f = gson.fromJson(jsonObject, CustomerResponse.Properties.class);
            }

            return f;
        }
    }
}

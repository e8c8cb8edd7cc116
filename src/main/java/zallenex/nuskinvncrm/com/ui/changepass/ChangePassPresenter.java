/*
 * Builds a change-password request from the form values plus the current user's id and name, and
 * sends it through the data manager on the io scheduler. The result is handled on the ui
 * scheduler. A reply whose error field is 0 counts as success, and any other value counts as
 * failure. Thrown errors go to a separate consumer, which hides the loading state and shows an
 * API-specific or general error.
 */
package zallenex.nuskinvncrm.com.ui.changepass;

import com.androidnetworking.error.ANError;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.data.network.model.ChangePassRequest;
import zallenex.nuskinvncrm.com.ui.base.BasePresenter;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.json.JSONObject;

public class ChangePassPresenter<V extends ChangePassMvpView> extends BasePresenter<V> implements ChangePassMvpPresenter<V> {

    @Inject
    public ChangePassPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void changePass(String currentPass, String newPass, String confirmPass) {
        ChangePassRequest changePassRequest = new ChangePassRequest();
        changePassRequest.setCurrentPassword(currentPass);
        changePassRequest.setNewPassword(newPass);
        changePassRequest.setConfirmPassword(confirmPass);
        // Store id and request type are fixed values, the same on every call.
        changePassRequest.setStoreId("1");
        changePassRequest.setType("changepw");
        // Identity comes from the data manager, not the view, so the form supplies only the
        // passwords.
        changePassRequest.setDistributorId(getDataManager().getCurrentUserId());
        changePassRequest.setUsername(getDataManager().getCurrentUserName());

        getMvpView().showLoading();
        // The subscription is added to the presenter's composite disposable so that it can be
        // disposed together with the others held there.
        getCompositeDisposable().add(getDataManager()
            .doChangeUserPass(changePassRequest)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(new Consumer<JSONObject>() {
                @Override
                public void accept(JSONObject res) throws Exception {
                    if(res != null) {
                        getMvpView().hideLoading();
                        // Example: {"error":0} calls changePassSuccess, while {"error":1} or any
                        // other nonzero value calls changePassError. getInt throws JSONException
                        // if the key is missing or not numeric.
                        if (res.getInt("error") == 0) {
                            getMvpView().changePassSuccess();
                        } else {
                            getMvpView().changePassError();
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // If the view detached while the request was running, the consumer returns
                    // here and makes no view calls.
                    if(!isViewAttached()){
                        return;
                    }
                    getMvpView().hideLoading();
                    // Only ANError is passed to handleApiError. Other throwables get the general
                    // error.
                    if(throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        handleApiError(anError);
                    } else {
                        getMvpView().onError(R.string.some_error);
                    }
                }
            }));
    }
}

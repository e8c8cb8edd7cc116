/*
 * Validates the login screen's input and runs three network calls for it: credential login,
 * password reset and a support email. Each call goes through the data manager on the io scheduler,
 * delivers its result on the ui scheduler, and is added to the shared composite disposable.
 * Results become view calls: hiding the loading indicator, then an alert, an error message or
 * navigation to the main screen. Failures of type ANError go to the base class's handleApiError,
 * and any other throwable shows a general error.
 */
package zallenex.nuskinvncrm.com.ui.login;

import com.androidnetworking.error.ANError;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.data.network.model.AuthenticResponse;
import zallenex.nuskinvncrm.com.data.network.model.EmailSupportRequest;
import zallenex.nuskinvncrm.com.data.network.model.LoginRequest;
import zallenex.nuskinvncrm.com.data.network.model.ResetPassRequest;
import zallenex.nuskinvncrm.com.data.network.model.ResetPassResponse;
import zallenex.nuskinvncrm.com.ui.base.BasePresenter;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Login screen presenter
 *
 * @param <V> MvpView
 */
public class LoginPresenter<V extends LoginMvpView> extends BasePresenter<V>
        implements LoginMvpPresenter<V> {
    private static final String TAG = "LoginPresenter";

    /**
     * The injected dependencies are passed to BasePresenter, whose getters supply them below.
     */
    @Inject
    public LoginPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Null or empty input stops before the loading indicator or any request. The email is checked
     * first, so if both fields are empty only the email error shows.
     */
    @Override
    public void onServerLoginClick(String mEmail, String mPassword) {
        if (mEmail == null || mEmail.isEmpty()) {
            getMvpView().onError(R.string.empty_email);
            return;
        }
        if(mPassword == null || mPassword.isEmpty())
        {
            getMvpView().onError(R.string.empty_password);
            return;
        }
        // The loading indicator shown here is hidden by the result and error branches below.
        getMvpView().showLoading();
        // subscribeOn runs the request on the io scheduler, and observeOn returns both consumers
        // to the ui scheduler so they can touch the view.
        getCompositeDisposable().add(getDataManager()
                .doAuthenticCall(new LoginRequest.ServerLoginRequest(mEmail, mPassword))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<AuthenticResponse>() {
                    @Override
                    public void accept(AuthenticResponse response) throws Exception {
                       // The response's error field picks the outcome: 1 shows the login error
                       // alert, and 0 stores the user and opens the main screen. Any other value
                       // takes neither branch.
                       if(response.error == 1)
                       {
                           getMvpView().hideLoading();
                           getMvpView().showAlertMessage(R.string.login_error);
                       }
                       else if(response.error == 0)
                       {
                           // User details are saved in server login mode before the attached-view
                           // check, so a successful login is recorded even if the screen is gone
                           // when the reply arrives.
                           getDataManager().updateUserInfo(response.userData.id, response.userData.store_id,
                                   DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER,
                                   response.userData.username, response.userData.email, response.userData.properties.avatar,
                                   response.userData.fullname, response.userData.address, response.userData.tel);
                         if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        getMvpView().openMainActivity();
                       }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // If the view was detached while the request ran, nothing is shown.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();
                        // Only ANError is passed to handleApiError. Any other throwable gets the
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

    @Override
    public void onForgotPasswordClick(String phone, String storeCode) {
        if (phone == null || phone.isEmpty()) {
            getMvpView().onError(R.string.empty_email);
            return;
        }
        if(storeCode == null || storeCode.isEmpty())
        {
            getMvpView().onError(R.string.empty_email);
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().doResetPassCall(new ResetPassRequest( phone, storeCode)
                ).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResetPassResponse>() {
                    @Override
                    public void accept(ResetPassResponse registerResponse) throws Exception {
                        // getError() of 1 shows the login error alert and 0 shows the reset
                        // success alert; other values take neither branch.
                        if(registerResponse.getError() == 1)
                        {
                            getMvpView().hideLoading();
                            getMvpView().showAlertMessage(R.string.login_error);
                        }
                        else if (registerResponse.getError() == 0)
                        {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();
                            getMvpView().showAlertMessage(R.string.forgotpass_success);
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
    public void sendSupportEmail(EmailSupportRequest supportrequest) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().sendSupportEmail(supportrequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject jsonObject) throws Exception {
                        // A null reply is ignored. If the integer error key is 0, a fixed success
                        // message shows and the support dialog closes; any other value shows the
                        // general error. getInt throws JSONException if the key is missing or not
                        // numeric, and RxJava routes that to the error consumer below as a general
                        // error.
                        if(jsonObject!= null)
                        {
                           if(jsonObject.getInt("error") == 0)
                           {
                               getMvpView().hideLoading();
                               getMvpView().showAlertMessage("Đã gửi thư yêu cầu hỗ trợ", "");
                               getMvpView().hideSupportDialog();
                           }
                           else
                           {
                               getMvpView().hideLoading();
                               getMvpView().onError(R.string.some_error);
                           }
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
    public DataManager dataManagerFromActivity() {
        return getDataManager();
    }
}

/*
 * Presenter behind the main screen: reads the signed-in user from the DataManager and runs the
 * server refreshes, the support e-mail and logout. Every server call runs on the io scheduler,
 * comes back on the ui scheduler and is added to the base CompositeDisposable. Refresh results
 * reach the lists only through sticky EventBus events, so no list has to exist at that moment.
 * Error reports and the e-mail reply go to the view only while it is attached.
 */
package zallenex.nuskinvncrm.com.ui.main;

import com.androidnetworking.error.ANError;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.data.network.model.EmailSupportRequest;
import zallenex.nuskinvncrm.com.events.Events;
import zallenex.nuskinvncrm.com.ui.base.BasePresenter;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Main shell presenter: the signed-in user, the refreshes the screens ask for, e-mails to
 * customers and logout.
 */
public class MainPresenter<V extends MainMvpView> extends BasePresenter<V>
        implements MainMvpPresenter<V> {

    @Inject
    public MainPresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public String getUserFullname() {
        // Read from the DataManager on every call; nothing is cached here.
        return getDataManager().getCurrentUserFullname();
    }

    @Override
    public String getUserEmail() {
        return getDataManager().getCurrentUserEmail();
    }

    @Override
    public void syncCustomers() {
        // subscribeOn moves the DataManager call off the main thread and observeOn brings both
        // callbacks back to it; the disposable joins the shared CompositeDisposable so it is
        // disposed along with it.
        getCompositeDisposable().add(getDataManager().syncCustomers()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(stored -> {
                    // Sticky, so lists created later also reload once.
                    EventBus.getDefault().postSticky(new Events.UpdateCustomerList());
                }, throwable -> {
                    // The success branch needs no view, but an error report does, so a failure
                    // that arrives after the view has gone is dropped.
                    if (!isViewAttached()) {
                        return;
                    }

                    // Network errors of type ANError go to the base handler; any other throwable
                    // shows the generic some_error message.
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    } else {
                        getMvpView().onError(R.string.some_error);
                    }
                }));
    }

    @Override
    public void syncOrders() {
        getCompositeDisposable().add(getDataManager().syncOrders()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(stored -> {
                    // The customers are read with their orders, so they reload too.
                    EventBus.getDefault().postSticky(new Events.UpdateCustomerList());
                    // Both events are posted on success only; a failed sync leaves the lists as
                    // they were.
                    EventBus.getDefault().postSticky(new Events.UpdateOrderList());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    } else {
                        getMvpView().onError(R.string.some_error);
                    }
                }));
    }

    @Override
    public void sendEmail(EmailSupportRequest request) {
        // Needs an attached view: the loading indicator is shown before the request starts and is
        // hidden again in both callbacks.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().sendSupportEmail(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(jsonObject -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    // The dialog stays open unless the server reports error 0.
                    if (jsonObject != null && jsonObject.getInt("error") == 0) {
                        getMvpView().showAlertMessage("Đã gửi thư", "");
                        getMvpView().hideEmailDialog();
                    } else {
                        // Reached for a null reply or any error value other than 0, for example
                        // {"error":1}, which leaves the dialog open.
                        getMvpView().onError(R.string.some_error);
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    // Loading is hidden before the error is reported, as on the success path.
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    } else {
                        getMvpView().onError(R.string.some_error);
                    }
                }));
    }

    @Override
    public void onLogoutClick() {
        // Shows loading first; logout() hides it once either callback runs.
        getMvpView().showLoading();
        // The user is logged out whatever the server answers, so a failed call never keeps
        // anyone in.
        getCompositeDisposable().add(getDataManager().doLogoutApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> logout(), throwable -> logout()));
    }

    /**
     * Clears the stored login before checking the view, so the logout holds even if the activity
     * has gone by the time the call returns.
     */
    private void logout() {
        getDataManager().setUserAsLoggedOut();
        if (!isViewAttached()) {
            return;
        }

        getMvpView().hideLoading();
        getMvpView().openLoginActivity();
    }
}

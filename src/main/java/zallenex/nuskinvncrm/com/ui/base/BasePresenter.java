/*
 * Concrete presenters extend this class. onAttach stores the view, and getMvpView returns it, or
 * null after onDetach, so async callbacks check isViewAttached first. Subscriptions go in the
 * shared CompositeDisposable, and handleApiError maps a network failure to a message on the view.
 */
package zallenex.nuskinvncrm.com.ui.base;

import com.androidnetworking.error.ANError;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Holds the view, the DataManager, the schedulers and the subscriptions every presenter shares.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final DataManager mDataManager;
    private final SchedulerProvider mSchedulerProvider;
    private final CompositeDisposable mCompositeDisposable;

    private V mMvpView;

    @Inject
    public BasePresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
        this.mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        // A disposed CompositeDisposable disposes anything added later at once, so this presenter
        // cannot start new work after detach.
        mCompositeDisposable.dispose();
        mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    /**
     * Shows why a server call failed: no connection, an unreadable reply, or the server's own
     * error.
     */
    public void handleApiError(ANError error) {
        // The error detail string picks the branch; a server reply shows its error code, for
        // example code 500 appends "(500)" to the message.
        if ("connectionError".equals(error.getErrorDetail())) {
            getMvpView().onError(R.string.connection_error);
        } else if ("responseFromServerError".equals(error.getErrorDetail())) {
            getMvpView().onError("Lỗi máy chủ (" + error.getErrorCode() + ")");
        } else {
            getMvpView().onError(R.string.api_default_error);
        }
    }
}

/*
 * Presenter for the news list: onViewPrepared shows loading, asks the DataManager for the current
 * user's news and passes the list to the view on the main thread. The request is added to the base
 * CompositeDisposable, and either outcome is dropped if the view has been detached.
 */
package zallenex.nuskinvncrm.com.ui.news;

import com.androidnetworking.error.ANError;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.data.network.model.CustomerGroupRequest;
import zallenex.nuskinvncrm.com.ui.base.BasePresenter;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Loads the news straight from the server; nothing is stored.
 */
public class NewsPresenter<V extends NewsMvpView> extends BasePresenter<V>
        implements NewsMvpPresenter<V> {

    @Inject
    public NewsPresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared() {
        // Needs an attached view, so onViewPrepared must come after onAttach.
        getMvpView().showLoading();
        // The user id is read when the request is built, so it is the user logged in at that
        // moment.
        getCompositeDisposable().add(getDataManager()
                .doNewsCall(new CustomerGroupRequest("1", getDataManager().getCurrentUserId(), "sync"))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    // data is null when the reply has no "data" key.
                    if (response != null && response.data != null) {
                        // A reply without data leaves the list as it was, with no message.
                        getMvpView().updateNews(response.data);
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    // ANError goes to the base handler; anything else shows some_error.
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    } else {
                        getMvpView().onError(R.string.some_error);
                    }
                }));
    }
}

/*
 * Presenter with no behaviour of its own. Dagger builds it through the @Inject constructor, which
 * passes the data manager, scheduler provider and disposable set unchanged to BasePresenter, so
 * everything it does comes from there.
 */
package zallenex.nuskinvncrm.com.ui.feed;

import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.ui.base.BasePresenter;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Part of the activity graph that no screen of this app opens.
 */
public class FeedPresenter<V extends FeedMvpView> extends BasePresenter<V>
        implements FeedMvpPresenter<V> {

    @Inject
    public FeedPresenter(DataManager dataManager,
                           SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}

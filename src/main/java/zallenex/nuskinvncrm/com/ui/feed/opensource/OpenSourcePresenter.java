/*
 * Presenter with no behaviour of its own. Dagger builds it through the @Inject constructor, which
 * passes the data manager, scheduler provider and disposable set straight to BasePresenter, so all
 * it does comes from that base class.
 */
package zallenex.nuskinvncrm.com.ui.feed.opensource;

import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.ui.base.BasePresenter;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Part of the activity graph that no screen of this app opens.
 */
public class OpenSourcePresenter<V extends OpenSourceMvpView> extends BasePresenter<V>
        implements OpenSourceMvpPresenter<V> {

    @Inject
    public OpenSourcePresenter(DataManager dataManager,
                           SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}

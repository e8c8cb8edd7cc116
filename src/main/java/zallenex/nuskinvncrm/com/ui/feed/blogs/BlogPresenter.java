/*
 * Presenter with no behaviour of its own. Dagger builds it through the @Inject constructor, which
 * hands the data manager, scheduler provider and disposable set unchanged to BasePresenter, where
 * all its behaviour lives.
 */
package zallenex.nuskinvncrm.com.ui.feed.blogs;

import zallenex.nuskinvncrm.com.data.DataManager;
import zallenex.nuskinvncrm.com.ui.base.BasePresenter;
import zallenex.nuskinvncrm.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Part of the activity graph that no screen of this app opens.
 */
public class BlogPresenter<V extends BlogMvpView> extends BasePresenter<V>
        implements BlogMvpPresenter<V> {

    @Inject
    public BlogPresenter(DataManager dataManager,
                           SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}

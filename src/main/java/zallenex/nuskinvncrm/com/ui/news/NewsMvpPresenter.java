/*
 * Presenter contract for the news section, scoped per activity; the view calls onViewPrepared once
 * its list is wired.
 */
package zallenex.nuskinvncrm.com.ui.news;

import zallenex.nuskinvncrm.com.di.PerActivity;
import zallenex.nuskinvncrm.com.ui.base.MvpPresenter;

@PerActivity
public interface NewsMvpPresenter<V extends NewsMvpView> extends MvpPresenter<V> {

    /**
     * Fetches the news from the server.
     */
    void onViewPrepared();
}

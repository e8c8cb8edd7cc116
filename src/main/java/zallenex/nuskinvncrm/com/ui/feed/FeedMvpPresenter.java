/*
 * Feed-screen presenter contract, adding nothing to MvpPresenter.
 */
package zallenex.nuskinvncrm.com.ui.feed;

import zallenex.nuskinvncrm.com.ui.base.MvpPresenter;
import zallenex.nuskinvncrm.com.ui.base.MvpView;

public interface FeedMvpPresenter<V extends MvpView> extends MvpPresenter<V> {
}

/*
 * Presenter contract for OpenSourceMvpView; it adds nothing to MvpPresenter.
 */
package zallenex.nuskinvncrm.com.ui.feed.opensource;

import zallenex.nuskinvncrm.com.ui.base.MvpPresenter;

public interface OpenSourceMvpPresenter<V extends OpenSourceMvpView> extends MvpPresenter<V> {
}

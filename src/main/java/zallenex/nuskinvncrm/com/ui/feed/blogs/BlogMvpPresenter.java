/*
 * Presenter contract for BlogMvpView; it adds nothing to MvpPresenter.
 */
package zallenex.nuskinvncrm.com.ui.feed.blogs;

import zallenex.nuskinvncrm.com.ui.base.MvpPresenter;

public interface BlogMvpPresenter<V extends BlogMvpView> extends MvpPresenter<V> {
}

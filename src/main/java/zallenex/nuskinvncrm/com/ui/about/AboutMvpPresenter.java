/*
 * Presenter contract for the About view, adding nothing to MvpPresenter.
 */
package zallenex.nuskinvncrm.com.ui.about;

import zallenex.nuskinvncrm.com.ui.base.MvpPresenter;

public interface AboutMvpPresenter<V extends AboutMvpView> extends MvpPresenter<V> {
}

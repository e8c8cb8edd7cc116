/*
 * Presenter contract for the rating dialog, adding nothing to MvpPresenter.
 */
package zallenex.nuskinvncrm.com.ui.main.rating;

import zallenex.nuskinvncrm.com.ui.base.MvpPresenter;

public interface RatingDialogMvpPresenter<V extends RatingDialogMvpView> extends MvpPresenter<V> {
}

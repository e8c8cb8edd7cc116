/*
 * View contract for the rating dialog, adding nothing to MvpView.
 */
package zallenex.nuskinvncrm.com.ui.main.rating;

import zallenex.nuskinvncrm.com.ui.base.MvpView;

public interface RatingDialogMvpView extends MvpView {
}

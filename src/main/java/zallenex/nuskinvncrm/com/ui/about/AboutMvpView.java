/*
 * View contract for About, adding nothing beyond MvpView.
 */
package zallenex.nuskinvncrm.com.ui.about;

import zallenex.nuskinvncrm.com.ui.base.MvpView;

public interface AboutMvpView extends MvpView {
}

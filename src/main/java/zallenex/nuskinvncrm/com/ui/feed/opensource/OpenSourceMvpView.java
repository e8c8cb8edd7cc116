/*
 * View contract for the open-source screen; it adds nothing to MvpView.
 */
package zallenex.nuskinvncrm.com.ui.feed.opensource;

import zallenex.nuskinvncrm.com.ui.base.MvpView;

public interface OpenSourceMvpView extends MvpView {
}

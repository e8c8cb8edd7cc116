/*
 * Feed-screen view contract, adding nothing to MvpView.
 */
package zallenex.nuskinvncrm.com.ui.feed;

import zallenex.nuskinvncrm.com.ui.base.MvpView;

public interface FeedMvpView extends MvpView {
    
}

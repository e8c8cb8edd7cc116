/*
 * View contract for the blog screen; it adds nothing to MvpView.
 */
package zallenex.nuskinvncrm.com.ui.feed.blogs;

import zallenex.nuskinvncrm.com.ui.base.MvpView;

public interface BlogMvpView extends MvpView {
}

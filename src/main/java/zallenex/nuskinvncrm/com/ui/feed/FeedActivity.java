/*
 * Plain class with two package-visible fields that FeedActivity_MembersInjector writes directly.
 */
package zallenex.nuskinvncrm.com.ui.feed;

/**
 * Part of the activity graph that no screen of this app opens: it only holds what the graph injects.
 */
public class FeedActivity {

    FeedMvpPresenter<FeedMvpView> mPresenter;

    FeedPagerAdapter mPagerAdapter;
}

/*
 * Plain class with three package-visible fields, the presenter, the adapter and a
 * LinearLayoutManager, that BlogFragment_MembersInjector assigns.
 */
package zallenex.nuskinvncrm.com.ui.feed.blogs;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Part of the activity graph that no screen of this app opens: it only holds what the graph injects.
 */
public class BlogFragment {

    BlogMvpPresenter<BlogMvpView> mPresenter;

    BlogAdapter mBlogAdapter;

    LinearLayoutManager mLayoutManager;
}

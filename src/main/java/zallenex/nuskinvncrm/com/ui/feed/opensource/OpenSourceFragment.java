/*
 * Plain class with three package-visible fields, the presenter, the adapter and a
 * LinearLayoutManager, that OpenSourceFragment_MembersInjector writes directly.
 */
package zallenex.nuskinvncrm.com.ui.feed.opensource;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Part of the activity graph that no screen of this app opens: it only holds what the graph injects.
 */
public class OpenSourceFragment {

    OpenSourceMvpPresenter<OpenSourceMvpView> mPresenter;

    OpenSourceAdapter mOpenSourceAdapter;

    LinearLayoutManager mLayoutManager;
}

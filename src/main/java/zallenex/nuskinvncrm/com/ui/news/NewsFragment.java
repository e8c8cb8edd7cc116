/*
 * Fragment showing the news list. onCreateView injects the presenter, adapter and layout manager
 * and attaches the presenter; setUp wires the RecyclerView to the adapter and then asks the
 * presenter to fetch, and the presenter hands the result back through updateNews. onDestroyView
 * detaches the presenter again.
 */
package zallenex.nuskinvncrm.com.ui.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.network.model.NewsResponse;
import zallenex.nuskinvncrm.com.di.component.ActivityComponent;
import zallenex.nuskinvncrm.com.ui.base.BaseFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * News section: the server's news, newest as the server orders them.
 */
public class NewsFragment extends BaseFragment implements NewsMvpView {

    public static final String TAG = "NewsFragment";

    @Inject
    NewsMvpPresenter<NewsMvpView> mPresenter;

    // Named so by the generated injector (injectMCustomerAdapter); it holds the news adapter.
    @Inject
    NewsAdapter mCustomerAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    RecyclerView mRecyclerView;

    /**
     * Carries no arguments; the bundle is empty.
     */
    public static NewsFragment newInstance() {
        Bundle args = new Bundle();
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);

        // Injection must come before onAttach, because mPresenter is only set by component.inject.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            mRecyclerView = view.findViewById(R.id.news_recycler_view);
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        // The adapter is set before onViewPrepared so the fetched news has a list to go into.
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mCustomerAdapter);
        mPresenter.onViewPrepared();
    }

    @Override
    public void updateNews(List<NewsResponse.Data> news) {
        // Replaces every row and closes any open details.
        mCustomerAdapter.addItems(news);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the onAttach in onCreateView, once per view.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}

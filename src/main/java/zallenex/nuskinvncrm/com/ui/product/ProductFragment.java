/*
 * Shows the product list and narrows it as the user types a keyword or picks a category.
 * onCreateView injects the presenter, adapter and layout manager, and setUp wires the list, search
 * box and spinner before asking the presenter for data, which returns through updateProduct and
 * updateProductGroup. Both inputs write into one ProductFilter and re-run the adapter's filter
 * with the whole filter as JSON, so changing one criterion keeps the other. In pick mode a back
 * bar is shown, and a tapped product is posted as an AddOrderItem event before the screen
 * detaches.
 */
package zallenex.nuskinvncrm.com.ui.product;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.db.model.Product;
import zallenex.nuskinvncrm.com.data.network.model.ProductResponse;
import zallenex.nuskinvncrm.com.di.component.ActivityComponent;
import zallenex.nuskinvncrm.com.events.Events;
import zallenex.nuskinvncrm.com.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Product list searched by keyword and category. In pick mode (over an order) a tap adds the
 * product to the order and closes this screen.
 */
public class ProductFragment extends BaseFragment implements ProductMvpView, ProductAdapter.Callback {

    public static final String TAG = "ProductFragment";

    @Inject
    ProductMvpPresenter<ProductMvpView> mPresenter;

    @Inject
    ProductAdapter mProductAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    private Spinner groupSpinner;

    /**
     * Read from the arguments in onCreateView; it stays false when the fragment has no arguments.
     */
    private boolean pickForOrder;
    /**
     * Categories in spinner order without the leading all entry, so spinner position p maps to
     * mGroups.get(p - 1).
     */
    private List<ProductResponse.Groups> mGroups;
    private final ProductFilter productFilter = new ProductFilter();

    public static ProductFragment newInstance(boolean pickForOrder) {
        Bundle args = new Bundle();
        // Kept in the arguments Bundle, which Android restores when it recreates the fragment,
        // rather than only in a field.
        args.putBoolean("pickForOrder", pickForOrder);
        ProductFragment fragment = new ProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        if (getArguments() != null) {
            pickForOrder = getArguments().getBoolean("pickForOrder");
        }
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            mPresenter.onAttach(this);
            mProductAdapter.setCallback(this);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.product_list_recycler_view);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mProductAdapter);

        EditText productSearch = view.findViewById(R.id.product_search);
        productSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box stores null rather than an empty keyword, so the search
                // criterion drops out of the filter.
                productFilter.setKeyword(s.length() > 0 ? s.toString() : null);
                applyFilter();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        groupSpinner = view.findViewById(R.id.product_group_spinner);
        // The spinner's items are the all entry followed by mGroups: with groups A and B, position
        // 2 reads mGroups.get(1), which is B, and position 0 clears the category without reading
        // mGroups.
        groupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Position 0 is "Tất cả".
                productFilter.setGroupId(position > 0 ? mGroups.get(position - 1).id : null);
                applyFilter();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Only pick mode shows the nav bar; its back button detaches this screen by TAG, the same
        // way a picked product does.
        if (pickForOrder) {
            view.findViewById(R.id.navbar).setVisibility(View.VISIBLE);
            view.findViewById(R.id.nav_back_btn).setOnClickListener(
                    v -> getBaseActivity().onFragmentDetached(TAG));
        }
        // Runs last, so groupSpinner is already assigned when updateProductGroup fills it.
        mPresenter.onViewPrepared();
    }

    private void applyFilter() {
        // Gson omits null fields by default, so with no keyword and no category the filter
        // receives {}; keyword Abc with group 3 gives {"keyword":"abc","groupId":"3"}.
        mProductAdapter.getFilter().filter(new Gson().toJson(productFilter));
    }

    @Override
    public void updateProduct(List<Product> products) {
        mProductAdapter.addItems(products);
    }

    @Override
    public void updateProductGroup(List<ProductResponse.Groups> groups) {
        // Kept so the spinner listener can map a position back to a category id.
        mGroups = groups;
        List<String> names = new ArrayList<>();
        names.add("Tất cả");
        for (ProductResponse.Groups group : groups) {
            names.add(group.name);
        }
        // A new adapter replaces the previous one, so a later group reply rebuilds every spinner
        // item.
        groupSpinner.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.spinner_row, names));
    }

    @Override
    public void onProductItemClick(Product product) {
        // Outside pick mode a tap does nothing.
        if (pickForOrder) {
            // Not sticky: the order detail underneath is registered and gets it once.
            EventBus.getDefault().post(new Events.AddOrderItem(product));
            getBaseActivity().onFragmentDetached(TAG);
        }
    }

    @Override
    public void onBlogEmptyViewRetryClick() {
        Log.d("Item Clicked", "Activity");
    }

    @Override
    public void onDestroyView() {
        // Pairs with the onAttach in onCreateView and runs before the superclass tears the view
        // down.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}

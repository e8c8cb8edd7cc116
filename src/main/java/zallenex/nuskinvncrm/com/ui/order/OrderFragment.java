/*
 * Fragment listing orders, with filter controls for year, month, week, day, status, payment
 * status, customer and code. Every control writes into one OrderFilter, and applyFilter hands its
 * JSON to OrderAdapter's Filter; new orders from the presenter go through addItems and then the
 * same filter. Reloads come from setUp and from sticky UpdateOrderList events while the view
 * exists. With a customer id the customer is fixed and its spinner hidden; without one the
 * presenter also loads the customers for that spinner.
 */
package zallenex.nuskinvncrm.com.ui.order;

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
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.db.model.Customer;
import zallenex.nuskinvncrm.com.data.db.model.Order;
import zallenex.nuskinvncrm.com.di.component.ActivityComponent;
import zallenex.nuskinvncrm.com.events.Events;
import zallenex.nuskinvncrm.com.ui.base.BaseFragment;
import zallenex.nuskinvncrm.com.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order list, filtered by customer, status, payment status, code and period. Opened with a
 * customer id it is an overlay showing only that customer's orders.
 */
public class OrderFragment extends BaseFragment implements OrderMvpView, OrderAdapter.Callback {

    public static final String TAG = "OrderFragment";

    // Spinner position -> filter value; position 0 is "Tất cả" (null = any).
    private static final String[] STATUS_VALUES = {null, "1", "3", "0"};
    /**
     * Both value arrays must keep the length and order of their label lists in setUp, or a
     * position picks the wrong value or indexes past the end.
     */
    private static final String[] PAYMENT_STATUS_VALUES = {null, "1", "2"};

    @Inject
    OrderMvpPresenter<OrderMvpView> mPresenter;

    @Inject
    OrderAdapter mOrderAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    private Spinner customerSpinner;
    private TextView yearTextView;

    /**
     * Null for the full list, set when opened for one customer; read from the arguments in
     * onCreateView.
     */
    private String customerId;
    /**
     * Set by updateCustomer; position p > 0 of the customer spinner maps to index p - 1 here,
     * because position 0 is the any entry.
     */
    private List<Customer> mCustomerList;
    private final OrderFilter orderFilter = new OrderFilter();

    /**
     * A null id gives the full list, since getString then returns null.
     */
    public static OrderFragment newInstance(String customerId) {
        Bundle args = new Bundle();
        args.putString("customerId", customerId);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        if (getArguments() != null) {
            customerId = getArguments().getString("customerId");
        }
        // The filter starts from the fixed customer, or null for any, and the current year.
        orderFilter.setCustomerId(customerId);
        orderFilter.setYear(Calendar.getInstance().get(Calendar.YEAR));

        ActivityComponent component = getActivityComponent();
        if (component != null) {
            // Injection has to come first: the presenter and adapter fields are null until
            // component.inject.
            component.inject(this);
            mPresenter.onAttach(this);
            mOrderAdapter.setCallback(this);
        }

        // Sticky: a posted UpdateOrderList is delivered right away on register.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * ThreadMode.MAIN runs this on the main thread; each delivery reloads the orders, which then
     * pass through the current filter in updateOrder.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateOrderListEvent(Events.UpdateOrderList event) {
        mPresenter.getOrder();
    }

    @Override
    protected void setUp(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.order_list_recycler_view);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mOrderAdapter);

        yearTextView = view.findViewById(R.id.year);
        yearTextView.setText(String.valueOf(orderFilter.getYear()));
        // The arrows step the year by one with no bound; see changeYear.
        view.findViewById(R.id.year_down).setOnClickListener(v -> changeYear(-1));
        view.findViewById(R.id.year_up).setOnClickListener(v -> changeYear(1));

        // numbers(12) gives the any entry plus 1 to 12, so the selected position is the month
        // itself and 0 means any, as OrderFilter expects; the week and day lists follow the same
        // rule.
        setUpSpinner(view.findViewById(R.id.month_spinner), numbers(12));
        setUpSpinner(view.findViewById(R.id.week_spinner), numbers(6));
        setUpSpinner(view.findViewById(R.id.date_spinner), numbers(31));
        // Label order matches STATUS_VALUES, for example the third label (position 2) sets status
        // "3".
        setUpSpinner(view.findViewById(R.id.order_status_spinner),
                Arrays.asList("Tất cả", "Đã thực hiện", "Chưa thực hiện", "Vô hiệu"));
        setUpSpinner(view.findViewById(R.id.order_payment_status_spinner),
                Arrays.asList("Tất cả", "Đã thanh toán", "Chưa thanh toán"));

        customerSpinner = view.findViewById(R.id.order_customer_spinner);
        // Shares filterListener with the other spinners; its items arrive later through
        // updateCustomer.
        customerSpinner.setOnItemSelectedListener(filterListener);

        EditText codeSearch = view.findViewById(R.id.order_code_search);
        codeSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field becomes null, so the code filter is dropped instead of matching
                // against an empty string.
                orderFilter.setCode(s.length() > 0 ? s.toString() : null);
                applyFilter();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Passes null instead of an order id; the host must be MainActivity for the cast.
        view.findViewById(R.id.btn_add_order).setOnClickListener(
                v -> ((MainActivity) getActivity()).showOrderDetailFragment(null));

        if (customerId != null) {
            // Overlay for one customer: back bar shown, no customer choice.
            view.findViewById(R.id.navbar).setVisibility(View.VISIBLE);
            view.findViewById(R.id.nav_back_btn).setOnClickListener(
                    v -> getBaseActivity().onFragmentDetached(TAG));
            customerSpinner.setVisibility(View.GONE);
        } else {
            // Customers are loaded only when the spinner is in use.
            mPresenter.getCustomer();
        }
        // Orders load in both modes; the filter already holds the fixed customer when there is
        // one.
        mPresenter.getOrder();
    }

    /**
     * Returns last + 1 entries with the any entry first, so for last = 6 the positions run from 0
     * to 6.
     */
    private List<String> numbers(int last) {
        List<String> list = new ArrayList<>();
        list.add("Tất cả");
        for (int i = 1; i <= last; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    private void setUpSpinner(Spinner spinner, List<String> items) {
        spinner.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.spinner_row, items));
        spinner.setOnItemSelectedListener(filterListener);
    }

    /**
     * One listener for all six spinners, told apart by view id; each case stores the selected
     * position or the value it maps to, then the whole filter is applied again.
     */
    private final AdapterView.OnItemSelectedListener filterListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            switch (parent.getId()) {
                case R.id.month_spinner:
                    orderFilter.setMonth(position);
                    break;
                case R.id.week_spinner:
                    orderFilter.setWeek(position);
                    break;
                case R.id.date_spinner:
                    orderFilter.setDay(position);
                    break;
                case R.id.order_status_spinner:
                    orderFilter.setStatus(STATUS_VALUES[position]);
                    break;
                case R.id.order_payment_status_spinner:
                    orderFilter.setPaymentStatus(PAYMENT_STATUS_VALUES[position]);
                    break;
                case R.id.order_customer_spinner:
                    // Example: with customers [A, B], position 2 gives B's id and position 0 gives
                    // null for any.
                    orderFilter.setCustomerId(position > 0 ? mCustomerList.get(position - 1).getId() : null);
                    break;
            }
            applyFilter();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Year Y becomes Y + step, the label is rewritten and the list filtered again; there is no
     * lower or upper limit.
     */
    private void changeYear(int step) {
        orderFilter.setYear(orderFilter.getYear() + step);
        yearTextView.setText(String.valueOf(orderFilter.getYear()));
        applyFilter();
    }

    private void applyFilter() {
        // Serializes the whole filter every time, so every field is always in the JSON;
        // Filter.filter runs asynchronously, so the list updates shortly after this call.
        mOrderAdapter.getFilter().filter(new Gson().toJson(orderFilter));
    }

    @Override
    public void updateOrder(List<Order> orders) {
        // addItems filters to the current year only, so this screen's filter is applied again.
        mOrderAdapter.addItems(orders);
        // Runs after every load, so a reload never shows orders outside the chosen filter.
        applyFilter();
    }

    @Override
    public void updateCustomer(List<Customer> customers) {
        mCustomerList = customers;
        // The names keep the order of mCustomerList after the any entry, which filterListener's p
        // - 1 mapping relies on.
        List<String> names = new ArrayList<>();
        names.add("Tất cả");
        for (Customer customer : customers) {
            names.add(customer.getFullname());
        }
        customerSpinner.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.spinner_row, names));
    }

    /**
     * Opens the order's detail by id; the host must be MainActivity.
     */
    @Override
    public void onOrderItemClick(Order order) {
        ((MainActivity) getActivity()).showOrderDetailFragment(order.getId());
    }

    @Override
    public void onBlogEmptyViewRetryClick() {
        Log.d("Item Clicked", "Activity");
    }

    @Override
    public void onDestroyView() {
        // Detach and unregister pair with onAttach and register in onCreateView; registering the
        // same fragment again without unregistering would make EventBus throw.
        mPresenter.onDetach();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}

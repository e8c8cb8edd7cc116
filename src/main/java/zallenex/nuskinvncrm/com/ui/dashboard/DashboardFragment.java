/*
 * Builds a sales dashboard from the order and customer lists that the presenter delivers.
 * onCreateView injects dependencies, binds views, attaches the presenter and registers for
 * list-change events; setUp styles the charts once and asks the presenter for customers and
 * orders. updateCustomer builds the period spinners and the customer pie, and updateOrder stores
 * the orders; from then on each spinner change or year step reruns filterData, which keeps the
 * orders matching the period (and the customer from the arguments, if any) and hands them to
 * setupOrderData to recount statuses, payments, per-month totals and the top-product ranking. The
 * filter state in dashboardFilter and the order list are shared by all these paths.
 */
package zallenex.nuskinvncrm.com.ui.dashboard;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.db.model.Customer;
import zallenex.nuskinvncrm.com.data.db.model.Order;
import zallenex.nuskinvncrm.com.data.db.model.OrderItem;
import zallenex.nuskinvncrm.com.data.db.model.Product;
import zallenex.nuskinvncrm.com.di.component.ActivityComponent;
import zallenex.nuskinvncrm.com.events.Events;
import zallenex.nuskinvncrm.com.ui.base.BaseFragment;
import zallenex.nuskinvncrm.com.utils.CommonUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view through the DashboardMvpView callbacks and as the top-product
 * list's callback; it keeps the raw order list and recomputes every order figure from it on each
 * filter change instead of updating counts incrementally.
 */
public class DashboardFragment extends BaseFragment implements DashboardMvpView, TopProductAdapter.Callback{
    private final CompositeDisposable disposables = new CompositeDisposable();
    public static final String TAG = "DashboardFragment";
    private List<Order> mOrderList;
    private List<Order> mOrderListFiltered;
    private List<Customer> mCustomerFiltered;
    private List<Customer> mCustomerList;
    private List<Product> mProductList, mProductListFiltered;
    /**
     * Current period selection: month, date and week hold spinner positions, where 0 means all,
     * and year is compared against each order's creation year.
     */
    private DashboardFilter dashboardFilter = new DashboardFilter();
    private String currentCustomerId = "null";
    private Gson gson = new GsonBuilder()
            .create();
    /**
     * A null customerId means the dashboard covers every customer; readBundle sets it from the
     * arguments to narrow the orders to one customer.
     */
    private String customerId = null,
        customerFullname = "";
    /**
     * Sort key used when setupOrderData re-ranks products; the sort buttons pass their own key to
     * sortProductList and leave this field unchanged, so a refilter ranks by price again.
     */
    private boolean showPrice = true;
    /**
     * Only seeds the year label in setUp; updateCustomer later sets the filter year and the label
     * from the clock again.
     */
    private int yearValue = Calendar.getInstance().get(Calendar.YEAR);

    @Inject
    TopProductAdapter mTopProductAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;


    @Inject
    DashboardMvpPresenter<DashboardMvpView> mPresenter;

    @BindView(R.id.date_spinner)
    Spinner dateSpinner;
    @BindView(R.id.month_spinner)
    Spinner monthSpinner;
    @BindView(R.id.week_spinner)
    Spinner weekSpinner;
    @BindView(R.id.customer_dashboard_wrapper)
    LinearLayout customerDashboardWrapper;
    @BindView(R.id.top_product_list)
    RecyclerView mRecyclerView;

    //navbar
    @BindView(R.id.navbar)
    LinearLayout navbar;
    @BindView(R.id.dashboard_customer_name)
    TextView dashBoardCustomerName;

    //yearController
    @BindView(R.id.year_up)
    ImageButton yearUp;
    @BindView(R.id.year_down)
    ImageButton yearDown;
    @BindView(R.id.year)
    TextView yearTextView;

    //order status
    @BindView(R.id.order_total_money)
    TextView orderTotalMoney;
    @BindView(R.id.order_process)
    TextView orderProcess;
    @BindView(R.id.order_unprocess)
    TextView orderUnprocess;
    @BindView(R.id.order_invalid)
    TextView orderInvalid;
    @BindView(R.id.order_status_chart)
    BarChart orderStatusChart;
    @BindView(R.id.order_paymentstatus_chart)
    PieChart orderPaymentChart;
    @BindView(R.id.order_combie_chart)
    BarChart orderBarChart;
    @BindView(R.id.order_line_chart)
    LineChart orderLineChart;
    /**
     * Gradient end colours for the text shaders on the year label and the total-money label.
     */
    @BindColor(R.color.gradientFirst)
    int gradientFirst;
    @BindColor(R.color.gradientLast)
    int gradientLast;

    //customer
    @BindView(R.id.customer_chart)
    PieChart customerChart;
    @BindView(R.id.dashboard_customer_has_order)
    TextView customerHasOrder;
    @BindView(R.id.dashboard_customer_no_order)
    TextView customerNoOrder;
    @BindView(R.id.dashboard_customer_chart_0)
    TextView customerChart0;
    @BindView(R.id.dashboard_customer_chart_1)
    TextView customerChart1;
    @BindView(R.id.dashboard_customer_chart_other)
    TextView customerChartOther;

    /**
     * The arguments are an empty Bundle, so getArguments is non-null and readBundle reads null for
     * both keys, leaving the all-customers dashboard.
     */
    public static DashboardFragment newInstance() {
        Bundle args = new Bundle();
        DashboardFragment fragment = new DashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * getString returns null for a missing key, so a bundle without customerId keeps the
     * all-customers mode.
     */
    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            this.customerId = bundle.getString("customerId");
            this.customerFullname = bundle.getString("customerFullName");

        }
    }

    /**
     * Single-customer mode shows the back navbar with the customer's name and hides the customer
     * statistics section, since setupCustomerData counts every customer in the list.
     */
    private void setupDashboardWithCustomer(){
        navbar.setVisibility(View.VISIBLE);
        customerDashboardWrapper.setVisibility(View.GONE);
        dashBoardCustomerName.setText(this.customerFullname);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection and view binding happen only when an activity component exists; the later
        // steps use mPresenter and the bound views.
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        readBundle(this.getArguments());
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
            mTopProductAdapter.setCallback(this);
        }
        // This registration pairs with the unregister in onDestroyView. Because both subscriptions
        // are sticky, the last posted event of each type is delivered right away on registering,
        // which makes the presenter reload that list.
        EventBus.getDefault().register(this);
        return view;
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddCustomerEvent(Events.UpdateCustomerList event) {
        // Refetches customers; the answer arrives through updateCustomer, which rebuilds the
        // spinners and the customer chart.
        mPresenter.getCustomer();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddOrderEvent(Events.UpdateOrderList event) {
        // Refetches orders; updateOrder then reruns filterData with the current selection.
        mPresenter.getOrder();
    }

    @OnClick(R.id.btn_back)
    void onNavBackClick(){
        // Asks the host activity to remove this fragment by its TAG.
        getBaseActivity().onFragmentDetached(DashboardFragment.TAG);
    }

    @Override
    protected void setUp(View view) {
        // The charts are styled once here; setupOrderData and setupCustomerData later replace only
        // their data and the styling of each data set.
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mTopProductAdapter);
        mPresenter.getCustomer();
        mPresenter.getOrder();
        setupStatusChart();
        setupPaymentChart();
        setupCombieChart();
        setupLineChart();
        yearTextView.setText(String.valueOf(yearValue));
        // The gradient spans the measured width and the text size of the year label; the year
        // handlers change only the text and keep this shader.
        LinearGradient gradient_text = new LinearGradient(0,0,yearTextView.getPaint().measureText(yearTextView.getText().toString()), yearTextView.getTextSize(), gradientFirst, gradientLast, Shader.TileMode.MIRROR);
        yearTextView.getPaint().setShader(gradient_text);
        // customerId was read from the arguments in onCreateView, so it is already known here.
        if(customerId != null) {
            setupDashboardWithCustomer();
        }
    }

    @Override
    public void onBlogEmptyViewRetryClick() {
        // Only logs; no retry action is taken.
        Log.d("Item Clicked", "Activity");
    }

    @Override
    public void updateOrder(List<Order> orderList) {
        // Keeps the unfiltered list so each later filter change can recompute from it.
        mOrderList = orderList;
        filterData();
    }

    /**
     * Besides storing the customers, this builds the month, day and week spinners and resets the
     * filter year, and the year shown, to the current year. Their listeners start firing only from
     * this point on.
     */
    @Override
    public void updateCustomer(List<Customer> customerList) {
        mCustomerList = customerList;
        dashboardFilter.setYear(Calendar.getInstance().get(Calendar.YEAR));
        yearTextView.setText(String.valueOf(dashboardFilter.getYear()));
        //month spinner
        List<String> monthLits = new ArrayList<>();
        // Position 0 is the all entry and positions 1 to 12 are months, so the selected position
        // compares directly with Calendar.MONTH + 1 in filterData; for example position 3 keeps
        // March orders.
        monthLits.add("Tất cả");
        for(int i = 1; i<= 12; i++){
            monthLits.add(String.valueOf(i));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>
                (getContext(), R.layout.spinner_row, monthLits);
        monthSpinner.setAdapter(adapter);
        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                dashboardFilter.setMonth(i);
                filterData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //date spinner
        List<String> dateList = new ArrayList<>();
        dateList.add("Tất cả");
        // Positions 1 to 31 line up with DAY_OF_MONTH; a day that a month lacks, such as 31 with
        // April selected, simply leaves no orders.
        for(int i = 1; i<= 31; i++){
            dateList.add(String.valueOf(i));
        }
        ArrayAdapter<String> dateAdapter = new ArrayAdapter<String>
                (getContext(), R.layout.spinner_row, dateList);
        dateSpinner.setAdapter(dateAdapter);
        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                dashboardFilter.setDate(i);
                filterData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //week spinner
        List<String> weekList = new ArrayList<>();
        weekList.add("Tất cả");
        // Only weeks 1 to 4 are offered, while Calendar.WEEK_OF_MONTH can be 0, 5 or 6 depending
        // on the month and the locale, so orders in those weeks show up only under the all entry;
        // for example a day 30 that falls in week 5 is hidden whenever a week from 1 to 4 is
        // chosen.
        for(int i = 1; i<= 4; i++){
            weekList.add(String.valueOf(i));
        }
        ArrayAdapter<String> weekAdapter = new ArrayAdapter<String>
                (getContext(), R.layout.spinner_row, weekList);
        weekSpinner.setAdapter(weekAdapter);
        weekSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                dashboardFilter.setWeek(i);
                filterData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The customer statistics use the full customer list and ignore the period filter, so they
        // are computed here and not in filterData.
        setupCustomerData();
    }

    @OnClick(R.id.year_down)
    void onYearDownClick(){
        // Stepping back through the years has no lower bound.
        int tmpYear = dashboardFilter.getYear();
        dashboardFilter.setYear(tmpYear - 1);
        yearTextView.setText(String.valueOf(dashboardFilter.getYear()));
        filterData();
    }

    @OnClick(R.id.year_up)
    void onYearUpClick(){
        // The year can't move past the current calendar year; once there, the button does nothing.
        if(dashboardFilter.getYear() < Calendar.getInstance().get(Calendar.YEAR)) {
            int tmpYear = dashboardFilter.getYear();
            dashboardFilter.setYear(tmpYear + 1);
            yearTextView.setText(String.valueOf(dashboardFilter.getYear()));
            filterData();
        }
    }

    @OnClick(R.id.ranking_sort_by_number)
    void onSortNumberClick(){
        // Ranks by quantity and also switches off the price flag on each product.
        sortProductList(false);
    }

    @OnClick(R.id.ranking_sort_by_price)
    void onSortPriceClick(){
        sortProductList(true);
    }

    /**
     * Spinner listeners call this as soon as a selection is made, and setting an adapter selects
     * entry 0; until updateOrder has set mOrderList it does nothing, and updateOrder calls it.
     */
    void filterData(){
        if (mOrderList == null) return;
        mOrderListFiltered = new ArrayList<>();
        for(Order order : this.mOrderList){
            Date dateCreated = order.getDateCreated();
            // An order without a creation date has no year to match, so it is left out.
            if (dateCreated == null) {
                continue;
            }
            Calendar cal = Calendar.getInstance();
            cal.setTime(dateCreated);
            boolean isValid = true;
            // With a customer selected, orders of other customers are dropped; each order's
            // customer id must be non-null in that mode.
            if(this.customerId != null && !order.getCustomerId().equals(this.customerId)){
                isValid = false;
            }
            int currentYear = cal.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so adding 1 makes January 1, matching the spinner
            // positions.
            int currentMonth = cal.get(Calendar.MONTH) + 1;
            int currentDay = cal.get(Calendar.DAY_OF_MONTH);
            int currentWeek = cal.get(Calendar.WEEK_OF_MONTH);
            // a filter value of 0 is the "all" spinner entry
            if(dashboardFilter.getMonth() > 0 && dashboardFilter.getMonth() != currentMonth){
                isValid = false;
            }
            if(dashboardFilter.getWeek() > 0 && dashboardFilter.getWeek() != currentWeek){
                isValid = false;
            }
            if(dashboardFilter.getDate() > 0 && dashboardFilter.getDate() != currentDay){
                isValid = false;
            }
            // The year is checked on every order; there is no all-years option.
            if(dashboardFilter.getYear() != currentYear){
                isValid = false;
            }
            if(isValid){
                mOrderListFiltered.add(order);
            }

        }
        // A period without orders shows zeros, not the figures of the period before.
        setupOrderData();
    }

    /**
     * Sets the fixed look of the status bar chart: x labels vanish through text size 0, the right
     * axis, legend and description are off, and values read against a white left axis with grid
     * lines.
     */
    void setupStatusChart(){
        XAxis xl = orderStatusChart.getXAxis();
        xl.setDrawAxisLine(false);
        xl.setDrawGridLines(false);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setGranularityEnabled(false);
        xl.setTextSize(0);
        xl.setTextColor(Color.WHITE);


        YAxis yl = orderStatusChart.getAxisLeft();
        yl.setDrawAxisLine(false);
        yl.setDrawGridLines(true);
        yl.setTextColor(Color.WHITE);

        YAxis yr = orderStatusChart.getAxisRight();
        yr.setEnabled(false);

        Legend l = orderStatusChart.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setStackSpace(0.1f);
        l.setXEntrySpace(1f);
        l.setDrawInside(false);
        l.setEnabled(false);

        Description description = orderStatusChart.getDescription();
        description.setEnabled(false);
    }

    /**
     * A hole radius of 0 draws a full pie, and entry labels of size 0 leave only the values that
     * setupOrderData turns on.
     */
    void setupPaymentChart(){
        Description description = orderPaymentChart.getDescription();
        description.setEnabled(false);

        orderPaymentChart.setDrawHoleEnabled(true);
        orderPaymentChart.setDrawCenterText(false);
        orderPaymentChart.setEntryLabelTextSize(0);
        orderPaymentChart.setHoleRadius(0);
        orderPaymentChart.setHoleColor(getResources().getColor(R.color.status_hole_color));
        orderPaymentChart.highlightValues(null);

        Legend l = orderPaymentChart.getLegend();
        l.setEnabled(false);
    }

    /**
     * Granularity 1 gives one x label per month group, and labels are centred over the groups that
     * setupOrderData lays out from x = 0; both y axes are hidden so only the bar values show.
     */
    void setupCombieChart(){
        Description description = orderBarChart.getDescription();
        description.setEnabled(false);


        XAxis xl = orderBarChart.getXAxis();
        xl.setEnabled(true);
        xl.setDrawGridLines(false);
        xl.setDrawAxisLine(false);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setGranularity(1f);
        xl.setTextColor(getResources().getColor(R.color.black_effective));
        xl.setCenterAxisLabels(true);
        xl.setAxisMinimum(0f);

        YAxis yl = orderBarChart.getAxisLeft();
        yl.setEnabled(false);

        YAxis yr = orderBarChart.getAxisRight();
        yr.setEnabled(false);

        Legend l = orderBarChart.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setDrawInside(false);
        l.setEnabled(false);

        orderBarChart.setDrawBorders(false);
        orderBarChart.setDrawValueAboveBar(true);
        orderBarChart.setDrawGridBackground(false);
        orderBarChart.setDrawBarShadow(false);
        orderBarChart.setPinchZoom(false);
        orderBarChart.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * The x axis is hidden but starts at 0 like the bar chart's, and setupOrderData sets its
     * maximum close to the bar chart's, so the money points fall over the matching month groups.
     */
    void setupLineChart(){
        Description description = orderLineChart.getDescription();
        description.setEnabled(false);


        XAxis xl = orderLineChart.getXAxis();
        xl.setEnabled(false);
        xl.setDrawGridLines(false);
        xl.setDrawAxisLine(false);
        xl.setGranularityEnabled(false);
        xl.setTextColor(getResources().getColor(R.color.black_effective));
        xl.setAxisMinimum(0f);

        YAxis yl = orderLineChart.getAxisLeft();
        yl.setEnabled(false);

        YAxis yr = orderLineChart.getAxisRight();
        yr.setEnabled(false);

        Legend l = orderLineChart.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setDrawInside(false);
        l.setEnabled(false);

        orderLineChart.setDrawBorders(false);
        orderLineChart.setDrawGridBackground(false);
        orderLineChart.setPinchZoom(false);
        orderLineChart.setBackgroundColor(Color.TRANSPARENT);
        orderLineChart.setExtraLeftOffset(0.5f);
    }

    /**
     * Sorts mProductList in place, largest first, by total revenue or by quantity, stores the
     * chosen mode on each product and hands at most the first ten to the adapter. Nothing happens
     * until setupOrderData has built the list.
     */
    void sortProductList(boolean withPrice){
        if(mProductList != null){
            for(Product product : mProductList){
                product.setShowPrice(withPrice);
            }
            if(withPrice){
                Collections.sort(mProductList, new Comparator<Product>() {
                    @Override
                    public int compare(Product product1, Product product2) {
                        // The arguments are swapped to sort descending; for totals 500 and 800 the
                        // 800 product comes first.
                        return Double.compare(product2.getTotalPrice(), product1.getTotalPrice());
                    }
                });
            }else{
                Collections.sort(mProductList, new Comparator<Product>() {
                    @Override
                    public int compare(Product product1, Product product2) {
                        return Long.compare(product2.getTotalProduct(), product1.getTotalProduct());
                    }
                });
            }
            // subList gives a view of the first ten entries, not a copy; with 15 products,
            // positions 0 to 9 are shown.
            if(mProductList.size() <= 10){
                mTopProductAdapter.addItems(mProductList);
            }else{
                mTopProductAdapter.addItems((List<Product>) mProductList.subList(0, 10));
            }
        }
    }
    /**
     * Recounts everything from mOrderListFiltered: status counts, paid and unpaid counts,
     * per-month order and money totals and per-product totals, then fills the labels and the three
     * order charts. filterData must have built the filtered list first.
     */
    void setupOrderData() {
        int totalPaid = 0,
            totalUnpaid = 0;
        long totalMoney = 0;

        HashMap<String, Integer> orderStatus = new HashMap<>();
        List<MoneyMonth> moneyMonthList = new ArrayList<>();


        orderStatus.put("invalid", 0);
        orderStatus.put("unprocess", 0);
        orderStatus.put("process", 0);
        // Rebuilt on each call so the ranking reflects only the current filter.
        mProductList = new ArrayList<>();
        for(Order order : mOrderListFiltered){
            MoneyMonth moneyMonth = new MoneyMonth();
            // Orders are grouped by their formatted month-year text; an existing group is found
            // through List.contains, which relies on MoneyMonth.equals.
            moneyMonth.setDate(CommonUtils.formatMonthYear(order.getDateCreated()));
            if(moneyMonthList.contains(moneyMonth)){
                moneyMonth = moneyMonthList.get(moneyMonthList.indexOf(moneyMonth));
            } else {
                moneyMonthList.add(moneyMonth);
                moneyMonth = moneyMonthList.get(moneyMonthList.indexOf(moneyMonth));
            }
            // Status "0" counts as invalid and adds no money to the month, "3" counts as
            // unprocessed, and any other value counts as processed.
            if(order.getStatus().equals("0")){
                orderStatus.put("invalid", orderStatus.get("invalid") + 1);
            }else if(order.getStatus().equals("3")){
                orderStatus.put("unprocess", orderStatus.get("unprocess") + 1);
                moneyMonth.setTotalUnProcess(moneyMonth.getTotalUnProcess() + 1);
                moneyMonth.setTotalUnProcessMoney(moneyMonth.getTotalUnProcessMoney() + order.getTotalPrice());
            }else{
                orderStatus.put("process", orderStatus.get("process") + 1);
                moneyMonth.setTotalProcess(moneyMonth.getTotalProcess() + 1);
                moneyMonth.setTotalProcessMoney(moneyMonth.getTotalProcessMoney() + order.getTotalPrice());
            }

            // Only payment status "1" counts as paid; any other value counts as unpaid.
            if(!order.getPaymentStatus().equals("1")){
                totalUnpaid++;
            }else{
                totalPaid++;
            }
            for(OrderItem orderItem : order.getOrderItemList()){
                // Products are matched through List.contains, so Product.equals decides when two
                // order items are the same product; the first item's Product object itself becomes
                // the list entry.
                if(mProductList.contains(orderItem.getProduct())){
                    Product tempProduct = mProductList.get(mProductList.indexOf(orderItem.getProduct()));
                    tempProduct.setTotalProduct(tempProduct.getTotalProduct() + orderItem.getQuantity());
                    tempProduct.setTotalPrice(tempProduct.getTotalPrice() + (orderItem.getPrice()*orderItem.getQuantity()));
                }else{
                    Product tempProduct = orderItem.getProduct();
                    // Totals are overwritten, not added, on a product's first appearance, so
                    // figures left on the object by an earlier filter run are discarded. Example:
                    // items of one product with quantity 2 at 100 and quantity 3 at 120 give
                    // totalProduct 5 and totalPrice 200 + 360 = 560.
                    tempProduct.setTotalProduct(orderItem.getQuantity());
                    tempProduct.setTotalPrice(orderItem.getPrice()*orderItem.getQuantity());
                    tempProduct.setShowPrice(showPrice);
                    mProductList.add(tempProduct);
                }
            }
            totalMoney += order.getTotalPrice();
        }
        // Reranks using showPrice, not the mode last chosen with the sort buttons.
        sortProductList(showPrice);
        orderTotalMoney.setText(CommonUtils.formatThousand(totalMoney));
        // The shader width is measured from the new total's text, so it is rebuilt after every
        // setText.
        LinearGradient gradient_text = new LinearGradient(0,0,orderTotalMoney.getPaint().measureText(orderTotalMoney.getText().toString()), orderTotalMoney.getTextSize(), gradientFirst, gradientLast, Shader.TileMode.MIRROR);
        orderTotalMoney.getPaint().setShader(gradient_text);
        orderProcess.setText(String.valueOf(orderStatus.get("process")));
        orderInvalid.setText(String.valueOf(orderStatus.get("invalid")));
        orderUnprocess.setText(String.valueOf(orderStatus.get("unprocess")));

        ArrayList<BarEntry> statusEntries = new ArrayList<>();
        // X positions 0, 1 and 2 pair with the three colours below, so processed bars use the paid
        // colour, unprocessed bars the unpaid colour and invalid bars their own.
        statusEntries.add(new BarEntry(0f, orderStatus.get("process")));
        statusEntries.add(new BarEntry(1f, orderStatus.get("unprocess")));
        statusEntries.add(new BarEntry(2f, orderStatus.get("invalid")));
        ArrayList<Integer> statusColors = new ArrayList<>();
        statusColors.add(getResources().getColor(R.color.has_payment_color));
        statusColors.add(getResources().getColor(R.color.no_payment_color));
        statusColors.add(getResources().getColor(R.color.status_invalid));
        BarDataSet statusSet = new BarDataSet(statusEntries, "BarDataSet");
        statusSet.setValueFormatter(new ChartFormater());
        statusSet.setColors(statusColors);
        statusSet.setValueTextSize(18f);
        BarData statusData = new BarData(statusSet);
        statusData.setBarWidth(0.4f);
        List<String> labels = new ArrayList<>();
        labels.add("Đã thực hiện");
        labels.add("Chưa thực hiện");
        labels.add("Vô hiệu");
        orderStatusChart.setData(statusData);
        orderStatusChart.invalidate();

        ArrayList<PieEntry> entries = new ArrayList<>();

        // The slice order matches the colour list: paid first, then unpaid.
        entries.add(new PieEntry((float) totalPaid, "Đã thanh toán"));
        entries.add(new PieEntry((float) totalUnpaid, "Chưa thanh toán"));


        PieDataSet paymentSet = new PieDataSet(entries, "");

        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(getResources().getColor(R.color.has_payment_color));
        colors.add(getResources().getColor(R.color.no_payment_color));

        paymentSet.setSliceSpace(1f);
        paymentSet.setSelectionShift(1f);
        paymentSet.setDrawValues(true);
        paymentSet.setValueFormatter(new ChartFormater());
        paymentSet.setValueTextSize(18f);
        paymentSet.setValueTextColor(Color.WHITE);
        paymentSet.setColors(colors);
        PieData paymentData = new PieData(paymentSet);
        orderPaymentChart.setData(paymentData);
        orderPaymentChart.animate();
        orderPaymentChart.invalidate();

        CombinedData combieData = new CombinedData();
        BarData barData = new BarData();
        LineData processLineData = new LineData();
        LineData unprocessLineData = new LineData();
        List<Entry> processMoneyMonth = new ArrayList<>();
        List<Entry> unprocessMoneyMonth = new ArrayList<>();
        List<BarEntry> processNumberEntries = new ArrayList<>();
        List<BarEntry> unprocessNumberEntries = new ArrayList<>();
        List<String> monthLits = new ArrayList<>();
        // Months were collected in the order first met in the filtered list; reversing them sets
        // the left-to-right order of the month groups, and monthLits keeps the same index for the
        // axis labels.
        Collections.reverse(moneyMonthList);
        int monthIndex = 0;
        for(MoneyMonth moneyMonth : moneyMonthList){
            // Month i's money points sit at x = i + 0.25 and i + 0.4, inside the span from i to i
            // + 1 that the grouped bars for that month occupy.
            processMoneyMonth.add(new Entry(monthIndex + 0.25f, (float) moneyMonth.getTotalProcessMoney()));
            unprocessMoneyMonth.add(new Entry(monthIndex + 0.4f, (float) moneyMonth.getTotalUnProcessMoney()));
            processNumberEntries.add(new BarEntry((float) monthIndex, moneyMonth.getTotalProcess()));
            unprocessNumberEntries.add(new BarEntry(monthIndex, moneyMonth.getTotalUnProcess()));
            monthLits.add(moneyMonth.getDate());
            monthIndex++;
        }
        BarDataSet setProcessNumber = new BarDataSet(processNumberEntries, "Đơn hàng đã thực hiện");
        setProcessNumber.setColor(getResources().getColor(R.color.has_payment_color));
        setProcessNumber.setValueTextSize(14f);
        BarDataSet setUnprocessNumber = new BarDataSet(unprocessNumberEntries, "Đơn hàng chưa thực hiện");
        setUnprocessNumber.setColor(getResources().getColor(R.color.no_payment_color));
        setUnprocessNumber.setValueTextSize(14f);
        barData = new BarData(setProcessNumber, setUnprocessNumber);
        barData.setBarWidth(0.25f);
        barData.setValueFormatter(new ChartFormater());
        float groupSpace = 0f;
        float barSpace = 0.4f;
        // With the library's groupBars(fromX, groupSpace, barSpace), these arguments start at x =
        // 0 with 0.4 between groups and 0.05 between bars, so each group is 0.4 + 2 × (0.25 +
        // 0.05) = 1.0 wide and month i spans x from i to i + 1, which the centred labels and the
        // line points depend on.
        barData.groupBars(groupSpace, barSpace, 0.05f);

        LineDataSet setProcessLine = new LineDataSet(processMoneyMonth, "");
        setProcessLine.setColor(getResources().getColor(R.color.has_payment_color));
        setProcessLine.setLineWidth(1.5f);
        setProcessLine.setCircleColor(getResources().getColor(R.color.has_payment_color));
        setProcessLine.setCircleRadius(1f);
        setProcessLine.setCircleHoleRadius(0.5f);
        setProcessLine.setFillColor(getResources().getColor(R.color.has_payment_color));
        setProcessLine.setDrawValues(true);
        setProcessLine.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        setProcessLine.setCubicIntensity(0.1f);
        setProcessLine.setAxisDependency(YAxis.AxisDependency.RIGHT);
        setProcessLine.setValueTextSize(14f);
        setProcessLine.setValueTextColor(getResources().getColor(R.color.black_effective));
        processLineData.addDataSet(setProcessLine);

        LineDataSet setUnprocessLine = new LineDataSet(unprocessMoneyMonth, "");
        setUnprocessLine.setColor(getResources().getColor(R.color.no_payment_color));
        setUnprocessLine.setLineWidth(1.5f);
        setUnprocessLine.setCircleColor(getResources().getColor(R.color.no_payment_color));
        setUnprocessLine.setCircleRadius(1f);
        setUnprocessLine.setCircleHoleRadius(0.5f);
        setUnprocessLine.setFillColor(getResources().getColor(R.color.no_payment_color));
        setUnprocessLine.setDrawValues(true);
        setUnprocessLine.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        setUnprocessLine.setCubicIntensity(0.1f);
        setUnprocessLine.setAxisDependency(YAxis.AxisDependency.RIGHT);
        setUnprocessLine.setValueTextSize(14f);
        setUnprocessLine.setValueTextColor(getResources().getColor(R.color.black_effective));
        unprocessLineData.addDataSet(setUnprocessLine);

        List<ILineDataSet> lineChartList = new ArrayList<>();
        lineChartList.add(setProcessLine);
        lineChartList.add(setUnprocessLine);
        LineData lineData = new LineData(lineChartList);
        // Money values on the lines use BigValueChartFormatter, while the bar counts use
        // ChartFormater.
        lineData.setValueFormatter(new BigValueChartFormatter());

        IAxisValueFormatter valueFormatter = new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Centred labels fall at group midpoints such as 1.5, and the int cast maps that
                // to index 1, the second month; positions outside the month list show "0".
                int index = (int) value;
                if(index >= 0 && index < monthLits.size()) {
                    return monthLits.get(index);
                }

                return "0";
            }
        };

        orderBarChart.getXAxis().setValueFormatter(valueFormatter);
        orderBarChart.setExtraRightOffset(1f);
        orderBarChart.setFitBars(true);
        orderBarChart.setData(barData);
        orderBarChart.getXAxis().setCenterAxisLabels(true);
        // The axis ends one unit past the largest bar x value, so the last group and its label
        // fit.
        orderBarChart.getXAxis().setAxisMaximum(barData.getXMax() + 1f);
        orderBarChart.invalidate();

        orderLineChart.setData(lineData);
        orderLineChart.getXAxis().setAxisMaximum(barData.getXMax() + 0.75f);
        orderLineChart.invalidate();

    }

    /**
     * Counts customers per group id and with or without orders over the whole customer list,
     * writes the counts to the labels and draws the pie with the total in its centre. Each
     * customer needs a non-null group id and order list.
     */
    void setupCustomerData(){
        int hasOrder = 0,
            noOrder = 0;

        HashMap<String, Integer> groupNumber = new HashMap<>();
        groupNumber.put("group_0", 0);
        groupNumber.put("group_1", 0);
        groupNumber.put("group_other", 0);

        for(Customer customer : this.mCustomerList){
            // Group id "1" goes to group_0, "2" to group_1 and anything else to group_other; those
            // keys feed both the labels and the pie slices in that order.
            if(customer.getGroupId().equals("1")){
                groupNumber.put("group_0", groupNumber.get("group_0") + 1);
            }else if(customer.getGroupId().equals("2")){
                groupNumber.put("group_1", groupNumber.get("group_1") + 1);
            }else{
                groupNumber.put("group_other", groupNumber.get("group_other") + 1);
            }
            // A customer counts as having orders when its order list is non-empty, whatever period
            // is selected.
            if(customer.getOrderList().size() > 0){
                hasOrder++;
            }else{
                noOrder++;
            }
        }

        customerHasOrder.setText(String.valueOf(hasOrder));
        customerNoOrder.setText(String.valueOf(noOrder));
        customerChart0.setText(String.valueOf(groupNumber.get("group_0")));
        customerChart1.setText(String.valueOf(groupNumber.get("group_1")));
        customerChartOther.setText(String.valueOf(groupNumber.get("group_other")));

        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(groupNumber.get("group_0"), "Kháng Hàng Tiêu Dùng"));
        entries.add(new PieEntry(groupNumber.get("group_1"), "Khách Hàng Tiềm Năng Kinh Doanh"));
        entries.add(new PieEntry(groupNumber.get("group_other"), "Khác"));
        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(5f);
        // Slice values are off; the counts are shown in the text labels instead.
        dataSet.setDrawValues(false);

        ArrayList<Integer> colors = new ArrayList<Integer>();

        colors.add(getResources().getColor(R.color.order_status_inprogress));
        colors.add(getResources().getColor(R.color.order_status_finish));
        colors.add(getResources().getColor(R.color.order_status_invalid));

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);

        Description description = customerChart.getDescription();
        description.setEnabled(false);

        customerChart.setDrawHoleEnabled(true);
        customerChart.setDrawCenterText(true);
        customerChart.setCenterText(generateCenterSpannableText(String.valueOf(mCustomerList.size())));

        customerChart.setCenterTextSize(16f);
        customerChart.setEntryLabelTextSize(0);
        // A hole radius of 80 leaves a ring with room for the centre text from
        // generateCenterSpannableText.
        customerChart.setHoleRadius(80);
        customerChart.setHoleColor(Color.WHITE);
        customerChart.highlightValues(null);

        Legend l = customerChart.getLegend();
        l.setEnabled(false);

        customerChart.animate();

        customerChart.setData(data);
    }

    private Spanned generateCenterSpannableText(String totalCustomer) {
        // Two lines in the centre: a caption, then the total in bold at a doubled big size; the
        // total is the digits of mCustomerList.size().
        return Html.fromHtml("Tổng số khách hàng<br><b><big><big>"+totalCustomer+"</big></big></b>");
    }

    @Override
    public void onDestroyView() {
        // Undoes the presenter attach and the EventBus registration from onCreateView, so events
        // stop reaching this fragment once its views go away.
        mPresenter.onDetach();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Product clicks from the adapter are ignored.
     */
    @Override
    public void onProductItemClick(Product product) {

    }
}

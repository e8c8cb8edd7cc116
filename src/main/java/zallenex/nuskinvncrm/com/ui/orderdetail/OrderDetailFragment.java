/*
 * Shows one order for viewing or editing, or a blank order when no id is given, and keeps the
 * edits in an in-memory Order plus a separate list of its items. Creating the view reads the id
 * and either asks the presenter for the order or builds a default one; the presenter then calls
 * back into updateOrderDetail, updateCustomer, updateProvinceList and updateCityList to fill the
 * form. Spinner listeners write their choice straight into the shared Order, while text fields are
 * copied into it only when the update button builds the JSON array passed to syncOrderDetail. Item
 * dialogs and sticky add-product events change the item list and then recompute totals, and the
 * print button renders the same data as HTML that can be saved as an image.
 */
package zallenex.nuskinvncrm.com.ui.orderdetail;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.legacy.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.db.model.City;
import zallenex.nuskinvncrm.com.data.db.model.Customer;
import zallenex.nuskinvncrm.com.data.db.model.Order;
import zallenex.nuskinvncrm.com.data.db.model.OrderItem;
import zallenex.nuskinvncrm.com.data.db.model.Product;
import zallenex.nuskinvncrm.com.di.component.ActivityComponent;
import zallenex.nuskinvncrm.com.events.Events;
import zallenex.nuskinvncrm.com.ui.base.BaseFragment;
import zallenex.nuskinvncrm.com.ui.main.MainActivity;
import zallenex.nuskinvncrm.com.utils.CommonUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class OrderDetailFragment extends BaseFragment implements OrderDetailMvpView, OrderItemAdapter.Callback {

    /**
     * Used as the key passed to onFragmentDetached when this screen closes itself.
     */
    public static final String TAG = "OrderDetailFragment";

    @Inject
    OrderDetailMvpPresenter<OrderDetailMvpView> mPresenter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @Inject
    OrderItemAdapter mOrderAdapter;

    @BindView(R.id.order_list_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.order_customer_spinner)
    Spinner orderCustomerSpinner;

    @BindView(R.id.order_code)
    EditText orderCode;
    @BindView(R.id.order_total_pv)
    TextView orderTotalPv;
    @BindView(R.id.order_total_price)
    TextView orderTotalPrice;
    @BindView(R.id.order_payment_status_spinner)
    Spinner orderPaymentStatusSpinner;
    @BindView(R.id.order_status_spinner)
    Spinner orderStatusSpinner;
    @BindView(R.id.order_payment_code)
    EditText orderPaymentCode;
    @BindView(R.id.order_delivery_province)
    EditText orderDeliveryProvince;
    @BindView(R.id.order_delivery_city)
    EditText orderDeliveryCity;
    @BindView(R.id.order_delivery_address)
    EditText orderDelivertAddress;
    @BindView(R.id.order_payment_method_spinner)
    Spinner orderPaymentMedthodSpinner;
    @BindView(R.id.order_created_date)
    TextView orderCreatedDate;
    @BindView(R.id.order_payment_unit)
    Spinner orderPaymentUnitSpinner;
    @BindView(R.id.order_delivery_unit)
    EditText orderDeliveryUnit;
    @BindView(R.id.order_add_product)
    Button orderAddProduct;
    @BindView(R.id.order_email)
    EditText orderEmail;
    @BindView(R.id.order_address)
    EditText orderAddress;
    @BindView(R.id.order_detail_title)
    TextView orderDetailTitle;

    /**
     * True until the customer spinner reports its first selection; that first event comes from
     * filling the spinner rather than from the user, so it must not open the change-address
     * dialog.
     */
    private boolean firstInit = true;

    /**
     * Kept as fields so that the cancel callbacks, which are built before show() returns, can
     * dismiss the dialog they belong to.
     */
    private MaterialDialog orderItemDialog, deleteDialog;

    private MaterialDialog confirmDialog;

    /**
     * Districts for the delivery address, filled by updateCityList; onCityClick reads it, so it
     * must be loaded before the user taps that field.
     */
    public List<City> cityList;
    /**
     * Provinces for the delivery address, filled by updateProvinceList; onCountyClick reads it and
     * uses the same indexes to look up the chosen province's id.
     */
    public List<City> provinceList;

    /**
     * The order being edited; spinner listeners, dialogs and the save and print handlers all read
     * or change this one object.
     */
    private Order mOrderData;
    private List<Customer> mCustomer;
    /**
     * Item list shown by the adapter and summed by updateTotal; for a saved order it is the
     * order's own list, for a new order a separate empty list that is only joined to the order in
     * the JSON sent on save.
     */
    private List<OrderItem> mOrderItemList;

    @BindView(R.id.order_province)
    EditText orderProvince;
    @BindView(R.id.order_city)
    EditText orderCity;
    @BindView(R.id.order_delivery_unit_wrapper)
    LinearLayout orderDeliveryUnitWrapper;

    /**
     * Null means a new order is being created rather than an existing one edited.
     */
    private String orderId;

    /**
     * Stores the id in the arguments bundle so that onCreateView can read it back through
     * readBundle; pass null to open the form for a new order.
     */
    public static OrderDetailFragment newInstance(String orderId) {
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves orderId unchanged when the fragment was created without arguments.
     */
    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            this.orderId = bundle.getString("orderId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_detail, container, false);
        // The id must be read before the branch below, which decides between loading and creating
        // an order.
        readBundle(getArguments());
        ActivityComponent activityComponent = getActivityComponent();
        // Injection, view binding and presenter attachment happen only when an activity component
        // is available; everything below assumes mPresenter and the bound views are set.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
            mOrderAdapter.setCallback(this);
        }
        // An existing order is loaded by the presenter, which then calls updateOrderDetail with
        // the result.
        if (orderId != null) {
            mPresenter.getOrderData(orderId);
        } else {
            // Khởi tạo đơn hàng mới: chưa thanh toán, chưa thực hiện,
            // đơn vị giao hàng khác, thanh toán COD
            Order order = new Order();
            // The codes written here are the ones the spinners in updateOrderDetail map back to
            // positions: payment status "2" is position 1, status "3" is position 1, and shipping
            // 4 is position 3, the last delivery unit.
            order.setPaymentStatus("2");
            order.setStatus("3");
            order.setShiping(4);
            order.setPaymentOption(1);
            // The total starts at zero so that the price label and the printed total have a number
            // before any item is added.
            order.setTotalPrice(0L);

            order.resetOrderItemList();
            // The new order has no id, so updateOrderDetail gives it an empty item list and the
            // add-order title.
            updateOrderDetail(order);
        }
        // Registering last means a sticky add-product event posted earlier is delivered only once
        // the views and order exist.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Sticky delivery means a product chosen before this fragment registered still reaches it, and
     * the add-item dialog opens with that product.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddProductEvent(Events.AddOrderItem event) {
        showAddNewOrderItem(event.getProduct());
    }

    /**
     * A tap on a row opens the edit dialog for that same item object, so the changes made there
     * land directly in mOrderItemList.
     */
    @Override
    public void onOrderItemClick(OrderItem orderItemData) {
        showModifyOrderItem(orderItemData);
    }

    /**
     * Asks for confirmation; on yes the item is found by equality in mOrderItemList, removed, the
     * adapter is given the updated list and the totals are recomputed.
     */
    @Override
    public void onDeleteItemClick(final OrderItem orderItemData) {
        deleteDialog = new MaterialDialog.Builder(getContext())
                .content(R.string.order_product_delete)
                .positiveText(R.string.group_delete_button)
                .negativeText(R.string.group_delete_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        int position = mOrderItemList.indexOf(orderItemData);
                        mOrderItemList.remove(position);
                        mOrderAdapter.addItems(mOrderItemList);
                        updateTotal();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        deleteDialog.dismiss();
                    }
                }).show();
    }

    /**
     * Prepares the list view: the presenter is told the view is ready, then the injected layout
     * manager is set to vertical and the shared adapter is attached.
     */
    @Override
    protected void setUp(View view) {
        mPresenter.onViewPrepared();

        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mOrderAdapter);

    }

    /**
     * Fills every form field from the given order and wires the spinners; it requires non-null
     * payment status and status codes, because both are compared with equals or a string switch.
     */
    @Override
    public void updateOrderDetail(Order orderData) {
        mOrderData = orderData;
        // Only an order with an id has a stored item list; a new order gets a fresh list and the
        // form title switches to the add-order text.
        if (mOrderData.getId() != null) {
            mOrderItemList = mOrderData.getOrderItemList();
        } else {
            mOrderItemList = new ArrayList<>();
            orderDetailTitle.setText(getResources().getString(R.string.order_add));
        }

        mOrderAdapter.addItems(mOrderItemList);

        List<String> paymentStatusList = new ArrayList<>();
        paymentStatusList.add("Đã thanh toán");
        paymentStatusList.add("Chưa thanh toán");
        ArrayAdapter<String> paymentStatusAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_row, paymentStatusList);
        orderPaymentStatusSpinner.setAdapter(paymentStatusAdapter);
        // Spinner position 0 writes payment status "1" and position 1 writes "2"; the selection
        // below uses the same mapping in reverse.
        orderPaymentStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: {
                        mOrderData.setPaymentStatus("1");
                        break;
                    }
                    case 1: {
                        mOrderData.setPaymentStatus("2");
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Setting the selection after the listener means the listener also receives it and writes
        // the same code back into the order.
        if (mOrderData.getPaymentStatus().equals("1")) {
            orderPaymentStatusSpinner.setSelection(0);
        } else if (mOrderData.getPaymentStatus().equals("2")) {
            orderPaymentStatusSpinner.setSelection(1);
        }

        List<String> orderStatusList = new ArrayList<>();
        orderStatusList.add("Vô hiệu");
        orderStatusList.add("Chưa thực hiện");
        orderStatusList.add("Đã thực hiện");
        ArrayAdapter<String> paymentMethodAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_row, orderStatusList);
        orderStatusSpinner.setAdapter(paymentMethodAdapter);
        // Positions map to status codes out of numeric order: 0 to "0", 1 to "3", 2 to "1"; the
        // switch below is the inverse of this table.
        orderStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: {
                        mOrderData.setStatus("0");
                        break;
                    }
                    case 1: {
                        mOrderData.setStatus("3");
                        break;
                    }
                    case 2: {
                        mOrderData.setStatus("1");
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // A status code not listed here leaves the spinner at its default first position.
        switch (mOrderData.getStatus()) {
            case "0": {
                orderStatusSpinner.setSelection(0);
                break;
            }
            case "3": {
                orderStatusSpinner.setSelection(1);
                break;
            }
            case "1": {
                orderStatusSpinner.setSelection(2);
                break;
            }
        }

        orderCode.setText(mOrderData.getCode());
        // Customer details are shown only when the order already names a customer; otherwise
        // updateCustomer picks one once the list arrives.
        if (mOrderData.getCustomerId() != null) {
            updateCustomerInfo();
        }
        orderPaymentCode.setText(mOrderData.getSvd());

        // The delivery province field shows the order's city value, and the delivery city field
        // shows its district.
        orderDeliveryProvince.setText(mOrderData.getCity());
        orderDeliveryCity.setText(mOrderData.getDistrict());
        orderDelivertAddress.setText(mOrderData.getShipAddress());

        List<String> paymentOptionsList = new ArrayList<>();
        paymentOptionsList.add("COD");
        ArrayAdapter<String> paymentOptionAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_row, paymentOptionsList);
        orderPaymentMedthodSpinner.setAdapter(paymentOptionAdapter);
        // Only one payment option exists, so any selection writes option 1.
        orderPaymentMedthodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: {
                        mOrderData.setPaymentOption(1);
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The pattern matches the one used by onBirthdayClick and the save handler to parse this
        // text back into a Date.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A new order has no creation date yet, so the current time is shown and, on save, parsed
        // back into the order.
        if (mOrderData.getDateCreated() != null) {
            orderCreatedDate.setText(df.format(mOrderData.getDateCreated()));
        } else {
            orderCreatedDate.setText(df.format(new Date()));
        }

        List<String> shipingUnits = new ArrayList<>();
        shipingUnits.add("Vnpost - EMS");
        shipingUnits.add("Viettel Post");
        shipingUnits.add("Giao hàng nhanh");
        shipingUnits.add("Khác");
        ArrayAdapter<String> shipingUnitAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_row, shipingUnits);
        orderPaymentUnitSpinner.setAdapter(shipingUnitAdapter);
        // Each position p writes shipping code p + 1; only the last, code 4, shows the extra field
        // where a custom carrier name is typed.
        orderPaymentUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: {
                        mOrderData.setShiping(1);
                        orderDeliveryUnitWrapper.setVisibility(View.GONE);
                        break;
                    }
                    case 1: {
                        mOrderData.setShiping(2);
                        orderDeliveryUnitWrapper.setVisibility(View.GONE);
                        break;
                    }
                    case 2: {
                        mOrderData.setShiping(3);
                        orderDeliveryUnitWrapper.setVisibility(View.GONE);
                        break;
                    }
                    case 3: {
                        mOrderData.setShiping(4);
                        orderDeliveryUnitWrapper.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The wrapper is hidden here as well as in the listener, so the form is right before the
        // spinner reports its first selection.
        if (mOrderData.getShiping() != 4) {
            orderDeliveryUnitWrapper.setVisibility(View.GONE);
        }
        // Converts the 1-based shipping code to a spinner position, so code 4 selects position 3.
        orderPaymentUnitSpinner.setSelection(mOrderData.getShiping() - 1);
        orderDeliveryUnit.setText(mOrderData.getTransporterOther());

        // The German locale groups digits with dots, so a total of 1250000 is shown as
        // "1.250.000"; the PV total has no null check, unlike the price below.
        String pvText = String.format(Locale.GERMANY, "%,d", mOrderData.getTotalPv()) + " PV";
        orderTotalPv.setText(pvText);
        if (mOrderData.getTotalPrice() != null) {
            String priceText = String.format(Locale.GERMANY, "%,d", mOrderData.getTotalPrice()) + " VND";
            orderTotalPrice.setText(priceText);
        }
        // The customer spinner selects this order's customer, so the list is asked for only now.
        mPresenter.getCustomerList();
    }

    /**
     * Fills the customer spinner from the presenter's list and selects this order's customer, or
     * assigns the first customer when the order has none, which requires the list to be non-empty.
     */
    @Override
    public void updateCustomer(List<Customer> customerList) {
        mCustomer = customerList;

        List<String> customerNames = new ArrayList<>();
        // Names are collected in list order, so a spinner position is also the index into
        // mCustomer.
        for (Customer customer : customerList) {
            customerNames.add(customer.getFullname());
        }
        ArrayAdapter<String> customerAdapter;
        customerAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_row, customerNames);
        orderCustomerSpinner.setAdapter(customerAdapter);
        orderCustomerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection copies both the id and the Customer object into the order,
                // because updateCustomerInfo and printing read the object, not the id.
                mOrderData.setCustomerId(mCustomer.get(position).getId());
                mOrderData.setCustomer(mCustomer.get(position));
                updateCustomerInfo();
                // Later selections offer to copy the new customer's address into the delivery
                // fields; the first one only clears the flag.
                if (!firstInit) {
                    showConfirmChangeAddress();
                } else {
                    firstInit = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (mOrderData.getCustomerId() != null) {
            // The match is by full name, so with duplicate names the first customer with that name
            // is selected.
            int position = customerNames.indexOf(mOrderData.getCustomer().getFullname());
            orderCustomerSpinner.setSelection(position);
        } else {
            // Assigning directly without setSelection relies on the spinner starting at position
            // 0, which is the same customer.
            mOrderData.setCustomerId(mCustomer.get(0).getId());
            mOrderData.setCustomer(mCustomer.get(0));
            updateCustomerInfo();
        }
    }

    /**
     * Either back button asks the activity to remove this screen.
     */
    @OnClick({R.id.btn_nav_back, R.id.btnNavBack})
    void onNavBackClick() {
        getBaseActivity().onFragmentDetached(TAG);
    }

    /**
     * Shows the provinces as a single-choice list, preselecting the one whose name equals the
     * current delivery province text; a name not in the list gives index -1.
     */
    @OnClick(R.id.order_county)
    void onCountyClick() {

        List<String> cityNames = new ArrayList<>();
        for (City city : provinceList) {
            cityNames.add(city.getName());
        }
        final int position = cityNames.indexOf(orderDeliveryProvince.getText().toString());
        MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .items(cityNames)
                .itemsCallbackSingleChoice(
                        position,
                        new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                // Choosing a province loads its districts with auto-select on, so
                                // updateCityList replaces the delivery district with the first
                                // district of the new province.
                                orderDeliveryProvince.setText(text.toString());
                                String cityId = provinceList.get(which).getId();
                                mPresenter.getCurrentCityList(cityId, true);
                                return true;
                            }
                        }
                ).show();
    }

    /**
     * Shows the loaded districts for a single choice; picking one only changes the delivery
     * district text, and the order is updated from it on save.
     */
    @OnClick(R.id.order_city)
    void onCityClick() {

        List<String> cityNames = new ArrayList<>();
        for (City city : cityList) {
            cityNames.add(city.getName());
        }
        final int position = cityNames.indexOf(orderDeliveryCity.getText().toString());
        MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .items(cityNames)
                .itemsCallbackSingleChoice(
                        position,
                        new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                orderDeliveryCity.setText(text.toString());
                                return true;
                            }
                        }
                ).show();
    }

    /**
     * Lets the user change the order's creation date and time, starting the pickers from the date
     * currently shown.
     */
    @OnClick(R.id.order_birthday)
    void onBirthdayClick() {
        final Calendar currentDate = Calendar.getInstance();

        // A text that cannot be parsed is ignored and the pickers start at the current time
        // instead.
        if (orderCreatedDate.getText().length() > 0) {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = df.parse(orderCreatedDate.getText().toString());
                currentDate.setTime(date);
            } catch (ParseException e) {

            }
        }
        // The time picker opens only after a date is chosen, and the final text is written only
        // when both are set.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
                TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                        // Calendar months start at zero, so the month gets 1 added; parts are not
                        // zero-padded, so a picked hour of 9 and minute 7 give "9:7:00", which the
                        // yyyy-MM-dd HH:mm:ss parser in the save handler still accepts.
                        String birthday = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " " + hourOfDay + ":" + minute + ":00";
                        orderCreatedDate.setText(birthday);
                    }
                }, currentDate.get(Calendar.HOUR_OF_DAY), currentDate.get(Calendar.MINUTE), false);
                timePickerDialog.show();
            }
        }, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DATE));
        datePickerDialog.show();
    }

    /**
     * Copies the form's text fields into the order, serializes it with its items and sends a JSON
     * array holding that single order to the presenter.
     */
    @OnClick(R.id.order_customer_update)
    void onCustomerUpdateClick() {
        JSONArray orderList = new JSONArray();
        JSONObject orderData = new JSONObject();
        JSONArray orderItemsArray;

        JSONObject orderJson;

        // Chuẩn bị dữ liệu
        orderList = new JSONArray();
        mOrderData.setTransporterOther(orderDeliveryUnit.getText().toString());
        mOrderData.setCode(orderCode.getText().toString());
        mOrderData.setAddress(orderDelivertAddress.getText().toString());
        mOrderData.setProvince(orderDeliveryProvince.getText().toString());
        // Both the province and the city fields of the order take the delivery province text; the
        // district takes the delivery district text.
        mOrderData.setCity(orderDeliveryProvince.getText().toString());
        mOrderData.setDistrict(orderDeliveryCity.getText().toString());
        mOrderData.setSvd(orderPaymentCode.getText().toString());
        // If the created-date text does not parse, the order keeps whatever creation date it
        // already had.
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String createdDate = orderCreatedDate.getText().toString();
            Date date = df.parse(createdDate);
            mOrderData.setDateCreated(date);
        } catch (ParseException ex) {

        }
        Date today = new Date();
        mOrderData.setLastUpdated(today);
        Order order = mOrderData;
        // A new order gets a temporary id of "-89" followed by the current time in milliseconds,
        // and the same value as its local id.
        if (order.getId() == null) {
            order.setId("-89" + String.valueOf(Calendar.getInstance().getTimeInMillis()));
            order.setLocalId(order.getId());
        }
        // Only fields marked with the Gson Expose annotation are written, for both the order and
        // its items.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        String orderString = gson.toJson(order);
        String orderItemString = gson.toJson(mOrderItemList);
        try {
            orderItemsArray = new JSONArray(orderItemString);
            orderJson = new JSONObject(orderString);
            // Items and the shipping code are added to the order's JSON object by hand, under
            // their own keys, before it is wrapped in the array.
            orderJson.put("order_items", orderItemsArray);
            orderJson.put("shipping_unit", mOrderData.getShiping());
            orderList.put(orderJson);
            mPresenter.syncOrderDetail(orderList.toString());
        } catch (Exception e) {
        }
    }

    /**
     * Opens the product list; a product picked there comes back through the sticky add-item event
     * handled above.
     */
    @OnClick(R.id.order_add_product)
    void onOrderAddProductClick() {
        ((MainActivity) getActivity()).showProductFragment();
    }

    /**
     * Fills an HTML template with the order and shows it in a dialog whose print button saves a
     * bitmap of the page to the device's image store.
     */
    @OnClick(R.id.order_print)
    void onPrintOrderClick() {
        // Whole-document drawing is turned on so that capturePicture below records the full page,
        // not only the part on screen.
        WebView.enableSlowWholeDocumentDraw();
        final MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .customView(R.layout.dialog_print_order, false).build();
        final WebView orderView = dialog.getCustomView().findViewById(R.id.order_webview);
        WebView.enableSlowWholeDocumentDraw();

        String orderItemHTML = "";
        // Each item becomes one table row numbered from 1, with quantity, unit price, and price
        // times quantity in dot-grouped form: quantity 2 at 150000 gives "150.000 VND" and
        // "300.000 VND".
        if (mOrderItemList != null && mOrderItemList.size() > 0) {
            int count = 1;
            for (OrderItem orderItem : mOrderItemList) {
                String tempItem = "<tr class=\"item\">\n" +
                        "    <th>" + String.valueOf(count) + ". " + orderItem.getProduct().getName() + "</th>\n" +
                        "    <th class=\"quantity\">" + orderItem.getQuantity() + " cái</th>\n" +
                        "    <th class=\"money\">" + String.format(Locale.GERMANY, "%,d", orderItem.getPrice()) + " VND</th>\n" +
                        "    <th class=\"money\">" +
                        String.format(Locale.GERMANY, "%,d", orderItem.getQuantity() * orderItem.getPrice())
                        + " VND</th>\n" +
                        "  </tr>";
                orderItemHTML += tempItem;
                count++;
            }
        }
        // Values are inserted by plain text replacement of the double-brace names, so any text
        // that ends up in them is placed into the HTML as is.
        String htmlData = "<!DOCTYPE html>" +
                "<html>" +
                "<head>" +
                " <meta charset=\"utf-8\">" +
                "</head>" +
                "<style>" +
                "body{width: 1320px; height: 720px; margin: 0 auto;}" +
                "table{font-family: Arial, sans-serif; border-collapse: collapse; width: 100%;}" +
                ".general td, .general th{text-align: left; padding: 8px;}" +
                ".summary td, .summary th{border: 1px solid #dddddd; text-align: left; padding: 8px;}" +
                ".heading{text-align: center; text-transform: uppercase; font-family: Arial, sans-serif;}" +
                ".summary .header th{text-align: center;}" +
                ".summary th.money{text-align: right;}" +
                ".summary td.money{text-align: right;}" +
                ".summary th.quantity{text-align: center;}" +
                ".summary .total{color: #26a2cc; font-weight: bold;}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<h4 class=\"heading\">Đơn đặt hàng</h4>" +
                "<table class=\"general\">" +
                " <tr>" +
                " <th>Số hóa đơn: {{order_code}}</th>" +
                " <th>Ngày lập hóa đơn: {{order_created_day}}</th>" +
                " </tr>" +
                "<tr>" +
                " <th>Nhà phân phối: {{order_user}}</th>" +
                " <th>Điện thoại: {{order_tel}}</th>" +
                " </tr>" +
                "<tr>" +
                " <th>Khách hàng: {{order_customer}}</th>" +
                " <th>Điện thoại: {{order_phone}}</th>" +
                " </tr>" +
                "<tr>" +
                " <th>Địa chỉ giao hàng: {{order_address}}</th>" +
                " <th>Tỉnh: {{order_county}}   Quận/Huyện: {{order_city}}</th>" +
                " </tr>" +
                "<tr>" +
                " <th>Trạng thái đơn hàng: {{order_status}}</th>" +
                " <th>Trạng thái thanh toán: {{order_payment_status}}</th>" +
                " </tr>" +
                "<tr>" +
                " <th>Phương thức thanh toán: {{order_payment_type}}</th>" +
                " <th></th>" +
                " </tr>" +
                "<tr>" +
                " <th>Đơn vị giao hàng: {{order_delivery}}</th>" +
                " <th>Số vận đơn: {{order_delivery_code}}</th>" +
                " </tr>" +
                "</table>" +
                "<h4 class=\"heading\">Thông tin hàng hóa</h4>" +
                "<table class=\"summary\">" +
                " <tr class=\"header\">" +
                " <th>Sản phẩm</th>" +
                " <th>Số lượng</th>" +
                " <th>Đơn giá</th>" +
                " <th>Thành tiền</th>" +
                " </tr>" +
                "{{order_items}}" +
                "<tr class=\"total\">" +
                " <td>Thành tiền:</td>" +
                "<td></td>" +
                "<td></td>" +
                "<td class=\"money\">{{order_total_money}}</td>" +
                "</tr>" +
                "</table>" +
                "</body>" +
                "</html>";

        // String.replace changes every occurrence; a placeholder with no replacement, such as the
        // code of an order without one, stays in the page as written.
        htmlData = htmlData.replace("{{order_items}}", orderItemHTML);
        if (mOrderData.getCode() != null) {
            htmlData = htmlData.replace("{{order_code}}", mOrderData.getCode());
        }
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The date, address and waybill code are read from the form, as an order not saved yet
        // has none of its own.
        htmlData = htmlData.replace("{{order_created_day}}", orderCreatedDate.getText().toString());
        htmlData = htmlData.replace("{{order_user}}", mPresenter.getUserProfileName());
        htmlData = htmlData.replace("{{order_tel}}", mPresenter.getUserTel());
        // Requires the order to have a customer object, which updateCustomer sets when it runs.
        htmlData = htmlData.replace("{{order_phone}}", mOrderData.getCustomer().getTel());
        htmlData = htmlData.replace("{{order_customer}}", mOrderData.getCustomer().getFullname());
        htmlData = htmlData.replace("{{order_address}}", orderDelivertAddress.getText().toString());
        htmlData = htmlData.replace("{{order_county}}", orderDeliveryProvince.getText().toString());
        htmlData = htmlData.replace("{{order_city}}", orderDeliveryCity.getText().toString());
        // The status, payment and carrier labels are read from the spinners' selected text, so the
        // page shows what the form currently shows.
        htmlData = htmlData.replace("{{order_status}}", orderStatusSpinner.getSelectedItem().toString());
        htmlData = htmlData.replace("{{order_payment_status}}", orderPaymentStatusSpinner.getSelectedItem().toString());
        htmlData = htmlData.replace("{{order_payment_type}}", orderPaymentMedthodSpinner.getSelectedItem().toString());
        String shipper_unit = orderPaymentUnitSpinner.getSelectedItem().toString();
        // For the last carrier option the typed carrier name is appended after a colon.
        htmlData = htmlData.replace("{{order_delivery}}", shipper_unit.equals("Khác") ?
                shipper_unit + ":" + orderDeliveryUnit.getText().toString() : shipper_unit);
        htmlData = htmlData.replace("{{order_delivery_code}}", orderPaymentCode.getText().toString());
        // Requires a non-null total price; new orders start at zero and updateTotal keeps it
        // current.
        htmlData = htmlData.replace("{{order_total_money}}",
                String.format(Locale.GERMANY, "%,d", mOrderData.getTotalPrice()) + " VND");
        orderView.loadData(htmlData, "text/html; charset=utf-8", "utf-8");
        Button btnPrint = dialog.getCustomView().findViewById(R.id.btn_print_order);
        // Draws the web view into a bitmap as wide as the captured page and one third of its
        // height, then saves it if storage permission is held.
        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderView.setDrawingCacheEnabled(true);
                Picture netPic = orderView.capturePicture();
                PictureDrawable pict = new PictureDrawable(netPic);
                Bitmap bmp = Bitmap.createBitmap(pict.getIntrinsicWidth(), pict.getIntrinsicHeight() / 3, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bmp);
                orderView.draw(canvas);
                Date date = new Date();
                String mPath = "nuskin_" + String.valueOf(date.getTime());

                int requestCode = 1;

                String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                int grant = ContextCompat.checkSelfPermission(getActivity(), permission);
                // Without permission it only asks for it, and only when no rationale needs to be
                // shown; the page is not saved on this tap, so the user taps print again once
                // permission is granted.
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                            permission)) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{permission},
                                requestCode);
                    }
                } else {
                    // insertImage returns null when the save fails, in which case the dialog stays
                    // open and no message is shown.
                    String savedImageURL = MediaStore.Images.Media.insertImage(
                            getContext().getContentResolver(),
                            bmp,
                            mPath,
                            "Nuskin"
                    );
                    if (savedImageURL != null) {
                        showMessage("Hóa đơn đã được lưu");
                        dialog.dismiss();
                    }
                }


            }
        });
        Button btnCancel = dialog.getCustomView().findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Opens the item dialog for a product not yet in the order, prefilled with the product's price
     * as the selling price and quantity 1.
     */
    void showAddNewOrderItem(final Product productData) {
        orderItemDialog = new MaterialDialog.Builder(getContext())
                .customView(R.layout.dialog_add_order_item, true)
                .build();

        EditText productName = orderItemDialog.getCustomView().findViewById(R.id.order_product_name);
        productName.setText(productData.getName());

        EditText price = orderItemDialog.getCustomView().findViewById(R.id.order_product_real_price);
        price.setText(CommonUtils.formatThousand(productData.getPrice()));

        EditText offerPrice = orderItemDialog.getCustomView().findViewById(R.id.order_product_offer);
        offerPrice.setText(CommonUtils.formatThousand(productData.getRetailPrice()));

        EditText pv = orderItemDialog.getCustomView().findViewById(R.id.order_pv);
        pv.setText(CommonUtils.formatThousand(productData.getPv()));

        final EditText orderItemPrice = orderItemDialog.getCustomView().findViewById(R.id.order_product_price);
        orderItemPrice.setText(CommonUtils.formatThousand(productData.getPrice()));

        final EditText orderQuantity = orderItemDialog.getCustomView().findViewById(R.id.order_product_quantity);
        orderQuantity.setText("1");

        Button btnCancel = orderItemDialog.getCustomView().findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderItemDialog.dismiss();
            }
        });
        Button btnUpdate = orderItemDialog.getCustomView().findViewById(R.id.btn_update);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Commas and dots are stripped so that a grouped entry such as "1.250.000" becomes
                // the digits "1250000" before Long.valueOf.
                String price = orderItemPrice.getText().toString().replaceAll("[,.]", "");
                String quanitty = orderQuantity.getText().toString().replaceAll("[,.]", "");
                if (price.isEmpty()) {
                    orderItemPrice.setError("Vui lòng nhập đơn giá");
                    return;
                }
                if (quanitty.isEmpty()) {
                    orderQuantity.setError("Vui lòng nhập số lượng");
                    return;
                }
                Long priceLong = Long.valueOf(price);
                // The selling price may not be lower than the product's own price; entering 90000
                // for a product priced 100000 shows the error and keeps the dialog open.
                if (priceLong < productData.getPrice()) {
                    orderItemPrice.setError("Giá bán lẻ không được thấp hơn giá nhà phân phối");
                    return;
                }

                // The new item gets the same kind of temporary "-89" plus milliseconds id as a new
                // order, and carries the current order id, product id, quantity and price.
                OrderItem orderItem = new OrderItem("-89" + String.valueOf(Calendar.getInstance().getTimeInMillis()), mOrderData.getId(), productData.getId(), null, Long.valueOf(quanitty), Long.valueOf(price));
                orderItem.setProduct(productData);
                // The item is added to the shared list and the whole list is passed back to the
                // adapter before the totals are recomputed.
                mOrderItemList.add(orderItem);
                mOrderAdapter.addItems(mOrderItemList);
                orderItemDialog.dismiss();
                updateTotal();

            }
        });

        orderItemDialog.show();
    }

    /**
     * Opens the same dialog for an existing item, starting from the item's own price and quantity
     * instead of the product's.
     */
    void showModifyOrderItem(final OrderItem orderItem) {
        orderItemDialog = new MaterialDialog.Builder(getContext())
                .customView(R.layout.dialog_add_order_item, true)
                .build();

        final Product productData = orderItem.getProduct();

        EditText productName = orderItemDialog.getCustomView().findViewById(R.id.order_product_name);
        productName.setText(productData.getName());

        EditText price = orderItemDialog.getCustomView().findViewById(R.id.order_product_real_price);
        price.setText(CommonUtils.formatThousand(productData.getPrice()));

        EditText offerPrice = orderItemDialog.getCustomView().findViewById(R.id.order_product_offer);
        offerPrice.setText(CommonUtils.formatThousand(productData.getRetailPrice()));

        EditText pv = orderItemDialog.getCustomView().findViewById(R.id.order_pv);
        pv.setText(CommonUtils.formatThousand(productData.getPv()));

        final EditText orderItemPrice = orderItemDialog.getCustomView().findViewById(R.id.order_product_price);
        orderItemPrice.setText(CommonUtils.formatThousand(orderItem.getPrice()));

        final EditText orderQuantity = orderItemDialog.getCustomView().findViewById(R.id.order_product_quantity);
        orderQuantity.setText(String.valueOf(orderItem.getQuantity()));

        Button btnCancel = orderItemDialog.getCustomView().findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderItemDialog.dismiss();
            }
        });
        Button btnUpdate = orderItemDialog.getCustomView().findViewById(R.id.btn_update);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String price = orderItemPrice.getText().toString().replaceAll("[,.]", "");
                String quantity = orderQuantity.getText().toString().replaceAll("[,.]", "");
                if (price.isEmpty()) {
                    orderItemPrice.setError("Vui lòng nhập đơn giá");
                    return;
                }
                if (quantity.isEmpty()) {
                    orderQuantity.setError("Vui lòng nhập số lượng");
                    return;
                }
                // The same minimum-price rule as for new items applies, measured against the
                // product's price.
                Long priceLong = Long.valueOf(price);
                if (priceLong < productData.getPrice()) {
                    orderItemPrice.setError("Giá bán lẻ không được thấp hơn giá nhà phân phối");
                    return;
                }

                // The item object is changed in place, so the list already holds the new values
                // and only needs to be redisplayed and summed.
                orderItem.setPrice(Long.valueOf(price));
                orderItem.setQuantity(Long.valueOf(quantity));

                mOrderAdapter.addItems(mOrderItemList);
                orderItemDialog.dismiss();
                updateTotal();
            }
        });

        orderItemDialog.show();
    }

    /**
     * Sums PV as product PV times quantity and money as item price times quantity: items of 100000
     * x 2 and 50000 x 1 give 250000, shown as "250.000 VND".
     */
    void updateTotal() {
        Long totalPv = 0l;
        Long totalMoney = 0l;
        for (OrderItem orderItem : mOrderItemList) {
            totalPv += orderItem.getProduct().getPv() * orderItem.getQuantity();
            totalMoney += orderItem.getPrice() * orderItem.getQuantity();
        }

        String pvText = String.format(Locale.GERMANY, "%,d", totalPv) + " PV";
        orderTotalPv.setText(pvText);

        String priceText = String.format(Locale.GERMANY, "%,d", totalMoney) + " VND";
        orderTotalPrice.setText(priceText);
        // The order's own total follows its items, for printing.
        mOrderData.setTotalPrice(totalMoney);
    }

    /**
     * Shows the selected customer's contact details in the customer part of the form; the delivery
     * fields are left as they are.
     */
    void updateCustomerInfo() {
        orderEmail.setText(mOrderData.getCustomer().getEmail());
        orderAddress.setText(mOrderData.getCustomer().getAddress());

        orderProvince.setText(mOrderData.getCustomer().getCity());
        orderCity.setText(mOrderData.getCustomer().getCounty());
    }

    /**
     * On yes, the delivery province, address and district are overwritten with the customer's
     * city, address and county.
     */
    void showConfirmChangeAddress() {
        confirmDialog = new MaterialDialog.Builder(getContext())
                .content(R.string.order_update_address)
                .positiveText(R.string.order_update_confirm)
                .negativeText(R.string.order_update_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        orderDeliveryProvince.setText(mOrderData.getCustomer().getCity());
                        orderDelivertAddress.setText(mOrderData.getCustomer().getAddress());
                        orderDeliveryCity.setText(mOrderData.getCustomer().getCounty());
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        confirmDialog.dismiss();
                    }
                }).show();

    }

    /**
     * The presenter is detached and the event subscription removed here, balancing the attach and
     * register done in onCreateView.
     */
    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBlogEmptyViewRetryClick() {

    }

    /**
     * Stores the provinces; with auto-select on, it finds the province whose name matches the
     * customer's province field and asks for its districts without changing the delivery district.
     */
    @Override
    public void updateProvinceList(List<City> cityList, boolean autoSelectFirst) {
        this.provinceList = cityList;
        if (autoSelectFirst) {
            String cityId = "";
            // The loop does not stop at a match, so with repeated names the last matching
            // province's id is used; with no match the id keeps its initial value.
            for (City city : this.provinceList) {
                if (city.getName().equals(orderProvince.getText().toString())) {
                    cityId = city.getId();
                }
            }
            mPresenter.getCurrentCityList(cityId, false);
        }
    }

    /**
     * Stores the districts; with auto-select on, the delivery district is set to the first one,
     * which requires a non-empty list.
     */
    @Override
    public void updateCityList(List<City> cityList, boolean autoSelectFirst) {
        this.cityList = cityList;
        if (autoSelectFirst) {
            orderDeliveryCity.setText(this.cityList.get(0).getName());
        }
    }

    /**
     * Called after a successful save: the activity reloads all orders, and this screen closes
     * itself one second later.
     */
    @Override
    public void handleUpdate() {
        ((MainActivity) getActivity()).getAllOrder();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The user may have left this screen already.
                if (getBaseActivity() != null) {
                    getBaseActivity().onFragmentDetached(TAG);
                }
            }
        }, 1000);
    }
}

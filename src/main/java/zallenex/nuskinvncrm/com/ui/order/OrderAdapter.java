/*
 * Shows a list of orders in a RecyclerView, narrowed by a filter that arrives as a JSON string.
 * addItems replaces the full list and reruns the filter with an empty constraint. performFiltering
 * walks a copy of the full list on a worker thread, and publishResults swaps the shown list in on
 * the main thread. When the shown list is empty or null, the adapter reports one row of the empty
 * type, so a message shows instead of a blank list. Row holders read the shown list by position
 * and report taps through the Callback given to setCallback.
 */
package zallenex.nuskinvncrm.com.ui.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.db.model.Order;
import zallenex.nuskinvncrm.com.ui.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrderAdapter extends RecyclerView.Adapter<BaseViewHolder> implements Filterable {

    public static final int VIEW_TYPE_EMPTY = 0;

    public static final int VIEW_TYPE_NORMAL = 1;

    /**
     * Full set of orders. addItems clears and refills this same list object, so the list passed to
     * the constructor is changed in place.
     */
    private List<Order> mOrderList;

    /**
     * Orders currently shown. It starts as the same object as mOrderList and is replaced by each
     * published filter result.
     */
    private List<Order> mOrderListFiltered;

    private Animation animationDown;
    private Animation animationUp;

    private Context mContext;
    private Callback mCallback;
    private Filter mFilter;

    private final int COUNTDOWN_RUNNING_TIME = 300;
    private int currentOpening = 0;

    public OrderAdapter(List<Order> orderList, Context context) {
        mOrderList = orderList;
        mOrderListFiltered = orderList;
        animationUp = AnimationUtils.loadAnimation(context, R.anim.slide_up);
        animationDown = AnimationUtils.loadAnimation(context, R.anim.slide_down);
        mContext = context;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_view, parent, false));
            case VIEW_TYPE_EMPTY:
            default:
                return new EmptyViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_empty_order_view, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount: a non-empty list gives normal rows, otherwise the single
        // row is of the empty type.
        if (mOrderListFiltered != null && mOrderListFiltered.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list still reports 1, the row that holds the empty message; 5 shown
        // orders report 5.
        if (mOrderListFiltered != null && mOrderListFiltered.size() > 0) {
            return mOrderListFiltered.size();
        } else {
            return 1;
        }
    }

    /**
     * The display updates only after the asynchronous filter publishes, not when this method
     * returns.
     */
    public void addItems(List<Order> orderList) {
        mOrderListFiltered.size();
        mOrderList.clear();
        mOrderList.addAll(orderList);
        // The empty constraint drops whatever filter the screen had set, so the current-year
        // default applies to the new items.
        getFilter().filter("");
    }

    @Override
    public Filter getFilter() {
        // One Filter for all requests: each Filter filters on its own thread, so separate ones
        // (addItems' "" and the screen's own filter) could publish out of order.
        if (mFilter != null) {
            return mFilter;
        }
        return mFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Gson returns null for an empty constraint, so the branch below builds a filter
                // limited to the current year.
                String charString = constraint.toString();
                Gson gson = new GsonBuilder().create();
                OrderFilter filter = gson.fromJson(charString, OrderFilter.class);
                if (filter == null) {
                    filter = new OrderFilter();
                    Calendar calendar = Calendar.getInstance();
                    filter.setYear(calendar.get(Calendar.YEAR)); // set default year filter to this year
                }

                List<Order> filteredList = new ArrayList<>();

                // Iterates a snapshot copy rather than the list that addItems clears and refills.
                for (Order country : new ArrayList<>(mOrderList)) {
                    // Every check below can only clear matches, so an order is kept when all
                    // applied criteria agree. A null string criterion is not applied, and neither
                    // is a day, week or month of 0 or less.
                    boolean matches = true;
                    if (filter.getCustomerId() != null && !country.getCustomerId().equals(filter.getCustomerId())) {
                        matches = false;
                    }
                    if (filter.getPaymentStatus() != null && !country.getPaymentStatus().equals(filter.getPaymentStatus())) {
                        matches = false;
                    }
                    if (filter.getStatus() != null && !country.getStatus().equals(filter.getStatus())) {
                        matches = false;
                    }
                    // Both codes are lowercased (OrderFilter.setCode lowercases the filter's), so
                    // the match ignores case.
                    if (filter.getCode() != null && !country.getCode().toLowerCase().contains(filter.getCode())) {
                        matches = false;
                    }
                    // An order without a creation date has no year to match, so it is left out.
                    Date dateCreated = country.getDateCreated();
                    if (dateCreated == null) {
                        continue;
                    }
                    Calendar calendarCountry = Calendar.getInstance();
                    calendarCountry.setTime(dateCreated);
                    int countryYear  = calendarCountry.get(Calendar.YEAR);
                    // Example: an order created in March gives Calendar.MONTH 2, so countryMonth
                    // is 3 and matches a filter month of 3.
                    int countryMonth = calendarCountry.get(Calendar.MONTH) + 1; // because it start 0;
                    int countryDay   = calendarCountry.get(Calendar.DAY_OF_MONTH);
                    // WEEK_OF_MONTH depends on the default locale's first day of the week, so the
                    // same date can fall in different weeks on different devices.
                    int countryWeek  = calendarCountry.get(Calendar.WEEK_OF_MONTH);

                    if (filter.getMonth() > 0 && filter.getMonth() != countryMonth) {
                        matches = false;
                    }
                    if (filter.getWeek() > 0 && filter.getWeek() != countryWeek) {
                        matches = false;
                    }
                    if (filter.getDay() > 0 && filter.getDay() != countryDay) {
                        matches = false;
                    }
                    // Unlike month, week and day, the year is compared even when the JSON gave no
                    // year.
                    if (filter.getYear() != countryYear) {
                        matches = false;
                    }

                    if (matches) {
                        filteredList.add(country);
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filteredList;

                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // A failed pass publishes no values; the list shown stays as it was.
                if (filterResults.values == null) {
                    return;
                }
                // The old size must be read before the swap, since afterwards mOrderListFiltered
                // refers to the new list.
                notifyItemRangeRemoved(0, mOrderListFiltered.size());
                // The cast holds because performFiltering always stores an ArrayList in values.
                mOrderListFiltered = (ArrayList<Order>) filterResults.values;
                notifyItemRangeInserted(0, mOrderListFiltered.size());
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Implemented by the screen that owns the adapter; only onOrderItemClick is invoked in this
     * class.
     */
    public interface Callback {

        void onOrderItemClick(Order order);

        void onBlogEmptyViewRetryClick();
    }

    public class EmptyViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_message)
        TextView messageTextView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The empty row has no per-order content to reset.
         */
        @Override
        protected void clear() {

        }
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.order_wrapper)
        TableLayout orderWrapper;

        @BindView(R.id.order_name)
        TextView orderName;

        @BindView(R.id.order_datecreated)
        TextView orderDatecreated;

        @BindView(R.id.order_code)
        TextView orderCode;

        @BindView(R.id.order_pv)
        TextView orderPv;

        @BindView(R.id.order_total)
        TextView orderTotal;

        @BindView(R.id.order_status)
        TextView orderStatus;

        @BindView(R.id.order_payment_status)
        TextView orderPaymentStatus;

        /**
         * Colors for status text: invalid for status "0" and unpaid, finish for "1" and paid,
         * in-progress for status "3".
         */
        @BindColor(R.color.order_status_inprogress)
        int colorInprogress;

        @BindColor(R.color.order_status_finish)
        int colorFinish;

        @BindColor(R.color.order_status_invalid)
        int colorInvalid;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Resets only name, PV and total; code, date and both status views keep their last text.
         */
        @Override
        protected void clear() {
            orderName.setText("");
            orderPv.setText("");
            orderTotal.setText("");
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            // Guards the empty case, where no normal row should exist; position indexes the shown
            // list directly.
            if(mOrderListFiltered.size() > 0) {
                final Order orderData = mOrderListFiltered.get(position);

                // Each view is written only when the order has that value, so a recycled holder
                // keeps earlier text for any value that clear does not reset.
                if (orderData.getName() != null) {
                    orderName.setText(orderData.getName());
                }

                if(orderData.getCode() != null) {
                    orderCode.setText(orderData.getCode());
                }

                if(orderData.getStatus() != null){
                    String statusName = "";
                    // A status other than "0", "1" or "3" shows empty text and keeps whatever
                    // color the view had.
                    switch (orderData.getStatus()) {
                        case "0":
                            statusName = "Vô hiệu";
                            orderStatus.setTextColor(colorInvalid);
                            break;
                        case "1":
                            statusName = "Đã thực hiện";
                            orderStatus.setTextColor(colorFinish);
                            break;
                        case "3":
                            statusName = "Chưa thực hiện";
                            orderStatus.setTextColor(colorInprogress);
                            break;
                    }
                    orderStatus.setText(statusName);
                }

                if(orderData.getPaymentStatus() != null){
                    String statusName = "";
                    // Any payment status besides "1" and "2" shows empty text with the previous
                    // color.
                    switch (orderData.getPaymentStatus()) {
                        case "2":
                            statusName = "Chưa thanh toán";
                            orderPaymentStatus.setTextColor(colorInvalid);
                            break;
                        case "1":
                            statusName = "Đã thanh toán";
                            orderPaymentStatus.setTextColor(colorFinish);
                            break;
                    }
                    orderPaymentStatus.setText(statusName);
                }

                if(orderData.getDateCreated() != null) {
                    // The pattern gives a 24-hour timestamp ordered from year down to second.
                    String strDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(orderData.getDateCreated());
                    orderDatecreated.setText(strDate);
                }

                // This step runs after the name step, so a customer's full name replaces the
                // order's own name.
                if(orderData.getCustomer() != null) {
                    orderName.setText(orderData.getCustomer().getFullname());
                }

                // PV and total are shown only when the item list is non-null. A total of 0 or less
                // leaves the total text unchanged.
                if(orderData.getOrderItemList() != null) {
                    String strPv = orderData.getTotalPv() + " PV";
                    orderPv.setText(strPv);

                    if(orderData.getTotalPrice() > 0) {
                        // The German locale groups thousands with dots, so a total of 1234567
                        // shows as 1.234.567 VND.
                        String strTotal = String.format(Locale.GERMANY, "%,d", orderData.getTotalPrice()) + " VND";
                        orderTotal.setText(strTotal);
                    }
                }

                // A new listener is set on each bind, so a tap reports the order from this
                // binding. mCallback must have been set through setCallback before the first tap.
                orderWrapper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCallback.onOrderItemClick(orderData);
                    }
                });
            }
        }
    }

}

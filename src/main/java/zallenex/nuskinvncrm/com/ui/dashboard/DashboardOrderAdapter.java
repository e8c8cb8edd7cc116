/*
 * Shows orders in a RecyclerView, with a single placeholder row when there are none. The adapter
 * keeps two lists: mOrderList holds what addItems supplied, and rows read mOrderListFiltered.
 * addItems refills the first and runs the filter, whose result replaces the second on the UI
 * thread before the rows refresh. Each row formats an order's name, code, status, payment state,
 * date, PV and total, and forwards a tap to the Callback.
 */
package zallenex.nuskinvncrm.com.ui.dashboard;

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

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.GsonBuilder;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.db.model.Order;
import zallenex.nuskinvncrm.com.ui.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DashboardOrderAdapter extends RecyclerView.Adapter<BaseViewHolder> implements Filterable {

    /**
     * Row types from getItemViewType: EMPTY when the shown list is null or empty, NORMAL
     * otherwise. onCreateViewHolder treats any unknown type as EMPTY.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    private final int COUNTDOWN_RUNNING_TIME = 300;
    private Context mContext;
    private Animation animationUp;
    private Animation animationDown;
    /**
     * The caller's list object, stored by reference, so addItems clears and refills the caller's
     * list in place.
     */
    private List<Order> mOrderList;
    /**
     * List the rows read. It starts as the same object as mOrderList and is replaced by each
     * filter result.
     */
    private List<Order> mOrderListFiltered;


    /**
     * Receiver of row taps; onOrderItemClick gets the order bound to the tapped row.
     */
    public interface Callback {
        void onBlogEmptyViewRetryClick();

        void onOrderItemClick(Order order);
    }

    private Callback mCallback;
    private int currentOpening = 0;


    /**
     * orderList must be non-null and mutable, because addItems clears it in place.
     */
    public DashboardOrderAdapter(List<Order> orderList, Context context) {
        this.mOrderList = orderList;
        this.mOrderListFiltered = orderList;
        animationUp = AnimationUtils.loadAnimation(context, R.anim.slide_up);
        animationDown = AnimationUtils.loadAnimation(context, R.anim.slide_down);
        mContext = context;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The holder binds itself; ViewHolder reads mOrderListFiltered at this position.
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                // Passing false for attachToRoot lets the RecyclerView add the row itself while
                // the parent still supplies the layout params.
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_view, parent, false));
            case VIEW_TYPE_EMPTY:
            default:
                return new EmptyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_order_view, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mOrderListFiltered != null && mOrderListFiltered.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    /**
     * Returns 1 for a null or empty list so the placeholder still shows. For example, 0 orders
     * give a count of 1 with type EMPTY, and 3 orders give 3 NORMAL rows.
     */
    @Override
    public int getItemCount() {
        if (mOrderListFiltered != null && mOrderListFiltered.size() > 0) {
            return mOrderListFiltered.size();
        } else {
            return 1;
        }
    }

    /**
     * Clearing mOrderListFiltered too means the rows show the placeholder until the filter
     * publishes. Filtering runs on a worker thread, so notifyDataSetChanged below fires first.
     */
    public void addItems(List<Order> orderList) {
        mOrderList.clear();
        mOrderListFiltered.clear();
        mOrderList.addAll(orderList);
        getFilter().filter("");
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                DashboardFilter dashboardFilter = new GsonBuilder().create().fromJson(charString, DashboardFilter.class);
                // A null parse result falls back to a default DashboardFilter.
                if (dashboardFilter == null) {
                    dashboardFilter = new DashboardFilter();
                }
                List<Order> filteredList = new ArrayList<>();
                // A copy, as addItems may refill the list on the UI thread meanwhile; the shown
                // list changes only in publishResults.
                List<Order> listOrigin = new ArrayList<>(mOrderList);
                for (Order order : listOrigin) {
                    filteredList.add(order);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because performFiltering always stores an ArrayList. The swap
                // happens on the UI thread, where rows are bound.
                mOrderListFiltered = (ArrayList<Order>) results.values;
                //refresh the list with filtered data
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Placeholder row. clear has nothing to reset because this holder never sets its message view.
     */
    public class EmptyViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_message)
        TextView messageTextView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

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
         * Status colours, resolved once per holder by the generated binding.
         */
        @BindColor(R.color.order_status_finish)
        @ColorInt
        int colorFinish;
        @BindColor(R.color.order_status_inprogress)
        @ColorInt
        int colorInprogress;
        @BindColor(R.color.order_status_invalid)
        @ColorInt
        int colorInvalid;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {
            orderName.setText("");
            orderPv.setText("");
            orderTotal.setText("");
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // position indexes mOrderListFiltered, the same list getItemCount measured, so both
            // must see one list at bind time.
            final Order orderData = mOrderListFiltered.get(position);
            if (orderData.getName() != null) {
                orderName.setText(orderData.getName());
            }
            if (orderData.getCode() != null) {
                orderCode.setText(orderData.getCode());
            }

            if (orderData.getStatus() != null) {
                String value = "";
                // Status "0" uses colorInvalid, "1" uses colorFinish and "3" uses colorInprogress,
                // each with its own label. Any other code gets an empty label and keeps the
                // previous text colour.
                switch (orderData.getStatus()) {
                    case "0":
                        orderStatus.setTextColor(colorInvalid);
                        value = "Vô hiệu";
                        break;
                    case "1":
                        orderStatus.setTextColor(colorFinish);
                        value = "Đã thực hiện";
                        break;
                    case "3":
                        orderStatus.setTextColor(colorInprogress);
                        value = "Chưa thực hiện";
                        break;
                }
                orderStatus.setText(value);
            }

            if (orderData.getPaymentStatus() != null) {
                String value = "";
                // Payment "1" uses colorFinish and "2" uses colorInvalid. Other codes give an
                // empty label and keep the previous colour.
                switch (orderData.getPaymentStatus()) {
                    case "1":
                        orderPaymentStatus.setTextColor(colorFinish);
                        value = "Đã thanh toán";
                        break;
                    case "2":
                        orderPaymentStatus.setTextColor(colorInvalid);
                        value = "Chưa thanh toán";
                        break;
                }
                orderPaymentStatus.setText(value);
            }

            if (orderData.getDateCreated() != null) {
                // Formats with the default locale and time zone as year-month-day and 24-hour
                // time.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String dateString = formatter.format(orderData.getDateCreated());
                orderDatecreated.setText(dateString);
            }

            // This runs after the name step, so a customer's full name replaces the order's own
            // name.
            if (orderData.getCustomer() != null) {
                orderName.setText(orderData.getCustomer().getFullname());
            }

            if (orderData.getOrderItemList() != null) {
                // getTotalPv() is concatenated as is, so 12 becomes "12 PV".
                String pv = orderData.getTotalPv() + " PV";
                orderPv.setText(pv);
                // The %,d conversion needs an integral totalPrice. Locale.GERMANY groups with
                // dots, so 1500000 becomes "1.500.000 VND". A zero or negative total leaves the
                // field empty.
                if (orderData.getTotalPrice() > 0) {
                    String total = String.format(Locale.GERMANY, "%,d", orderData.getTotalPrice()) + " VND";
                    orderTotal.setText(total);
                }

            }

            // A new listener on each bind captures this row's order. mCallback is read at tap
            // time, so setCallback must have run before any tap.
            orderWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.onOrderItemClick(orderData);
                }
            });
        }
    }
}

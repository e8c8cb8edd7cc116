/*
 * Shows the items of one order in a RecyclerView, one row per item with image, name, quantity,
 * line total and a delete button, or a single message row when there are none. mOrderItemList
 * holds the data and mOrderItemListFiltered is the list the rows read. The filter's publishResults
 * swaps the latter in on the UI thread. Taps on a row or on its delete button go to a Callback set
 * by the host, and addItems replaces the data and reruns the filter.
 */
package zallenex.nuskinvncrm.com.ui.orderdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.db.model.OrderItem;
import zallenex.nuskinvncrm.com.ui.base.BaseViewHolder;
import zallenex.nuskinvncrm.com.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OrderItemAdapter extends RecyclerView.Adapter<BaseViewHolder> implements Filterable {

  public static final int VIEW_TYPE_EMPTY = 0;
  public static final int VIEW_TYPE_NORMAL = 1;
  private final int COUNTDOWN_RUNNING_TIME = 300;
  private Animation animationUp;
  private Animation animationDown;
  private int currentOpening = 0;
  private List<OrderItem> mOrderItemList;
  private List<OrderItem> mOrderItemListFiltered;
  private Callback mCallback;
  private Context mContext;

  public OrderItemAdapter(List<OrderItem> OrderItemList, Context context) {
    this.mOrderItemList = OrderItemList;
    // Both fields start as the same list object, so changing one changes the other.
    // performFiltering returns mOrderItemList itself, so after each publish they are still one
    // object.
    this.mOrderItemListFiltered = OrderItemList;
    animationUp = AnimationUtils.loadAnimation(context, R.anim.slide_up);
    animationDown = AnimationUtils.loadAnimation(context, R.anim.slide_down);
    this.mContext = context;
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
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_item_view, parent, false));
      case VIEW_TYPE_EMPTY:
      default:
        return new EmptyViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_order_view, parent, false));
    }
  }

  /**
   * The type ignores position: every row is NORMAL when the filtered list has items; otherwise the
   * single row from getItemCount is EMPTY.
   */
  @Override
  public int getItemViewType(int position) {
    if (mOrderItemListFiltered != null && mOrderItemListFiltered.size() > 0) {
      return VIEW_TYPE_NORMAL;
    } else {
      return VIEW_TYPE_EMPTY;
    }
  }

  /**
   * A null or empty list still reports one row, so the message row appears; with 3 items the count
   * is 3.
   */
  @Override
  public int getItemCount() {
    if (mOrderItemListFiltered != null && mOrderItemListFiltered.size() > 0) {
      return mOrderItemListFiltered.size();
    } else {
      return 1;
    }
  }

  /**
   * Because the two lists are one object, clearing both empties the shared data before the new
   * items are copied in.
   */
  public void addItems(List<OrderItem> OrderItemList) {
    mOrderItemList.clear();
    mOrderItemListFiltered.clear();
    
    mOrderItemList.addAll(OrderItemList);
    // filter runs performFiltering off the UI thread and publishResults later on it. The notify
    // below therefore redraws with the current lists, and a second notify follows when the filter
    // publishes.
    getFilter().filter("");
    notifyDataSetChanged();
  }

  @Override
  public Filter getFilter() {
    return new Filter() {
      @Override
      protected FilterResults performFiltering(CharSequence charString) {
            // No criteria apply here: the constraint is ignored and the full list is returned. The
            // shown list changes only in publishResults, on the UI thread.
        FilterResults filterResults = new FilterResults();
        filterResults.values = mOrderItemList;
        return filterResults;
      }

      @Override
      protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        mOrderItemListFiltered = (ArrayList<OrderItem>) filterResults.values;
        notifyDataSetChanged();
      }
    };
  }

  /**
   * The host must call setCallback before any row is tapped, since the click listeners call
   * mCallback directly.
   */
  public interface Callback {
    void onBlogEmptyViewRetryClick();

    void onOrderItemClick(OrderItem orderItem);
    
    void onDeleteItemClick(OrderItem orderItem);
  }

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

    @BindView(R.id.item_wrapper)
    LinearLayout orderWrapper;

    @BindView(R.id.order_item_image)
    ImageView orderItemImage;

    @BindView(R.id.order_item_name)
    TextView orderItemName;

    @BindView(R.id.order_item_quantity)
    TextView orderItemQuantity;

    @BindView(R.id.order_item_total_price)
    TextView orderItemTotalPrice;

    @BindView(R.id.order_item_delete)
    ImageButton orderItemDelete;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    protected void clear() {
      orderItemName.setText("");
    }

    public void onBind(int position) {
      super.onBind(position);

      // position indexes the filtered list, which is non-empty whenever a NORMAL row is bound.
      OrderItem orderData = mOrderItemListFiltered.get(position);

      // The image link is built from the product's avatar by CommonUtils; no placeholder branch
      // exists here for an empty avatar.
      Glide.with(itemView.getContext())
              .load(CommonUtils.getProductImageLink(orderData.getProduct().getAvatar()))
              .asBitmap().centerCrop().into(orderItemImage);

      orderItemName.setText(orderData.getProduct().getName());
      orderItemQuantity.setText(orderData.getQuantity() + " c\u00e1i");
      // Quantity times unit price, multiplied as long so totals beyond the int range still fit.
      // The German locale puts dots between thousands, so 3 × 150000 prints as 450.000 VND.
      orderItemTotalPrice.setText(String.format(Locale.GERMANY, "%,d",
              (orderData.getQuantity().longValue() * orderData.getPrice().longValue())) + " VND");

      // Listeners are set again on every bind, so a recycled row reports the item it now shows
      // rather than an earlier one.
      orderWrapper.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          mCallback.onOrderItemClick(orderData);
        }
      });

      orderItemDelete.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          mCallback.onDeleteItemClick(orderData);
        }
      });
    }
  }
}

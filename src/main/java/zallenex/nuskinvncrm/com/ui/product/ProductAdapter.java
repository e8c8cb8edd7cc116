/*
 * Lists products in a RecyclerView, each row with image, name, price and pv, and shows a single
 * message row when no product passes the filter. The full data lives in mProductList. The filter
 * builds a new list of matches off the UI thread, and publishResults makes it the list the rows
 * read. The filter constraint is JSON text decoded into a ProductFilter, so callers search by
 * passing serialized criteria to getFilter().filter. Row taps go to a Callback set by the host.
 */
package zallenex.nuskinvncrm.com.ui.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.GsonBuilder;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.db.model.Product;
import zallenex.nuskinvncrm.com.ui.base.BaseViewHolder;
import zallenex.nuskinvncrm.com.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<BaseViewHolder> implements Filterable {

  public static final int VIEW_TYPE_EMPTY = 0;
  public static final int VIEW_TYPE_NORMAL = 1;
  private final int COUNTDOWN_RUNNING_TIME = 300;
  private Animation animationUp;
  private Animation animationDown;
  private int currentOpening = 0;
  private List<Product> mProductList;
  private List<Product> mProductListFiltered;
  private Callback mCallback;
  private Context mContext;

  public ProductAdapter(List<Product> ProductList, Context context) {
    this.mProductList = ProductList;
    // Starts as the same list object as mProductList; after the first publish it is a separate
    // list built by performFiltering.
    this.mProductListFiltered = ProductList;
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
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_view, parent, false));
      case VIEW_TYPE_EMPTY:
      default:
        return new EmptyViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_product_view, parent, false));
    }
  }

  /**
   * All rows share one type, chosen by whether the filtered list has items.
   */
  @Override
  public int getItemViewType(int position) {
    if (mProductListFiltered != null && mProductListFiltered.size() > 0) {
      return VIEW_TYPE_NORMAL;
    } else {
      return VIEW_TYPE_EMPTY;
    }
  }

  /**
   * A null or empty filtered list yields one row for the message; 4 matches yield 4 rows.
   */
  @Override
  public int getItemCount() {
    if (mProductListFiltered != null && mProductListFiltered.size() > 0) {
      return mProductListFiltered.size();
    } else {
      return 1;
    }
  }

  /**
   * Clears both lists, which are one object until a filter has published, then copies the new
   * products into the full list.
   */
  public void addItems(List<Product> ProductList) {
    mProductList.clear();
    mProductListFiltered.clear();

    mProductList.addAll(ProductList);
    // Gson returns null for an empty JSON string, so performFiltering falls back to a new
    // ProductFilter. Once it publishes, the shown list is rebuilt from the new data.
    getFilter().filter("");
    notifyDataSetChanged();
  }

  @Override
  public Filter getFilter() {
    return new Filter() {
      @Override
      protected FilterResults performFiltering(CharSequence charString) {
        // The constraint is a JSON-encoded ProductFilter
        String currentFilterString = charString.toString();
        // A new Gson instance is created on every call; malformed JSON makes fromJson throw
        // instead of returning null.
        ProductFilter productFilter = (new GsonBuilder().create()).fromJson(currentFilterString, ProductFilter.class);
        if (productFilter == null) {
          productFilter = new ProductFilter();
        }

        List<Product> filteredList = new ArrayList<>();

        // A copy, as addItems may refill the list on the UI thread meanwhile.
        for (Product row : new ArrayList<>(mProductList)) {

          // match on keyword (name or description) and on group id

          boolean match = true;
          // A null keyword or group id skips that test. Names are lowercased, as is the keyword
          // (ProductFilter.setKeyword); descriptions are matched as they are.
          if (productFilter.getKeyword() != null && !(row.getName().toLowerCase().contains(productFilter.getKeyword()) || row.getDescription().contains(productFilter.getKeyword()))) {
            match = false;
          }
          // Both tests must pass. For example, a row named Body Lotion matches the keyword lotion
          // but is still dropped when its catId does not equal a set group id.
          if (productFilter.getGroupId() != null && !(row.getCatId().equals(productFilter.getGroupId()))) {
            match = false;
          }
          if (match) {
            filteredList.add(row);
          }
        }
        // The shown list changes only in publishResults, on the UI thread.
        FilterResults filterResults = new FilterResults();
        filterResults.values = filteredList;
        return filterResults;
      }

      @Override
      protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Takes the new list object, leaving mProductList untouched, then redraws every row.
        mProductListFiltered = (ArrayList<Product>) filterResults.values;
        notifyDataSetChanged();
      }
    };
  }

  /**
   * The host sets this through setCallback before rows are tapped, because the row listener calls
   * mCallback directly.
   */
  public interface Callback {
    void onBlogEmptyViewRetryClick();

    void onProductItemClick(Product product);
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
    LinearLayout itemWrapper;
    @BindView(R.id.product_image)
    ImageView productImage;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.product_pv)
    TextView productPv;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * Drops the previous product's image and name from this holder.
     */
    protected void clear() {
      productImage.setImageDrawable(null);
      productName.setText("");
    }

    public void onBind(int position) {
      super.onBind(position);

      // position indexes the filtered list; NORMAL rows exist only when it has items.
      Product productData = mProductListFiltered.get(position);

      // A null or empty avatar loads the bundled placeholder instead of a remote link; either
      // image is loaded as a bitmap and center-cropped into the view.
      if (productData.getAvatar() != null && productData.getAvatar().length() > 0) {
        Glide.with(itemView.getContext())
                .load(CommonUtils.getProductImageLink(productData.getAvatar()))
                .asBitmap().centerCrop().into(productImage);
      } else {
        Glide.with(itemView.getContext())
                .load(R.drawable.avatar_placeholder)
                .asBitmap().centerCrop().into(productImage);
      }
      productName.setText(productData.getName());
      // Price and pv text come from the CommonUtils formatters.
      productPrice.setText(CommonUtils.formatPrice(productData.getPrice()));
      productPv.setText(CommonUtils.formatPv(productData.getPv()));
      // Set again on each bind, so a recycled row reports the product it now shows.
      itemWrapper.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          mCallback.onProductItemClick(productData);
        }
      });
    }
  }
}

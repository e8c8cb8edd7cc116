/*
 * Shows products in a RecyclerView, one row per product, or a single empty-state row when nothing
 * is displayed. Two lists are kept: mProductList holds every product and mProductListFiltered
 * holds what the rows show, and the constructor points both at the caller's list. addItems refills
 * the full list and starts a filter pass, which parses the filter text as JSON into a
 * ProductFilter, keeps matching products and swaps the displayed list on publish. Row holders read
 * the displayed list by position and report taps to the Callback, which must be set through
 * setCallback before a row is clicked.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.db.model.Product;
import zallenex.nuskinvncrm.com.ui.base.BaseViewHolder;
import zallenex.nuskinvncrm.com.ui.product.ProductFilter;
import zallenex.nuskinvncrm.com.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class TopProductAdapter
        extends RecyclerView.Adapter<BaseViewHolder>
        implements Filterable {

    /**
     * getItemViewType returns one of these two for every position: EMPTY picks the message row,
     * NORMAL the product row.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    private Callback mCallback;

    private List<Product> mProductList;

    private List<Product> mProductListFiltered;

    private Animation animationUp;

    private Animation animationDown;

    private Context mContext;

    private final int COUNTDOWN_RUNNING_TIME = 300;

    private int currentOpening = 0;

    /**
     * Both fields start as the same list object, so until the first filter pass publishes,
     * clearing or adding through one also changes the other.
     */
    public TopProductAdapter(List<Product> productList, Context context) {
        this.mProductList = productList;
        this.mProductListFiltered = productList;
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
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_top_product_item_view,
                                parent,
                                false
                        )
                );

            case VIEW_TYPE_EMPTY:
            default:
                return new EmptyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_empty_product_view,
                                parent,
                                false
                        )
                );
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mProductListFiltered != null && mProductListFiltered.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        if (mProductListFiltered != null && mProductListFiltered.size() > 0) {
            return mProductListFiltered.size();
        } else {
            return 1;
        }
    }

    /**
     * The immediate notify redraws with whatever the displayed list holds at that moment; the
     * filtered result arrives later through publishResults, which notifies again.
     */
    public void addItems(List<Product> productList) {
        mProductList.clear();
        mProductListFiltered.clear();
        mProductList.addAll(productList);
        getFilter().filter("");
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // get the filter object from string
                ProductFilter filter;
                Gson gson = new GsonBuilder().create();
                // The text is read as a JSON form of ProductFilter, so callers encode their
                // criteria as JSON rather than passing a plain search word; text that is not valid
                // JSON makes Gson throw.
                filter = gson.fromJson(charSequence.toString(), ProductFilter.class);

                // create default filter if it's null
                filter = filter != null ? filter : new ProductFilter();

                // list filtered
                List<Product> productListFiltered = new ArrayList<>();

                // A product is kept only if it passes every criterion that is set; a null keyword
                // or group id skips that check.
                // A copy, as addItems may refill the list on the UI thread meanwhile.
                for (Product data : new ArrayList<>(mProductList)) {
                    boolean isValid = true;

                    // check if keyword is valid
                    if (filter.getKeyword() != null &&
                            !data.getName().toLowerCase().contains(filter.getKeyword()) &&
                            !data.getDescription().contains(filter.getKeyword())) {
                        isValid = false;
                    }

                    // check if group category is valid
                    if (filter.getGroupId() != null && !data.getCatId().equals(filter.getGroupId())) {
                        isValid = false;
                    }

                    if (isValid) {
                        productListFiltered.add(data);
                    }
                }

                // The shown list changes only in publishResults, on the UI thread.
                FilterResults results = new FilterResults();
                results.values = productListFiltered;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast relies on performFiltering always putting an ArrayList in values. The
                // assignment also ends the sharing with mProductList set up by the constructor, so
                // later clears of one list no longer touch the other.
                mProductListFiltered = (ArrayList<Product>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface Callback {

        void onBlogEmptyViewRetryClick();

        void onProductItemClick(Product product);
    }

    /**
     * Row for one product showing its image, its name, and either its price or its quantity, with
     * taps reported through mCallback.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.product_item_image)
        ImageView productImage;

        @BindView(R.id.item_wrapper)
        LinearLayout itemWrapper;

        @BindView(R.id.product_item_name)
        TextView productName;

        @BindView(R.id.product_item_price)
        TextView productPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {
            productImage.setImageDrawable(null);
            productName.setText("");
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            // position indexes the displayed list and must be below its size; this holder is
            // created only when getItemViewType found that list non-empty.
            final Product data = mProductListFiltered.get(position);

            // check if product avatar is not null
            if (data.getAvatar() != null && data.getAvatar().length() > 0) {
                Glide
                        .with(itemView.getContext())
                        .load(CommonUtils.getProductImageLink(data.getAvatar()))
                        .asBitmap()
                        .centerCrop()
                        .into(productImage);
            } else {
                Glide
                        .with(itemView.getContext())
                        .load(R.drawable.avatar_placeholder)
                        .asBitmap()
                        .centerCrop()
                        .into(productImage);
            }

            // load name
            productName.setText(data.getName());

            // check if product support show price
            if (data.isShowPrice()) {
                productPrice.setText(
                        CommonUtils.formatPriceBig(data.getTotalPrice())
                );
            } else {
                productPrice.setText(
                        CommonUtils.formatThousand(data.getTotalProduct()) + " cái"
                );
            }

            // The listener is replaced on every bind and closes over this bind's product, so a
            // recycled row reports the product it currently shows.
            itemWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.onProductItemClick(data);
                }
            });

        }
    }

    /**
     * Shown as the only row when the displayed list is empty or null; its clear has nothing to
     * reset.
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
}

/*
 * Turns a list of CustomerGroup rows into RecyclerView cells plus one extra trailing cell.
 * getItemViewType sends every position below the list size to ViewHolder and the single position
 * after it to AddViewHolder, and onCreateViewHolder inflates the matching layout. The adapter
 * changes no data: each tap goes to the Callback with the group that cell was last bound to. The
 * list given to the constructor is kept, not copied, and addItems rewrites it in place, so the
 * caller and the adapter share one list, which must accept clear and addAll.
 */
package zallenex.nuskinvncrm.com.ui.customergroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.db.model.CustomerGroup;
import zallenex.nuskinvncrm.com.ui.base.BaseViewHolder;
import zallenex.nuskinvncrm.com.utils.CommonUtils;

import java.util.List;

/**
 * Grid of customer groups, each cell in the group's colour with its member count and buttons to
 * add a customer, e-mail the group, edit or delete it. The last cell adds a group.
 */
public class CustomerGroupAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * These are the values getItemViewType returns; onCreateViewHolder treats anything other than
     * VIEW_TYPE_NORMAL as the add cell.
     */
    public static final int VIEW_TYPE_ADD = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    private List<CustomerGroup> mCustomerGroupList;
    private Context mContext;
    /**
     * Null until setCallback is called. Every listener reads this field only when tapped, so it
     * must be set before the first tap, and a later setCallback also reaches cells that are
     * already bound.
     */
    private Callback mCallback;

    public CustomerGroupAdapter(List<CustomerGroup> customerGroupList, Context context) {
        mCustomerGroupList = customerGroupList;
        mContext = context;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Empties and refills the shared list rather than swapping the reference, then rebinds every
     * cell, the add cell included.
     */
    public void addItems(List<CustomerGroup> customerGroupList) {
        mCustomerGroupList.clear();
        mCustomerGroupList.addAll(customerGroupList);
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_NORMAL) {
            return new ViewHolder(inflater.inflate(R.layout.item_customergroup_view, parent, false));
        }
        return new AddViewHolder(inflater.inflate(R.layout.item_customergroup_add_view, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 groups the count is 4: positions 0 to 2 are groups and position 3 is the add
        // cell. With an empty list, position 0 is the add cell alone.
        return position < mCustomerGroupList.size() ? VIEW_TYPE_NORMAL : VIEW_TYPE_ADD;
    }

    @Override
    public int getItemCount() {
        // The groups plus the "add group" cell.
        return mCustomerGroupList.size() + 1;
    }

    public interface Callback {

        void onBlogEmptyViewRetryClick();

        void onCustomerItemClick(CustomerGroup customerGroup);

        void onAddCustomerClick(CustomerGroup customerGroup);

        void onSendEmailCustomerClick(CustomerGroup customerGroup);

        void onAddGroupClick();

        void onEditCustomerClick(CustomerGroup customerGroup);

        void onDeleteCustomerClick(CustomerGroup customerGroup);
    }

    public class ViewHolder extends BaseViewHolder {

        View itemWrapper;
        TextView groupName;
        TextView groupTotal;

        public ViewHolder(View itemView) {
            super(itemView);
            itemWrapper = itemView.findViewById(R.id.item_wrapper);
            groupName = itemView.findViewById(R.id.customergroup_name);
            groupTotal = itemView.findViewById(R.id.customergroup_total);
        }

        @Override
        protected void clear() {
            groupName.setText("");
            groupTotal.setText("");
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Only positions below the list size reach here, since getItemViewType sends the last
            // position to AddViewHolder.
            final CustomerGroup group = mCustomerGroupList.get(position);

            itemWrapper.setBackgroundResource(CommonUtils.getDrawableBgFromString(group.getColor()));
            groupName.setText(group.getGroupName());
            // The count is joined to a fixed suffix label by string concatenation.
            groupTotal.setText(group.getTotalUser() + " khách hàng");

            // The listeners are set again on every bind and capture this bind's group, so a
            // recycled cell never reports the group it showed before.
            itemWrapper.setOnClickListener(v -> mCallback.onCustomerItemClick(group));
            itemView.findViewById(R.id.customergroup_add_customer)
                    .setOnClickListener(v -> mCallback.onAddCustomerClick(group));
            itemView.findViewById(R.id.customergroup_email)
                    .setOnClickListener(v -> mCallback.onSendEmailCustomerClick(group));
            itemView.findViewById(R.id.customergroup_edit)
                    .setOnClickListener(v -> mCallback.onEditCustomerClick(group));
            itemView.findViewById(R.id.customergroup_delete)
                    .setOnClickListener(v -> mCallback.onDeleteCustomerClick(group));
        }
    }

    public class AddViewHolder extends BaseViewHolder {

        public AddViewHolder(View itemView) {
            super(itemView);
            // Set once here, because the add cell has no per-position data to rebind.
            itemView.setOnClickListener(v -> mCallback.onAddGroupClick());
        }

        /**
         * Nothing is bound to this cell, so there is nothing to reset.
         */
        @Override
        protected void clear() {

        }
    }
}

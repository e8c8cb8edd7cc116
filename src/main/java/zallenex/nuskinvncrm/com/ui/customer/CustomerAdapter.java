/*
 * Shows customers in a RecyclerView, one row each with an avatar, a name and a strip of contact
 * and action buttons that opens or closes when the row is tapped; a null or empty list shows one
 * placeholder row instead. addItems refills mCustomerList and runs the Filter, which builds the
 * shown list from a "keyword|groupId" constraint off the UI thread and swaps it in within
 * publishResults; onBind reads only that shown list. currentOpening is shared by all rows, so
 * opening one strip closes the one opened before. Button taps go to the Callback set by
 * setCallback.
 */
package zallenex.nuskinvncrm.com.ui.customer;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.db.model.Customer;
import zallenex.nuskinvncrm.com.ui.base.BaseViewHolder;
import zallenex.nuskinvncrm.com.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerAdapter extends RecyclerView.Adapter<BaseViewHolder>
        implements Filterable {

    /**
     * Any view type other than VIEW_TYPE_NORMAL inflates the empty row, and getItemViewType gives
     * the same type to every position.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    /**
     * Delay in milliseconds before a collapsing button strip is hidden, giving the slide-up
     * animation time to play first.
     */
    private final int COUNTDOWN_RUNNING_TIME = 300;
    /**
     * mCustomerList holds all customers and mCustomerListFiltered is what the rows show. Both
     * start as the caller's list itself, not a copy, and an unfiltered result makes them the same
     * object again.
     */
    private List<Customer> mCustomerList;
    private List<Customer> mCustomerListFiltered;
    private Callback mCallback;
    private Animation animationUp;
    private Animation animationDown;
    private Context mContext;
    /**
     * Position of the row whose strip was last opened; it starts at 0 and is shared by every
     * holder of this adapter.
     */
    private int currentOpening = 0;

    public CustomerAdapter(List<Customer> customerList, Context context) {
        mCustomerList = customerList;
        mCustomerListFiltered = customerList;
        animationUp = AnimationUtils.loadAnimation(context, R.anim.slide_up);
        animationDown = AnimationUtils.loadAnimation(context, R.anim.slide_down);
        mContext = context;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != VIEW_TYPE_NORMAL) {
            return new CustomerAdapter.EmptyViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_customer_view, parent, false));
        } else {
            return new CustomerAdapter.ViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_view, parent, false));
        }
    }

    /**
     * Whenever the shown list is null or empty, every position gets VIEW_TYPE_EMPTY and
     * getItemCount reports 1, giving a single placeholder row; otherwise every row is normal.
     */
    @Override
    public int getItemViewType(int position) {
        if (mCustomerListFiltered != null && mCustomerListFiltered.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        if (mCustomerListFiltered != null && mCustomerListFiltered.size() > 0) {
            return mCustomerListFiltered.size();
        } else {
            return 1;
        }
    }

    /**
     * Replaces all customers and reruns the filter with an empty constraint, which shows them
     * unfiltered. Filtering completes later, so notifyDataSetChanged here redraws from whatever
     * mCustomerListFiltered holds now: the new data if it is the same list as mCustomerList, or an
     * emptied filtered list, and so the placeholder row, otherwise. publishResults then redraws
     * again.
     */
    public void addItems(List<Customer> customerList) {
        mCustomerList.clear();
        mCustomerListFiltered.clear();
        mCustomerList.addAll(customerList);
        getFilter().filter("");
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call; it keeps no state of its own and reads mCustomerList
        // when it runs.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Constraint format is "keyword|groupId", where "null" means no restriction
                String stringForSplit = charSequence.toString().length() > 0 ? charSequence.toString() : "null|null";
                // The pipe is escaped because split takes a regex. Example: "ann|g1" gives keyword
                // "ann" and group "g1", and "ann|null" restricts by name only. The constraint
                // needs a pipe followed by text, or splitResult[1] is out of range.
                String[] splitResult = stringForSplit.split("\\|");
                // Lowercased so the name match ignores case; an empty keyword matches every name,
                // since contains("") is true.
                String keyword = splitResult[0].toLowerCase();
                String groupId = splitResult[1];

                // Kept in a local: this runs on the filter's worker thread, and the list the
                // adapter shows changes only in publishResults.
                List<Customer> filteredList;
                // With no restriction the master list itself is returned, not a copy, so
                // afterwards both fields point to the same list.
                if (keyword.equals("null") && groupId.equals("null")) {
                    filteredList = mCustomerList;
                } else {
                    filteredList = new ArrayList<>();

                    // A copy, as addItems may refill the list on the UI thread meanwhile.
                    for (Customer customer : new ArrayList<>(mCustomerList)) {

                        // Fullname and username must be non-null here.
                        boolean matchName = keyword.equals("null") || customer.getFullname().toLowerCase().contains(keyword) || customer.getUsername().toLowerCase().contains(keyword);
                        // The group match is exact and case-sensitive, and when a group is given
                        // every customer needs a non-null group id.
                        boolean matchGroup = groupId.equals("null") || customer.getGroupId().equals(groupId);

                        if (matchName && matchGroup) {
                            filteredList.add(customer);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast requires an ArrayList: the unfiltered branch hands back mCustomerList,
                // so the list given to the constructor must be an ArrayList.
                mCustomerListFiltered = (ArrayList<Customer>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Receives row actions. It must be set through setCallback before any row button is tapped,
     * because the listeners call it without a null check.
     */
    public interface Callback {

        void onCustomerItemClick(Customer customerData);

        void onCustomerSocialClick(Customer customerData, String type);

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
         * Nothing to reset: this adapter never changes the message text.
         */
        @Override
        protected void clear() {

        }
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.cover_image_view)
        public ImageView coverImageView;
        @BindView(R.id.title_text_view)
        TextView titleTextView;
        @BindView(R.id.item_container)
        RelativeLayout itemContainer;
        @BindView(R.id.item_wrapper)
        RelativeLayout itemWrapper;
        @BindView(R.id.button_holder)
        HorizontalScrollView buttonWrapper;
        @BindView(R.id.customer_facebook)
        ImageButton customerFb;
        @BindView(R.id.customer_phone)
        ImageButton customerPhone;
        @BindView(R.id.customer_sms)
        ImageButton customerSms;
        @BindView(R.id.customer_email)
        ImageButton customerEmail;
        @BindView(R.id.customer_skype)
        ImageButton customerSkype;
        @BindView(R.id.customer_viber)
        ImageButton customerViber;
        @BindView(R.id.customer_zalo)
        ImageButton customerZalo;
        @BindView(R.id.customer_dashboard)
        ImageButton customerDashboard;
        @BindView(R.id.customer_order)
        ImageButton customerOrder;
        @BindView(R.id.customer_edit)
        ImageButton customerEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {
            coverImageView.setImageDrawable(null);
            titleTextView.setText("");
        }

        @Override
        public void onBind(final int position) {
            super.onBind(position);

            // position indexes the shown list, so it must be within the range of
            // mCustomerListFiltered. The placeholder row never reaches this method because it uses
            // EmptyViewHolder.
            final Customer customerData = mCustomerListFiltered.get(position);

            // Both branches load into coverImageView, so a reused row always replaces the previous
            // customer's picture; the placeholder is used for a missing or empty avatar.
            if (customerData.getAvatar() != null && customerData.getAvatar().length() > 0) {
                Glide.with(itemView.getContext())
                        .load(CommonUtils.getAvatarImageLink(customerData.getAvatar()))
                        .asBitmap()
                        .centerCrop()
                        .into(coverImageView);
            } else {
                Glide.with(itemView.getContext())
                        .load(R.drawable.avatar_placeholder)
                        .asBitmap()
                        .centerCrop()
                        .into(coverImageView);
            }

            if (customerData.getFullname() != null) {
                titleTextView.setText(customerData.getFullname());
            }

            // Each button is set both hidden and shown because holders are reused: without the
            // VISIBLE branch, a row would keep the buttons hidden for an earlier customer. Phone
            // and SMS both depend on the phone number.
            if (customerData.getTel() == null || customerData.getTel().isEmpty()) {
                customerPhone.setVisibility(View.GONE);
                customerSms.setVisibility(View.GONE);
            } else {
                customerPhone.setVisibility(View.VISIBLE);
                customerSms.setVisibility(View.VISIBLE);
            }
            if (customerData.getFacebook() == null || customerData.getFacebook().isEmpty()) {
                customerFb.setVisibility(View.GONE);
            } else {
                customerFb.setVisibility(View.VISIBLE);
            }

            if (customerData.getSkype() == null || customerData.getSkype().isEmpty()) {
                customerSkype.setVisibility(View.GONE);
            } else {
                customerSkype.setVisibility(View.VISIBLE);
            }

            if (customerData.getViber() == null || customerData.getViber().isEmpty()) {
                customerViber.setVisibility(View.GONE);
            } else {
                customerViber.setVisibility(View.VISIBLE);
            }

            if (customerData.getEmail() == null || customerData.getEmail().isEmpty()) {
                customerEmail.setVisibility(View.GONE);
            } else {
                customerEmail.setVisibility(View.VISIBLE);
            }

            if (customerData.getZalo() == null || customerData.getZalo().isEmpty()) {
                customerZalo.setVisibility(View.GONE);
            } else {
                customerZalo.setVisibility(View.VISIBLE);
            }

            // Rows other than currentOpening are collapsed on every bind; the row at
            // currentOpening keeps whatever state its strip already had.
            if (currentOpening != position) {
                buttonWrapper.setVisibility(View.GONE);
            }

            // position is captured when the row is bound, and it stands for this row in
            // currentOpening.
            itemWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Animates the container's change in size when the strip is shown or hidden.
                    TransitionManager.beginDelayedTransition(itemContainer);

                    if (buttonWrapper.isShown()) {
                        buttonWrapper.startAnimation(animationUp);
                        // The timer serves only as a 300 ms delay: onTick does nothing, and
                        // onFinish hides the strip after the slide-up animation has had time to
                        // run.
                        new CountDownTimer(COUNTDOWN_RUNNING_TIME, 8) {
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish() {
                                buttonWrapper.setVisibility(View.GONE);
                            }
                        }.start();
                    } else {
                        // Closes the previously opened row. notifyItemChanged only schedules a
                        // rebind, which runs after currentOpening has moved, so that row's onBind
                        // sees another index and hides its strip. Example: with row 2 open,
                        // tapping row 5 rebinds row 2 closed and opens row 5.
                        if (position != currentOpening) notifyItemChanged(currentOpening);
                        currentOpening = position;
                        buttonWrapper.setVisibility(View.VISIBLE);
                        buttonWrapper.startAnimation(animationDown);
                    }
                }
            });

            // Edit goes to onCustomerItemClick. Every other button below, order and dashboard
            // included, calls onCustomerSocialClick with a fixed type string naming that button.
            customerEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.onCustomerItemClick(customerData);
                }
            });

            customerPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.onCustomerSocialClick(customerData, "phone");
                }
            });

            customerSms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.onCustomerSocialClick(customerData, "sms");
                }
            });

            customerFb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.onCustomerSocialClick(customerData, "facebook");
                }
            });

            customerSkype.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.onCustomerSocialClick(customerData, "skype");
                }
            });

            customerViber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.onCustomerSocialClick(customerData, "viber");
                }
            });

            customerZalo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.onCustomerSocialClick(customerData, "zalo");
                }
            });

            customerEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.onCustomerSocialClick(customerData, "email");
                }
            });

            customerOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.onCustomerSocialClick(customerData, "order");
                }
            });

            customerDashboard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.onCustomerSocialClick(customerData, "dashboard");
                }
            });

        }
    }
}

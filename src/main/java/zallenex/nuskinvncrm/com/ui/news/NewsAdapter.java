/*
 * RecyclerView adapter for the news list, each row showing a title, a date, a summary and HTML
 * details. One shared index, currentOpening, is read by onBind to decide which row shows its
 * details and is changed by the row click listener, so at most one row is open at a time. addItems
 * replaces the list in place and resets that index.
 */
package zallenex.nuskinvncrm.com.ui.news;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.network.model.NewsResponse;
import zallenex.nuskinvncrm.com.ui.base.BaseViewHolder;

import java.util.List;

/**
 * News rows: title, date and summary. A tap opens the row's details, and closes the row opened
 * before.
 */
public class NewsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The same list object handed to the constructor; addItems clears and refills it, so it must
     * be mutable and the caller sees the changes.
     */
    private List<NewsResponse.Data> mNewsList;
    private Context mContext;
    /**
     * Position of the row whose details are shown; -1 when none is.
     */
    private int currentOpening = -1;

    public NewsAdapter(List<NewsResponse.Data> newsList, Context context) {
        mNewsList = newsList;
        mContext = context;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return mNewsList.size();
    }

    /**
     * Resetting currentOpening keeps an old open position from opening whatever row now sits
     * there, and notifyDataSetChanged rebinds every row.
     */
    public void addItems(List<NewsResponse.Data> newsList) {
        mNewsList.clear();
        mNewsList.addAll(newsList);
        currentOpening = -1;
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {

        TextView titleTextView;
        TextView dateTextView;
        TextView sapoTextView;
        TextView detailsTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.news_title);
            dateTextView = itemView.findViewById(R.id.news_date);
            sapoTextView = itemView.findViewById(R.id.news_sapo);
            detailsTextView = itemView.findViewById(R.id.news_details);
        }

        /**
         * Blanks all four texts; the details' visibility is left to onBind.
         */
        @Override
        protected void clear() {
            titleTextView.setText("");
            dateTextView.setText("");
            sapoTextView.setText("");
            detailsTextView.setText("");
        }

        @Override
        public void onBind(final int position) {
            super.onBind(position);

            NewsResponse.Data news = mNewsList.get(position);

            titleTextView.setText(news.title);
            dateTextView.setText(news.dateCreated);
            sapoTextView.setText(news.sapo);
            // The details come as HTML.
            if (news.details != null) {
                detailsTextView.setText(Html.fromHtml(news.details));
            }
            // Set on every bind because holders are recycled: a view that showed details for one
            // row must hide them when bound to another.
            detailsTextView.setVisibility(position == currentOpening ? View.VISIBLE : View.GONE);

            // The listener captures this bind's position and is replaced on each rebind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (position == currentOpening) {
                        currentOpening = -1;
                        detailsTextView.setVisibility(View.GONE);
                    } else {
                        // Example: row 2 open, tap row 5: currentOpening becomes 5, row 5's
                        // details show at once, and notifyItemChanged(2) rebinds row 2, whose
                        // onBind now hides its details.
                        int previous = currentOpening;
                        currentOpening = position;
                        detailsTextView.setVisibility(View.VISIBLE);
                        if (previous != -1) notifyItemChanged(previous);
                    }
                }
            });
        }
    }
}

/*
 * List row base class: onBind always calls clear() first, so a subclass that overrides onBind and
 * calls super starts from an emptied row.
 */
package zallenex.nuskinvncrm.com.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that clears itself before it is bound to a new position.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void clear();

    public void onBind(int position) {
        clear();
    }
}

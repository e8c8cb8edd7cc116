/*
 * Connects the empty-list row's message TextView to its holder field and later detaches it,
 * following ButterKnife's Unbinder contract.
 */
package zallenex.nuskinvncrm.com.ui.orderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zallenex.nuskinvncrm.com.R;

public class OrderItemAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private OrderItemAdapter.EmptyViewHolder target;

  public OrderItemAdapter$EmptyViewHolder_ViewBinding(OrderItemAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a TextView, so the field is
    // never left null after construction.
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'messageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderItemAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTextView = null;
  }
}

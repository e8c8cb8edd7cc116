/*
 * Connects an empty-list holder to its layout: the constructor finds the message text view in the
 * inflated item and stores it on the holder, and unbind releases that reference.
 */
package zallenex.nuskinvncrm.com.ui.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zallenex.nuskinvncrm.com.R;

public class OrderAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.EmptyViewHolder target;

  public OrderAdapter$EmptyViewHolder_ViewBinding(OrderAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'messageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.EmptyViewHolder target = this.target;
    // Only one unbind is allowed; a second call finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTextView = null;
  }
}

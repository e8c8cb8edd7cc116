/*
 * Connects the empty-row holder's message field to the view with id tv_message under the row, and
 * unbind drops that reference again.
 */
package zallenex.nuskinvncrm.com.ui.customer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zallenex.nuskinvncrm.com.R;

public class CustomerAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private CustomerAdapter.EmptyViewHolder target;

  public CustomerAdapter$EmptyViewHolder_ViewBinding(CustomerAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with that id or if that view is not a TextView.
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'messageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerAdapter.EmptyViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTextView = null;
  }
}

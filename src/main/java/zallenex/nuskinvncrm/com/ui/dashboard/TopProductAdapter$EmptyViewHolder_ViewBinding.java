/*
 * Binds the empty-list row holder's message text view from its inflated layout and later releases
 * it. The constructor fills the field, and unbind clears it once.
 */
package zallenex.nuskinvncrm.com.ui.dashboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zallenex.nuskinvncrm.com.R;

public class TopProductAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private TopProductAdapter.EmptyViewHolder target;

  public TopProductAdapter$EmptyViewHolder_ViewBinding(TopProductAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'messageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TopProductAdapter.EmptyViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTextView = null;
  }
}

/*
 * Binds the empty-list holder's message TextView from the inflated row when constructed, and
 * clears it on unbind. Unbind can run only once: a second call finds the target already null and
 * throws.
 */
package zallenex.nuskinvncrm.com.ui.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zallenex.nuskinvncrm.com.R;

public class DashboardOrderAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private DashboardOrderAdapter.EmptyViewHolder target;

  public DashboardOrderAdapter$EmptyViewHolder_ViewBinding(DashboardOrderAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no tv_message view.
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'messageTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardOrderAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTextView = null;
  }
}

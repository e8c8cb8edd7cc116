/*
 * Binds the fragment's views. The constructor finds the recycler view by id and hooks the back
 * button to onNavBackClick through a debouncing listener, and unbind undoes both. unbind clears
 * target first, so a second call throws IllegalStateException instead of unbinding twice.
 */
package zallenex.nuskinvncrm.com.ui.customergroup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zallenex.nuskinvncrm.com.R;

public class CustomerGroupFragment_ViewBinding implements Unbinder {
  private CustomerGroupFragment target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View view7f09014b;

  public CustomerGroupFragment_ViewBinding(final CustomerGroupFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.customergroup_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.nav_back_btn, "method 'onNavBackClick'");
    view7f09014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view7f09014b.setOnClickListener(null);
    view7f09014b = null;
  }
}

/*
 * Connects CustomerFragment's @BindView fields to the views in its inflated layout and sends the
 * add button's clicks to addCustomer. The constructor finds each id under source and fails if a
 * required view is missing or has the wrong type. unbind clears every field and the click
 * listener, and it may run only once.
 */
package zallenex.nuskinvncrm.com.ui.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zallenex.nuskinvncrm.com.R;

public class CustomerFragment_ViewBinding implements Unbinder {
  private CustomerFragment target;

  /**
   * Keeps the add button so unbind can remove its click listener.
   */
  private View view7f090058;

  public CustomerFragment_ViewBinding(final CustomerFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.customer_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.customerGroupSpinner = Utils.findRequiredViewAsType(source, R.id.customer_group_spinner, "field 'customerGroupSpinner'", Spinner.class);
    target.customerSearch = Utils.findRequiredViewAsType(source, R.id.customer_search, "field 'customerSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_customer, "field 'customerAdd' and method 'addCustomer'");
    target.customerAdd = Utils.castView(view, R.id.btn_add_customer, "field 'customerAdd'", ImageButton.class);
    view7f090058 = view;
    // A debouncing listener, so repeated taps in quick succession do not open the group screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCustomer();
      }
    });
    // The remove button is bound as a field only, with no click handler.
    target.customerRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove_customer, "field 'customerRemove'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CustomerFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.customerGroupSpinner = null;
    target.customerSearch = null;
    target.customerAdd = null;
    target.customerRemove = null;

    view7f090058.setOnClickListener(null);
    view7f090058 = null;
  }
}

/*
 * Fills each view field of a CustomerAdapter.ViewHolder with the matching view found by id under
 * the row's root view, and clears them again in unbind. The constructor does every lookup at once,
 * so a layout missing any of these ids fails when the holder is built, not when a field is first
 * used. unbind may run only once per binding.
 */
package zallenex.nuskinvncrm.com.ui.customer;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zallenex.nuskinvncrm.com.R;

public class CustomerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerAdapter.ViewHolder target;

  /**
   * source is the inflated row and every lookup searches its view tree; the quoted string names
   * the field in the error raised when a view is missing or is of another type.
   */
  public CustomerAdapter$ViewHolder_ViewBinding(CustomerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.coverImageView = Utils.findRequiredViewAsType(source, R.id.cover_image_view, "field 'coverImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", RelativeLayout.class);
    target.itemWrapper = Utils.findRequiredViewAsType(source, R.id.item_wrapper, "field 'itemWrapper'", RelativeLayout.class);
    // The button_holder id is bound as a HorizontalScrollView, so the layout must declare that
    // type under that id.
    target.buttonWrapper = Utils.findRequiredViewAsType(source, R.id.button_holder, "field 'buttonWrapper'", HorizontalScrollView.class);
    target.customerFb = Utils.findRequiredViewAsType(source, R.id.customer_facebook, "field 'customerFb'", ImageButton.class);
    target.customerPhone = Utils.findRequiredViewAsType(source, R.id.customer_phone, "field 'customerPhone'", ImageButton.class);
    target.customerSms = Utils.findRequiredViewAsType(source, R.id.customer_sms, "field 'customerSms'", ImageButton.class);
    target.customerEmail = Utils.findRequiredViewAsType(source, R.id.customer_email, "field 'customerEmail'", ImageButton.class);
    target.customerSkype = Utils.findRequiredViewAsType(source, R.id.customer_skype, "field 'customerSkype'", ImageButton.class);
    target.customerViber = Utils.findRequiredViewAsType(source, R.id.customer_viber, "field 'customerViber'", ImageButton.class);
    target.customerZalo = Utils.findRequiredViewAsType(source, R.id.customer_zalo, "field 'customerZalo'", ImageButton.class);
    target.customerDashboard = Utils.findRequiredViewAsType(source, R.id.customer_dashboard, "field 'customerDashboard'", ImageButton.class);
    target.customerOrder = Utils.findRequiredViewAsType(source, R.id.customer_order, "field 'customerOrder'", ImageButton.class);
    target.customerEdit = Utils.findRequiredViewAsType(source, R.id.customer_edit, "field 'customerEdit'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CustomerAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so a second call throws
    // instead of touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be freed while the holder object lives on; any later use
    // of these fields meets null.
    target.coverImageView = null;
    target.titleTextView = null;
    target.itemContainer = null;
    target.itemWrapper = null;
    target.buttonWrapper = null;
    target.customerFb = null;
    target.customerPhone = null;
    target.customerSms = null;
    target.customerEmail = null;
    target.customerSkype = null;
    target.customerViber = null;
    target.customerZalo = null;
    target.customerDashboard = null;
    target.customerOrder = null;
    target.customerEdit = null;
  }
}

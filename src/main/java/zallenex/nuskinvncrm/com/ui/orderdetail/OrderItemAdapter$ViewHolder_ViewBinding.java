/*
 * Looks up the six views of an order-item row inside the inflated row view and assigns them to the
 * holder's fields; unbind releases them again. ButterKnife.bind in the holder's constructor
 * creates this class, finding it by its name.
 */
package zallenex.nuskinvncrm.com.ui.orderdetail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zallenex.nuskinvncrm.com.R;

public class OrderItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderItemAdapter.ViewHolder target;

  public OrderItemAdapter$ViewHolder_ViewBinding(OrderItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type. The quoted field
    // name appears in that error.
    target.orderWrapper = Utils.findRequiredViewAsType(source, R.id.item_wrapper, "field 'orderWrapper'", LinearLayout.class);
    target.orderItemImage = Utils.findRequiredViewAsType(source, R.id.order_item_image, "field 'orderItemImage'", ImageView.class);
    target.orderItemName = Utils.findRequiredViewAsType(source, R.id.order_item_name, "field 'orderItemName'", TextView.class);
    target.orderItemQuantity = Utils.findRequiredViewAsType(source, R.id.order_item_quantity, "field 'orderItemQuantity'", TextView.class);
    target.orderItemTotalPrice = Utils.findRequiredViewAsType(source, R.id.order_item_total_price, "field 'orderItemTotalPrice'", TextView.class);
    target.orderItemDelete = Utils.findRequiredViewAsType(source, R.id.order_item_delete, "field 'orderItemDelete'", ImageButton.class);
  }

  @Override
  public void unbind() {
    OrderItemAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are, so a second unbind fails here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the holder live on without keeping its views reachable.
    target.orderWrapper = null;
    target.orderItemImage = null;
    target.orderItemName = null;
    target.orderItemQuantity = null;
    target.orderItemTotalPrice = null;
    target.orderItemDelete = null;
  }
}

/*
 * Wires an order row holder to its layout. The constructor finds each of the eight views by id in
 * the inflated item and stores them on the holder, then resolves the three status colors from the
 * item's context. unbind clears the view references so the holder no longer keeps them, and may
 * run only once.
 */
package zallenex.nuskinvncrm.com.ui.order;

import android.content.Context;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zallenex.nuskinvncrm.com.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.ViewHolder target;

  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id or the view is not of the
    // requested type, so a renamed or removed view fails at bind time rather than on first use.
    target.orderWrapper = Utils.findRequiredViewAsType(source, R.id.order_wrapper, "field 'orderWrapper'", TableLayout.class);
    target.orderName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderName'", TextView.class);
    target.orderDatecreated = Utils.findRequiredViewAsType(source, R.id.order_datecreated, "field 'orderDatecreated'", TextView.class);
    target.orderCode = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'orderCode'", TextView.class);
    target.orderPv = Utils.findRequiredViewAsType(source, R.id.order_pv, "field 'orderPv'", TextView.class);
    target.orderTotal = Utils.findRequiredViewAsType(source, R.id.order_total, "field 'orderTotal'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.orderPaymentStatus = Utils.findRequiredViewAsType(source, R.id.order_payment_status, "field 'orderPaymentStatus'", TextView.class);

    // The colors are plain ints, so unbind leaves them in place and nulls only the view fields.
    Context context = source.getContext();
    target.colorFinish = ContextCompat.getColor(context, R.color.order_status_finish);
    target.colorInprogress = ContextCompat.getColor(context, R.color.order_status_inprogress);
    target.colorInvalid = ContextCompat.getColor(context, R.color.order_status_invalid);
  }

  @Override
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderWrapper = null;
    target.orderName = null;
    target.orderDatecreated = null;
    target.orderCode = null;
    target.orderPv = null;
    target.orderTotal = null;
    target.orderStatus = null;
    target.orderPaymentStatus = null;
  }
}

/*
 * Wires the order row holder. The constructor looks up eight views by id and resolves three status
 * colours from the row's context, and unbind nulls those views and the target. The colour ints are
 * plain values, so unbind leaves them in place. A second unbind call throws because the target was
 * already cleared.
 */
package zallenex.nuskinvncrm.com.ui.dashboard;

import android.content.Context;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zallenex.nuskinvncrm.com.R;

public class DashboardOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DashboardOrderAdapter.ViewHolder target;

  public DashboardOrderAdapter$ViewHolder_ViewBinding(DashboardOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the inflated layout
    // must contain all eight.
    target.orderWrapper = Utils.findRequiredViewAsType(source, R.id.order_wrapper, "field 'orderWrapper'", TableLayout.class);
    target.orderName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderName'", TextView.class);
    target.orderDatecreated = Utils.findRequiredViewAsType(source, R.id.order_datecreated, "field 'orderDatecreated'", TextView.class);
    target.orderCode = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'orderCode'", TextView.class);
    target.orderPv = Utils.findRequiredViewAsType(source, R.id.order_pv, "field 'orderPv'", TextView.class);
    target.orderTotal = Utils.findRequiredViewAsType(source, R.id.order_total, "field 'orderTotal'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.orderPaymentStatus = Utils.findRequiredViewAsType(source, R.id.order_payment_status, "field 'orderPaymentStatus'", TextView.class);
    // Colours are read through the row's own context, so each new holder resolves them against
    // that context's resources.
    Context context = source.getContext();
    target.colorFinish = ContextCompat.getColor(context, R.color.order_status_finish);
    target.colorInprogress = ContextCompat.getColor(context, R.color.order_status_inprogress);
    target.colorInvalid = ContextCompat.getColor(context, R.color.order_status_invalid);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields turns any later unbind into the exception above.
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

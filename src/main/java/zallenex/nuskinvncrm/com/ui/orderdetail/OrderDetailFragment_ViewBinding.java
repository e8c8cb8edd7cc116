/*
 * ButterKnife Unbinder for OrderDetailFragment. The constructor looks up each view of the order
 * detail form in source, assigns it to the fragment's fields and attaches click listeners that
 * forward to the fragment's handlers. Views that carry a listener are also kept in this object's
 * own fields so their listeners can be detached later. unbind reverses all of this once, nulling
 * every field it set and removing every listener; a second call throws.
 */
package zallenex.nuskinvncrm.com.ui.orderdetail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zallenex.nuskinvncrm.com.R;

public class OrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private OrderDetailFragment target;

  /**
   * Each of these eight fields holds one view that gets a click listener in the constructor; they
   * exist only so unbind can clear that listener and drop the reference.
   */
  private View view2131296358;

  private View view2131296364;

  private View view2131296349;

  private View view2131296338;

  private View view2131296318;

  private View view2131296348;

  private View view2131296351;

  private View view2131296354;

  public OrderDetailFragment_ViewBinding(final OrderDetailFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field cast and a listener, or a
    // listener only.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the view is missing
    // or of the wrong type, so a layout without these ids fails here at binding time instead of
    // later with a null field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.orderPaymentStatusSpinner = Utils.findRequiredViewAsType(source, R.id.order_payment_status_spinner, "field 'orderPaymentStatusSpinner'", Spinner.class);
    target.orderStatusSpinner = Utils.findRequiredViewAsType(source, R.id.order_status_spinner, "field 'orderStatusSpinner'", Spinner.class);
    target.orderCode = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'orderCode'", EditText.class);
    target.orderCustomerSpinner = Utils.findRequiredViewAsType(source, R.id.order_customer_spinner, "field 'orderCustomerSpinner'", Spinner.class);
    target.orderEmail = Utils.findRequiredViewAsType(source, R.id.order_email, "field 'orderEmail'", EditText.class);
    target.orderAddress = Utils.findRequiredViewAsType(source, R.id.order_address, "field 'orderAddress'", EditText.class);
    target.orderProvince = Utils.findRequiredViewAsType(source, R.id.order_province, "field 'orderProvince'", EditText.class);
    target.orderCity = Utils.findRequiredViewAsType(source, R.id.order_city, "field 'orderCity'", EditText.class);
    target.orderDelivertAddress = Utils.findRequiredViewAsType(source, R.id.order_delivery_address, "field 'orderDelivertAddress'", EditText.class);
    // Views with a click handler are found with findRequiredView and cast separately, because the
    // same uncast View is also stored and given the listener; the description names both field and
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.order_delivery_province, "field 'orderDeliveryProvince' and method 'onCountyClick'");
    target.orderDeliveryProvince = Utils.castView(view, R.id.order_delivery_province, "field 'orderDeliveryProvince'", EditText.class);
    view2131296358 = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a quick double tap does not run
    // onCountyClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_delivery_city, "field 'orderDeliveryCity' and method 'onCityClick'");
    target.orderDeliveryCity = Utils.castView(view, R.id.order_delivery_city, "field 'orderDeliveryCity'", EditText.class);
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_add_product, "field 'orderAddProduct' and method 'onOrderAddProductClick'");
    target.orderAddProduct = Utils.castView(view, R.id.order_add_product, "field 'orderAddProduct'", Button.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderAddProductClick();
      }
    });
    target.orderPaymentMedthodSpinner = Utils.findRequiredViewAsType(source, R.id.order_payment_method_spinner, "field 'orderPaymentMedthodSpinner'", Spinner.class);
    target.orderPaymentUnitSpinner = Utils.findRequiredViewAsType(source, R.id.order_payment_unit, "field 'orderPaymentUnitSpinner'", Spinner.class);
    target.orderDeliveryUnitWrapper = Utils.findRequiredViewAsType(source, R.id.order_delivery_unit_wrapper, "field 'orderDeliveryUnitWrapper'", LinearLayout.class);
    target.orderDeliveryUnit = Utils.findRequiredViewAsType(source, R.id.order_delivery_unit, "field 'orderDeliveryUnit'", EditText.class);
    target.orderPaymentCode = Utils.findRequiredViewAsType(source, R.id.order_payment_code, "field 'orderPaymentCode'", EditText.class);
    target.orderTotalPrice = Utils.findRequiredViewAsType(source, R.id.order_total_price, "field 'orderTotalPrice'", TextView.class);
    target.orderTotalPv = Utils.findRequiredViewAsType(source, R.id.order_total_pv, "field 'orderTotalPv'", TextView.class);
    target.orderDetailTitle = Utils.findRequiredViewAsType(source, R.id.order_detail_title, "field 'orderDetailTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_created_date, "field 'orderCreatedDate' and method 'onBirthdayClick'");
    target.orderCreatedDate = Utils.castView(view, R.id.order_created_date, "field 'orderCreatedDate'", TextView.class);
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthdayClick();
      }
    });
    // The back button is bound for its click only, with no fragment field, so unbind just removes
    // its listener.
    view = Utils.findRequiredView(source, R.id.nav_back_btn, "method 'onNavBackClick'");
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavBackClick();
      }
    });
    // Cancel is wired to the same onNavBackClick as the back button, so both run one handler.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onNavBackClick'");
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavBackClick();
      }
    });
    // btn_update and btn_print_order, like the back button, keep no fragment field and only
    // forward their clicks to the fragment.
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onCustomerUpdateClick'");
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomerUpdateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_print_order, "method 'onPrintOrderClick'");
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrintOrderClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailFragment target = this.target;
    // target is read into a local before the check, so this.target can be cleared at once while
    // the fragment's fields below are still nulled; a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the fragment holding the old view hierarchy after unbind; any
    // field the constructor sets needs a matching line here.
    target.mRecyclerView = null;
    target.orderPaymentStatusSpinner = null;
    target.orderStatusSpinner = null;
    target.orderCode = null;
    target.orderCustomerSpinner = null;
    target.orderEmail = null;
    target.orderAddress = null;
    target.orderProvince = null;
    target.orderCity = null;
    target.orderDelivertAddress = null;
    target.orderDeliveryProvince = null;
    target.orderDeliveryCity = null;
    target.orderAddProduct = null;
    target.orderPaymentMedthodSpinner = null;
    target.orderPaymentUnitSpinner = null;
    target.orderDeliveryUnitWrapper = null;
    target.orderDeliveryUnit = null;
    target.orderPaymentCode = null;
    target.orderTotalPrice = null;
    target.orderTotalPv = null;
    target.orderDetailTitle = null;
    target.orderCreatedDate = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the fragment and would keep it reachable from its view.
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
  }
}

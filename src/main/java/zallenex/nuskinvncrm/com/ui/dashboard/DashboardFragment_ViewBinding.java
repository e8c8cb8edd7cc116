/*
 * Binds DashboardFragment's view fields to the views found by id under source, links five buttons
 * to the fragment's click handlers, and reads two gradient colors. The constructor needs the
 * inflated layout to contain every id, because each required lookup fails at once with its quoted
 * description if one is missing or has the wrong type. unbind undoes this: it clears the fields,
 * detaches the listeners and drops its own references. It can run only once per binding.
 */
package zallenex.nuskinvncrm.com.ui.dashboard;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import zallenex.nuskinvncrm.com.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind therefore finds it empty and throws.
   */
  private DashboardFragment target;

  /**
   * The five button views are kept only so unbind can remove their listeners.
   */
  private View yearDownView;

  private View yearUpView;

  private View navBackBtnView;

  private View sortNumberView;

  private View sortPriceView;

  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    View view;
    target.yearTextView = Utils.findRequiredViewAsType(source, R.id.year, "field 'yearTextView'", TextView.class);
    // The view is looked up once and then cast, so the same view is both the field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.year_down, "field 'yearDown' and method 'onYearDownClick'");
    target.yearDown = Utils.castView(view, R.id.year_down, "field 'yearDown'", ImageButton.class);
    yearDownView = view;
    // The debouncing listener shares one enabled flag with the other debouncing listeners. After
    // one click, further clicks on any of these buttons are ignored until the flag is reset on the
    // main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onYearDownClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.year_up, "field 'yearUp' and method 'onYearUpClick'");
    target.yearUp = Utils.castView(view, R.id.year_up, "field 'yearUp'", ImageButton.class);
    yearUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onYearUpClick();
      }
    });
    // The month, week and date spinners are bound as fields only. They get no listeners here.
    target.monthSpinner = Utils.findRequiredViewAsType(source, R.id.month_spinner, "field 'monthSpinner'", Spinner.class);
    target.weekSpinner = Utils.findRequiredViewAsType(source, R.id.week_spinner, "field 'weekSpinner'", Spinner.class);
    target.dateSpinner = Utils.findRequiredViewAsType(source, R.id.date_spinner, "field 'dateSpinner'", Spinner.class);
    // Each chart must be the given chart class, or a subclass, in the layout, or the cast fails.
    target.customerChart = Utils.findRequiredViewAsType(source, R.id.customer_chart, "field 'customerChart'", PieChart.class);
    target.customerHasOrder = Utils.findRequiredViewAsType(source, R.id.dashboard_customer_has_order, "field 'customerHasOrder'", TextView.class);
    target.customerNoOrder = Utils.findRequiredViewAsType(source, R.id.dashboard_customer_no_order, "field 'customerNoOrder'", TextView.class);
    target.customerChart0 = Utils.findRequiredViewAsType(source, R.id.dashboard_customer_chart_0, "field 'customerChart0'", TextView.class);
    target.customerChart1 = Utils.findRequiredViewAsType(source, R.id.dashboard_customer_chart_1, "field 'customerChart1'", TextView.class);
    target.customerChartOther = Utils.findRequiredViewAsType(source, R.id.dashboard_customer_chart_other, "field 'customerChartOther'", TextView.class);
    target.orderProcess = Utils.findRequiredViewAsType(source, R.id.order_process, "field 'orderProcess'", TextView.class);
    target.orderUnprocess = Utils.findRequiredViewAsType(source, R.id.order_unprocess, "field 'orderUnprocess'", TextView.class);
    target.orderInvalid = Utils.findRequiredViewAsType(source, R.id.order_invalid, "field 'orderInvalid'", TextView.class);
    target.orderTotalMoney = Utils.findRequiredViewAsType(source, R.id.order_total_money, "field 'orderTotalMoney'", TextView.class);
    target.orderStatusChart = Utils.findRequiredViewAsType(source, R.id.order_status_chart, "field 'orderStatusChart'", BarChart.class);
    target.orderPaymentChart = Utils.findRequiredViewAsType(source, R.id.order_paymentstatus_chart, "field 'orderPaymentChart'", PieChart.class);
    target.orderBarChart = Utils.findRequiredViewAsType(source, R.id.order_combie_chart, "field 'orderBarChart'", BarChart.class);
    target.orderLineChart = Utils.findRequiredViewAsType(source, R.id.order_line_chart, "field 'orderLineChart'", LineChart.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.top_product_list, "field 'mRecyclerView'", RecyclerView.class);
    target.navbar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navbar'", LinearLayout.class);
    target.customerDashboardWrapper = Utils.findRequiredViewAsType(source, R.id.customer_dashboard_wrapper, "field 'customerDashboardWrapper'", LinearLayout.class);
    target.dashBoardCustomerName = Utils.findRequiredViewAsType(source, R.id.dashboard_customer_name, "field 'dashBoardCustomerName'", TextView.class);
    // The back and sort buttons get handlers but no target field, so only the kept views reference
    // them.
    view = Utils.findRequiredView(source, R.id.nav_back_btn, "method 'onNavBackClick'");
    navBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort_number, "method 'onSortNumberClick'");
    sortNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortNumberClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort_price, "method 'onSortPriceClick'");
    sortPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortPriceClick();
      }
    });

    // The colors are read once from source's context at bind time. A later theme or resource
    // change does not update these ints.
    Context context = source.getContext();
    target.gradientFirst = ContextCompat.getColor(context, R.color.gradientFirst);
    target.gradientLast = ContextCompat.getColor(context, R.color.gradientLast);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a repeated call fails at
    // the check instead of clearing twice.
    DashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment stop holding its views after they are gone. The two
    // color ints are primitives and are left as they are.
    target.yearTextView = null;
    target.yearDown = null;
    target.yearUp = null;
    target.monthSpinner = null;
    target.weekSpinner = null;
    target.dateSpinner = null;
    target.customerChart = null;
    target.customerHasOrder = null;
    target.customerNoOrder = null;
    target.customerChart0 = null;
    target.customerChart1 = null;
    target.customerChartOther = null;
    target.orderProcess = null;
    target.orderUnprocess = null;
    target.orderInvalid = null;
    target.orderTotalMoney = null;
    target.orderStatusChart = null;
    target.orderPaymentChart = null;
    target.orderBarChart = null;
    target.orderLineChart = null;
    target.mRecyclerView = null;
    target.navbar = null;
    target.customerDashboardWrapper = null;
    target.dashBoardCustomerName = null;

    // The listeners reference target, so removing them from the views breaks that link before the
    // views themselves are dropped.
    yearDownView.setOnClickListener(null);
    yearDownView = null;
    yearUpView.setOnClickListener(null);
    yearUpView = null;
    navBackBtnView.setOnClickListener(null);
    navBackBtnView = null;
    sortNumberView.setOnClickListener(null);
    sortNumberView = null;
    sortPriceView.setOnClickListener(null);
    sortPriceView = null;
  }
}

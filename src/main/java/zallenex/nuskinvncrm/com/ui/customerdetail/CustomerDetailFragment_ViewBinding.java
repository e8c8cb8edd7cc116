/*
 * Connects a CustomerDetailFragment to its inflated layout and later undoes that connection. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * fragment. For the six clickable fields and the three buttons it also attaches a debouncing
 * listener that calls the fragment's matching handler. Each of those nine views is also kept in a
 * view field here, so unbind can remove its listener. unbind clears the fragment's view fields and
 * every listener, and it can run only once per binding.
 */
package zallenex.nuskinvncrm.com.ui.customerdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.ui.custom.RoundedImageView;

public class CustomerDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private CustomerDetailFragment target;

  /**
   * The view fields below hold views that got a click listener, only so unbind can detach them;
   * the constructor sets which view each one holds.
   */
  private View view2131296410;

  private View view2131296416;

  private View view2131296400;

  private View view2131296399;

  private View view2131296402;

  private View view2131296411;

  private View view2131296587;

  private View view2131296346;

  private View view2131296362;

  public CustomerDetailFragment_ViewBinding(final CustomerDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the description string names the field in that error.
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.customer_detail_title, "field 'viewTitle'", TextView.class);
    target.customerFullname = Utils.findRequiredViewAsType(source, R.id.customer_fullname, "field 'customerFullname'", TextInputEditText.class);
    target.customerEmail = Utils.findRequiredViewAsType(source, R.id.customer_email, "field 'customerEmail'", TextInputEditText.class);
    target.customerAddress = Utils.findRequiredViewAsType(source, R.id.customer_address, "field 'customerAddress'", TextInputEditText.class);
    // For a field that also has a click handler, the view is looked up once and then cast, so one
    // lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.customer_province, "field 'customerProvince' and method 'onCountyClick'");
    target.customerProvince = Utils.castView(view, R.id.customer_province, "field 'customerProvince'", TextInputEditText.class);
    view2131296416 = view;
    // The debouncing listener drops clicks that come before its posted re-enable runs, so a quick
    // double tap opens the province dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_birthday, "field 'customerBirthday' and method 'onBirthdayClick'");
    target.customerBirthday = Utils.castView(view, R.id.customer_birthday, "field 'customerBirthday'", TextInputEditText.class);
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthdayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_avatar, "field 'customerAvatar' and method 'onCustomerAvatarClick'");
    target.customerAvatar = Utils.castView(view, R.id.customer_avatar, "field 'customerAvatar'", RoundedImageView.class);
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomerAvatarClick();
      }
    });
    // The customer_county view feeds the customerCity field and the onCityClick handler.
    view = Utils.findRequiredView(source, R.id.customer_county, "field 'customerCity' and method 'onCityClick'");
    target.customerCity = Utils.castView(view, R.id.customer_county, "field 'customerCity'", TextInputEditText.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_gender, "field 'customerGender' and method 'onGenderClick'");
    target.customerGender = Utils.castView(view, R.id.customer_gender, "field 'customerGender'", TextInputEditText.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderClick();
      }
    });
    target.customerTel = Utils.findRequiredViewAsType(source, R.id.customer_tel, "field 'customerTel'", TextInputEditText.class);
    target.customerFb = Utils.findRequiredViewAsType(source, R.id.customer_facebook, "field 'customerFb'", TextInputEditText.class);
    target.customerSkype = Utils.findRequiredViewAsType(source, R.id.customer_skype, "field 'customerSkype'", TextInputEditText.class);
    target.customerViber = Utils.findRequiredViewAsType(source, R.id.customer_viber, "field 'customerViber'", TextInputEditText.class);
    target.customerZalo = Utils.findRequiredViewAsType(source, R.id.customer_zalo, "field 'customerZalo'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.customer_group, "field 'customerGroup' and method 'onCustomerGroupClick'");
    target.customerGroup = Utils.castView(view, R.id.customer_group, "field 'customerGroup'", TextInputEditText.class);
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomerGroupClick();
      }
    });
    // The back arrow and the cancel button have no field on the fragment; only a listener is
    // bound, and both call onNavBackClick.
    view = Utils.findRequiredView(source, R.id.nav_back_btn, "method 'onNavBackClick'");
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onNavBackClick'");
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavBackClick();
      }
    });
    // The update button triggers the save in onCustomerUpdateClick.
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onCustomerUpdateClick'");
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomerUpdateClick();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerDetailFragment target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment stop holding views from a layout that is being torn
    // down.
    target.viewTitle = null;
    target.customerFullname = null;
    target.customerEmail = null;
    target.customerAddress = null;
    target.customerProvince = null;
    target.customerBirthday = null;
    target.customerAvatar = null;
    target.customerCity = null;
    target.customerGender = null;
    target.customerTel = null;
    target.customerFb = null;
    target.customerSkype = null;
    target.customerViber = null;
    target.customerZalo = null;
    target.customerGroup = null;

    // Each listener captures target, so removing the listeners also keeps the views from holding
    // on to the fragment.
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}

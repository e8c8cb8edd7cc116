/*
 * Finds the fragment's three text fields and three buttons in the inflated view, stores the fields
 * on the fragment and wires the buttons to its click methods. unbind reverses all of this by
 * nulling the fields and removing the listeners. It can succeed only once per binding.
 */
package zallenex.nuskinvncrm.com.ui.changepass;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zallenex.nuskinvncrm.com.R;

public class ChangePassFragment_ViewBinding implements Unbinder {
  private ChangePassFragment target;

  /**
   * These three fields hold the back, cancel and update buttons, in that order, so unbind can
   * remove their listeners.
   */
  private View view2131296587;

  private View view2131296346;

  private View view2131296362;

  public ChangePassFragment_ViewBinding(final ChangePassFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an EditText, so a
    // layout mismatch shows up at bind time.
    target.currentPass = Utils.findRequiredViewAsType(source, R.id.changepass_currentpass, "field 'currentPass'", EditText.class);
    target.newPass = Utils.findRequiredViewAsType(source, R.id.changepass_newpass, "field 'newPass'", EditText.class);
    target.confirmPass = Utils.findRequiredViewAsType(source, R.id.changepass_confirm, "field 'confirmPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nav_back_btn, "method 'onNavBackClick'");
    view2131296587 = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run, so a rapid double tap triggers one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavBackClick();
      }
    });
    // Cancel is wired to the same method as back.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onNavBackClick'");
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onUpdateClick'");
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePassFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentPass = null;
    target.newPass = null;
    target.confirmPass = null;

    // Clearing the listeners drops their references to target, so the views no longer call into
    // the fragment.
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}

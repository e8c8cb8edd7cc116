/*
 * Binds the login screen's views, click handlers and gradient colours into a LoginActivity, and
 * later releases them. The constructor looks up each required view under a root view and stores it
 * in the activity's fields. It routes clicks on six views to the activity's handler methods
 * through debouncing listeners, and keeps those views in its own fields so unbind can detach the
 * listeners. unbind clears the activity's view fields and the listeners, and a second call throws.
 */
package zallenex.nuskinvncrm.com.ui.login;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zallenex.nuskinvncrm.com.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind treats null as already cleared.
   */
  private LoginActivity target;

  /**
   * Each *ClickView field keeps the view a listener was attached to, including the support link,
   * which has no activity field, so unbind can detach every listener.
   */
  private View linkLoginClickView;

  private View linkSignupClickView;

  private View linkForgotpassClickView;

  private View loginButtonClickView;

  private View forgotPassButtonClickView;

  private View supportLinkClickView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mAccountEditText = Utils.findRequiredViewAsType(source, R.id.input_account, "field 'mAccountEditText'", EditText.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'mPasswordEditText'", EditText.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'mEmailEditText'", EditText.class);
    target.mPasswordWrapper = Utils.findRequiredViewAsType(source, R.id.password_wrapper, "field 'mPasswordWrapper'", LinearLayout.class);
    target.mEmailWrapper = Utils.findRequiredViewAsType(source, R.id.email_wrapper, "field 'mEmailWrapper'", LinearLayout.class);
    target.remmember_account_wrapper = Utils.findRequiredViewAsType(source, R.id.remmember_account_wrapper, "field 'remmember_account_wrapper'", LinearLayout.class);
    // A clickable view is found once, cast into the activity field and remembered here, so the
    // field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.link_login, "field 'link_login' and method 'onLinkLoginClick'");
    target.link_login = Utils.castView(view, R.id.link_login, "field 'link_login'", TextView.class);
    linkLoginClickView = view;
    // Butter Knife's debouncing listener ignores further clicks until the re-enable step posted by
    // the first click has run, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.link_signup, "field 'link_signup' and method 'onLinkSingupClick'");
    target.link_signup = Utils.castView(view, R.id.link_signup, "field 'link_signup'", TextView.class);
    linkSignupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkSingupClick(p0);
      }
    });
    // The forgot-password link routes to the same handler as the sign-up link, which receives the
    // clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.link_forgotpass, "field 'link_forgotpass' and method 'onLinkSingupClick'");
    target.link_forgotpass = Utils.castView(view, R.id.link_forgotpass, "field 'link_forgotpass'", TextView.class);
    linkForgotpassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkSingupClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'loginButton' and method 'onServerLoginClick'");
    target.loginButton = Utils.castView(view, R.id.btn_login, "field 'loginButton'", Button.class);
    loginButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServerLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forgotpass, "field 'forgotPassButton' and method 'onForgotPassClick'");
    target.forgotPassButton = Utils.castView(view, R.id.btn_forgotpass, "field 'forgotPassButton'", Button.class);
    forgotPassButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPassClick(p0);
      }
    });
    // The support link is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.link_support, "method 'onSupportLinkClick'");
    supportLinkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportLinkClick(p0);
      }
    });

    // Colour resources are resolved through the source view's context and stored as ARGB ints.
    Context context = source.getContext();
    target.gradientFirst = ContextCompat.getColor(context, R.color.gradientFirst);
    target.gradientLast = ContextCompat.getColor(context, R.color.gradientLast);
  }

  @Override
  public void unbind() {
    // Taking a local copy and nulling the field first makes any later unbind throw instead of
    // reaching already cleared fields.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountEditText = null;
    target.mPasswordEditText = null;
    target.mEmailEditText = null;
    target.mPasswordWrapper = null;
    target.mEmailWrapper = null;
    target.remmember_account_wrapper = null;
    target.link_login = null;
    target.link_signup = null;
    target.link_forgotpass = null;
    target.loginButton = null;
    target.forgotPassButton = null;

    // Listeners are removed through the remembered views because the activity's fields were just
    // nulled; each anonymous listener holds the activity, so removing it drops that reference.
    linkLoginClickView.setOnClickListener(null);
    linkLoginClickView = null;
    linkSignupClickView.setOnClickListener(null);
    linkSignupClickView = null;
    linkForgotpassClickView.setOnClickListener(null);
    linkForgotpassClickView = null;
    loginButtonClickView.setOnClickListener(null);
    loginButtonClickView = null;
    forgotPassButtonClickView.setOnClickListener(null);
    forgotPassButtonClickView = null;
    supportLinkClickView.setOnClickListener(null);
    supportLinkClickView = null;
  }
}

/*
 * Lets a user sign in, ask for a password reset or write to support, and hands each of these
 * actions to the injected presenter. onCreate must keep its order: injection comes before onAttach
 * so the presenter field is set, and ButterKnife.bind comes after setContentView so the bound
 * views exist. toggleState switches which of the two form groups is visible. openMainActivity and
 * hideSupportDialog are the view methods that leave this screen and close the support dialog.
 */
package zallenex.nuskinvncrm.com.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.network.model.EmailSupportRequest;
import zallenex.nuskinvncrm.com.service.SyncService;
import zallenex.nuskinvncrm.com.ui.base.BaseActivity;
import zallenex.nuskinvncrm.com.ui.main.MainActivity;

import javax.inject.Inject;

/**
 * Login screen. One form logs in, the other asks for a new password; a link opens a dialog that
 * e-mails support.
 */
public class LoginActivity extends BaseActivity implements LoginMvpView {

    @Inject
    LoginMvpPresenter<LoginMvpView> mPresenter;

    @BindView(R.id.input_account)
    EditText mAccountEditText;

    @BindView(R.id.input_password)
    EditText mPasswordEditText;

    @BindView(R.id.input_email)
    EditText mEmailEditText;

    @BindView(R.id.password_wrapper)
    LinearLayout mPasswordWrapper;

    @BindView(R.id.email_wrapper)
    LinearLayout mEmailWrapper;

    /**
     * toggleState never changes this wrapper, so it keeps the visibility the layout gives it in
     * both forms.
     */
    @BindView(R.id.remmember_account_wrapper)
    LinearLayout remmember_account_wrapper;

    @BindView(R.id.link_login)
    TextView link_login;

    @BindView(R.id.link_signup)
    TextView link_signup;

    @BindView(R.id.link_forgotpass)
    TextView link_forgotpass;

    @BindView(R.id.btn_login)
    Button loginButton;

    @BindView(R.id.btn_forgotpass)
    Button forgotPassButton;

    /**
     * Start colour of the title gradient built in setUp; gradientFirst and gradientLast are its
     * two ends.
     */
    @BindColor(R.color.gradientFirst)
    int gradientFirst;

    @BindColor(R.color.gradientLast)
    int gradientLast;

    /**
     * Holds only the most recently built support dialog, so hideSupportDialog reaches no earlier
     * one.
     */
    private MaterialDialog mSupportDialog;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Must run before onAttach, which would otherwise be called on a null presenter field.
        getActivityComponent().inject(this);

        // Runs after setContentView because binding looks the views up in the inflated layout. The
        // returned unbinder is handed to the base class.
        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(LoginActivity.this);

        setUp();
    }

    @Override
    protected void setUp() {
        TextView title = findViewById(R.id.login_title);
        // The gradient runs from the top-left corner to the point (measured text width, text
        // size), a diagonal across the title text. MIRROR reflects the colours beyond that point.
        // The gradient is sized for the title text at this moment, so changing the title later
        // keeps the old span.
        LinearGradient gradient_text = new LinearGradient(0, 0, title.getPaint().measureText(title.getText().toString()), title.getTextSize(), gradientFirst, gradientLast, Shader.TileMode.MIRROR);
        title.getPaint().setShader(gradient_text);
        // Every start shows the login form first.
        toggleState(false);
    }

    @OnClick(R.id.btn_login)
    void onServerLoginClick(View v) {
        // Sends the field text exactly as typed; nothing is trimmed or checked here.
        mPresenter.onServerLoginClick(mAccountEditText.getText().toString(),
                mPasswordEditText.getText().toString());
    }

    @OnClick({R.id.link_signup, R.id.link_forgotpass})
    void onLinkSingupClick(View v) {
        // The sign-up link and the forgot-password link both open the same reset form.
        toggleState(true);
    }

    @OnClick(R.id.link_login)
    void onLinkLoginClick(View v) {
        toggleState(false);
    }

    @OnClick(R.id.btn_forgotpass)
    void onForgotPassClick(View v) {
        // The account field is shared with the login form, so whatever was typed there before
        // switching is sent as well.
        mPresenter.onForgotPasswordClick(mAccountEditText.getText().toString(),
                mEmailEditText.getText().toString());
    }

    @OnClick(R.id.link_support)
    void onSupportLinkClick(View v) {
        // A new dialog is built on each tap and replaces the stored one. The true argument wraps
        // the custom layout in a scroll view.
        mSupportDialog = new MaterialDialog.Builder(this)
                .title("Liên hệ hỗ trợ")
                .customView(R.layout.dialog_support_email, true)
                .build();

        View view = mSupportDialog.getCustomView();
        final EditText from = view.findViewById(R.id.support_from);
        final EditText name = view.findViewById(R.id.support_name);
        final EditText subject = view.findViewById(R.id.support_subject);
        final EditText body = view.findViewById(R.id.support_body);

        view.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The support address is the one the startup config stored.
                String supportEmail = mPresenter.dataManagerFromActivity().getSupportEmail();
                // The second argument is the recipient, here the stored support address; the first
                // is the sender address the user typed. Send leaves the dialog open, and only
                // cancel or hideSupportDialog closes it.
                mPresenter.sendSupportEmail(new EmailSupportRequest(from.getText().toString(),
                        supportEmail, name.getText().toString(), subject.getText().toString(),
                        body.getText().toString()));
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSupportDialog.dismiss();
            }
        });

        mSupportDialog.show();
    }

    /**
     * true shows the forgot-password form, false the login form. The account field belongs to
     * both.
     */
    @Override
    public void toggleState(boolean signUp) {
        int login = signUp ? View.GONE : View.VISIBLE;
        // The two values are always opposite, so exactly one of the two groups is visible.
        int forgot = signUp ? View.VISIBLE : View.GONE;

        mPasswordWrapper.setVisibility(login);
        loginButton.setVisibility(login);
        link_forgotpass.setVisibility(login);
        link_signup.setVisibility(login);

        mEmailWrapper.setVisibility(forgot);
        forgotPassButton.setVisibility(forgot);
        link_login.setVisibility(forgot);
    }

    @Override
    public void openMainActivity() {
        // Fills the local data right after a login, as the start screen does.
        startService(SyncService.getStartIntent(this));
        startActivity(MainActivity.getStartIntent(LoginActivity.this));
        // finish removes the login screen, so Back from the main screen does not return to it.
        finish();
    }

    @Override
    public void hideSupportDialog() {
        if (mSupportDialog != null) {
            mSupportDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter from this view before the base class tears down.
        mPresenter.onDetach();
        super.onDestroy();
    }
}

/*
 * Shows a password-change form with current, new and confirmation fields, checks the input locally
 * and passes valid input to the injected presenter, which answers through changePassSuccess or
 * changePassError. In onCreateView the activity component injects the presenter, then the views
 * are bound and the presenter is attached. onDestroyView detaches the presenter before the base
 * class destroys the view. The back and cancel buttons both close the screen by passing TAG to the
 * host activity.
 */
package zallenex.nuskinvncrm.com.ui.changepass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.di.component.ActivityComponent;
import zallenex.nuskinvncrm.com.ui.base.BaseFragment;

import javax.inject.Inject;

public class ChangePassFragment extends BaseFragment implements ChangePassMvpView {

    /**
     * Identifies this fragment when the host activity is told that it has detached.
     */
    public static final String TAG = "ChangePassFragment";

    @Inject
    ChangePassMvpPresenter<ChangePassMvpView> mPresenter;

    @BindView(R.id.changepass_currentpass)
    EditText currentPass;

    @BindView(R.id.changepass_newpass)
    EditText newPass;

    @BindView(R.id.changepass_confirm)
    EditText confirmPass;

    /**
     * The argument bundle is empty because the screen needs no parameters to build.
     */
    public static ChangePassFragment newInstance() {
        Bundle args = new Bundle();
        ChangePassFragment fragment = new ChangePassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_pass, container, false);
        ActivityComponent activityComponent = getActivityComponent();
        // Injection, binding and attaching happen only when a component exists. Without one, the
        // view is returned with no presenter and unbound fields.
        if (activityComponent != null){
            activityComponent.inject(this);

            // Binding must come after inflation because the fields are looked up inside view.
            setUnBinder(ButterKnife.bind(this, view));

            // Attaching comes last so that any callback from the presenter finds the fields
            // already bound.
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        // Swallow clicks so they don't reach views below this fragment
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Both ids route here, so cancel behaves exactly like back.
     */
    @OnClick({R.id.nav_back_btn, R.id.btn_cancel})
    void onNavBackClick(){
        getBaseActivity().onFragmentDetached(TAG);
    }

    @OnClick(R.id.btn_update)
    void onUpdateClick(){
        String currentP = currentPass.getText().toString();
        String newP = newPass.getText().toString();
        String confirmP = confirmPass.getText().toString();

        // One dialog is built before the checks, and each failure branch replaces its text. The
        // builder's content only serves as a default.
        MaterialDialog dialogError = new MaterialDialog.Builder(getContext())
                .title("Lỗi")
                .content("Vui lòng điền tất cả thông tin")
                .positiveText(R.string.ok)
                .build();

        // Fields are checked raw, without trimming, so a field of spaces counts as filled.
        // Example: "a","b","b" reaches the presenter; "a","b","c" shows the mismatch message; any
        // empty field shows the fill-all message.
        if(currentP.length() > 0 && newP.length() > 0 && confirmP.length() > 0) {
            // String.equals is case-sensitive, so "Abc" and "abc" do not match.
            if (newP.equals(confirmP)) {
                // confirmP is still sent, although on this branch it always equals newP.
                mPresenter.changePass(currentP, newP, confirmP);
            } else {
                dialogError.setContent("Mật khẩu xác nhận lại không khớp");
                dialogError.show();
            }
        } else {
            dialogError.setContent("Vui lòng điền tất cả thông tin");
            dialogError.show();
        }
    }

    @Override
    public void changePassSuccess() {
        new MaterialDialog.Builder(getContext())
                .content("Đổi mật khẩu thành công")
                .positiveText(R.string.ok)
                .show();
        // On success all three fields are cleared.
        currentPass.setText("");
        newPass.setText("");
        confirmPass.setText("");
    }

    @Override
    public void changePassError() {
        new MaterialDialog.Builder(getContext())
                .content("Đã có lỗi xảy ra hoặc mật khẩu không hợp lệ")
                .positiveText(R.string.ok)
                .show();
        // On failure the current password is kept, so the user retypes only the new pair.
        newPass.setText("");
        confirmPass.setText("");
    }

    @Override
    public void onDestroyView() {
        // Detaching first ends the presenter's link to this view before the base class destroys
        // it.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}

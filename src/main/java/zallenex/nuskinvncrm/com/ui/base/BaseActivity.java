/*
 * Every activity screen extends this class. onCreate builds a per-activity ActivityComponent from
 * an ActivityModule wrapping this activity and the application's component, and subclasses and
 * their fragments read it through getActivityComponent. The MvpView methods turn presenter calls
 * into a single blocking progress dialog, MaterialDialog errors and alerts, and toasts. onDestroy
 * closes the dialog and releases the ButterKnife bindings set through setUnBinder.
 */
package zallenex.nuskinvncrm.com.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import zallenex.nuskinvncrm.com.CrmApplication;
import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.di.component.ActivityComponent;
import zallenex.nuskinvncrm.com.di.component.DaggerActivityComponent;
import zallenex.nuskinvncrm.com.di.module.ActivityModule;

import butterknife.Unbinder;

/**
 * Builds the activity's graph and shows what the presenters report: a loading indicator, errors
 * and alerts.
 */
public abstract class BaseActivity extends AppCompatActivity
        implements MvpView, BaseFragment.Callback {

    private ProgressDialog mProgressDialog;

    private ActivityComponent mActivityComponent;

    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built after super.onCreate; a subclass must call super.onCreate before
        // getActivityComponent, which returns null until then.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((CrmApplication) getApplication()).getComponent())
                .build();
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    @Override
    public void showLoading() {
        // Closes any dialog still showing first, so repeated calls never stack two progress
        // dialogs.
        hideLoading();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.loading));
        // Not cancelable, so the back key cannot dismiss it; only hideLoading closes it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    @Override
    public void onError(@StringRes int resId) {
        onError(getString(resId));
    }

    @Override
    public void onError(String message) {
        new MaterialDialog.Builder(this)
                .title(R.string.error)
                .content(message)
                .positiveText(R.string.ok)
                .show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAlertMessage(@StringRes int resId) {
        // The string resource becomes the message and the title is left empty.
        showAlertMessage("", getString(resId));
    }

    @Override
    public void showAlertMessage(String title, String message) {
        new MaterialDialog.Builder(this)
                .title(title)
                .content(message)
                .positiveText(R.string.ok)
                .show();
    }

    @Override
    public void onFragmentAttached() {
    }

    @Override
    public void onFragmentDetached(String tag) {
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the window goes, avoiding a leaked-window error from a
        // dialog still showing on a destroyed activity.
        hideLoading();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract void setUp();
}

/*
 * Fragments of this app extend this class to reach their BaseActivity. onAttach stores the
 * activity when the context is one, every MvpView call is forwarded to it, and
 * getActivityComponent borrows its graph. setUp runs once the view exists, and onDestroyView
 * releases the ButterKnife binding. Callback is what a host activity implements to hear about
 * fragments.
 */
package zallenex.nuskinvncrm.com.ui.base;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.StringRes;

import zallenex.nuskinvncrm.com.di.component.ActivityComponent;

import butterknife.Unbinder;

/**
 * A screen shown inside a BaseActivity. It sets itself up once its view exists and reports
 * through its activity.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    private BaseActivity mActivity;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that is not a BaseActivity leaves mActivity null, and every forward below then
        // does nothing.
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
            mActivity.onFragmentAttached();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, once the view exists, and again each time the view is recreated.
        setUp(view);
    }

    @Override
    public void showLoading() {
        if (mActivity != null) {
            mActivity.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) {
            mActivity.hideLoading();
        }
    }

    @Override
    public void onError(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.onError(resId);
        }
    }

    @Override
    public void onError(String message) {
        if (mActivity != null) {
            mActivity.onError(message);
        }
    }

    @Override
    public void showMessage(String message) {
        if (mActivity != null) {
            mActivity.showMessage(message);
        }
    }

    @Override
    public void showAlertMessage(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.showAlertMessage(resId);
        }
    }

    @Override
    public void showAlertMessage(String title, String message) {
        if (mActivity != null) {
            mActivity.showAlertMessage(title, message);
        }
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach so later MvpView calls from a presenter become no-ops
        // instead of touching a gone activity.
        mActivity = null;
        super.onDetach();
    }

    public ActivityComponent getActivityComponent() {
        if (mActivity != null) {
            return mActivity.getActivityComponent();
        }
        // Null when detached or hosted by another activity type; callers must check.
        return null;
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void onDestroyView() {
        // Null until a subclass calls setUnBinder, which this check allows for.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroyView();
    }

    protected abstract void setUp(View view);

    public interface Callback {

        void onFragmentAttached();

        void onFragmentDetached(String tag);
    }
}

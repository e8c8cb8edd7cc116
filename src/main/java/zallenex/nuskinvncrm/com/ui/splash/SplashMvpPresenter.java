/*
 * Presenter contract for the splash screen; it adds nothing to MvpPresenter except the
 * per-activity scope annotation.
 */
package zallenex.nuskinvncrm.com.ui.splash;

import zallenex.nuskinvncrm.com.di.PerActivity;
import zallenex.nuskinvncrm.com.ui.base.MvpPresenter;

@PerActivity
public interface SplashMvpPresenter<V extends SplashMvpView> extends MvpPresenter<V> {
}

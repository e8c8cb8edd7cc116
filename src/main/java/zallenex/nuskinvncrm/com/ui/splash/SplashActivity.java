/*
 * Entry screen that injects its presenter in onCreate and attaches it. After that it only carries
 * out navigation calls, and each one finishes the splash, so back does not return to it.
 */
package zallenex.nuskinvncrm.com.ui.splash;

import android.os.Bundle;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.service.SyncService;
import zallenex.nuskinvncrm.com.ui.base.BaseActivity;
import zallenex.nuskinvncrm.com.ui.login.LoginActivity;
import zallenex.nuskinvncrm.com.ui.main.MainActivity;

import javax.inject.Inject;

/**
 * Start screen. Attaching the presenter runs the startup flow, which ends in login or main.
 */
public class SplashActivity extends BaseActivity implements SplashMvpView {

    @Inject
    SplashMvpPresenter<SplashMvpView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // mPresenter stays null until this call, so it has to come before onAttach.
        getActivityComponent().inject(this);

        mPresenter.onAttach(SplashActivity.this);
    }

    @Override
    public void openLoginActivity() {
        startActivity(LoginActivity.getStartIntent(SplashActivity.this));
        finish();
    }

    @Override
    public void openMainActivity() {
        // The presenter never asks for the sync itself, so it starts with the main screen.
        startSyncService();
        // The sync service is started before the main screen opens, and the splash then finishes.
        startActivity(MainActivity.getStartIntent(SplashActivity.this));
        finish();
    }

    @Override
    public void startSyncService() {
        startService(SyncService.getStartIntent(this));
    }

    @Override
    protected void onDestroy() {
        // Pairs with the onAttach in onCreate and runs before the superclass's teardown.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void setUp() {

    }
}

/*
 * Hosts the signed-in user's screens in one content container and routes between them. The section
 * buttons call showSection, which replaces the container's contents. The public show methods and
 * the profile button call addFragment, which stacks a screen over the current section. An overlay
 * asks to close by calling onFragmentDetached with its tag, which removes it at once. Sync and
 * e-mail requests go to the presenter. hideEmailDialog and openLoginActivity are the view calls
 * that close the e-mail dialog and return to the login screen.
 */
package zallenex.nuskinvncrm.com.ui.main;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.db.model.Customer;
import zallenex.nuskinvncrm.com.data.network.model.EmailSupportRequest;
import zallenex.nuskinvncrm.com.ui.base.BaseActivity;
import zallenex.nuskinvncrm.com.ui.changepass.ChangePassFragment;
import zallenex.nuskinvncrm.com.ui.customer.CustomerFragment;
import zallenex.nuskinvncrm.com.ui.customerdetail.CustomerDetailFragment;
import zallenex.nuskinvncrm.com.ui.customergroup.CustomerGroupFragment;
import zallenex.nuskinvncrm.com.ui.dashboard.DashboardFragment;
import zallenex.nuskinvncrm.com.ui.login.LoginActivity;
import zallenex.nuskinvncrm.com.ui.news.NewsFragment;
import zallenex.nuskinvncrm.com.ui.order.OrderFragment;
import zallenex.nuskinvncrm.com.ui.orderdetail.OrderDetailFragment;
import zallenex.nuskinvncrm.com.ui.product.ProductFragment;
import zallenex.nuskinvncrm.com.ui.userprofile.UserProfileFragment;

import javax.inject.Inject;

/**
 * Main shell: the user bar, the section shown in the content container and the section buttons.
 * A section replaces the container; the screens opened from it are added over it under their TAG
 * and removed by that tag.
 */
public class MainActivity extends BaseActivity implements MainMvpView {

    /**
     * Tag of the current section, kept apart from the fragments' own TAGs so that closing an
     * overlay by tag never removes a section.
     */
    private static final String SECTION_TAG = "MainSection";

    @Inject
    MainMvpPresenter<MainMvpView> mPresenter;

    /**
     * Filled once in setUp and filled again only when the profile screen closes.
     */
    private TextView mUserNameTextView;

    /**
     * Holds only the latest e-mail dialog built, so hideEmailDialog reaches no earlier one.
     */
    private MaterialDialog mEmailDialog;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Injection must come before onAttach and setUp, because both use the presenter.
        getActivityComponent().inject(this);

        mPresenter.onAttach(this);

        setUp();

        // A recreated activity gets its fragments back from the saved state.
        if (savedInstanceState == null) {
            // A fresh start shows the dashboard section first.
            showSection(DashboardFragment.newInstance());
        }
    }

    @Override
    protected void setUp() {
        mUserNameTextView = findViewById(R.id.main_user_name);
        // Needs the presenter attached, which onCreate does before it calls setUp.
        mUserNameTextView.setText(mPresenter.getUserFullname());

        findViewById(R.id.btn_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onLogoutClick();
            }
        });
        findViewById(R.id.nav_dashboard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new fragment. Tapping the section already on screen still
                // replaces it with a fresh instance and closes any overlay.
                showSection(DashboardFragment.newInstance());
            }
        });
        findViewById(R.id.nav_customer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSection(CustomerFragment.newInstance());
            }
        });
        findViewById(R.id.nav_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a null customer id, unlike showOrderFragmentWithCustomer, which passes
                // one.
                showSection(OrderFragment.newInstance(null));
            }
        });
        findViewById(R.id.nav_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false opens the plain product list rather than the picker that
                // showProductFragment opens.
                showSection(ProductFragment.newInstance(false));
            }
        });
        findViewById(R.id.nav_news).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSection(NewsFragment.newInstance());
            }
        });
        findViewById(R.id.nav_profile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile is added over the section, not swapped in, so closing it returns to
                // the section underneath.
                addFragment(UserProfileFragment.newInstance(), UserProfileFragment.TAG);
            }
        });
    }

    /**
     * Replaces everything in the container, overlays included, with the given section.
     */
    private void showSection(Fragment fragment) {
        // commit runs later, not at once. No transaction is put on the back stack, so Back never
        // steps back through sections or overlays.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.main_container, fragment, SECTION_TAG)
                .commit();
    }

    /**
     * Adds a screen over the current one; it closes itself through onFragmentDetached(tag).
     */
    private void addFragment(Fragment fragment, String tag) {
        // Two adds under the same tag leave two fragments sharing that tag. Each
        // onFragmentDetached call then removes only the one that findFragmentByTag returns.
        getFragmentManager()
                .beginTransaction()
                .add(R.id.main_container, fragment, tag)
                .commit();
    }

    @Override
    public void onFragmentDetached(String tag) {
        FragmentManager fragmentManager = getFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // The result is null when the tag is unknown or a section replace has already removed that
        // screen; in that case nothing is removed.
        if (fragment != null) {
            // commitNow removes the fragment before returning, so the name refresh below and any
            // later transaction already see it gone.
            fragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commitNow();
        }
        // The profile screen may have changed the user's name.
        if (UserProfileFragment.TAG.equals(tag)) {
            mUserNameTextView.setText(mPresenter.getUserFullname());
        }
    }

    public void showCustomerDetailFragment(Customer customer) {
        addFragment(CustomerDetailFragment.newInstance(customer), CustomerDetailFragment.TAG);
    }

    public void showCustomerGroupFragment() {
        addFragment(CustomerGroupFragment.newInstance(), CustomerGroupFragment.TAG);
    }

    /**
     * Dashboard of one customer: DashboardFragment reads these two argument keys.
     */
    public void showDashboardFragmentWithCustomer(String customerId, String fullname) {
        DashboardFragment fragment = DashboardFragment.newInstance();
        // getArguments() is used without a null check, so newInstance must already have attached a
        // Bundle. The keys are filled before the add, so the fragment has them when it starts.
        fragment.getArguments().putString("customerId", customerId);
        fragment.getArguments().putString("customerFullName", fullname);
        addFragment(fragment, DashboardFragment.TAG);
    }

    public void showOrderFragmentWithCustomer(String customerId) {
        addFragment(OrderFragment.newInstance(customerId), OrderFragment.TAG);
    }

    /**
     * A null id opens an empty form for a new order.
     */
    public void showOrderDetailFragment(String orderId) {
        addFragment(OrderDetailFragment.newInstance(orderId), OrderDetailFragment.TAG);
    }

    /**
     * Product picker over the open order; a tap adds the product to it.
     */
    public void showProductFragment() {
        addFragment(ProductFragment.newInstance(true), ProductFragment.TAG);
    }

    public void showChangePassFragment() {
        addFragment(ChangePassFragment.newInstance(), ChangePassFragment.TAG);
    }

    public void getAllCustomer() {
        // Only starts the presenter's customer sync; nothing here waits for it or refreshes a
        // screen.
        mPresenter.syncCustomers();
    }

    public void getAllOrder() {
        // Only starts the presenter's order sync; nothing here waits for it or refreshes a screen.
        mPresenter.syncOrders();
    }

    /**
     * Writes an e-mail to one address or to several joined with "; ". It is sent from the
     * signed-in user.
     */
    public void sendEmailGroupSupportDialog(final String to) {
        mEmailDialog = new MaterialDialog.Builder(this)
                .title("Gửi email")
                .customView(R.layout.dialog_send_email, true)
                .build();

        View view = mEmailDialog.getCustomView();
        ((TextView) view.findViewById(R.id.email_to)).setText(to);
        final EditText subject = view.findViewById(R.id.email_subject);
        final EditText body = view.findViewById(R.id.email_body);

        view.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sender address and name are the signed-in user's. Send leaves the dialog
                // open, and only cancel or hideEmailDialog closes it.
                mPresenter.sendEmail(new EmailSupportRequest(mPresenter.getUserEmail(), to,
                        mPresenter.getUserFullname(), subject.getText().toString(),
                        body.getText().toString()));
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEmailDialog.dismiss();
            }
        });

        mEmailDialog.show();
    }

    @Override
    public void hideEmailDialog() {
        // Null until the first e-mail dialog is built.
        if (mEmailDialog != null) {
            mEmailDialog.dismiss();
        }
    }

    @Override
    public void openLoginActivity() {
        startActivity(LoginActivity.getStartIntent(MainActivity.this));
        // finish takes the main screen off the task, so Back from the login screen does not return
        // to it.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter from this view before the base class tears down.
        mPresenter.onDetach();
        super.onDestroy();
    }
}

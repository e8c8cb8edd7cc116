/*
 * Shows the customer list with a search box and a group spinner, and turns taps on a customer's
 * contact icons into dialing, messaging, email, chat or screen navigation. setUp asks the
 * presenter for customers and groups, and the answers come back through updateCustomer and
 * updateCustomerGroup, which fill the adapter and the spinner. The search text and the selected
 * group id are joined into one "text|groupId" key for the adapter's filter, so each control
 * re-sends the other's current value. A sticky event bus subscription reloads the list while the
 * fragment is registered, and the bus registration and presenter attachment made in onCreateView
 * are undone in onDestroyView.
 */
package zallenex.nuskinvncrm.com.ui.customer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.db.model.Customer;
import zallenex.nuskinvncrm.com.data.db.model.CustomerGroup;
import zallenex.nuskinvncrm.com.di.component.ActivityComponent;
import zallenex.nuskinvncrm.com.events.Events;
import zallenex.nuskinvncrm.com.ui.base.BaseFragment;
import zallenex.nuskinvncrm.com.ui.main.MainActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the presenter's view and as the adapter's callback for item and contact-icon taps.
 */
public class CustomerFragment extends BaseFragment implements
        CustomerMvpView,CustomerAdapter.Callback {


    public static final String TAG = "CustomerFragment";

    /**
     * Attached in onCreateView and detached in onDestroyView, so its callbacks reach this fragment
     * only between those two points.
     */
    @Inject
    CustomerMvpPresenter<CustomerMvpView> mPresenter;

    @Inject
    CustomerAdapter mCustomerAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @BindView(R.id.customer_list_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.customer_group_spinner)
    Spinner customerGroupSpinner;

    @BindView(R.id.customer_search)
    EditText customerSearch;

    @BindView(R.id.btn_add_customer)
    ImageButton customerAdd;

    @BindView(R.id.btn_remove_customer)
    ImageButton customerRemove;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Group part of the filter key, with "null" meaning no group. It starts as "null" to match
     * spinner position 0, so the spinner's first selection of the placeholder does not trigger a
     * filter.
     */
    private String currentGroupId = "null";
    /**
     * Groups from the last updateCustomerGroup call. Spinner position p greater than 0 maps to
     * index p-1 here, because position 0 holds the placeholder.
     */
    private List<CustomerGroup> mCustomerGroup;


    /**
     * Arguments are an empty bundle, so the fragment needs no input to be created.
     */
    public static CustomerFragment newInstance() {
        Bundle args = new Bundle();
        CustomerFragment fragment = new CustomerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_list, container, false);

        // Injection, view binding, presenter attachment and the adapter callback all happen only
        // when a component exists. The other methods use mPresenter and mCustomerAdapter and
        // assume this block ran.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
            mCustomerAdapter.setCallback(this);
        }

        // Registration comes after injection because a sticky event is delivered at registration
        // and its handler calls mPresenter.
        EventBus.getDefault().register(this);

        return view;
    }

    /**
     * Because the subscription is sticky, the last posted UpdateCustomerList is also delivered on
     * each registration. The list therefore reloads even when the event was posted while no
     * fragment was registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateCustomerListEvent(Events.UpdateCustomerList event) {
       mPresenter.getCustomer();
    }

    /**
     * Configures the recycler view first and then starts both loads. Their results arrive later
     * through updateCustomer and updateCustomerGroup.
     */
    @Override
    protected void setUp(View view) {
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mCustomerAdapter);
        mPresenter.getCustomer();
        mPresenter.getCustomerGroup();
    }

    /**
     * Only writes a debug log entry.
     */
    @Override
    public void onBlogEmptyViewRetryClick() {
        Log.d("Item Clicked", "Activity");
    }

    /**
     * Casts the host to MainActivity, so this fragment must be hosted by that activity.
     */
    @Override
    public void onCustomerItemClick(Customer customer) {
        ((MainActivity) getActivity()).showCustomerDetailFragment(customer);
    }

    @Override
    public void updateCustomer(List<Customer> customers) {
        mCustomerAdapter.addItems(customers);
    }

    /**
     * ButterKnife binds this to the add button's click. It opens the group screen instead of a
     * form on this screen.
     */
    @OnClick(R.id.btn_add_customer)
    void addCustomer() {
        ((MainActivity) getActivity()).showCustomerGroupFragment();
    }

    /**
     * Spinner entries are the placeholder followed by the group names in list order. For example,
     * groups [A, B] give [placeholder, A, B], and selecting position 2 picks B.
     */
    @Override
    public void updateCustomerGroup(List<CustomerGroup> customerGroups) {
        List<String> categories = new ArrayList<String>();
        mCustomerGroup = customerGroups;
        categories.add("Chọn nhóm");

        for (CustomerGroup customerGroup : customerGroups) {
            categories.add(customerGroup.getGroupName());
        }

        // Re-filters on every edit, combining the new text with the group currently selected.
        customerSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filter key is "<search text>|<group id>", with "null" for an empty part
                String searchText = "null";
                // Typing "an" with no group chosen gives the key "an|null". Clearing the box with
                // group id "7" selected gives "null|7".
                if(s.length()>0)
                    searchText=s.toString();
                mCustomerAdapter.getFilter().filter(searchText+"|"+currentGroupId);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Uses the spinner_row layout for each entry.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_row,categories);


        customerGroupSpinner.setAdapter(dataAdapter);
        customerGroupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                parent.getItemAtPosition(position).toString();
                // Position 0 is the "choose group" placeholder
                String groupId="null";
                // Position 1 maps to mCustomerGroup.get(0).
                if(position>0)
                    groupId = mCustomerGroup.get(position-1).getId();

                // Re-filtering happens only when the group id actually changes, so selecting the
                // same group again does nothing.
                if(!groupId.equals(currentGroupId))
                {
                    currentGroupId=groupId;
                    String searchText = "null";
                    // Reads the search box so the filter key keeps the current text alongside the
                    // new group.
                    if(customerSearch.getText().toString().length()>0)
                        searchText=customerSearch.getText().toString();
                    mCustomerAdapter.getFilter().filter(searchText+"|"+currentGroupId);
                }

            }
            public void onNothingSelected(AdapterView<?> arg0) { }
        });

    }

    @Override
    public void onCustomerSocialClick(Customer customer, String socialType) {
        // Picks the action from the icon's type string. A type that matches no case has no effect.
        switch (socialType) {
            case "sms": {
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("sms:"+customer.getTel()));
                // The intent starts only if some app can handle it. Otherwise the tap does
                // nothing.
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                }
                break;
            }
            case "phone": {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"+customer.getTel()));
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                }
                break;
            }
            case "viber":
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    // Targets one fixed app component. If that app is missing, startActivity
                    // throws ActivityNotFoundException, the catch absorbs it and the tap has no
                    // effect.
                    sendIntent.setClassName("com.viber.voip", "com.viber.voip.WelcomeActivity");
                    sendIntent.setData(Uri.parse("tel:"+customer.getViber()));
                    startActivity(sendIntent);

                } catch (ActivityNotFoundException e) {

                }
                break;
            // Any exception from the cast or the dialog call is caught, so a failure leaves the
            // screen unchanged.
            case "email":
                try {
                       ((MainActivity) getActivity()).sendEmailGroupSupportDialog(customer.getEmail());

                } catch (Exception e) {}
                break;
            case "zalo":
                try {
                    // Builds a web link from the customer's stored handle. This works only if some
                    // app or browser can open http links.
                    Uri uri = Uri.parse("http://zalo.me/" + customer.getZalo());
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));

                } catch (ActivityNotFoundException e) {

                }
                break;
            case "skype":
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("skype:"+customer.getSkype()));
                    startActivity(i);

                } catch (ActivityNotFoundException e) {

                }
                break;
            case "facebook":
                try {
                    // Keeps only the last path segment of the stored value: "a/b/some.name" gives
                    // "some.name". String.split drops trailing empty strings, so "a/some.name/"
                    // also gives "some.name", and a value with no slash is used whole.
                    final String[] parts = customer.getFacebook().split("/");
                    Uri uri = Uri.parse("https://m.me/"+parts[parts.length-1]);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));


                } catch (ActivityNotFoundException e) {

                }
                break;
            // Passes both the id and the full name to the dashboard. Any exception is caught, so
            // the tap then does nothing.
            case "dashboard":
                try {
                    ((MainActivity) getActivity()).showDashboardFragmentWithCustomer(customer.getId(), customer.getFullname());


                } catch (Exception e) {}
                break;
            // Opens the order screen filtered to this customer's id.
            case "order":
                try {
                    ((MainActivity) getActivity()).showOrderFragmentWithCustomer(customer.getId());


                } catch (Exception e) {}
                break;
        }
    }


    /**
     * Detaches the presenter and unregisters from the bus before the view goes away, mirroring
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public void onNothingSelected(AdapterView<?> parent) {

    }
}

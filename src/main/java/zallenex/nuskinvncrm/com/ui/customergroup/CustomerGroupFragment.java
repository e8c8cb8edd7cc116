/*
 * Shows customer groups in a two-column grid and lets the user add, edit, delete or email a group
 * through dialogs. The injected presenter and adapter are wired in onCreateView, and setUp
 * attaches the adapter and asks the presenter for data. Adapter clicks come back through the
 * Callback methods. Add, edit and delete all serialize one CustomerGroup with Gson, wrap it in a
 * one-element JSON array and hand that string to syncGroupCustomer. groupDialog and deleteDialog
 * keep the last dialog of each kind so finishUpdateGroup can dismiss them once a sync is done.
 */
package zallenex.nuskinvncrm.com.ui.customergroup;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.db.model.Customer;
import zallenex.nuskinvncrm.com.data.db.model.CustomerGroup;
import zallenex.nuskinvncrm.com.di.component.ActivityComponent;
import zallenex.nuskinvncrm.com.ui.base.BaseFragment;
import zallenex.nuskinvncrm.com.ui.main.MainActivity;
import zallenex.nuskinvncrm.com.utils.CommonUtils;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerGroupFragment extends BaseFragment implements CustomerGroupMvpView, CustomerGroupAdapter.Callback {

    /**
     * Passed to the base activity's onFragmentDetached when the back button is pressed,
     * identifying this fragment there.
     */
    public static final String TAG = "CustomerGroupFragment";

    @Inject
    CustomerGroupMvpPresenter<CustomerGroupMvpView> mPresenter;

    @Inject
    CustomerGroupAdapter mCustomerAdapter;

    @Inject
    GridLayoutManager mLayoutManager;

    @BindView(R.id.customergroup_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Last add or edit dialog; each open replaces it, and finishUpdateGroup dismisses whatever it
     * holds at that moment.
     */
    private MaterialDialog groupDialog;
    /**
     * Last delete confirmation; its negative button and finishUpdateGroup both dismiss it through
     * this field.
     */
    private MaterialDialog deleteDialog;

    public static CustomerGroupFragment newInstance() {
        // The arguments are an empty Bundle; nothing in this fragment reads them back.
        Bundle args = new Bundle();
        CustomerGroupFragment fragment = new CustomerGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customergroup, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, binding, presenter attach and adapter callback all happen only when an
        // activity component exists; without one the view is returned unbound and uninjected.
        if (component != null) {
            // Injection must come first because the presenter and adapter used on the next lines
            // are the injected fields.
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(CustomerGroupFragment.this);
            mCustomerAdapter.setCallback(this);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        // Replaces the injected GridLayoutManager with a new two-column one for this context, so
        // the injected instance is not the one the list uses.
        mLayoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is attached before onViewPrepared, so items pushed through
        // updateCustomerGroup land in a list that is already on screen.
        mRecyclerView.setAdapter(mCustomerAdapter);
        mPresenter.onViewPrepared();
    }

    @Override
    public void onBlogEmptyViewRetryClick() {
        // Only logs; retry does nothing else here.
        Log.d("Item Clicked", "Activity");
    }

    @OnClick(R.id.nav_back_btn)
    void onNavBackClick() {
        // Leaves the screen by reporting this fragment's TAG to the base activity.
        getBaseActivity().onFragmentDetached(TAG);
    }

    @Override
    public void onCustomerItemClick(CustomerGroup customer) {

    }

    @Override
    public void onAddCustomerClick(CustomerGroup customer) {
        // Opens the customer detail screen with a blank Customer whose only set field is the
        // clicked group's id. The host activity must be a MainActivity, or the cast on the next
        // line throws.
        Customer customers = new Customer();
        customers.setGroupId(customer.getId());
        ((MainActivity)getActivity()).showCustomerDetailFragment(customers);
    }

    @Override
    public void updateCustomerGroup(List<CustomerGroup> list) {
        // Passes the list to the adapter's addItems; how it merges with the current items is up to
        // the adapter.
        mCustomerAdapter.addItems(list);
    }

    @Override
    public void onSendEmailCustomerClick(CustomerGroup customer) {
        // Asks the presenter for the group's customers; sendGroupEmail is the view method that
        // opens the email dialog.
        mPresenter.getCustomerInGroup(customer);
    }

    /**
     * Closes whichever dialog is open once the presenter finishes a sync. Either may be null if not
     * yet opened.
     */
    @Override
    public void finishUpdateGroup() {
        if (groupDialog != null) {
            groupDialog.dismiss();
        }
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
    }

    @Override
    public void onAddGroupClick() {
        // Builds a fresh group and a dialog from dialog_customergroup; the radio listeners and the
        // update button all write into this one groupData.
        CustomerGroup groupData = new CustomerGroup();
        groupDialog  = new MaterialDialog.Builder(getContext())
                .customView(R.layout.dialog_customergroup, true)
                .build();

        EditText group_name = groupDialog.getCustomView().findViewById(R.id.group_name);
        ImageButton group_avatar = groupDialog.getCustomView().findViewById(R.id.group_avatar);

        // Defaults used when the user never touches a radio. The listeners fire only on a change,
        // so without these the color and position would stay unset. Color starts as gradient here,
        // and position starts as 1 below.
        groupData.setColor("gradient");
        RadioGroup color = groupDialog.getCustomView().findViewById(R.id.group_color);
        color.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.color_ruby :
                        groupData.setColor("0xea1e63");
                        break;
                    case R.id.color_gray :
                        groupData.setColor("0x607d8b");
                        break;
                    case R.id.color_lightgray :
                        groupData.setColor("0x9e9e9e");
                        break;
                    case R.id.color_orange :
                        groupData.setColor("0xf54337");
                        break;
                    case R.id.color_yellow :
                        groupData.setColor("0xffeb3c");
                        break;
                    case R.id.color_green :
                        groupData.setColor("0x009788");
                        break;
                    case R.id.color_gradient :
                        groupData.setColor("gradient");
                        break;

                }
                // Runs after every change, even for an id no case matches, so the avatar preview
                // always follows the current stored color string.
                group_avatar.setBackgroundResource(CommonUtils.getDrawableBgFromString(groupData.getColor()));
            }
        });


        //position
        RadioGroup level = groupDialog.getCustomView().findViewById(R.id.group_level);
        groupData.setPosition("1");
        level.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Maps each level radio to a position string in reverse: group_level_0 gives 5 and
                // group_level_10000 gives 1, so a higher threshold in the id means a lower number.
                switch (id) {
                    case R.id.group_level_0 :
                        groupData.setPosition("5");
                        break;
                    case R.id.group_level_1000 :
                        groupData.setPosition("4");
                        break;
                    case R.id.group_level_3000 :
                        groupData.setPosition("3");
                        break;
                    case R.id.group_level_7000 :
                        groupData.setPosition("2");
                        break;
                    case R.id.group_level_10000 :
                        groupData.setPosition("1");
                        break;
                    // Any other id, including -1 when the group is cleared, falls back to position
                    // 1.
                    default:
                        groupData.setPosition("1");
                }
            }
        });


        Button update = groupDialog.getCustomView().findViewById(R.id.btn_update);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is read only at click time, so the text field needs no listener.
                groupData.setGroupName(group_name.getText().toString());
                // New groups are always sent with minPv 0 and status 1; delete later sends the
                // same object shape with status 0.
                groupData.setMinPv("0");
                groupData.setStatus("1");
                // The id is a fixed prefix plus the current time in milliseconds; at 123 ms it
                // would be -89123.
                String id = "-89" + String.valueOf(Calendar.getInstance().getTimeInMillis());
                groupData.setId(id);

                Gson gson = new GsonBuilder().create();
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                // Gson writes the object's fields as a JSON string. That string is parsed into a
                // JSONObject only to be wrapped in a one-element JSONArray, the form
                // syncGroupCustomer receives.
                String jsonString = gson.toJson(groupData);

                // If parsing throws, nothing reaches the presenter and the dialog stays open,
                // since only cancel or finishUpdateGroup closes it.
                try {
                    jsonObject = new JSONObject(jsonString);
                    jsonArray.put(jsonObject);
                    mPresenter.syncGroupCustomer(jsonArray.toString());
                } catch (JSONException e) {
                }
            }
        });

        Button cancel = groupDialog.getCustomView().findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupDialog.dismiss();
            }
        });

        groupDialog.show();
    }


    @Override
    public void onDestroyView() {
        // Detaches the presenter before the base teardown, so it drops this view before the view
        // hierarchy goes away.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    /**
     * Hands the presenter's string to the host MainActivity's group email dialog; the cast throws
     * if the host is another activity.
     */
    @Override
    public void sendGroupEmail(String param) {
        ((MainActivity)getActivity()).sendEmailGroupSupportDialog(param);
    }

    @Override
    public void onEditCustomerClick(CustomerGroup groupData) {

        // Uses the same dialog layout as add, but the fields start from the passed group. Every
        // radio change or update writes straight into that same object, not a copy.
        groupDialog  = new MaterialDialog.Builder(getContext())
                .customView(R.layout.dialog_customergroup, true)
                .build();

        EditText group_name = groupDialog.getCustomView().findViewById(R.id.group_name);
        group_name.setText(groupData.getGroupName());

        ImageButton group_avatar = groupDialog.getCustomView().findViewById(R.id.group_avatar);
        group_avatar.setBackgroundResource(CommonUtils.getDrawableBgFromString(groupData.getColor()));

        final RadioGroup color = groupDialog.getCustomView().findViewById(R.id.group_color);
        // Chooses which color child to pre-check by mapping the stored string to a child index,
        // e.g. the string the ruby case writes gives 1. Gradient or any unmatched string keeps the
        // default 6.
        int colorData = 6;
        switch(groupData.getColor()) {
            case "0xea1e63" :
                colorData = 1;
                break;
            case "0x607d8b" :
                colorData = 4;
                break;
            case "0x9e9e9e" :
                colorData = 5;
                break;
            case "0xf54337" :
                colorData = 0;
                break;
            case "0x009788" :
                colorData = 2;
                break;
            case "0xffeb3c" :
                colorData = 3;
                break;

        }
        // getChildAt returns null past the last child, so the cast and setChecked need a
        // RadioButton at that index.
        RadioButton radioButton = (RadioButton) color.getChildAt(colorData);
        radioButton.setChecked(true);

        // The listener is set after the pre-check, so pre-selecting the saved radio does not
        // rewrite groupData.
        color.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.color_ruby :
                        groupData.setColor("0xea1e63");
                        break;
                    case R.id.color_gray :
                        groupData.setColor("0x607d8b");
                        break;
                    case R.id.color_lightgray :
                        groupData.setColor("0x9e9e9e");
                        break;
                    case R.id.color_orange :
                        groupData.setColor("0xf54337");
                        break;
                    case R.id.color_yellow :
                        groupData.setColor("0xffeb3c");
                        break;
                    case R.id.color_green :
                        groupData.setColor("0x009788");
                        break;
                    case R.id.color_gradient :
                        groupData.setColor("gradient");
                        break;

                }
                group_avatar.setBackgroundResource(CommonUtils.getDrawableBgFromString(groupData.getColor()));
            }
        });


        //position
        final RadioGroup level = groupDialog.getCustomView().findViewById(R.id.group_level);
        // The position string picks the level child in reverse: 5 gives index 4 and 1 gives index
        // 0, and any other string keeps 0.
        int positionData = 0;
        switch (groupData.getPosition()) {
            case "5":
                positionData = 4;
                break;
            case "4":
                positionData = 3;
                break;
            case "3":
                positionData = 2;
                break;
            case "2":
                positionData = 1;
                break;
            case "1":
                positionData = 0;
                break;
        }
        RadioButton radioPosition = (RadioButton) level.getChildAt(positionData);
        radioPosition.setChecked(true);

        level.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.group_level_0 :
                        groupData.setPosition("5");
                        break;
                    case R.id.group_level_1000 :
                        groupData.setPosition("4");
                        break;
                    case R.id.group_level_3000 :
                        groupData.setPosition("3");
                        break;
                    case R.id.group_level_7000 :
                        groupData.setPosition("2");
                        break;
                    case R.id.group_level_10000 :
                        groupData.setPosition("1");
                        break;
                    default:
                        groupData.setPosition("1");
                }
            }
        });


        Button update = groupDialog.getCustomView().findViewById(R.id.btn_update);
        // Only the button label differs from add. Id, status and minPv are left as loaded, so the
        // sync carries the group's existing id.
        update.setText(getString(R.string.group_btn_update));
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupData.setGroupName(group_name.getText().toString());
                Gson gson = new GsonBuilder().create();
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                String jsonString = gson.toJson(groupData);
                try {
                    jsonObject = new JSONObject(jsonString);
                    jsonArray.put(jsonObject);
                    mPresenter.syncGroupCustomer(jsonArray.toString());
                } catch (JSONException e) {
                }
            }
        });

        Button cancel = groupDialog.getCustomView().findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupDialog.dismiss();
            }
        });

        groupDialog.show();
    }

    @Override
    public void onDeleteCustomerClick(CustomerGroup groupData) {
        deleteDialog = new MaterialDialog.Builder(getContext())
                .content(R.string.group_delete_confirm_message)
                .positiveText(R.string.group_delete_button)
                .negativeText(R.string.group_delete_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The delete goes out as the same one-element sync as add and edit, with
                        // status set to 0 on the passed group rather than through a separate
                        // removal call.
                        groupData.setStatus("0");

                        Gson gson = new GsonBuilder().create();
                        JSONArray jsonArray = new JSONArray();
                        JSONObject jsonObject = new JSONObject();
                        String jsonString = gson.toJson(groupData);
                        try {
                            jsonObject = new JSONObject(jsonString);
                            jsonArray.put(jsonObject);
                            mPresenter.syncGroupCustomer(jsonArray.toString());

                        } catch (JSONException e) {
                        }

                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Closes the confirmation without touching the group.
                            deleteDialog.dismiss();
                        }
                })
            .show();
    }

}

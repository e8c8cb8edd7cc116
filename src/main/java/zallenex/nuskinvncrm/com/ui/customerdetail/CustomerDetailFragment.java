/*
 * Shows one customer in an editable form, loads its data through the presenter and sends edits
 * back to it as a JSON array. On view creation it reads the customer and group ids from the
 * arguments, injects and attaches the presenter, and asks it for the customer groups and the
 * customer. The presenter answers through the update callbacks, which fill the fields and the
 * province, city and group lists that the pick dialogs later read. Province, city, gender, group
 * and birthday are chosen through dialogs, and picking a province asks the presenter for that
 * province's cities. The update button builds a Customer from the fields, serialises it with Gson,
 * adds birthday and avatar, and passes it to syncCustomer; handleUpdate then refreshes the main
 * list and closes the fragment after a short delay.
 */
package zallenex.nuskinvncrm.com.ui.customerdetail;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.db.model.City;
import zallenex.nuskinvncrm.com.data.db.model.Customer;
import zallenex.nuskinvncrm.com.data.db.model.CustomerGroup;
import zallenex.nuskinvncrm.com.di.component.ActivityComponent;
import zallenex.nuskinvncrm.com.ui.base.BaseFragment;
import zallenex.nuskinvncrm.com.ui.custom.RoundedImageView;
import zallenex.nuskinvncrm.com.ui.main.MainActivity;
import zallenex.nuskinvncrm.com.utils.CommonUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class CustomerDetailFragment extends BaseFragment implements CustomerDetailMvpView {
    public static final String TAG = "CustomerDetailFragment";

    @Inject
    CustomerDetailMvpPresenter<CustomerDetailMvpView> mPresenter;

    @BindView(R.id.customer_detail_title)
    TextView viewTitle;
    @BindView(R.id.customer_fullname)
    TextInputEditText customerFullname;
    @BindView(R.id.customer_email)
    TextInputEditText customerEmail;
    @BindView(R.id.customer_address)
    TextInputEditText customerAddress;
    @BindView(R.id.customer_province)
    TextInputEditText customerProvince;
    @BindView(R.id.customer_birthday)
    TextInputEditText customerBirthday;
    @BindView(R.id.customer_avatar)
    RoundedImageView customerAvatar;
    @BindView(R.id.customer_county)
    TextInputEditText customerCity;
    @BindView(R.id.customer_gender)
    TextInputEditText customerGender;
    @BindView(R.id.customer_tel)
    TextInputEditText customerTel;
    @BindView(R.id.customer_facebook)
    TextInputEditText customerFb;
    @BindView(R.id.customer_skype)
    TextInputEditText customerSkype;
    @BindView(R.id.customer_viber)
    TextInputEditText customerViber;
    @BindView(R.id.customer_zalo)
    TextInputEditText customerZalo;
    @BindView(R.id.customer_group)
    TextInputEditText customerGroup;

    /**
     * Read from the arguments and handed to getCustomerDetail; it is not used by the save path,
     * which takes the id from mCustomerData instead.
     */
    private String customerId;

    /**
     * Filled by updateProvinceList and read by the province dialog, which lists names in this
     * list's order, so dialog position i is provinceList index i.
     */
    public List<City> provinceList;
    /**
     * Filled by updateCityList; the city dialog shows its names but stores only the chosen name,
     * not an id.
     */
    public List<City> cityList;
    /**
     * Filled by updateCustomerGroup; the group dialog relies on its order matching the listed
     * names to look up the chosen group's id by position.
     */
    public List<CustomerGroup> customerGroupList;

    /**
     * Starts as the group id from the arguments, is replaced by the loaded customer's group in
     * updateCustomerDetail and by any dialog choice, and is the value written on save.
     */
    public String customerGroupId;
    /**
     * Set only once a picked photo has finished decoding; when non-null it takes precedence over
     * the stored avatar on save.
     */
    public Bitmap avatarBitmap;
    /**
     * Last customer delivered by the presenter; save edits this same instance so an existing
     * customer keeps its id.
     */
    private Customer mCustomerData;

    /**
     * Only the customer id and group id go into the arguments, so the fragment reloads the
     * customer through the presenter instead of carrying it in the bundle.
     */
    public static CustomerDetailFragment newInstance(Customer customer){
        Gson gson = new Gson();
        Bundle args = new Bundle();
        args.putString("customerId", customer.getId());
        args.putString("customerGroupId", customer.getGroupId());

        CustomerDetailFragment fragment = new CustomerDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null bundle leaves both ids as they were, which is null on a fresh instance.
     */
    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            customerId = bundle.getString("customerId");
            customerGroupId = bundle.getString("customerGroupId");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_detail, container, false);
        // Runs before the presenter calls below, so customerId is already set when
        // getCustomerDetail receives it.
        readBundle(getArguments());
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            // Views are bound and the presenter attached before any request goes out, so callbacks
            // that write to the fields find them bound.
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        // Two separate requests whose answers arrive through updateCustomerGroup and
        // updateCustomerDetail.
        mPresenter.getCustomerGroup();
        mPresenter.getCustomerDetail(customerId);
        return view;
    }

    @Override
    protected void setUp(View view) {
        mPresenter.onViewPrepared();
    }

    /**
     * Both the back arrow and the cancel button leave without saving; the base activity removes
     * the fragment by its TAG.
     */
    @OnClick({R.id.nav_back_btn, R.id.btn_cancel})
    void onNavBackClick(){
        getBaseActivity().onFragmentDetached(TAG);
    }

    @OnClick(R.id.customer_gender)
    void onGenderClick(){
        String[] genders = getResources().getStringArray(R.array.gender);
        // indexOf gives -1 when the field text matches no entry, such as an empty field, so the
        // dialog opens with nothing preselected.
        int selected= Arrays.asList(genders).indexOf(customerGender.getText().toString());

        new MaterialDialog.Builder(getContext()).items(R.array.gender).itemsCallbackSingleChoice(selected,new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                customerGender.setText(text.toString());
                // Returning true accepts the choice in the single-choice dialog.
                return true;
            }
        }).show();
    }

    @OnClick(R.id.customer_province)
    void onCountyClick(){
        // Names are collected in provinceList order, which is what lets which index provinceList
        // directly below.
        List<String> dialogData = new ArrayList<>();
        for (City c: provinceList) {
            dialogData.add(c.getName());
        }

        int selected=dialogData.indexOf(customerProvince.getText().toString());
        new MaterialDialog.Builder(getContext()).items(dialogData).itemsCallbackSingleChoice(selected,new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                customerProvince.setText(text.toString());
                String selectedCityId = CustomerDetailFragment.this.provinceList.get(which).getId();
                // Loads the cities of the chosen province; the flag is true here and false in
                // updateProvinceList, and when true updateCityList replaces the city field with
                // the first city.
                mPresenter.getCurrentCityList(selectedCityId, true);
                return true;
            }
        }).show();
    }

    @OnClick(R.id.customer_birthday)
    void onBirthdayClick(){
        DatePickerDialog date_picker_dialog;
        java.util.Calendar calendar;
        calendar = java.util.Calendar.getInstance();

        // Opens the picker on the stored birthday when it parses as yyyy-MM-dd; on an empty field
        // or a ParseException the calendar stays on today.
        if(customerBirthday.getText().length()>0){
            try {
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(customerBirthday.getText().toString()));
            } catch (ParseException ignored) {

            }
        }

        date_picker_dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1; no zero padding is added, so year 2020,
                // month index 2, day 5 gives "2020-3-5", which the yyyy-MM-dd parser above still
                // reads back.
                String dateString = year+"-"+(monthOfYear+1)+"-"+dayOfMonth;
                customerBirthday.setText(dateString);
            }
        }, calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DAY_OF_MONTH));
        date_picker_dialog.show();
    }

    @OnClick(R.id.customer_county)
    void onCityClick(){
        List<String> dialogData = new ArrayList<>();
        for (City c: cityList) {
            dialogData.add(c.getName());
        }

        // Same lookup as the province dialog, but only the name is kept; no id is tracked for the
        // city.
        int selected=dialogData.indexOf(customerCity.getText().toString());
        new MaterialDialog.Builder(getContext()).items(dialogData).itemsCallbackSingleChoice(selected,new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                customerCity.setText(text.toString());
                return true;
            }
        }).show();
    }

    @OnClick(R.id.customer_group)
    void onCustomerGroupClick(){
        List<String> dialogData = new ArrayList<>();
        for (CustomerGroup item : customerGroupList) {
            dialogData.add(item.getGroupName());
        }

        int selected=dialogData.indexOf(customerGroup.getText().toString());
        new MaterialDialog.Builder(getContext()).items(dialogData).itemsCallbackSingleChoice(selected,new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                customerGroup.setText(text.toString());
                // The id is found by the dialog position, so customerGroupList order must match
                // the names shown.
                CustomerDetailFragment.this.customerGroupId = CustomerDetailFragment.this.customerGroupList.get(which).getId();
                return true;
            }
        }).show();
    }

    @OnClick(R.id.btn_update)
    void onCustomerUpdateClick(){
        // Only the full name is required; an empty name shows an error on that field and nothing
        // is sent.
        if(customerFullname.getText().toString().length() == 0){
            customerFullname.setError("Ban chua dien ten khach hang");
            return;
        }
        JSONArray customers = new JSONArray();
        JSONObject customer = new JSONObject();

        // c is the same object as mCustomerData, so the setters below change the loaded customer
        // directly.
        Customer c = mCustomerData;
        // New customer: generate a local id from the current time
        if (c == null || c.getId() == null){
            c = new Customer();
            // The new id is "-89" followed by the current epoch milliseconds, e.g. 1234 ms gives
            // "-891234"; the same string becomes the local id and status is set to "1".
            c.setId("-89"+String.valueOf(Calendar.getInstance().getTimeInMillis()));
            c.setLocalId(c.getId());
            c.setStatus("1");
        }
        c.setAddress(customerAddress.getText().toString());
        c.setFullname(customerFullname.getText().toString());
        c.setSkype(customerSkype.getText().toString());
        c.setViber(customerViber.getText().toString());
        c.setZalo(customerZalo.getText().toString());
        c.setFacebook(customerFb.getText().toString());
        c.setSkype(customerSkype.getText().toString());
        c.setGroupId(customerGroupId);
        c.setTel(customerTel.getText().toString());
        c.setEmail(customerEmail.getText().toString());
        // The province field is saved as city and the city field as county; updateCustomerDetail
        // reads them back with the same pairing.
        c.setCity(customerProvince.getText().toString());
        c.setCounty(customerCity.getText().toString());

        // Only the exact text "Nữ" saves gender "2"; any other text, including an empty field,
        // saves "1".
        if(customerGender.getText().toString().equals("Nữ")){
            customerGender.setText("Nữ");
            c.setGender("2");
        }else{
            c.setGender("1");
        }

        // Gson turns the Customer into JSON, which is reparsed as a JSONObject so extra keys can
        // be set; put replaces any birthday key Gson wrote with the field's text.
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(c);

        try {
            JSONObject obj = new JSONObject(json);
            obj.put("birthday", customerBirthday.getText().toString());
            // Avatar order: a newly picked bitmap as Base64 first, else the loaded customer's
            // stored avatar, else an empty string for a new customer.
            if (this.avatarBitmap != null) {
                obj.put("avatar", CommonUtils.convertBase64(this.avatarBitmap));
            }
            else if(this.mCustomerData != null){
                obj.put("avatar", mCustomerData.getAvatar());
            }
            else{
                obj.put("avatar", "");
            }
            // The array always holds this single customer, since syncCustomer takes an array.
            customers.put(obj);

            mPresenter.syncCustomer(customers.toString());
        } catch (JSONException e) {
        }


    }

    @OnClick(R.id.customer_avatar)
    void onCustomerAvatarClick(){
        // The 0 is the type value EasyImage passes back to the callbacks in onActivityResult.
        EasyImage.openChooserWithDocuments(this, "Chọn ảnh đại diện", 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EasyImage checks whether the result belongs to its own request and, if so, calls one of
        // the callbacks below.
        EasyImage.handleActivityResult(requestCode, resultCode, data, getActivity(), new DefaultCallback() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                e.printStackTrace();
            }

            @Override
            public void onImagesPicked(List<File> imageFiles, EasyImage.ImageSource source, int type) {
                onPhotosReturned(imageFiles);
            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                // A cancelled camera capture can leave a file behind, which is deleted here.
                if(source == EasyImage.ImageSource.CAMERA) {
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(getActivity());
                    if (photoFile != null) photoFile.delete();
                }
            }
        });
    }

    private void onPhotosReturned(List<File> returnedPhotos) {
        // Only the first picked file is used; this load shows it cropped in the avatar view right
        // away.
        Glide.with(getContext()).load(returnedPhotos.get(0)).asBitmap().centerCrop().into(customerAvatar);
        // The second load decodes the same file fit-centred within 768 by 768 into a bitmap, which
        // becomes avatarBitmap for upload on save.
        Glide.with(getContext()).load(returnedPhotos.get(0)).asBitmap().fitCenter().into(new SimpleTarget<Bitmap>(768, 768) {

            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
                avatarBitmap = bitmap;
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter so its callbacks stop reaching this view once it goes away.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void updateProvinceList(List<City> provinceList, boolean needGetAnotherCitiesList) {
        this.provinceList = provinceList;
        if(needGetAnotherCitiesList){
            String selectedCityId = "";
            // With no matching name the id stays "" and that is what gets requested; if names
            // repeat, the last match wins.
            for (City c:this.provinceList) {
                if(c.getName().equals(customerProvince.getText().toString())){
                    selectedCityId = c.getId();
                }
            }
            mPresenter.getCurrentCityList(selectedCityId, false);
        }

    }

    @Override
    public void updateCustomerDetail(Customer data) {
        mCustomerData = data;
        // A customer without an id is treated as a new one: the title switches to the add
        // wording and it takes the group it was opened for.
        if(mCustomerData.getId() == null){
            viewTitle.setText("Thêm khách hàng");
            mCustomerData.setGroupId(customerGroupId);
        }

        // A null avatar shows the local placeholder; otherwise CommonUtils turns the stored value
        // into a link for Glide.
        if (mCustomerData.getAvatar() == null) {
            Glide
                    .with(getContext())
                    .load(R.drawable.avatar_placeholder)
                    .asBitmap()
                    .centerCrop()
                    .into(customerAvatar);
        }
        else {
            Glide
                    .with(getContext())
                    .load(CommonUtils.getAvatarImageLink(mCustomerData.getAvatar()))
                    .asBitmap()
                    .centerCrop()
                    .into(customerAvatar);
        }

        customerFullname.setText(mCustomerData.getFullname());
        customerEmail.setText(mCustomerData.getEmail());
        customerAddress.setText(mCustomerData.getAddress());
        customerProvince.setText(mCustomerData.getCity());
        customerCity.setText(mCustomerData.getCounty());
        customerBirthday.setText(mCustomerData.getBirthday());
        // Gender "2" shows "Nữ" and any other non-null code shows "Nam"; a null gender leaves the
        // field as it was.
        if (mCustomerData.getGender() != null) {
            if (mCustomerData.getGender().equals("2")) {
                customerGender.setText("Nữ");
            } else {
                customerGender.setText("Nam");
            }
        }
        // For a customer without an id this is the argument group id set just above, so the value
        // does not change.
        customerGroupId = mCustomerData.getGroupId();

        customerTel.setText(mCustomerData.getTel());
        customerFb.setText(mCustomerData.getFacebook());
        customerSkype.setText(mCustomerData.getSkype());
        customerViber.setText(mCustomerData.getViber());
        customerZalo.setText(mCustomerData.getZalo());

        // The group name arrives later through updateGroupName.
        if(customerGroupId != null){
            mPresenter.getGroupName(mCustomerData.getGroupId());
        }
    }

    @Override
    public void updateCityList(List<City> cityList, boolean needUpdate) {
        this.cityList = cityList;
        // When set, the city field takes the first entry of the new list, replacing a city from
        // the previous province.
        if(needUpdate){
            customerCity.setText(this.cityList.get(0).getName());
        }
    }

    @Override
    public void updateCustomerGroup(List<CustomerGroup> data) {
        customerGroupList = data;
    }

    @Override
    public void updateGroupName(String data) {
        customerGroup.setText(data);
    }

    /**
     * Refreshes the host's customer list, which requires the host to be MainActivity, then closes
     * this fragment 1000 ms later.
     */
    @Override
    public void handleUpdate() {
        MainActivity mainActivity = (MainActivity)getActivity();
        mainActivity.getAllCustomer();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getBaseActivity().onFragmentDetached(CustomerDetailFragment.TAG);
            }
        }, 1000);

    }
}

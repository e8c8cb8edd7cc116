/*
 * Shows the signed-in user's profile in editable fields and sends edits back through the
 * presenter. When the view is created, the fragment is injected, bound, attached to the presenter
 * and asked to load the profile, which arrives back through updateUserProfile. A new avatar can be
 * picked with EasyImage; Glide shows it in the avatar view and separately decodes a copy into
 * avatarBitmap. On update, a UserProfileRequest is built from the fields plus either the new
 * bitmap as Base64 or the last loaded avatar string. A finished sync calls handleUpdate, which
 * closes the fragment the same way the back and cancel buttons do.
 */
package zallenex.nuskinvncrm.com.ui.userprofile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.material.textfield.TextInputEditText;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.db.model.City;
import zallenex.nuskinvncrm.com.data.db.model.CustomerGroup;
import zallenex.nuskinvncrm.com.data.network.model.UserProfileRequest;
import zallenex.nuskinvncrm.com.di.component.ActivityComponent;
import zallenex.nuskinvncrm.com.ui.base.BaseFragment;
import zallenex.nuskinvncrm.com.ui.custom.RoundedImageView;
import zallenex.nuskinvncrm.com.ui.main.MainActivity;
import zallenex.nuskinvncrm.com.utils.CommonUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class UserProfileFragment extends BaseFragment implements UserProfileMvpView {


    /**
     * This value is passed to onFragmentDetached whenever this fragment closes itself.
     */
    public static final String TAG = "UserProfileFragment";


    @Inject
    UserProfileMvpPresenter<UserProfileMvpView> mPresenter;

    public List<City> cityList, provinceList;
    public List<CustomerGroup> customerGroupList;


    @BindView(R.id.profile_vnid)
    TextInputEditText profileVnid;

    @BindView(R.id.profile_fullname)
    TextInputEditText profileFullname;

    @BindView(R.id.profile_email)
    TextInputEditText profileEmail;

    @BindView(R.id.profile_address)
    TextInputEditText profileAddress;

    @BindView(R.id.profile_tel)
    TextInputEditText profileTel;

    @BindView(R.id.profile_avatar)
    RoundedImageView profileAvatar;


    public String customerGroupId;
    /**
     * Stays null until a picked image has been decoded; while it is null, an update sends
     * avatarString instead.
     */
    public Bitmap avatarBitmap = null;
    /**
     * Holds the avatar value last received from updateUserProfile; it is sent back unchanged when
     * no new image has been picked.
     */
    public String avatarString;

    public UserProfileFragment() {
        // Required empty public constructor
    }


    /**
     * Attaches an empty Bundle so that getArguments returns a Bundle when readBundle runs.
     */
    public static UserProfileFragment newInstance() {
        Bundle args = new Bundle();
        UserProfileFragment fragment = new UserProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_user_profile, container, false);
        readBundle(getArguments());

        ActivityComponent component = getActivityComponent();

        if (component != null) {
            // Injection comes first because mPresenter is null until inject runs. Binding comes
            // before attach so the bound fields exist when the presenter pushes data into them.
            component.inject(this);

            setUnBinder(ButterKnife.bind(this, view));

            mPresenter.onAttach(this);
        }

        // This runs after attach, so the presenter can call updateUserProfile at once and write
        // into the views bound above.
        mPresenter.getUserProfile();

        return view;
    }

    private void readBundle(Bundle arguments) {

    }

    @Override
    protected void setUp(View view) {
        mPresenter.onViewPrepared();
    }

    /**
     * The back arrow and the cancel button share this handler, which closes the fragment by TAG
     * without sending anything.
     */
    @OnClick({R.id.nav_back_btn, R.id.btn_cancel})
    void onNavBackClick() {
        getBaseActivity().onFragmentDetached(TAG);
    }

    /**
     * The host is cast to MainActivity, so any other host activity makes this click throw
     * ClassCastException.
     */
    @OnClick(R.id.btn_changepass)
    void onChangePassClick() {
        ((MainActivity) getActivity()).showChangePassFragment();
    }

    @OnClick(R.id.btn_update)
    void onCustomerUpdateClick(){
        // Builds the request from the current field text, with type fixed to "sync"; the presenter
        // adds the distributor and store ids before sending.
        UserProfileRequest request = new UserProfileRequest();

        request.setAddress(profileAddress.getText().toString());
        request.setEmail(profileEmail.getText().toString());
        request.setFullname(profileFullname.getText().toString());
        request.setTel(profileTel.getText().toString());
        request.setType("sync");


        // A picked image takes priority and is Base64-encoded through CommonUtils; otherwise the
        // avatar string loaded at start is resent.
        if (avatarBitmap!=null) {
            request.setAvatar(CommonUtils.convertBase64(avatarBitmap));
        } else {
            request.setAvatar(avatarString);
        }

        mPresenter.syncUser(request);
    }

    @OnClick(R.id.profile_avatar)
    void onCustomerAvatarClick(){
        // The 0 passed here comes back as the type argument of the callbacks in onActivityResult.
        EasyImage.openChooserWithDocuments(this, "Chọn ảnh đại diện", 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Super runs first; EasyImage then takes the results that belong to its own requests and
        // reports them to the callback below.
        super.onActivityResult(requestCode, resultCode, data);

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
                // A cancelled camera capture can leave a file behind, so that file is deleted and
                // no half-taken photo stays on disk.
                if (source == EasyImage.ImageSource.CAMERA) {
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(getActivity());
                    if (photoFile != null) {
                        photoFile.delete();
                    }
                }
            }
        });
    }


    /**
     * Only the first returned file is used. The first Glide call shows it center-cropped in the
     * avatar view; the second decodes it separately and fits it within 768 by 768 for upload, so a
     * 3000x2000 photo becomes 768x512.
     */
    private void onPhotosReturned(List<File> returnedPhotos) {

        Glide.with(getContext()).load(returnedPhotos.get(0)).asBitmap().centerCrop().into(profileAvatar);

        Glide.with(this)
                .load(returnedPhotos.get(0))
                .asBitmap()
                .fitCenter()
                .into(new SimpleTarget<Bitmap>(768, 768) {
                          @Override
                          public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                              // This callback fires asynchronously, so an update clicked before it
                              // arrives still sends the old avatarString.
                              avatarBitmap = resource;
                          }
                      }
                );
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base class destroys the view hierarchy.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void updateUserProfile(String vnid, String fullname, String email, String address, String tel, String avatar) {
        profileVnid.setText(vnid);
        profileFullname.setText(fullname);
        profileEmail.setText(email);
        profileAddress.setText(address);
        profileTel.setText(tel);
        avatarString = avatar;

        // The raw avatar value is kept in avatarString, while the image is loaded through
        // CommonUtils.getAvatarImageLink, so the field keeps the value before conversion.
        Glide.with(getContext()).load(CommonUtils.getAvatarImageLink(avatar)).asBitmap().centerCrop().into(profileAvatar);
    }

    @Override
    public void handleUpdate() {
        // Once a sync reply has been processed, the fragment closes the same way as with the back
        // button.
        getBaseActivity().onFragmentDetached(TAG);
    }


}

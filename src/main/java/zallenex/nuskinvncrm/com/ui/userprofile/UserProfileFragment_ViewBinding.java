/*
 * Connects UserProfileFragment's annotated fields and click handlers to the views under a given
 * root. The constructor looks up five text fields and the avatar, then attaches debouncing click
 * listeners that call the fragment's handlers, and keeps each clicked view so that unbind can
 * reach it again. unbind nulls the fragment's view fields and removes the listeners, and it may
 * run only once per binding.
 */
package zallenex.nuskinvncrm.com.ui.userprofile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.ui.custom.RoundedImageView;

public class UserProfileFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind finds null and throws.
     */
    private UserProfileFragment target;

    /**
     * Kept only so unbind can remove this view's click listener; the four view fields below serve
     * the same purpose for the other clickable views.
     */
    private View view7f0901a2;

    private View view7f09014b;

    private View view7f09005a;

    private View view7f09005b;

    private View view7f09006a;

    public UserProfileFragment_ViewBinding(final UserProfileFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that message.
        target.profileVnid = Utils.findRequiredViewAsType(source, R.id.profile_vnid, "field 'profileVnid'", TextInputEditText.class);
        target.profileFullname = Utils.findRequiredViewAsType(source, R.id.profile_fullname, "field 'profileFullname'", TextInputEditText.class);
        target.profileEmail = Utils.findRequiredViewAsType(source, R.id.profile_email, "field 'profileEmail'", TextInputEditText.class);
        target.profileAddress = Utils.findRequiredViewAsType(source, R.id.profile_address, "field 'profileAddress'", TextInputEditText.class);
        target.profileTel = Utils.findRequiredViewAsType(source, R.id.profile_tel, "field 'profileTel'", TextInputEditText.class);
        // The avatar is both a bound field and a click target, so the view is found once, then
        // cast and given a listener.
        view = Utils.findRequiredView(source, R.id.profile_avatar, "field 'profileAvatar' and method 'onCustomerAvatarClick'");
        target.profileAvatar = Utils.castView(view, R.id.profile_avatar, "field 'profileAvatar'", RoundedImageView.class);
        view7f0901a2 = view;
        // DebouncingOnClickListener ignores a click that follows another one too closely, so a
        // double tap does not run a handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCustomerAvatarClick();
            }
        });
        // nav_back_btn and btn_cancel are bound to the same onNavBackClick handler.
        view = Utils.findRequiredView(source, R.id.nav_back_btn, "method 'onNavBackClick'");
        view7f09014b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onNavBackClick'");
        view7f09005a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_changepass, "method 'onChangePassClick'");
        view7f09005b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangePassClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_update, "method 'onCustomerUpdateClick'");
        view7f09006a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCustomerUpdateClick();
            }
        });
    }

    @Override
    public void unbind() {
        UserProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields means the fragment no longer holds views after its view has been
        // torn down.
        target.profileVnid = null;
        target.profileFullname = null;
        target.profileEmail = null;
        target.profileAddress = null;
        target.profileTel = null;
        target.profileAvatar = null;

        // Removing the listeners drops the anonymous listener objects, which hold a reference to
        // the fragment.
        view7f0901a2.setOnClickListener(null);
        view7f0901a2 = null;
        view7f09014b.setOnClickListener(null);
        view7f09014b = null;
        view7f09005a.setOnClickListener(null);
        view7f09005a = null;
        view7f09005b.setOnClickListener(null);
        view7f09005b = null;
        view7f09006a.setOnClickListener(null);
        view7f09006a = null;
    }
}

/*
 * Stores the signed-in user's details and the support e-mail in one private SharedPreferences
 * file, opened once in the constructor. Each getter reads its key directly, returning null for a
 * missing string and the logged-out mode for a missing mode, so a fresh install looks signed out.
 * Each setter opens an editor and calls apply(). apply() updates the in-memory values at once and
 * writes to disk in the background, so a read right after a write sees the new value.
 */
package zallenex.nuskinvncrm.com.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import zallenex.nuskinvncrm.com.data.DataManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the signed-in user and the support e-mail in the "crm_pref" SharedPreferences file.
 */
@Singleton
public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * Changing this file name or any key below leaves values saved under the old names unread, so
     * users would appear signed out.
     */
    private static final String PREF_NAME = "crm_pref";

    private static final String PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE";
    private static final String PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID";
    private static final String PREF_KEY_CURRENT_STORE_ID = "PREF_KEY_CURRENT_STORE_ID";
    private static final String PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME";
    private static final String PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL";
    private static final String PREF_KEY_CURRENT_USER_PROFILE_PIC_URL = "PREF_KEY_CURRENT_USER_PROFILE_PIC_URL";
    private static final String PREF_KEY_CURRENT_USER_FULLNAME = "PREF_KEY_CURRENT_USER_FULLNAME";
    private static final String PREF_KEY_CURRENT_USER_ADDRESS = "PREF_KEY_CURRENT_USER_ADDRESS";
    private static final String PREF_KEY_CURRENT_USER_TEL = "PREF_KEY_CURRENT_USER_TEL";
    private static final String PREF_KEY_SUPPORT_EMAIL = "PREF_KEY_SUPPORT_EMAIL";

    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferencesHelper(Context context) {
        // The Context is used only here; the field keeps just the preferences object.
        mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public int getCurrentUserLoggedInMode() {
        // The mode is stored as its int type code. A missing key gives LOGGED_IN_MODE_LOGGED_OUT's
        // code, and the caller maps the int back to a mode.
        return mPrefs.getInt(PREF_KEY_USER_LOGGED_IN_MODE,
                DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType());
    }

    @Override
    public void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode) {
        // The code from mode.getType() is stored rather than the enum name, so changing the enum's
        // codes changes how stored values are read.
        mPrefs.edit().putInt(PREF_KEY_USER_LOGGED_IN_MODE, mode.getType()).apply();
    }

    @Override
    public String getCurrentUserId() {
        // A missing key returns null, not an empty string, to mark that no user is stored;
        // ApiHeader puts that null into its header map.
        return mPrefs.getString(PREF_KEY_CURRENT_USER_ID, null);
    }

    @Override
    public void setCurrentUserId(String userId) {
        // Passing null to putString removes the key, so the getter returns its null default again.
        // apply() reports no disk-write failure to the caller.
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_ID, userId).apply();
    }

    @Override
    public void setCurrentStoreId(String storeId) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_STORE_ID, storeId).apply();
    }

    @Override
    public String getCurrentUserName() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_NAME, null);
    }

    @Override
    public void setCurrentUserName(String userName) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_NAME, userName).apply();
    }

    @Override
    public String getCurrentUserEmail() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_EMAIL, null);
    }

    @Override
    public void setCurrentUserEmail(String email) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_EMAIL, email).apply();
    }

    @Override
    public String getCurrentUserProfilePicUrl() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_PROFILE_PIC_URL, null);
    }

    @Override
    public void setCurrentUserProfilePicUrl(String profilePicUrl) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_PROFILE_PIC_URL, profilePicUrl).apply();
    }

    @Override
    public String getCurrentUserFullname() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_FULLNAME, null);
    }

    @Override
    public void setCurrentUserFullname(String fullname) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_FULLNAME, fullname).apply();
    }

    @Override
    public String getCurrentUserAddress() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_ADDRESS, null);
    }

    @Override
    public void setCurrentUserAddress(String address) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_ADDRESS, address).apply();
    }

    @Override
    public String getCurrentUserTel() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_TEL, null);
    }

    @Override
    public void setCurrentUserTel(String tel) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_TEL, tel).apply();
    }

    @Override
    public String getSupportEmail() {
        return mPrefs.getString(PREF_KEY_SUPPORT_EMAIL, null);
    }

    @Override
    public void setSupportEmail(String supportEmail) {
        // The support address is read back through getSupportEmail, which returns null until this
        // has been called once.
        mPrefs.edit().putString(PREF_KEY_SUPPORT_EMAIL, supportEmail).apply();
    }
}

/*
 * Declares reads and writes for the current user's login mode, identity, contact details and the
 * support email, so callers work without knowing the storage behind them.
 */
package zallenex.nuskinvncrm.com.data.prefs;

import zallenex.nuskinvncrm.com.data.DataManager;

/**
 * The signed-in user and the settings the server sent, kept between starts.
 */
public interface PreferencesHelper {

    /**
     * Returns an int although the matching setter takes a DataManager.LoggedInMode, so the
     * implementation decides how the enum becomes this number.
     */
    int getCurrentUserLoggedInMode();

    void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode);

    String getCurrentUserId();

    void setCurrentUserId(String userId);

    void setCurrentStoreId(String storeId);

    String getCurrentUserName();

    void setCurrentUserName(String userName);

    String getCurrentUserEmail();

    void setCurrentUserEmail(String email);

    String getCurrentUserProfilePicUrl();

    void setCurrentUserProfilePicUrl(String profilePicUrl);

    String getCurrentUserFullname();

    void setCurrentUserFullname(String fullname);

    String getCurrentUserAddress();

    void setCurrentUserAddress(String address);

    String getCurrentUserTel();

    void setCurrentUserTel(String tel);

    String getSupportEmail();

    void setSupportEmail(String supportEmail);
}

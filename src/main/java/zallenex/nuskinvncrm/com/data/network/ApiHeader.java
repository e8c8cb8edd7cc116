/*
 * Builds a fresh header map for each network call. getProtectedApiHeader reads the current user id
 * from preferences on every call, so it reflects whoever is signed in at that moment.
 */
package zallenex.nuskinvncrm.com.data.network;

import zallenex.nuskinvncrm.com.data.prefs.PreferencesHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The headers of the calls. The ENDPOINT calls carry their key in the body, so their header set is
 * empty; the protected set names the signed-in user.
 */
public class ApiHeader {

    private final PreferencesHelper mPreferencesHelper;

    @Inject
    public ApiHeader(PreferencesHelper preferencesHelper) {
        mPreferencesHelper = preferencesHelper;
    }

    public Map<String, String> getPublicApiHeader() {
        // A new map is returned on each call, so callers can add entries without affecting other
        // calls.
        return new HashMap<>();
    }

    public Map<String, String> getProtectedApiHeader() {
        Map<String, String> headers = new HashMap<>();
        // When no user is stored, getCurrentUserId returns null, and HashMap accepts it, so the
        // map then holds user_id mapped to null.
        headers.put("user_id", mPreferencesHelper.getCurrentUserId());
        return headers;
    }
}

/*
 * Joins DbHelper, PreferencesHelper and ApiHelper into one interface and adds the calls that span
 * them: writing all user fields at once, logging out, and the two syncs from server to database.
 */
package zallenex.nuskinvncrm.com.data;

import zallenex.nuskinvncrm.com.data.db.DbHelper;
import zallenex.nuskinvncrm.com.data.network.ApiHelper;
import zallenex.nuskinvncrm.com.data.prefs.PreferencesHelper;

import io.reactivex.Observable;

/**
 * The one entry point of the presenters to the server, the stored records and the user's
 * preferences.
 */
public interface DataManager extends DbHelper, PreferencesHelper, ApiHelper {

    /**
     * Writes every argument into the user preferences, nulls included.
     */
    void updateUserInfo(String userId, String storeId, LoggedInMode loggedInMode, String userName,
                        String email, String profilePicPath, String fullname, String address,
                        String tel);

    void setUserAsLoggedOut();

    /**
     * Downloads the signed-in user's customers and groups and stores them in place of the old
     * ones. Emits true once stored.
     */
    Observable<Boolean> syncCustomers();

    /**
     * Downloads the products and the signed-in user's orders with their items and stores them in
     * place of the old ones. Emits true once stored.
     */
    Observable<Boolean> syncOrders();

    /**
     * Each mode carries a fixed int, read through getType(): 0 for logged out and 1 for server.
     */
    enum LoggedInMode {

        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_SERVER(1);

        private final int mType;

        LoggedInMode(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }
    }
}

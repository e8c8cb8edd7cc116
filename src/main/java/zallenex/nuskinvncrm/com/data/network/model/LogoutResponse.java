/*
 * Maps the logout reply's error code into a public int that stays 0 when the key is absent.
 */
package zallenex.nuskinvncrm.com.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the logout call.
 */
public class LogoutResponse {

    @SerializedName("error")
    public int error;
}

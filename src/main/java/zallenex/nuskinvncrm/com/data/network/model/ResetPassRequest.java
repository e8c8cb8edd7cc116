/*
 * Holds the username and e-mail for a reset request. Both are fixed at construction and read only
 * when Gson serializes them.
 */
package zallenex.nuskinvncrm.com.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the server to reset the password of the account that has this e-mail.
 */
public class ResetPassRequest {

    @SerializedName("username")
    private String username;

    @SerializedName("email")
    private String email;

    public ResetPassRequest(String username, String email) {
        this.username = username;
        this.email = email;
    }
}

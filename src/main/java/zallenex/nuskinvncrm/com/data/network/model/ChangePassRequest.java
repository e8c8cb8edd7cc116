/*
 * Holds the password-change form as a Gson body with snake_case keys. It has only setters, so the
 * caller fills each field before sending. Any field left unset stays null, and Gson's default
 * settings omit null fields from the JSON.
 */
package zallenex.nuskinvncrm.com.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Changes the user's password; type "changepw" tells it apart from a profile update.
 */
public class ChangePassRequest {

    @SerializedName("current_password")
    private String currentPassword;

    @SerializedName("new_password")
    private String newPassword;

    /**
     * confirm_password is sent exactly as given; this class never compares it with new_password.
     */
    @SerializedName("confirm_password")
    private String confirmPassword;

    @SerializedName("store_id")
    private String storeId;

    /**
     * Nothing in this class sets type, so the caller must set it before sending.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("distributor_id")
    private String distributorId;

    @SerializedName("username")
    private String username;

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

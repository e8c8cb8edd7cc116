/*
 * Holds the profile fields to send, keyed as Gson writes them. Each field has its own setter, and
 * none is read back in this class. Unset fields stay null, and Gson's defaults omit null fields
 * from the output. The caller must therefore set every field the server needs, type included.
 */
package zallenex.nuskinvncrm.com.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Updates the user's profile; type "sync" tells it apart from a password change.
 */
public class UserProfileRequest {

    @SerializedName("address")
    private String address;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("distributor_id")
    private String distributorId;

    @SerializedName("email")
    private String email;

    @SerializedName("fullname")
    private String fullname;

    @SerializedName("store_id")
    private String storeId;

    @SerializedName("tel")
    private String tel;

    @SerializedName("type")
    private String type;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Holds one customer record as Gson maps it to and from the server's JSON. Each field is bound to
 * its key by @SerializedName, so renaming a Java field does not change the wire format. Every
 * field is kept as a string, birthday and group_id included, so reading a record parses nothing.
 * The order list is transient and is created lazily on first access.
 */
package zallenex.nuskinvncrm.com.data.db.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop's customer. Serialized with Gson under the server's keys when it is sent; the order list
 * is filled locally and never sent.
 */
public class Customer {

    @SerializedName("id")
    private String id;

    /**
     * local_id has a setter but no getter in this class, so it reaches the JSON only through
     * serialization.
     */
    @SerializedName("local_id")
    private String localId;

    @SerializedName("username")
    private String username;

    @SerializedName("fullname")
    private String fullname;

    @SerializedName("email")
    private String email;

    @SerializedName("tel")
    private String tel;

    @SerializedName("address")
    private String address;

    @SerializedName("city")
    private String city;

    @SerializedName("county")
    private String county;

    @SerializedName("gender")
    private String gender;

    @SerializedName("birthday")
    private String birthday;

    @SerializedName("group_id")
    private String groupId;

    @SerializedName("facebook")
    private String facebook;

    @SerializedName("skype")
    private String skype;

    @SerializedName("viber")
    private String viber;

    @SerializedName("zalo")
    private String zalo;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("status")
    private String status;

    /**
     * Because the field is transient, Gson skips it in both directions. A customer parsed from
     * CustomerResponse therefore starts with this field null until getOrderList is called.
     */
    private transient List<Order> orderList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getUsername() {
        return username;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getSkype() {
        return skype;
    }

    public void setSkype(String skype) {
        this.skype = skype;
    }

    public String getViber() {
        return viber;
    }

    public void setViber(String viber) {
        this.viber = viber;
    }

    public String getZalo() {
        return zalo;
    }

    public void setZalo(String zalo) {
        this.zalo = zalo;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The customer's orders as joined by the database; empty, never null, when none are joined.
     */
    public List<Order> getOrderList() {
        // The list is created on first use and then kept, so a later call returns the same
        // instance. Callers that add orders to the returned list are therefore changing this
        // customer's own list.
        if (orderList == null) {
            orderList = new ArrayList<>();
        }
        return orderList;
    }
}

/*
 * Holds one customer group in a flat form, with the colour as a direct field, unlike
 * CustomerGroupResponse.GroupList, which nests it under properties. The full constructor takes the
 * nine serialized fields in key order and leaves totalUser at 0. The empty constructor leaves
 * every field null for the setters or Gson to fill.
 */
package zallenex.nuskinvncrm.com.data.db.model;

import com.google.gson.annotations.SerializedName;

/**
 * A customer group. totalUser is counted locally and never sent.
 */
public class CustomerGroup {

    @SerializedName("id")
    private String id;

    @SerializedName("store_id")
    private String storeId;

    @SerializedName("distributor_id")
    private String distributorId;

    @SerializedName("group_name")
    private String groupName;

    @SerializedName("min_pv")
    private String minPv;

    @SerializedName("position")
    private String position;

    @SerializedName("color")
    private String color;

    @SerializedName("date_created")
    private String dateCreated;

    @SerializedName("status")
    private String status;

    /**
     * Because the field is transient, Gson neither writes nor reads it. A parsed or newly
     * constructed group holds 0 here until setTotalUser is called.
     */
    private transient int totalUser;

    public CustomerGroup() {
    }

    public CustomerGroup(String id, String storeId, String distributorId, String groupName, String minPv,
                         String position, String color, String dateCreated, String status) {
        this.id = id;
        this.storeId = storeId;
        this.distributorId = distributorId;
        this.groupName = groupName;
        this.minPv = minPv;
        this.position = position;
        this.color = color;
        this.dateCreated = dateCreated;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMinPv(String minPv) {
        this.minPv = minPv;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getTotalUser() {
        return totalUser;
    }

    public void setTotalUser(int totalUser) {
        this.totalUser = totalUser;
    }
}

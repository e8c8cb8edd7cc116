/*
 * Maps the groups reply: data is a list of GroupList records and error is a status code. Each
 * record nests its colour under properties, so callers read it through getProperties().getColor()
 * when building a flat CustomerGroup. The list and properties objects start non-null, but Gson
 * replaces them with null if the reply sends an explicit null for those keys.
 */
package zallenex.nuskinvncrm.com.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's customer groups.
 */
public class CustomerGroupResponse {

    /**
     * The field starts as an empty list, so a reply without a data key still gives an empty list
     * rather than null.
     */
    @SerializedName("data")
    private List<GroupList> groupLists = new ArrayList<>();

    @SerializedName("error")
    private int error;

    public List<GroupList> getGroupLists() {
        return groupLists;
    }

    /**
     * The nested classes are static so Gson can create them without an enclosing instance.
     */
    public static class GroupList {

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

        /**
         * The field is pre-set like data, so a record without properties still returns a
         * Properties object whose color is null.
         */
        @SerializedName("properties")
        private Properties properties = new Properties();

        @SerializedName("date_created")
        private String dateCreated;

        @SerializedName("status")
        private String status;

        public String getId() {
            return id;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getDistributorId() {
            return distributorId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getMinPv() {
            return minPv;
        }

        public String getPosition() {
            return position;
        }

        public Properties getProperties() {
            return properties;
        }

        public String getDateCreated() {
            return dateCreated;
        }

        public String getStatus() {
            return status;
        }
    }

    public static class Properties {

        @SerializedName("color")
        private String color;

        public String getColor() {
            return color;
        }
    }
}

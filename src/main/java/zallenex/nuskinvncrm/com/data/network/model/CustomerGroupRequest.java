/*
 * Holds the three request keys, fixed at construction. With no getters or setters, the values are
 * read only when Gson serializes the object.
 */
package zallenex.nuskinvncrm.com.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * The request shared by the customer, group, order, product, dashboard and news calls: the store,
 * the signed-in user and the kind of sync.
 */
public class CustomerGroupRequest {

    @SerializedName("store_id")
    private String storeId;

    @SerializedName("distributor_id")
    private String distributorId;

    @SerializedName("type")
    private String type;

    public CustomerGroupRequest(String storeId, String distributorId, String type) {
        this.storeId = storeId;
        this.distributorId = distributorId;
        this.type = type;
    }
}

/*
 * Maps the customers reply straight onto Customer objects, with the list and the error code as
 * public fields read directly.
 */
package zallenex.nuskinvncrm.com.data.network.model;

import com.google.gson.annotations.SerializedName;

import zallenex.nuskinvncrm.com.data.db.model.Customer;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's customers, under the same keys the app sends them with.
 */
public class CustomerResponse {

    /**
     * The list starts empty, so a reply missing data yields no customers instead of null.
     */
    @SerializedName("data")
    public List<Customer> data = new ArrayList<>();

    @SerializedName("error")
    public int error;

    /**
     * The extra properties object a customer record may carry; the app reads none of it.
     */
    public static class Properties {
    }
}

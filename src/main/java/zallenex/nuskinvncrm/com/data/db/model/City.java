/*
 * Holds one place record as read from JSON; Gson maps the JSON keys provinceid and shipprice onto
 * Java fields with other names.
 */
package zallenex.nuskinvncrm.com.data.db.model;

import com.google.gson.annotations.SerializedName;

/**
 * A province or a district. Provinces are stored under province id "0", districts under the id of
 * their province.
 */
public class City {

    @SerializedName("id")
    private String id;

    /**
     * The JSON key is provinceid; AppDbHelper also copies this value into its province_id column
     * for lookups.
     */
    @SerializedName("provinceid")
    private String provinceId;

    @SerializedName("name")
    private String name;

    @SerializedName("slug")
    private String slug;

    /**
     * Kept as unparsed text; it has no getter here, but it travels in the Gson text that
     * AppDbHelper stores.
     */
    @SerializedName("shipprice")
    private String shipPrice;

    public City(String id, String provinceId, String name, String slug, String shipPrice) {
        this.id = id;
        this.provinceId = provinceId;
        this.name = name;
        this.slug = slug;
        this.shipPrice = shipPrice;
    }

    public String getId() {
        return id;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getName() {
        return name;
    }
}

/*
 * Holds a catalog product whose identity is its id alone. equals and hashCode ignore every other
 * field, so two products with the same id but different prices match in sets and maps. Price,
 * retail price and PV are primitive longs, so a reply missing them gives 0. The three transient
 * working values are set only through their setters, and Gson skips them.
 */
package zallenex.nuskinvncrm.com.data.db.model;

import com.google.gson.annotations.SerializedName;

/**
 * A catalog product. Two products are equal when their ids are. The totals and showPrice are
 * worked out by the dashboard and are never stored or sent.
 */
public class Product {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("cat_id")
    private String catId;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("price")
    private long price;

    @SerializedName("retail_price")
    private long retailPrice;

    @SerializedName("pv")
    private long pv;

    private transient boolean showPrice;

    private transient double totalPrice;

    private transient long totalProduct;

    public Product(String id, String name, String description, String catId, String avatar, long price,
                   long retailPrice, long pv) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.catId = catId;
        this.avatar = avatar;
        this.price = price;
        this.retailPrice = retailPrice;
        this.pv = pv;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCatId() {
        return catId;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getPrice() {
        return price;
    }

    public long getRetailPrice() {
        return retailPrice;
    }

    public long getPv() {
        return pv;
    }

    public boolean isShowPrice() {
        return showPrice;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public long getTotalProduct() {
        return totalProduct;
    }

    public void setTotalProduct(long totalProduct) {
        this.totalProduct = totalProduct;
    }

    @Override
    public boolean equals(Object o) {
        // Two products are equal only when both ids are equal and non-null. Name, price and pv
        // play no part.
        return o instanceof Product && id != null && id.equals(((Product) o).id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. This agrees with equals, because a product with a null id equals
        // no other product.
        return id == null ? 0 : id.hashCode();
    }
}

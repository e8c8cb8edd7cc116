/*
 * Mutable holder of the two product list criteria, which ProductFragment edits and serializes with
 * Gson; Gson takes the JSON keys from the field names, so renaming a field changes the keys.
 */
package zallenex.nuskinvncrm.com.ui.product;

/**
 * The product list filter, handed to the adapters as JSON. A null value means any.
 */
public class ProductFilter {

    private String keyword;
    private String groupId;

    public ProductFilter() {
    }

    /**
     * Lower-cased, because the adapters match it against the lower-cased product name.
     */
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        // The no-argument toLowerCase() uses the device's default locale; a null keyword stays
        // null instead of failing.
        this.keyword = keyword == null ? null : keyword.toLowerCase();
    }

    /**
     * Compared with Product.getCatId().
     */
    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}

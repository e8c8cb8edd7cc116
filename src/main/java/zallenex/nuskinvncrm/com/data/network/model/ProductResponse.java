/*
 * Maps a catalogue reply whose data object holds a list of groups and a list of products. Products
 * reference a group by catId, and groups may reference a parent group through parentId. Building a
 * tree or filtering by group is left to the caller, who must match these string ids. Each group
 * and product also carries its own properties object with display and custom settings.
 */
package zallenex.nuskinvncrm.com.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductResponse {

    @SerializedName("data")
    public Data data;

    @SerializedName("error")
    public int error;

    public static class Data {

        @SerializedName("groups")
        public List<Groups> groups;

        @SerializedName("products")
        public List<Products> products;
    }

    public static class Groups {

        @SerializedName("id")
        public String id;

        @SerializedName("parent_id")
        public String parentId;

        @SerializedName("name")
        public String name;

        @SerializedName("keyword")
        public String keyword;

        @SerializedName("sapo")
        public String sapo;

        @SerializedName("slug")
        public String slug;

        @SerializedName("store_id")
        public String storeId;

        @SerializedName("viewed")
        public String viewed;

        @SerializedName("position")
        public String position;

        @SerializedName("status")
        public String status;

        @SerializedName("properties")
        public GroupProperties properties;
    }

    public static class GroupProperties {

        /**
         * The JSON key is the text 0, which cannot be a Java field name, so the annotation maps it
         * onto zero.
         */
        @SerializedName("0")
        public String zero;

        @SerializedName("landing_page")
        public String landingPage;

        @SerializedName("display")
        public String display;

        @SerializedName("ipp")
        public String ipp;

        @SerializedName("sort_type")
        public String sortType;

        @SerializedName("sort_dir")
        public String sortDir;

        @SerializedName("landing")
        public String landing;

    }


    public static class Products {

        @SerializedName("id")
        public String id;

        @SerializedName("name")
        public String name;

        @SerializedName("home")
        public String home;

        @SerializedName("slug")
        public String slug;

        @SerializedName("keyword")
        public String keyword;

        @SerializedName("description")
        public String description;

        @SerializedName("detail")
        public String detail;

        @SerializedName("sku")
        public String sku;

        @SerializedName("currency")
        public String currency;

        /**
         * price, market_price, retail_price and pv all arrive as strings; compare or sum them only
         * after parsing.
         */
        @SerializedName("price")
        public String price;

        @SerializedName("market_price")
        public String marketPrice;

        @SerializedName("retail_price")
        public String retailPrice;

        @SerializedName("pv")
        public String pv;

        @SerializedName("series")
        public String series;

        @SerializedName("date_created")
        public String dateCreated;

        @SerializedName("updated")
        public String updated;

        @SerializedName("avatar")
        public String avatar;

        @SerializedName("position")
        public String position;

        /**
         * Links this product to a Groups entry by id; no lookup is done here.
         */
        @SerializedName("cat_id")
        public String catId;

        @SerializedName("store_id")
        public String storeId;

        @SerializedName("viewed")
        public String viewed;

        @SerializedName("status")
        public String status;

        @SerializedName("properties")
        public ProductProperties properties;

    }

    public static class ProductProperties {

        /**
         * The product and its properties both have an avatar key; Gson fills each from its own
         * level of the JSON.
         */
        @SerializedName("avatar")
        public String avatar;

        @SerializedName("custom_ecc_support")
        public String customEccSupport;

        @SerializedName("user_update")
        public String userUpdate;

        @SerializedName("custom_wildcard")
        public String customWildcard;
    }
}

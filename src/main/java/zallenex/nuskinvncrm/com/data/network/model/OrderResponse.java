/*
 * Maps a reply whose data holds two separate lists: orders and order items. Items point back to
 * their order through orderId and to a product through productId. A caller that needs an order's
 * lines must therefore match orderId against Orders.id itself. Each order carries contact, payment
 * and status strings, a second set of r-prefixed contact fields, and a properties object with
 * city, district, shipping and payment option values.
 */
package zallenex.nuskinvncrm.com.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderResponse {

    @SerializedName("data")
    public Data data;

    @SerializedName("error")
    public int error;

    public static class Data {


        @SerializedName("orders")
        public List<Orders> orders;

        /**
         * Not nested under each order; grouping items by order is left to whoever reads this list.
         */
        @SerializedName("orderitems")
        public List<Orderitems> orderitems;

    }

    public static class Orderitems {

        @SerializedName("id")
        public String id;

        @SerializedName("product_id")
        public String productId;

        @SerializedName("order_id")
        public String orderId;

        @SerializedName("name")
        public String name;

        /**
         * price and quantity are both strings, so a line total needs both parsed first.
         */
        @SerializedName("price")
        public String price;

        @SerializedName("quantity")
        public String quantity;


    }

    public static class Orders {

        @SerializedName("id")
        public String id;

        /**
         * Held apart from id, so an order can be matched by either identifier.
         */
        @SerializedName("local_id")
        public String localId;

        @SerializedName("store_id")
        public String storeId;

        @SerializedName("user_id")
        public String userId;

        @SerializedName("product_id")
        public String productId;

        @SerializedName("user_type")
        public String userType;

        @SerializedName("customer_id")
        public String customerId;

        @SerializedName("distributor_id")
        public String distributorId;

        @SerializedName("code")
        public String code;

        @SerializedName("name")
        public String name;

        @SerializedName("shipper")
        public String shipper;

        @SerializedName("tel")
        public String tel;

        @SerializedName("cell")
        public String cell;

        @SerializedName("email")
        public String email;

        @SerializedName("payment_type")
        public String paymentType;

        @SerializedName("payment_status")
        public String paymentStatus;

        @SerializedName("validity")
        public String validity;

        @SerializedName("raddress")
        public String raddress;

        @SerializedName("address")
        public String address;

        @SerializedName("province")
        public String province;

        @SerializedName("rname")
        public String rname;

        @SerializedName("rtel")
        public String rtel;

        @SerializedName("rcell")
        public String rcell;

        @SerializedName("rdate")
        public String rdate;

        @SerializedName("rprovince")
        public String rprovince;

        @SerializedName("rnote")
        public String rnote;

        @SerializedName("last_updated")
        public String lastUpdated;

        @SerializedName("status")
        public String status;

        @SerializedName("date_created")
        public String dateCreated;

        @SerializedName("properties")
        public OrderProperties properties;

        /**
         * A string total taken from the reply, not computed from the items in this object.
         */
        @SerializedName("total")
        public String total;

        @SerializedName("number_domain")
        public String numberDomain;

    }

    public static class OrderProperties {

        @SerializedName("city")
        public String city;

        @SerializedName("district")
        public String district;

        @SerializedName("transporter_other")
        public String transporterOther;

        /**
         * One of only two int fields in the order properties, with paymentOption; an absent key
         * yields 0.
         */
        @SerializedName("shiping")
        public int shiping;

        @SerializedName("payment_option")
        public int paymentOption;

        @SerializedName("ship_address")
        public String shipAddress;

        @SerializedName("svd")
        public String svd;

    }

}

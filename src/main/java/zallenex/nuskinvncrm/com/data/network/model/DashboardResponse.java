/*
 * Maps a summary reply: an int error code and a data object with order and customer counts, two
 * product ranking lists and a customer list, all read through public fields. Gson matches each
 * field to the JSON key in its annotation, so the Java names can differ from the snake_case keys.
 */
package zallenex.nuskinvncrm.com.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardResponse {

    @SerializedName("data")
    public Data data;

    @SerializedName("error")
    public int error;

    public static class Data {

        @SerializedName("total_orders")
        public int totalOrders;

        /**
         * Unlike the neighbouring counts this one is a String, so callers must parse it before
         * comparing or adding it to the int counts.
         */
        @SerializedName("total_customers_ordered")
        public String totalCustomersOrdered;

        @SerializedName("total_orders_paid")
        public int totalOrdersPaid;

        @SerializedName("total_orders_processed")
        public int totalOrdersProcessed;

        @SerializedName("total_orders_not_processed")
        public int totalOrdersNotProcessed;

        @SerializedName("total_customers_not_ordered")
        public int totalCustomersNotOrdered;

        /**
         * Held as int, so a fractional value or one outside int range in the reply makes Gson fail
         * to parse the whole response.
         */
        @SerializedName("total_orders_pv_amount")
        public int totalOrdersPvAmount;

        @SerializedName("total_orders_not_paid")
        public int totalOrdersNotPaid;

        @SerializedName("total_orders_amount")
        public int totalOrdersAmount;

        @SerializedName("total_customers")
        public int totalCustomers;

        /**
         * The list length is whatever the server sends; nothing here caps it at ten.
         */
        @SerializedName("top_10_products_by_quantity")
        public List<Top10ProductsByQuantity> top10ProductsByQuantity;

        @SerializedName("top_10_products_by_amount")
        public List<Top10ProductsByAmount> top10ProductsByAmount;

        @SerializedName("customers")
        public List<Customers> customers;


    }

    public static class Top10ProductsByQuantity {

        @SerializedName("id")
        public String id;

        @SerializedName("name")
        public String name;

        @SerializedName("image")
        public String image;

        @SerializedName("quantity")
        public String quantity;


    }

    public static class Top10ProductsByAmount {

        @SerializedName("id")
        public String id;

        @SerializedName("name")
        public String name;

        @SerializedName("image")
        public String image;

        @SerializedName("amount")
        public String amount;


    }

    public static class Customers {

        @SerializedName("id")
        public String id;

        @SerializedName("name")
        public String name;

        @SerializedName("total")
        public String total;


    }

}

/*
 * Maps a reply that has an int error code beside a data object. That object holds user details and
 * a nested properties block. Inside it, permissions split into customer, order and groups, each
 * with the same five int flags. All fields are public and read directly, so callers must
 * null-check any object the JSON leaves out, since Gson then leaves that field null.
 */
package zallenex.nuskinvncrm.com.data.network.model;

import com.google.gson.annotations.SerializedName;

public class AuthenticResponse {

    @SerializedName("data")
    public UserData userData;

    /**
     * Stays 0 when the key is missing, so a missing code cannot be told apart from a sent 0.
     */
    @SerializedName("error")
    public int error;

    public static class UserData {

        @SerializedName("id")
        public String id;

        @SerializedName("store_id")
        public String store_id;

        @SerializedName("type")
        public String type;

        @SerializedName("distributor_id")
        public String distributor_id;

        @SerializedName("id_card_no")
        public String id_card_no;

        @SerializedName("customer_id")
        public String customer_id;

        @SerializedName("status")
        public String status;

        @SerializedName("date_created")
        public String date_created;

        @SerializedName("last_login")
        public String last_login;

        /**
         * Kept as a String, like the ids and dates here, so any arithmetic needs the caller to
         * parse it first.
         */
        @SerializedName("count_login")
        public String count_login;


        @SerializedName("properties")
        public Properties properties;

        @SerializedName("username")
        public String username;

        @SerializedName("password")
        public String password;

        @SerializedName("email")
        public String email;

        @SerializedName("fullname")
        public String fullname;

        @SerializedName("tel")
        public String tel;

        @SerializedName("cell")
        public String cell;

        @SerializedName("address")
        public String address;


    }

    public static class Properties {

        @SerializedName("permissions")
        public Permissions permissions;

        @SerializedName("avatar")
        public String avatar;

        @SerializedName("keychange")
        public String keychange;

        /**
         * These ints default to 0 when absent, unlike the String fields beside them, which default
         * to null.
         */
        @SerializedName("changed")
        public int changed;

        @SerializedName("actived")
        public int actived;

        @SerializedName("updated")
        public String updated;

    }


    public static class Permissions {

        @SerializedName("customer")
        public Customer customer;

        @SerializedName("order")
        public Order order;

        @SerializedName("groups")
        public Groups groups;

    }

    /**
     * Customer, Order and Groups have identical fields; a change to the flag set must be made in
     * all three to keep them matching.
     */
    public static class Customer {

        @SerializedName("view")
        public int view;

        @SerializedName("add")
        public int add;

        @SerializedName("edit")
        public int edit;

        @SerializedName("delete")
        public int delete;

        @SerializedName("clean")
        public int clean;

    }


    public static class Order {

        @SerializedName("view")
        public int view;

        @SerializedName("add")
        public int add;

        @SerializedName("edit")
        public int edit;

        @SerializedName("delete")
        public int delete;

        @SerializedName("clean")
        public int clean;

    }


    public static class Groups {

        @SerializedName("view")
        public int view;

        @SerializedName("add")
        public int add;

        @SerializedName("edit")
        public int edit;

        @SerializedName("delete")
        public int delete;

        @SerializedName("clean")
        public int clean;

    }


}

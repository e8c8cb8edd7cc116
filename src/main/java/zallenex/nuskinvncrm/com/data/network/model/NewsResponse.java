/*
 * Maps a reply whose data is a list of article entries. Each entry has text fields, a status and a
 * nested properties object holding a list of photo strings and two other strings.
 */
package zallenex.nuskinvncrm.com.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsResponse {

    @SerializedName("data")
    public List<Data> data;

    @SerializedName("error")
    public int error;

    public static class Data {

        @SerializedName("id")
        public String id;

        @SerializedName("slug")
        public String slug;

        @SerializedName("title")
        public String title;

        @SerializedName("keywords")
        public String keywords;

        @SerializedName("sapo")
        public String sapo;

        @SerializedName("details")
        public String details;

        @SerializedName("store_id")
        public String storeId;

        @SerializedName("position")
        public String position;

        @SerializedName("date_created")
        public String dateCreated;

        @SerializedName("status")
        public String status;

        @SerializedName("block")
        public String block;

        @SerializedName("properties")
        public Properties properties;
    }

    public static class Properties {

        /**
         * Each entry is one string; an absent key leaves the list null.
         */
        @SerializedName("photos")
        public List<String> photos;

        @SerializedName("custom_en_detail")
        public String customEnDetail;

        @SerializedName("user_upload")
        public String userUpload;

    }
}

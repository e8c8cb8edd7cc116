/*
 * Maps a reply with an int error code and a data object holding two version strings and a link
 * string.
 */
package zallenex.nuskinvncrm.com.data.network.model;

import com.google.gson.annotations.SerializedName;

public class VersionResponse {

    @SerializedName("data")
    public Data data;

    @SerializedName("error")
    public int error;

    /**
     * Returns the field Gson filled; it is null if the reply lacked data.
     */
    public Data getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public void setData(Data data) {

    }

    public void setError(int error) {

    }

    public static class Data {

        @SerializedName("android_ver")
        public String androidVer;

        @SerializedName("ver")
        public String ver;

        @SerializedName("link")
        public String link;

    }
}

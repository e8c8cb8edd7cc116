/*
 * Holds a reply with an int error code and a data object that Gson fills by reflection on the
 * private fields, so the getters and setters serve only app code. Data carries a list of City
 * entries, a support email, deep-link strings for several messaging apps and matching iTunes link
 * strings. City carries an id, name, slug, shipping price and province id, all as strings.
 */
package zallenex.nuskinvncrm.com.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigResponse {

    /**
     * Null if the reply has no data key; callers of getData() must guard for that before touching
     * its lists or links.
     */
    @SerializedName("data")
    private Data data;

    @SerializedName("error")
    private int error;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @SerializedName("city")
        private List<City> city = null;

        @SerializedName("email_support")
        private String emailSupport;
        @SerializedName("zalo_deeplink")
        private String zaloDeeplink;
        @SerializedName("skype_deeplink")
        private String skypeDeeplink;
        @SerializedName("viber_deeplink")
        private String viberDeeplink;
        @SerializedName("facebook_deeplink")
        private String facebookDeeplink;
        /**
         * The Java name copies the JSON key spelling exactly; changing the key string would stop
         * Gson from filling this field.
         */
        @SerializedName("faebook_group_deeplink")
        private String faebookGroupDeeplink;
        @SerializedName("zalo_link_itunes")
        private String zaloLinkItunes;
        @SerializedName("viber_link_itunes")
        private String viberLinkItunes;
        @SerializedName("skype_link_itunes")
        private String skypeLinkItunes;
        @SerializedName("facebook_link_itunes")
        private String facebookLinkItunes;
        /**
         * Returns the stored list itself, so changes made through it are seen by this Data.
         */
        public List<City> getCity() {
            return city;
        }

        public void setCity(List<City> city) {
            this.city = city;
        }

        public String getEmailSupport() {
            return emailSupport;
        }

        public void setEmailSupport(String emailSupport) {
            this.emailSupport = emailSupport;
        }

        public String getZaloDeeplink() {
            return zaloDeeplink;
        }

        public void setZaloDeeplink(String zaloDeeplink) {
            this.zaloDeeplink = zaloDeeplink;
        }

        public String getSkypeDeeplink() {
            return skypeDeeplink;
        }

        public void setSkypeDeeplink(String skypeDeeplink) {
            this.skypeDeeplink = skypeDeeplink;
        }

        public String getViberDeeplink() {
            return viberDeeplink;
        }

        public void setViberDeeplink(String viberDeeplink) {
            this.viberDeeplink = viberDeeplink;
        }

        public String getFacebookDeeplink() {
            return facebookDeeplink;
        }

        public void setFacebookDeeplink(String facebookDeeplink) {
            this.facebookDeeplink = facebookDeeplink;
        }

        public String getFaebookGroupDeeplink() {
            return faebookGroupDeeplink;
        }

        public void setFaebookGroupDeeplink(String faebookGroupDeeplink) {
            this.faebookGroupDeeplink = faebookGroupDeeplink;
        }

        public String getZaloLinkItunes() {
            return zaloLinkItunes;
        }

        public void setZaloLinkItunes(String zaloLinkItunes) {
            this.zaloLinkItunes = zaloLinkItunes;
        }

        public String getViberLinkItunes() {
            return viberLinkItunes;
        }

        public void setViberLinkItunes(String viberLinkItunes) {
            this.viberLinkItunes = viberLinkItunes;
        }

        public String getSkypeLinkItunes() {
            return skypeLinkItunes;
        }

        public void setSkypeLinkItunes(String skypeLinkItunes) {
            this.skypeLinkItunes = skypeLinkItunes;
        }

        public String getFacebookLinkItunes() {
            return facebookLinkItunes;
        }

        public void setFacebookLinkItunes(String facebookLinkItunes) {
            this.facebookLinkItunes = facebookLinkItunes;
        }
    }

    public static class City {

        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("slug")
        private String slug;

        /**
         * Delivered as text; turning it into a number is left to the caller, and a non-numeric
         * value fails only at that point.
         */
        @SerializedName("shipprice")
        private String shipprice;

        /**
         * Kept separate from id, so a city row carries both its own identifier and a province
         * reference.
         */
        @SerializedName("provinceid")
        private String provinceid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSlug() {
            return slug;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public String getShipprice() {
            return shipprice;
        }

        public void setShipprice(String shipprice) {
            this.shipprice = shipprice;
        }

        public String getProvinceid() {
            return provinceid;
        }

        public void setProvinceid(String provinceid) {
            this.provinceid = provinceid;
        }

    }


}

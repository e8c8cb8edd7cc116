/*
 * Carries three string values that Gson writes under the JSON keys app_key, ver and op; each is
 * set by the constructor and can be replaced later through its setter.
 */
package zallenex.nuskinvncrm.com.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiDefaultParam {

    @SerializedName("app_key")
    @Expose
    private String appKey;
    @SerializedName("ver")
    @Expose
    private String ver;

    @SerializedName("op")
    @Expose
    private String op;

    public ApiDefaultParam(String appKey, String ver, String op) {
        this.appKey = appKey;
        this.ver = ver;
        this.op = op;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }
}

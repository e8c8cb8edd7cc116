/*
 * Maps the reset reply's error code. An absent key leaves it 0, which reads the same as success.
 */
package zallenex.nuskinvncrm.com.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * error is 0 when the password was reset, 1 when the account is unknown.
 */
public class ResetPassResponse {

    @SerializedName("error")
    private int error;

    public int getError() {
        return error;
    }
}

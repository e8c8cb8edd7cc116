/*
 * Groups the login request types as static nested classes inside a holder that cannot be
 * instantiated.
 */
package zallenex.nuskinvncrm.com.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Login requests; their fields become the body fields of the login call.
 */
public class LoginRequest {

    private LoginRequest() {
        // This class is not publicly instantiable
    }

    /**
     * Username and password are set once in the constructor and, having no getters, are read only
     * when serialized.
     */
    public static class ServerLoginRequest {

        @SerializedName("username")
        private String username;

        @SerializedName("password")
        private String password;

        public ServerLoginRequest(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }

    public static class GoogleLoginRequest {
    }

    public static class FacebookLoginRequest {
    }
}

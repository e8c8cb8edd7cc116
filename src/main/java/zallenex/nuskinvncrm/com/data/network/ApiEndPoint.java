package zallenex.nuskinvncrm.com.data.network;

/**
 * Holds the request URLs as constants. Most calls post to ENDPOINT and pick the server action with
 * an "act" body field, so the derived constants here are not what those calls use.
 */
public final class ApiEndPoint {

    public static final String ENDPOINT = server("https://crm.example/mobile.php");

    public static final String ENDPOINT_BLOG = server("http://www.mocky.io/v2/5926ce9d11000096006ccb30");

    public static final String ENDPOINT_OPEN_SOURCE = server("http://www.mocky.io/v2/5926c34212000035026871cd");

    public static final String ENDPOINT_SERVER_LOGIN = ENDPOINT +"/588d15f5100000a8072d2945";

    public static final String ENDPOINT_GOOGLE_LOGIN = ENDPOINT +"/588d14f4100000a9072d2943";

    public static final String ENDPOINT_FACEBOOK_LOGIN = ENDPOINT +"/588d15d3100000ae072d2944";

    public static final String ENDPOINT_LOGIN = ENDPOINT +"&act=authentic";

    public static final String ENDPOINT_RESETPASS = ENDPOINT +"&act=resetpw";

    public static final String ENDPOINT_GROUPCUSTOMER = ENDPOINT +"&act=groupcustomer";

    /**
     * Logout, like blog and open source, goes to its own URL rather than to ENDPOINT.
     */
    public static final String ENDPOINT_LOGOUT = server("http://www.mocky.io/v2/588d161c100000a9072d2946");

    /**
     * The server address setting: with the system property crm.server (for example
     * http://127.0.0.1:8089), every URL here goes to that server and keeps its own path.
     */
    private static String server(String url) {
        String server = System.getProperty("crm.server");
        return server == null ? url : url.replaceFirst("^https?://[^/]+", server);
    }

    private ApiEndPoint() {
        // This class is not publicly instantiable
    }

}

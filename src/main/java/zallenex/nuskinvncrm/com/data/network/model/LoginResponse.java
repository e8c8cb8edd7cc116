package zallenex.nuskinvncrm.com.data.network.model;

/**
 * Reply of the unused server, Google and Facebook login calls; nothing reads its content.
 */
public class LoginResponse {
}

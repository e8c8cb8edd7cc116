package zallenex.nuskinvncrm.com.data.network.model;

/**
 * Reply of the open-source call, which no screen makes; nothing reads its content.
 */
public class OpenSourceResponse {
}

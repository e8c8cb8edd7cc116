package zallenex.nuskinvncrm.com.data.network.model;

/**
 * Reply of the blog call, which no screen makes; nothing reads its content.
 */
public class BlogResponse {
}

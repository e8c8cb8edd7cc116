package zallenex.nuskinvncrm.com.ui.feed.opensource;

/**
 * Part of the activity graph that no screen of this app opens.
 */
public class OpenSourceAdapter {

}

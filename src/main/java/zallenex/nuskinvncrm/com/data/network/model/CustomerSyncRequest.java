/*
 * Declares a class with no fields or methods of its own.
 */
package zallenex.nuskinvncrm.com.data.network.model;

public class CustomerSyncRequest {
}

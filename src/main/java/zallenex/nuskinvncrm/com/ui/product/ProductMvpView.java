/*
 * Two callbacks for the product screen: updateProduct gets the stored products, and
 * updateProductGroup gets the categories that ProductFragment lists after an all entry.
 */
package zallenex.nuskinvncrm.com.ui.product;

import zallenex.nuskinvncrm.com.data.db.model.Product;
import zallenex.nuskinvncrm.com.data.network.model.ProductResponse;
import zallenex.nuskinvncrm.com.ui.base.MvpView;

import java.util.List;

/**
 * Receives the stored products and the product categories from the server.
 */
public interface ProductMvpView extends MvpView {

    void updateProduct(List<Product> products);

    void updateProductGroup(List<ProductResponse.Groups> groups);
}

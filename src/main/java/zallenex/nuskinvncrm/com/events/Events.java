/*
 * Plain classes used only as EventBus message types. The two update events carry no data, so their
 * type alone tells a subscriber what to reload, while AddOrderItem carries the chosen Product.
 */
package zallenex.nuskinvncrm.com.events;

import zallenex.nuskinvncrm.com.data.db.model.Product;

/**
 * Events posted on the EventBus between screens.
 */
public class Events {

    /**
     * The stored customers changed; the lists showing them reload.
     */
    public static class UpdateCustomerList {
    }

    /**
     * The stored orders changed; the lists showing them reload.
     */
    public static class UpdateOrderList {
    }

    /**
     * A product was picked to be added to the open order.
     */
    public static class AddOrderItem {

        private final Product product;

        public AddOrderItem(Product product) {
            this.product = product;
        }

        public Product getProduct() {
            return product;
        }
    }
}

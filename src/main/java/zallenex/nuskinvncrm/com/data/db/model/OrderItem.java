/*
 * Carries one order line: the product id, name, quantity and price, all marked @Expose, plus a
 * product object attached in memory. The constructor sets every serialized field at once.
 * Afterwards only quantity, price and product can change.
 */
package zallenex.nuskinvncrm.com.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of an order. The product is joined locally and is not sent.
 */
public class OrderItem {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("order_id")
    private String orderId;

    @Expose
    @SerializedName("product_id")
    private String productId;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * quantity and price are boxed Longs, so a reply missing either leaves it null.
     * Order.getTotalPv unboxes the quantity.
     */
    @Expose
    @SerializedName("quantity")
    private Long quantity;

    @Expose
    @SerializedName("price")
    private Long price;

    /**
     * Because the field is transient, it is null after parsing until setProduct is called.
     * Order.getTotalPv reads it for every line.
     */
    private transient Product product;

    public OrderItem(String id, String orderId, String productId, String name, Long quantity, Long price) {
        this.id = id;
        this.orderId = orderId;
        this.productId = productId;
        this.name = name;
        this.quantity = quantity;
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }
}

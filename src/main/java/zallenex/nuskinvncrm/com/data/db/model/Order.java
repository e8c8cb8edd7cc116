/*
 * Describes one order as sent to and read from the server, plus the customer and item lines
 * attached in memory. When the Gson in use excludes fields without @Expose, totalPrice is neither
 * written nor read; a default Gson still reads it from "total". The two dates go through
 * DateAdapter, so they travel as "yyyy-MM-dd HH:mm:ss" strings. getTotalPv sums over the item
 * list, so each item's product must be set before it is called.
 */
package zallenex.nuskinvncrm.com.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * An order. The @Expose fields are what the order screen sends to the server; the total comes
 * from the server, and the customer and items are joined locally.
 */
public class Order {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("local_id")
    private String localId;

    @Expose
    @SerializedName("customer_id")
    private String customerId;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("tel")
    private String tel;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("province")
    private String province;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("district")
    private String district;

    @Expose
    @SerializedName("transporter_other")
    private String transporterOther;

    /**
     * shiping and paymentOption are primitive ints, so an order built without setting them sends 0
     * for both.
     */
    @Expose
    @SerializedName("shiping")
    private int shiping;

    @Expose
    @SerializedName("payment_option")
    private int paymentOption;

    @Expose
    @SerializedName("payment_status")
    private String paymentStatus;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("svd")
    private String svd;

    @Expose
    @SerializedName("ship_address")
    private String shipAddress;

    @Expose
    @SerializedName("date_created")
    @JsonAdapter(DateAdapter.class)
    private Date dateCreated;

    @Expose
    @SerializedName("last_updated")
    @JsonAdapter(DateAdapter.class)
    private Date lastUpdated;

    /**
     * The field is a Long rather than a long, so a reply with no total leaves it null, not 0, and
     * callers that unbox it must allow for that.
     */
    @SerializedName("total")
    private Long totalPrice;

    /**
     * Both fields are transient, so Gson skips them in both directions. customerId is the only
     * link to the customer that reaches the JSON.
     */
    private transient Customer customer;

    private transient List<OrderItem> orderItemList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTransporterOther() {
        return transporterOther;
    }

    public void setTransporterOther(String transporterOther) {
        this.transporterOther = transporterOther;
    }

    public int getShiping() {
        return shiping;
    }

    public void setShiping(int shiping) {
        this.shiping = shiping;
    }

    public void setPaymentOption(int paymentOption) {
        this.paymentOption = paymentOption;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSvd() {
        return svd;
    }

    public void setSvd(String svd) {
        this.svd = svd;
    }

    public String getShipAddress() {
        return shipAddress;
    }

    public void setShipAddress(String shipAddress) {
        this.shipAddress = shipAddress;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public Long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Long totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * The PV of the items: each product's PV times its quantity.
     */
    public Long getTotalPv() {
        // The sum accumulates in a primitive long and is boxed once on return, and an order with
        // no items returns 0. For example, items with PV 30 × 2 and 15 × 1 give 75.
        long totalPv = 0;
        for (OrderItem orderItem : getOrderItemList()) {
            // getQuantity returns a Long that is unboxed here, so every item needs a non-null
            // quantity as well as a product.
            totalPv += orderItem.getProduct().getPv() * orderItem.getQuantity();
        }
        return totalPv;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public List<OrderItem> getOrderItemList() {
        // The list is created on first use and then kept, so items added to the returned list stay
        // with this order.
        if (orderItemList == null) {
            orderItemList = new ArrayList<>();
        }
        return orderItemList;
    }

    /**
     * Drops the joined items, so a new order starts with an empty list.
     */
    public void resetOrderItemList() {
        // Setting the field to null, rather than clearing the list, means a list obtained earlier
        // from getOrderItemList keeps its items. The next call creates a fresh empty list.
        orderItemList = null;
    }
}

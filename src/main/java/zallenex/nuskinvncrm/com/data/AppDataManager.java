/*
 * Implements every DataManager call by handing it to one of three collaborators: DbHelper for
 * stored records, PreferencesHelper for the signed-in user's settings, and ApiHelper for the
 * server. Only updateUserInfo, setUserAsLoggedOut, syncCustomers and syncOrders add logic of their
 * own. The two sync methods chain server calls and database saves with flatMap, so each step
 * starts only after the one before it emits, and the first error stops the rest. Server JSON
 * becomes model objects here, through Gson and the text, number and date helpers, before it is
 * saved.
 */
package zallenex.nuskinvncrm.com.data;

import com.google.gson.Gson;

import zallenex.nuskinvncrm.com.data.db.DbHelper;
import zallenex.nuskinvncrm.com.data.db.model.City;
import zallenex.nuskinvncrm.com.data.db.model.Customer;
import zallenex.nuskinvncrm.com.data.db.model.CustomerGroup;
import zallenex.nuskinvncrm.com.data.db.model.Order;
import zallenex.nuskinvncrm.com.data.db.model.OrderItem;
import zallenex.nuskinvncrm.com.data.db.model.Product;
import zallenex.nuskinvncrm.com.data.network.ApiHeader;
import zallenex.nuskinvncrm.com.data.network.ApiHelper;
import zallenex.nuskinvncrm.com.data.network.model.AuthenticResponse;
import zallenex.nuskinvncrm.com.data.network.model.BlogResponse;
import zallenex.nuskinvncrm.com.data.network.model.ChangePassRequest;
import zallenex.nuskinvncrm.com.data.network.model.ConfigResponse;
import zallenex.nuskinvncrm.com.data.network.model.CustomerGroupRequest;
import zallenex.nuskinvncrm.com.data.network.model.CustomerGroupResponse;
import zallenex.nuskinvncrm.com.data.network.model.CustomerResponse;
import zallenex.nuskinvncrm.com.data.network.model.DashboardResponse;
import zallenex.nuskinvncrm.com.data.network.model.EmailSupportRequest;
import zallenex.nuskinvncrm.com.data.network.model.LoginRequest;
import zallenex.nuskinvncrm.com.data.network.model.LoginResponse;
import zallenex.nuskinvncrm.com.data.network.model.LogoutResponse;
import zallenex.nuskinvncrm.com.data.network.model.NewsResponse;
import zallenex.nuskinvncrm.com.data.network.model.OpenSourceResponse;
import zallenex.nuskinvncrm.com.data.network.model.OrderResponse;
import zallenex.nuskinvncrm.com.data.network.model.ProductResponse;
import zallenex.nuskinvncrm.com.data.network.model.ResetPassRequest;
import zallenex.nuskinvncrm.com.data.network.model.ResetPassResponse;
import zallenex.nuskinvncrm.com.data.network.model.UserProfileRequest;
import zallenex.nuskinvncrm.com.data.network.model.VersionResponse;
import zallenex.nuskinvncrm.com.data.prefs.PreferencesHelper;

import io.reactivex.Observable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

/**
 * Hands each call to the database, the preferences or the server, and syncs the stored records
 * from the server.
 */
@Singleton
public class AppDataManager implements DataManager {

    /**
     * These are the three stores every delegating method forwards to; the injected constructor
     * sets them once and nothing replaces them.
     */
    private final DbHelper mDbHelper;
    private final PreferencesHelper mPreferencesHelper;
    private final ApiHelper mApiHelper;

    @Inject
    public AppDataManager(DbHelper dbHelper, PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        mDbHelper = dbHelper;
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
    }

    /**
     * Reads and saves of stored records, from here down to saveProductList, return DbHelper's
     * Observables unchanged, so their threading and errors are whatever the DbHelper gives them.
     */
    @Override
    public Observable<List<Customer>> getAllCustomer() {
        return mDbHelper.getAllCustomer();
    }

    @Override
    public Observable<List<Customer>> getAllCustomerWithGroupId(String groupId) {
        return mDbHelper.getAllCustomerWithGroupId(groupId);
    }

    @Override
    public Observable<Customer> getCustomerWithId(String customerId) {
        return mDbHelper.getCustomerWithId(customerId);
    }

    @Override
    public Observable<List<Integer>> getTotalCustomerOfGroup(List<String> groupIds) {
        return mDbHelper.getTotalCustomerOfGroup(groupIds);
    }

    @Override
    public Observable<List<CustomerGroup>> getAllCustomerGroup() {
        return mDbHelper.getAllCustomerGroup();
    }

    @Override
    public Observable<List<Order>> getAllOrder() {
        return mDbHelper.getAllOrder();
    }

    @Override
    public Observable<Order> getOrderItemsWithId(String orderId) {
        return mDbHelper.getOrderItemsWithId(orderId);
    }

    @Override
    public Observable<List<Product>> getAllProduct() {
        return mDbHelper.getAllProduct();
    }

    @Override
    public Observable<List<City>> getAllCityWithProvinceId(String provinceId) {
        return mDbHelper.getAllCityWithProvinceId(provinceId);
    }

    @Override
    public Observable<Boolean> isCityEmpty() {
        return mDbHelper.isCityEmpty();
    }

    @Override
    public Observable<Boolean> saveCityList(List<City> cityList) {
        return mDbHelper.saveCityList(cityList);
    }

    @Override
    public Observable<Boolean> saveCustomerList(List<Customer> customerList) {
        return mDbHelper.saveCustomerList(customerList);
    }

    @Override
    public Observable<Boolean> saveCustomerGroupList(List<CustomerGroup> customerGroupList) {
        return mDbHelper.saveCustomerGroupList(customerGroupList);
    }

    @Override
    public Observable<Boolean> saveOrderList(List<Order> orderList) {
        return mDbHelper.saveOrderList(orderList);
    }

    @Override
    public Observable<Boolean> saveProductList(List<Product> productList) {
        return mDbHelper.saveProductList(productList);
    }

    /**
     * Preference reads and writes below go straight to PreferencesHelper; this class caches none
     * of them.
     */
    @Override
    public int getCurrentUserLoggedInMode() {
        return mPreferencesHelper.getCurrentUserLoggedInMode();
    }

    @Override
    public void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode) {
        mPreferencesHelper.setCurrentUserLoggedInMode(mode);
    }

    @Override
    public String getCurrentUserId() {
        return mPreferencesHelper.getCurrentUserId();
    }

    @Override
    public void setCurrentUserId(String userId) {
        mPreferencesHelper.setCurrentUserId(userId);
    }

    @Override
    public void setCurrentStoreId(String storeId) {
        mPreferencesHelper.setCurrentStoreId(storeId);
    }

    @Override
    public String getCurrentUserName() {
        return mPreferencesHelper.getCurrentUserName();
    }

    @Override
    public void setCurrentUserName(String userName) {
        mPreferencesHelper.setCurrentUserName(userName);
    }

    @Override
    public String getCurrentUserEmail() {
        return mPreferencesHelper.getCurrentUserEmail();
    }

    @Override
    public void setCurrentUserEmail(String email) {
        mPreferencesHelper.setCurrentUserEmail(email);
    }

    @Override
    public String getCurrentUserProfilePicUrl() {
        return mPreferencesHelper.getCurrentUserProfilePicUrl();
    }

    @Override
    public void setCurrentUserProfilePicUrl(String profilePicUrl) {
        mPreferencesHelper.setCurrentUserProfilePicUrl(profilePicUrl);
    }

    @Override
    public String getCurrentUserFullname() {
        return mPreferencesHelper.getCurrentUserFullname();
    }

    @Override
    public void setCurrentUserFullname(String fullname) {
        mPreferencesHelper.setCurrentUserFullname(fullname);
    }

    @Override
    public String getCurrentUserAddress() {
        return mPreferencesHelper.getCurrentUserAddress();
    }

    @Override
    public void setCurrentUserAddress(String address) {
        mPreferencesHelper.setCurrentUserAddress(address);
    }

    @Override
    public String getCurrentUserTel() {
        return mPreferencesHelper.getCurrentUserTel();
    }

    @Override
    public void setCurrentUserTel(String tel) {
        mPreferencesHelper.setCurrentUserTel(tel);
    }

    @Override
    public String getSupportEmail() {
        return mPreferencesHelper.getSupportEmail();
    }

    @Override
    public void setSupportEmail(String supportEmail) {
        mPreferencesHelper.setSupportEmail(supportEmail);
    }

    /**
     * Server calls below return ApiHelper's Observables as they are; the sync methods further down
     * chain several of them together.
     */
    @Override
    public ApiHeader getApiHeader() {
        return mApiHelper.getApiHeader();
    }

    @Override
    public Observable<VersionResponse> doVersionApiCall() {
        return mApiHelper.doVersionApiCall();
    }

    @Override
    public Observable<ConfigResponse> doConfigApiCall() {
        return mApiHelper.doConfigApiCall();
    }

    @Override
    public Observable<OpenSourceResponse> getOpenSourceApiCall() {
        return mApiHelper.getOpenSourceApiCall();
    }

    @Override
    public Observable<BlogResponse> getBlogApiCall() {
        return mApiHelper.getBlogApiCall();
    }

    @Override
    public Observable<LoginResponse> doGoogleLoginApiCall(LoginRequest.GoogleLoginRequest request) {
        return mApiHelper.doGoogleLoginApiCall(request);
    }

    @Override
    public Observable<LoginResponse> doFacebookLoginApiCall(LoginRequest.FacebookLoginRequest request) {
        return mApiHelper.doFacebookLoginApiCall(request);
    }

    @Override
    public Observable<LoginResponse> doServerLoginApiCall(LoginRequest.ServerLoginRequest request) {
        return mApiHelper.doServerLoginApiCall(request);
    }

    @Override
    public Observable<AuthenticResponse> doAuthenticCall(LoginRequest.ServerLoginRequest request) {
        return mApiHelper.doAuthenticCall(request);
    }

    @Override
    public Observable<ResetPassResponse> doResetPassCall(ResetPassRequest request) {
        return mApiHelper.doResetPassCall(request);
    }

    @Override
    public Observable<JSONObject> doCustomerCall(CustomerGroupRequest request) {
        return mApiHelper.doCustomerCall(request);
    }

    @Override
    public Observable<JSONObject> syncCustomerCall(CustomerGroupRequest request, String data) {
        return mApiHelper.syncCustomerCall(request, data);
    }

    @Override
    public Observable<JSONObject> syncOrderDetailCall(CustomerGroupRequest request, String data) {
        return mApiHelper.syncOrderDetailCall(request, data);
    }

    @Override
    public Observable<JSONObject> syncCustomerGroupCall(CustomerGroupRequest request, String data) {
        return mApiHelper.syncCustomerGroupCall(request, data);
    }

    @Override
    public Observable<JSONObject> sendSupportEmail(EmailSupportRequest request) {
        return mApiHelper.sendSupportEmail(request);
    }

    @Override
    public Observable<CustomerGroupResponse> doCustomerGroupCall(CustomerGroupRequest request) {
        return mApiHelper.doCustomerGroupCall(request);
    }

    @Override
    public Observable<OrderResponse> doOrderCall(CustomerGroupRequest request) {
        return mApiHelper.doOrderCall(request);
    }

    @Override
    public Observable<DashboardResponse> doDashboardCall(CustomerGroupRequest request) {
        return mApiHelper.doDashboardCall(request);
    }

    @Override
    public Observable<NewsResponse> doNewsCall(CustomerGroupRequest request) {
        return mApiHelper.doNewsCall(request);
    }

    @Override
    public Observable<JSONObject> doProductCall(CustomerGroupRequest request) {
        return mApiHelper.doProductCall(request);
    }

    @Override
    public Observable<JSONObject> syncUserProfile(UserProfileRequest request) {
        return mApiHelper.syncUserProfile(request);
    }

    @Override
    public Observable<JSONObject> doChangeUserPass(ChangePassRequest request) {
        return mApiHelper.doChangeUserPass(request);
    }

    @Override
    public Observable<LogoutResponse> doLogoutApiCall() {
        return mApiHelper.doLogoutApiCall();
    }

    /**
     * Writes every user field through the setters above, one after another, in this order; a null
     * argument is passed on as it stands, not skipped.
     */
    @Override
    public void updateUserInfo(String userId, String storeId, LoggedInMode loggedInMode, String userName,
                               String email, String profilePicPath, String fullname, String address,
                               String tel) {
        setCurrentUserId(userId);
        setCurrentStoreId(storeId);
        setCurrentUserLoggedInMode(loggedInMode);
        setCurrentUserName(userName);
        setCurrentUserEmail(email);
        setCurrentUserProfilePicUrl(profilePicPath);
        setCurrentUserFullname(fullname);
        setCurrentUserAddress(address);
        setCurrentUserTel(tel);
    }

    @Override
    public void setUserAsLoggedOut() {
        // Clears the user by sending null for every field and the logged-out mode through
        // updateUserInfo, so a logout touches exactly the preferences a login sets.
        updateUserInfo(null, null, LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT, null, null, null, null, null,
                null);
    }

    @Override
    public Observable<Boolean> syncCustomers() {
        // One request object serves both server calls of this chain. The user id is read from
        // preferences when syncCustomers is called, not when the returned Observable is
        // subscribed.
        CustomerGroupRequest request = new CustomerGroupRequest("1", getCurrentUserId(), "sync");
        // Customers are fetched and stored before groups are fetched. If the customer call, its
        // parsing or its save fails, the group call is never made and the stored groups stay as
        // they were.
        return doCustomerCall(request)
                .flatMap(response -> saveCustomerList(
                        new Gson().fromJson(response.toString(), CustomerResponse.class).data))
                .flatMap(saved -> doCustomerGroupCall(request))
                .flatMap(response -> {
                    // Each server group is flattened into a CustomerGroup, with its color lifted
                    // out of getProperties(). An empty group list still reaches the save, which
                    // then leaves the group table empty.
                    List<CustomerGroup> customerGroups = new ArrayList<>();
                    for (CustomerGroupResponse.GroupList g : response.getGroupLists()) {
                        customerGroups.add(new CustomerGroup(g.getId(), g.getStoreId(), g.getDistributorId(),
                                g.getGroupName(), g.getMinPv(), g.getPosition(), g.getProperties().getColor(),
                                g.getDateCreated(), g.getStatus()));
                    }
                    // The true emitted by this save is what syncCustomers emits, once both the
                    // customer table and the group table have been replaced.
                    return saveCustomerGroupList(customerGroups);
                });
    }

    @Override
    public Observable<Boolean> syncOrders() {
        // As in syncCustomers, the user id is captured at call time, and the same request serves
        // the product call and the order call.
        CustomerGroupRequest request = new CustomerGroupRequest("1", getCurrentUserId(), "sync");
        // Products are stored before orders are fetched, so a failure while fetching, parsing or
        // saving products leaves the stored orders untouched.
        return doProductCall(request)
                .flatMap(response -> {
                    // doProductCall emits a JSONObject, so it is written back to text and read
                    // again by Gson into ProductResponse.
                    ProductResponse productResponse = new Gson().fromJson(response.toString(), ProductResponse.class);
                    List<Product> products = new ArrayList<>();
                    // Products are walked in the server's order, and that order becomes the rowid
                    // order in which AppDbHelper reads them back.
                    for (ProductResponse.Products p : productResponse.data.products) {
                        // A missing name, description or category id becomes an empty string, and
                        // a missing price, retail price or pv becomes 0. For example, a product
                        // sent with a null name and a price of "" is stored with name "" and price
                        // 0. avatar is kept as sent, null included.
                        products.add(new Product(p.id, text(p.name), text(p.description), text(p.catId), p.avatar,
                                number(p.price), number(p.retailPrice), number(p.pv)));
                    }
                    // This replaces the whole product table, even when the list is empty.
                    return saveProductList(products);
                })
                .flatMap(saved -> doOrderCall(request))
                .flatMap(response -> saveOrderList(toOrders(response)));
    }

    /**
     * The server's orders with their items, its properties flattened into each order.
     */
    private static List<Order> toOrders(OrderResponse response) throws ParseException {
        // orders keeps the server's order for the save; orderMap exists only so that items can
        // find their order by id.
        List<Order> orders = new ArrayList<>();
        Map<String, Order> orderMap = new HashMap<>();
        // Each server order becomes a new Order whose fields are copied one by one. A date that
        // does not fit the pattern in date() throws ParseException, and that fails the whole sync
        // before anything about orders is saved.
        for (OrderResponse.Orders o : response.data.orders) {
            Order order = new Order();
            order.setId(o.id);
            // Both the server id and localId are kept, but only id is used below to match items to
            // their order.
            order.setLocalId(o.localId);
            order.setCustomerId(o.customerId);
            order.setCode(o.code);
            order.setName(o.name);
            order.setTel(o.tel);
            order.setAddress(o.address);
            order.setProvince(o.province);
            order.setPaymentStatus(o.paymentStatus);
            order.setStatus(o.status);
            order.setDateCreated(date(o.dateCreated));
            order.setLastUpdated(date(o.lastUpdated));
            // The total arrives as text: "250000" becomes 250000L, and a missing or empty total
            // becomes 0.
            order.setTotalPrice(number(o.total));
            // The properties block is copied into plain fields of the order, so nothing downstream
            // needs the server's nested shape.
            order.setCity(o.properties.city);
            order.setDistrict(o.properties.district);
            order.setTransporterOther(o.properties.transporterOther);
            order.setShiping(o.properties.shiping);
            order.setPaymentOption(o.properties.paymentOption);
            order.setShipAddress(o.properties.shipAddress);
            order.setSvd(o.properties.svd);
            // Orders are added in server order; AppDbHelper inserts them in list order and reads
            // them back by rowid, so getAllOrder returns them in this same order.
            orders.add(order);
            // If two orders share an id, the later one replaces the earlier one in the map, so
            // their items go to the later order while both orders stay in the list.
            orderMap.put(o.id, order);
        }
        // Items are attached in a second pass, after every order is in the map, so an item's place
        // in the response does not matter.
        for (OrderResponse.Orderitems i : response.data.orderitems) {
            Order order = orderMap.get(i.orderId);
            // An item whose order id matches no order in this response is dropped, not saved.
            if (order != null) {
                order.getOrderItemList().add(new OrderItem(i.id, i.orderId, i.productId, i.name,
                        number(i.quantity), number(i.price)));
            }
        }
        return orders;
    }

    /**
     * Null becomes an empty string; any other value is returned unchanged.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    private static long number(String value) {
        // Null or empty text gives 0. Otherwise the whole text must be a base-10 long: "42" gives
        // 42, while "12.5" or " 42" makes Long.parseLong throw NumberFormatException, which fails
        // the sync the call belongs to.
        return value == null || value.isEmpty() ? 0 : Long.parseLong(value);
    }

    private static Date date(String value) throws ParseException {
        // Null or empty text gives a null Date. Anything else is parsed as year-month-day
        // hour:minute:second in the device's default time zone, with a new SimpleDateFormat on
        // each call so no formatter is shared between threads.
        return value == null || value.isEmpty() ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(value);
    }
}

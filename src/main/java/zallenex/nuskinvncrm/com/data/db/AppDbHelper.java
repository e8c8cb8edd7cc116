/*
 * Stores the app's records in a SQLite database and serves them as RxJava Observables. Each save
 * goes through replace, which wipes the table and inserts every record as Gson text, plus the id
 * columns used for lookups, in one transaction on the io scheduler. Each read goes through read,
 * which selects only the json column in rowid order and turns the text back into objects. join and
 * getAllCustomer then link orders, customers, items and products in memory by id, so queries
 * filter only on the plain key columns, never inside the json.
 */
package zallenex.nuskinvncrm.com.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import zallenex.nuskinvncrm.com.data.db.model.City;
import zallenex.nuskinvncrm.com.data.db.model.Customer;
import zallenex.nuskinvncrm.com.data.db.model.CustomerGroup;
import zallenex.nuskinvncrm.com.data.db.model.Order;
import zallenex.nuskinvncrm.com.data.db.model.OrderItem;
import zallenex.nuskinvncrm.com.data.db.model.Product;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The records in "crm.db": one table per model, holding the columns the queries filter on and the
 * record itself as Gson text.
 */
@Singleton
public class AppDbHelper extends SQLiteOpenHelper implements DbHelper {

    /**
     * The database file name and schema version passed to SQLiteOpenHelper; onCreate runs only
     * when the database does not exist yet.
     */
    private static final String DB_NAME = "crm.db";
    private static final int DB_VERSION = 1;

    /**
     * One Gson serves every save and read, so the text replace writes is read back with the same
     * settings.
     */
    private final Gson mGson = new Gson();

    @Inject
    public AppDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // No table has a primary key or unique constraint, so duplicate ids are stored as separate
        // rows, and a lookup by id takes the first one by rowid.
        db.execSQL("CREATE TABLE city (id TEXT, province_id TEXT, json TEXT)");
        db.execSQL("CREATE TABLE customer (id TEXT, group_id TEXT, json TEXT)");
        db.execSQL("CREATE TABLE customer_group (id TEXT, json TEXT)");
        db.execSQL("CREATE TABLE orders (id TEXT, customer_id TEXT, json TEXT)");
        db.execSQL("CREATE TABLE order_item (id TEXT, order_id TEXT, product_id TEXT, json TEXT)");
        db.execSQL("CREATE TABLE product (id TEXT, json TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public Observable<List<Customer>> getAllCustomer() {
        // Loads all customers and all orders, then adds each order to the customer whose id
        // matches its customer id. Orders whose customer is not stored are left out. These reads
        // call fromCallable without subscribeOn, so the query runs on the thread that subscribes
        // unless the caller picks a scheduler.
        return Observable.fromCallable(() -> {
            List<Customer> customers = read("customer", Customer.class, null, null);
            Map<String, Customer> customerMap = new HashMap<>();
            for (Customer customer : customers) {
                customerMap.put(customer.getId(), customer);
            }
            for (Order order : read("orders", Order.class, null, null)) {
                Customer customer = customerMap.get(order.getCustomerId());
                if (customer != null) {
                    customer.getOrderList().add(order);
                }
            }
            return customers;
        });
    }

    @Override
    public Observable<List<Customer>> getAllCustomerWithGroupId(final String groupId) {
        return Observable.fromCallable(
                () -> read("customer", Customer.class, "group_id = ?", new String[]{groupId}));
    }

    @Override
    public Observable<Customer> getCustomerWithId(final String customerId) {
        // Returns the first matching row. If no row matches, get(0) throws
        // IndexOutOfBoundsException, which reaches the subscriber as an error.
        return Observable.fromCallable(
                () -> read("customer", Customer.class, "id = ?", new String[]{customerId}).get(0));
    }

    @Override
    public Observable<List<Integer>> getTotalCustomerOfGroup(final List<String> groupIds) {
        // Runs one count query per id, so the result lines up with the input: ids ["a","b","a"]
        // with 3 and 0 customers give [3, 0, 3], and an empty list gives an empty list.
        return Observable.fromCallable(() -> {
            List<Integer> totals = new ArrayList<>();
            for (String groupId : groupIds) {
                totals.add((int) DatabaseUtils.queryNumEntries(getReadableDatabase(), "customer",
                        "group_id = ?", new String[]{groupId}));
            }
            return totals;
        });
    }

    @Override
    public Observable<List<CustomerGroup>> getAllCustomerGroup() {
        return Observable.fromCallable(() -> read("customer_group", CustomerGroup.class, null, null));
    }

    @Override
    public Observable<List<Order>> getAllOrder() {
        return Observable.fromCallable(() -> join(read("orders", Order.class, null, null)));
    }

    @Override
    public Observable<Order> getOrderItemsWithId(final String orderId) {
        // The same first-row and no-match rules as getCustomerWithId apply; join runs only on the
        // matching order.
        return Observable.fromCallable(
                () -> join(read("orders", Order.class, "id = ?", new String[]{orderId})).get(0));
    }

    @Override
    public Observable<List<Product>> getAllProduct() {
        return Observable.fromCallable(() -> read("product", Product.class, null, null));
    }

    @Override
    public Observable<List<City>> getAllCityWithProvinceId(final String provinceId) {
        return Observable.fromCallable(
                () -> read("city", City.class, "province_id = ?", new String[]{provinceId}));
    }

    @Override
    public Observable<Boolean> isCityEmpty() {
        // True when the city table has no rows at all, whatever their province id.
        return Observable.fromCallable(() -> DatabaseUtils.queryNumEntries(getReadableDatabase(), "city") == 0);
    }

    @Override
    public Observable<Boolean> saveCityList(List<City> cityList) {
        // Only id and province_id are stored as columns, and province_id is what
        // getAllCityWithProvinceId filters on; names and prices live only in the json.
        return replace("city", cityList, (city, values) -> {
            values.put("id", city.getId());
            values.put("province_id", city.getProvinceId());
        });
    }

    @Override
    public Observable<Boolean> saveCustomerList(List<Customer> customerList) {
        // group_id is the column that getAllCustomerWithGroupId and getTotalCustomerOfGroup filter
        // on.
        return replace("customer", customerList, (customer, values) -> {
            values.put("id", customer.getId());
            values.put("group_id", customer.getGroupId());
        });
    }

    @Override
    public Observable<Boolean> saveCustomerGroupList(List<CustomerGroup> customerGroupList) {
        return replace("customer_group", customerGroupList,
                (customerGroup, values) -> values.put("id", customerGroup.getId()));
    }

    @Override
    public Observable<Boolean> saveOrderList(List<Order> orderList) {
        // Items are gathered from the orders when saveOrderList is called, before anything is
        // written, so items added to those lists later are not saved.
        List<OrderItem> orderItems = new ArrayList<>();
        for (Order order : orderList) {
            orderItems.addAll(order.getOrderItemList());
        }
        // Orders are replaced first, and the item table is replaced only after that step emits.
        // Both tables are fully wiped, so items belonging to orders missing from orderList are
        // removed too.
        return replace("orders", orderList, (order, values) -> {
            values.put("id", order.getId());
            values.put("customer_id", order.getCustomerId());
        }).flatMap(saved -> replace("order_item", orderItems, (orderItem, values) -> {
            values.put("id", orderItem.getId());
            values.put("order_id", orderItem.getOrderId());
            values.put("product_id", orderItem.getProductId());
        }));
    }

    @Override
    public Observable<Boolean> saveProductList(List<Product> productList) {
        return replace("product", productList, (product, values) -> values.put("id", product.getId()));
    }

    /**
     * Fills the key columns of one row; replace has already put the json column.
     */
    private interface Columns<T> {

        void put(T record, ContentValues values);
    }

    /**
     * Replaces a table's rows with the records, in one transaction: each row holds the record as
     * Gson text and the key columns that columns puts.
     */
    private <T> Observable<Boolean> replace(String table, List<T> records, Columns<T> columns) {
        // If anything inside throws, endTransaction runs without setTransactionSuccessful, so the
        // table keeps its old rows and the error reaches the subscriber.
        return Observable.fromCallable(() -> {
                SQLiteDatabase db = getWritableDatabase();
                db.beginTransaction();
                try {
                    // Deleting every row first is what makes each save a full replacement: saving
                    // 2 records over 5 stored ones leaves exactly 2.
                    db.delete(table, null, null);
                    for (T record : records) {
                        ContentValues values = new ContentValues();
                        values.put("json", mGson.toJson(record));
                        columns.put(record, values);
                        db.insert(table, null, values);
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return true;
            }).subscribeOn(Schedulers.io());
        }

        /**
         * Selects only the json column, ordered by rowid so records come back in the order they
         * were saved; a null selection and null args read the whole table.
         */
        private <T> List<T> read(String table, Class<T> type, String selection, String[] selectionArgs) {
            List<T> records = new ArrayList<>();
            Cursor cursor = getReadableDatabase().query(table, new String[]{"json"}, selection, selectionArgs,
                    null, null, "rowid");
            try {
                while (cursor.moveToNext()) {
                    records.add(mGson.fromJson(cursor.getString(0), type));
                }
            } finally {
                // Closed in finally, so a Gson parse error does not leave the cursor open.
                cursor.close();
            }
            return records;
        }

        /**
         * Gives each order its customer and its items, and each item its product; an item whose
         * product is not stored gets one made of the item's product id and name.
         */
        private List<Order> join(List<Order> orders) {
            // Customers and products are each read once into maps keyed by id, while items are
            // read with one query per order.
            Map<String, Customer> customers = new HashMap<>();
            for (Customer customer : read("customer", Customer.class, null, null)) {
                customers.put(customer.getId(), customer);
            }
            Map<String, Product> products = new HashMap<>();
            for (Product product : read("product", Product.class, null, null)) {
                products.put(product.getId(), product);
            }
            for (Order order : orders) {
                // A customer id with no stored customer sets the order's customer to null.
                order.setCustomer(customers.get(order.getCustomerId()));
                for (OrderItem orderItem : read("order_item", OrderItem.class, "order_id = ?",
                        new String[]{order.getId()})) {
                    Product product = products.get(orderItem.getProductId());
                    if (product == null) {
                        // For example, an item with product id "p9" and name "Cream" and no stored
                        // product gets Product("p9", "Cream", "", "", null, 0, 0, 0), so every
                        // item returned by join has a product.
                        product = new Product(orderItem.getProductId(), orderItem.getName(), "", "", null, 0, 0, 0);
                    }
                    orderItem.setProduct(product);
                    order.getOrderItemList().add(orderItem);
                }
            }
            return orders;
        }
    }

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
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The records in "crm.db": one table per model, holding the columns the queries filter on and the
 * record itself as Gson text.
 */
@Singleton
public class AppDbHelper extends SQLiteOpenHelper implements DbHelper {

    private static final String DB_NAME = "crm.db";
    private static final int DB_VERSION = 1;

    private final Gson mGson = new Gson();

    @Inject
    public AppDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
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
        return Observable.fromCallable(new Callable<List<Customer>>() {
            @Override
            public List<Customer> call() throws Exception {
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
            }
        });
    }

    @Override
    public Observable<List<Customer>> getAllCustomerWithGroupId(final String groupId) {
        return Observable.fromCallable(new Callable<List<Customer>>() {
            @Override
            public List<Customer> call() throws Exception {
                return read("customer", Customer.class, "group_id = ?", new String[]{groupId});
            }
        });
    }

    @Override
    public Observable<Customer> getCustomerWithId(final String customerId) {
        return Observable.fromCallable(new Callable<Customer>() {
            @Override
            public Customer call() throws Exception {
                return read("customer", Customer.class, "id = ?", new String[]{customerId}).get(0);
            }
        });
    }

    @Override
    public Observable<List<Integer>> getTotalCustomerOfGroup(final List<String> groupIds) {
        return Observable.fromCallable(new Callable<List<Integer>>() {
            @Override
            public List<Integer> call() throws Exception {
                List<Integer> totals = new ArrayList<>();
                for (String groupId : groupIds) {
                    totals.add((int) DatabaseUtils.queryNumEntries(getReadableDatabase(), "customer",
                            "group_id = ?", new String[]{groupId}));
                }
                return totals;
            }
        });
    }

    @Override
    public Observable<List<CustomerGroup>> getAllCustomerGroup() {
        return Observable.fromCallable(new Callable<List<CustomerGroup>>() {
            @Override
            public List<CustomerGroup> call() throws Exception {
                return read("customer_group", CustomerGroup.class, null, null);
            }
        });
    }

    @Override
    public Observable<List<Order>> getAllOrder() {
        return Observable.fromCallable(new Callable<List<Order>>() {
            @Override
            public List<Order> call() throws Exception {
                return join(read("orders", Order.class, null, null));
            }
        });
    }

    @Override
    public Observable<Order> getOrderItemsWithId(final String orderId) {
        return Observable.fromCallable(new Callable<Order>() {
            @Override
            public Order call() throws Exception {
                return join(read("orders", Order.class, "id = ?", new String[]{orderId})).get(0);
            }
        });
    }

    @Override
    public Observable<List<Product>> getAllProduct() {
        return Observable.fromCallable(new Callable<List<Product>>() {
            @Override
            public List<Product> call() throws Exception {
                return read("product", Product.class, null, null);
            }
        });
    }

    @Override
    public Observable<List<City>> getAllCityWithProvinceId(final String provinceId) {
        return Observable.fromCallable(new Callable<List<City>>() {
            @Override
            public List<City> call() throws Exception {
                return read("city", City.class, "province_id = ?", new String[]{provinceId});
            }
        });
    }

    @Override
    public Observable<Boolean> isCityEmpty() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return DatabaseUtils.queryNumEntries(getReadableDatabase(), "city") == 0;
            }
        });
    }

    @Override
    public Observable<Boolean> saveCityList(final List<City> cityList) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                SQLiteDatabase db = getWritableDatabase();
                db.beginTransaction();
                try {
                    db.delete("city", null, null);
                    for (City city : cityList) {
                        ContentValues values = row(city);
                        values.put("id", city.getId());
                        values.put("province_id", city.getProvinceId());
                        db.insert("city", null, values);
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return true;
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Boolean> saveCustomerList(final List<Customer> customerList) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                SQLiteDatabase db = getWritableDatabase();
                db.beginTransaction();
                try {
                    db.delete("customer", null, null);
                    for (Customer customer : customerList) {
                        ContentValues values = row(customer);
                        values.put("id", customer.getId());
                        values.put("group_id", customer.getGroupId());
                        db.insert("customer", null, values);
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return true;
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Boolean> saveCustomerGroupList(final List<CustomerGroup> customerGroupList) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                SQLiteDatabase db = getWritableDatabase();
                db.beginTransaction();
                try {
                    db.delete("customer_group", null, null);
                    for (CustomerGroup customerGroup : customerGroupList) {
                        ContentValues values = row(customerGroup);
                        values.put("id", customerGroup.getId());
                        db.insert("customer_group", null, values);
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return true;
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Boolean> saveOrderList(final List<Order> orderList) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                SQLiteDatabase db = getWritableDatabase();
                db.beginTransaction();
                try {
                    db.delete("orders", null, null);
                    db.delete("order_item", null, null);
                    for (Order order : orderList) {
                        ContentValues values = row(order);
                        values.put("id", order.getId());
                        values.put("customer_id", order.getCustomerId());
                        db.insert("orders", null, values);
                        for (OrderItem orderItem : order.getOrderItemList()) {
                            ContentValues itemValues = row(orderItem);
                            itemValues.put("id", orderItem.getId());
                            itemValues.put("order_id", order.getId());
                            itemValues.put("product_id", orderItem.getProductId());
                            db.insert("order_item", null, itemValues);
                        }
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return true;
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Boolean> saveProductList(final List<Product> productList) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                SQLiteDatabase db = getWritableDatabase();
                db.beginTransaction();
                try {
                    db.delete("product", null, null);
                    for (Product product : productList) {
                        ContentValues values = row(product);
                        values.put("id", product.getId());
                        db.insert("product", null, values);
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return true;
            }
        }).subscribeOn(Schedulers.io());
    }

    private ContentValues row(Object record) {
        ContentValues values = new ContentValues();
        values.put("json", mGson.toJson(record));
        return values;
    }

    private <T> List<T> read(String table, Class<T> type, String selection, String[] selectionArgs) {
        List<T> records = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(table, new String[]{"json"}, selection, selectionArgs,
                null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                records.add(mGson.fromJson(cursor.getString(0), type));
            }
        } finally {
            cursor.close();
        }
        return records;
    }

    /**
     * Gives each order its customer and its items, and each item its product; an item whose
     * product is not stored gets one made of the item's product id and name.
     */
    private List<Order> join(List<Order> orders) {
        Map<String, Customer> customers = new HashMap<>();
        for (Customer customer : read("customer", Customer.class, null, null)) {
            customers.put(customer.getId(), customer);
        }
        Map<String, Product> products = new HashMap<>();
        for (Product product : read("product", Product.class, null, null)) {
            products.put(product.getId(), product);
        }
        for (Order order : orders) {
            order.setCustomer(customers.get(order.getCustomerId()));
            for (OrderItem orderItem : read("order_item", OrderItem.class, "order_id = ?",
                    new String[]{order.getId()})) {
                Product product = products.get(orderItem.getProductId());
                if (product == null) {
                    product = new Product(orderItem.getProductId(), orderItem.getName(), "", "", null, 0, 0, 0);
                }
                orderItem.setProduct(product);
                order.getOrderItemList().add(orderItem);
            }
        }
        return orders;
    }
}

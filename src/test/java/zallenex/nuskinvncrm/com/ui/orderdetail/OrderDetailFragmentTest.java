/*
 * Tests the order detail screen, opened from the order list, under a WebView shadow that can
 * capture a picture. setUp builds SplashActivity and waits until stored cities are not empty,
 * syncs customers and orders, then opens the order list on 2026 with its six orders. Each test
 * opens a detail screen, either DH0001 through openFirstOrder or a blank one through
 * btn_add_order. detail waits for the fragment and for its customer spinner to be filled, then
 * lays it out. Edits go through MaterialDialog forms that are found with latestDialog. serverOrder
 * reads the orders back from the server call, so saved fields can be checked.
 */
package zallenex.nuskinvncrm.com.ui.orderdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Picture;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.List;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.TestSupport;
import zallenex.nuskinvncrm.com.data.network.model.CustomerGroupRequest;
import zallenex.nuskinvncrm.com.data.network.model.OrderResponse;
import zallenex.nuskinvncrm.com.events.Events;
import zallenex.nuskinvncrm.com.ui.main.MainActivity;
import zallenex.nuskinvncrm.com.ui.order.OrderFragmentTest;
import zallenex.nuskinvncrm.com.ui.product.ProductFragment;
import zallenex.nuskinvncrm.com.ui.splash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = OrderDetailFragmentTest.RenderedWebView.class)
public class OrderDetailFragmentTest {

    /** Robolectric's WebView renders nothing (capturePicture gives null); this one has a page. */
    @Implements(WebView.class)
    public static class RenderedWebView extends ShadowWebView {
        @Implementation
        protected Picture capturePicture() {
            Picture picture = new Picture();
            picture.beginRecording(1320, 720);
            picture.endRecording();
            return picture;
        }
    }

    private MainActivity main;
    /**
     * The order list's main_container view. It stays valid across detail screens, so tests reopen
     * rows from it after going back.
     */
    private View list;

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        TestSupport.logIn();
        // The wait that follows ends only once cities are stored. The province and district
        // pickers below open lists with several entries.
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.waitFor(() -> !TestSupport.dataManager().isCityEmpty().blockingFirst());
        TestSupport.dataManager().syncCustomers().blockingFirst();
        TestSupport.dataManager().syncOrders().blockingFirst();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_order).performClick();
        TestSupport.waitFor(() -> main.findViewById(R.id.year) != null);
        list = main.findViewById(R.id.main_container);
        OrderFragmentTest.showSeedYear(list);
        TestSupport.waitFor(() -> OrderFragmentTest.codes(list).size() == 6);
    }

    private View detail() throws Exception {
        // Polls for the fragment by tag, because the click that opens it does not add it
        // synchronously.
        TestSupport.waitFor(() -> main.getFragmentManager().findFragmentByTag(OrderDetailFragment.TAG) != null);
        View root = main.getFragmentManager().findFragmentByTag(OrderDetailFragment.TAG).getView();
        // The customers are shown once the order is.
        TestSupport.waitFor(() -> ((Spinner) root.findViewById(R.id.order_customer_spinner)).getAdapter() != null);
        return layOut(root);
    }

    private static View layOut(View root) {
        // Returns root so that calls can chain, as in layOut(root).findViewById(btn_update), with
        // the form laid out just before the button is clicked.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        shadowOf(Looper.getMainLooper()).idle();
        return root;
    }

    private View openFirstOrder() throws Exception {
        // Row 0 of the 2026 list is DH0001, which is why openFirstOrder tests expect that order's
        // code and totals.
        OrderFragmentTest.rows(list, R.id.order_list_recycler_view).get(0).findViewById(R.id.order_wrapper).performClick();
        return detail();
    }

    private static String text(View root, int id) {
        View view = root.findViewById(id);
        // Spinners report the toString of their selected item. A spinner with no selection would
        // fail with a NullPointerException.
        return view instanceof Spinner ? ((Spinner) view).getSelectedItem().toString()
                : ((TextView) view).getText().toString();
    }

    private static List<View> items(View root) {
        return OrderFragmentTest.rows(root, R.id.order_list_recycler_view);
    }

    private static MaterialDialog latestDialog() {
        // Idling first lets a dialog shown by posted work exist before it is fetched. The cast
        // fails if the latest dialog is not a MaterialDialog.
        shadowOf(Looper.getMainLooper()).idle();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static void pick(MaterialDialog dialog, int index) {
        // The dialog's list gets item views only after the decor view is laid out. The click is
        // then delivered and the looper idled.
        layOut(dialog.getWindow().getDecorView());
        ((ViewGroup) dialog.getRecyclerView()).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static OrderResponse.Orders serverOrder(String code) {
        // Returns null when no order has the code, which lets waitFor poll serverOrder until a
        // save reaches the server.
        OrderResponse response = TestSupport.dataManager()
                .doOrderCall(new CustomerGroupRequest("1", "1", "sync")).blockingFirst();
        for (OrderResponse.Orders order : response.data.orders) {
            if (code.equals(order.code)) {
                return order;
            }
        }
        return null;
    }

    @Test
    public void openedOrderShowsItsDetails() throws Exception {
        View root = openFirstOrder();

        assertEquals("DH0001", text(root, R.id.order_code));
        assertEquals("Trần Văn Hùng", text(root, R.id.order_customer_spinner));
        assertEquals("hung.tran@example.vn", text(root, R.id.order_email));
        assertEquals("25 Kim Mã, Ba Đình, Hà Nội", text(root, R.id.order_delivery_address));
        assertEquals("Hà Nội", text(root, R.id.order_delivery_province));
        assertEquals("Ba Đình", text(root, R.id.order_delivery_city));
        assertEquals("Đã thực hiện", text(root, R.id.order_status_spinner));
        assertEquals("Đã thanh toán", text(root, R.id.order_payment_status_spinner));
        assertEquals("Vnpost - EMS", text(root, R.id.order_payment_unit));
        // The seeded DH0001 has two items. Totals use dots as thousands separators, such as
        // 1.840.000.
        assertEquals(2, items(root).size());
        assertEquals("66 PV", text(root, R.id.order_total_pv));
        assertEquals("1.840.000 VND", text(root, R.id.order_total_price));
    }

    @Test
    public void openedOrdersShowTheirOwnCustomer() throws Exception {
        String[][] orders = {
                {"Lê Thị Mai", "mai.le@example.vn", "140 Võ Văn Tần, Quận 3, Hồ Chí Minh"},
                {"Phạm Minh Tuấn", "tuan.pham@example.vn", "78 Bạch Đằng, Hải Châu, Đà Nẵng"},
                {"Hoàng Thu Trang", "trang.hoang@example.vn", "9 Trần Thái Tông, Cầu Giấy, Hà Nội"},
                {"Võ Thị Hạnh", "hanh.vo@example.vn", "210 Xô Viết Nghệ Tĩnh, Bình Thạnh, Hồ Chí Minh"},
                {"Đặng Quốc Bảo", "bao.dang@example.vn", "45 Tô Hiệu, Lê Chân, Hải Phòng"}};
        // Rows 1 to 5 are the other five seeded orders, opened three times over, so a detail
        // screen that kept the customer of an earlier open would fail. Each round waits for the
        // old fragment to be gone, or detail could return its stale view.
        for (int round = 0; round < 3; round++) {
            for (int i = 0; i < orders.length; i++) {
                OrderFragmentTest.rows(list, R.id.order_list_recycler_view).get(i + 1)
                        .findViewById(R.id.order_wrapper).performClick();
                View root = detail();
                assertEquals(orders[i][0], text(root, R.id.order_customer_spinner));
                assertEquals(orders[i][1], text(root, R.id.order_email));
                assertEquals(orders[i][2], text(root, R.id.order_delivery_address));
                root.findViewById(R.id.nav_back_btn).performClick();
                TestSupport.waitFor(() -> main.getFragmentManager().findFragmentByTag(OrderDetailFragment.TAG) == null);
            }
        }
    }

    @Test
    public void newOrderFromListIsSavedWithItsDefaults() throws Exception {
        list.findViewById(R.id.btn_add_order).performClick();
        View root = detail();
        assertEquals("Thêm đơn hàng", text(root, R.id.order_detail_title));
        assertEquals("Trần Văn Hùng", text(root, R.id.order_customer_spinner));
        assertEquals("Chưa thực hiện", text(root, R.id.order_status_spinner));
        assertEquals("Chưa thanh toán", text(root, R.id.order_payment_status_spinner));
        assertEquals("Khác", text(root, R.id.order_payment_unit));
        assertEquals(View.VISIBLE, root.findViewById(R.id.order_delivery_unit_wrapper).getVisibility());

        ((TextView) root.findViewById(R.id.order_delivery_unit)).setText("Xe khách");
        root.findViewById(R.id.btn_update).performClick();
        // The six seeded orders take DH0001 to DH0006, so the new one is saved as DH0007.
        TestSupport.waitFor(() -> serverOrder("DH0007") != null);
        OrderResponse.Orders saved = serverOrder("DH0007");
        assertEquals("1", saved.customerId);
        // The default labels of a new order are stored as server codes: status 3, payment status
        // 2, and 4 in the field named shiping.
        assertEquals("3", saved.status);
        assertEquals("2", saved.paymentStatus);
        assertEquals(4, saved.properties.shiping);
        assertEquals("Xe khách", saved.properties.transporterOther);
    }

    @Test
    public void pickedProductIsAddedAtNoLessThanDistributorPrice() throws Exception {
        View root = openFirstOrder();
        root.findViewById(R.id.order_add_product).performClick();
        TestSupport.waitFor(() -> main.getFragmentManager().findFragmentByTag(ProductFragment.TAG) != null);
        View products = main.getFragmentManager().findFragmentByTag(ProductFragment.TAG).getView();
        TestSupport.waitFor(() -> OrderFragmentTest.rows(products, R.id.product_list_recycler_view).size() == 6);
        // Picks product row 2. Choosing a product closes the product screen, and its sticky
        // AddOrderItem event must be removed by then.
        OrderFragmentTest.rows(products, R.id.product_list_recycler_view).get(2).findViewById(R.id.item_wrapper).performClick();

        assertNull(main.getFragmentManager().findFragmentByTag(ProductFragment.TAG));
        assertNull(EventBus.getDefault().getStickyEvent(Events.AddOrderItem.class));
        MaterialDialog dialog = latestDialog();
        View form = dialog.getCustomView();
        assertEquals("Tinh chất chống lão hóa", text(form, R.id.order_product_name));
        ((TextView) form.findViewById(R.id.order_product_quantity)).setText("3");
        ((TextView) form.findViewById(R.id.order_product_price)).setText("1.200.000");
        form.findViewById(R.id.btn_update).performClick();
        // A price below the distributor price sets an error on the field and keeps the dialog
        // open, and no item is added.
        assertEquals("Giá bán lẻ không được thấp hơn giá nhà phân phối",
                ((TextView) form.findViewById(R.id.order_product_price)).getError().toString());
        assertTrue(dialog.isShowing());

        ((TextView) form.findViewById(R.id.order_product_price)).setText("1.300.000");
        form.findViewById(R.id.btn_update).performClick();
        assertFalse(dialog.isShowing());
        // Worked totals: 66 PV and 1.840.000 VND before, 246 PV and 5.740.000 VND after, so the
        // new line adds 180 PV and 3 × 1.300.000 = 3.900.000.
        assertEquals(3, items(root).size());
        assertEquals("246 PV", text(root, R.id.order_total_pv));
        assertEquals("5.740.000 VND", text(root, R.id.order_total_price));
    }

    @Test
    public void itemIsEditedAndDeletedAfterConfirming() throws Exception {
        View root = openFirstOrder();
        items(root).get(0).performClick();
        View form = latestDialog().getCustomView();
        assertEquals("2", text(form, R.id.order_product_quantity));
        ((TextView) form.findViewById(R.id.order_product_quantity)).setText("3");
        ((TextView) form.findViewById(R.id.order_product_price)).setText("500.000");
        form.findViewById(R.id.btn_update).performClick();
        // Item 0 becomes 3 × 500.000 = 1.500.000, so the other item is 2.300.000 − 1.500.000 =
        // 800.000. PV rises from 66 to 84, that is 18 for the extra unit.
        assertEquals("84 PV", text(root, R.id.order_total_pv));
        assertEquals("2.300.000 VND", text(root, R.id.order_total_price));

        items(root).get(1).findViewById(R.id.order_item_delete).performClick();
        // Deletion happens only after the confirm dialog's positive button. Afterwards the total
        // is item 0's 1.500.000 alone.
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(1, items(root).size());
        assertEquals("Sữa rửa mặt dịu nhẹ", text(items(root).get(0), R.id.order_item_name));
        assertEquals("1.500.000 VND", text(root, R.id.order_total_price));
    }

    @Test
    public void orderSavedWithoutItemsShowsNoTotalInItsRow() throws Exception {
        View root = openFirstOrder();
        for (int i = 0; i < 2; i++) {
            // Index 0 is deleted twice, because the second item moves to index 0 after the first
            // deletion.
            items(root).get(0).findViewById(R.id.order_item_delete).performClick();
            latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        }
        layOut(root).findViewById(R.id.btn_update).performClick();
        // Lets the delayed steps after the save run, including leaving the screen after 1 s,
        // before the list row is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        TestSupport.waitFor(() -> text(OrderFragmentTest.rows(list, R.id.order_list_recycler_view).get(0),
                R.id.order_pv).equals("0 PV"));
        // An order with no items shows 0 PV and an empty total text in its list row.
        assertEquals("", text(OrderFragmentTest.rows(list, R.id.order_list_recycler_view).get(0), R.id.order_total));
    }

    @Test
    public void deliveryProvinceDistrictAndDateArePicked() throws Exception {
        View root = openFirstOrder();
        root.findViewById(R.id.order_delivery_province).performClick();
        MaterialDialog provinces = latestDialog();
        // The province dialog opens with the order's province at index 0. Picking index 1 changes
        // the province and sets the district to the new province's first entry.
        assertEquals(0, provinces.getSelectedIndex());
        pick(provinces, 1);
        TestSupport.waitFor(() -> text(root, R.id.order_delivery_city).equals("Quận 1"));
        assertEquals("Hồ Chí Minh", text(root, R.id.order_delivery_province));
        // order_city keeps its old value, so only the delivery fields follow the picked province.
        assertEquals("Ba Đình", text(root, R.id.order_city));

        root.findViewById(R.id.order_delivery_city).performClick();
        pick(latestDialog(), 2);
        assertEquals("Bình Thạnh", text(root, R.id.order_delivery_city));

        root.findViewById(R.id.order_created_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero based, so 4 is May. The positive button then opens a
        // TimePickerDialog.
        date.updateDate(2026, 4, 9);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(14, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Fields are not zero padded: 9 May at 14:05 is shown as 2026-5-9 14:5:00.
        assertEquals("2026-5-9 14:5:00", text(root, R.id.order_created_date));
    }

    @Test
    public void savedOrderIsSentAndShownInRefreshedList() throws Exception {
        View root = openFirstOrder();
        ((Spinner) root.findViewById(R.id.order_status_spinner)).setSelection(0);
        ((Spinner) root.findViewById(R.id.order_payment_status_spinner)).setSelection(1);
        ((TextView) root.findViewById(R.id.order_payment_code)).setText("VD123");
        layOut(root).findViewById(R.id.btn_update).performClick();

        // The payment code is only the marker that the save reached the server. The other fields
        // are checked once it matches.
        TestSupport.waitFor(() -> "VD123".equals(serverOrder("DH0001").properties.svd));
        OrderResponse.Orders saved = serverOrder("DH0001");
        assertEquals("0", saved.status);
        assertEquals("2", saved.paymentStatus);
        assertEquals("25 Kim Mã, Ba Đình, Hà Nội", saved.address);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second after the reply the detail screen is gone, and the refreshed list shows the
        // new statuses in row 0.
        assertNull(main.getFragmentManager().findFragmentByTag(OrderDetailFragment.TAG));
        TestSupport.waitFor(() -> text(OrderFragmentTest.rows(list, R.id.order_list_recycler_view).get(0),
                R.id.order_status).equals("Vô hiệu"));
        assertEquals("Chưa thanh toán", text(OrderFragmentTest.rows(list, R.id.order_list_recycler_view).get(0),
                R.id.order_payment_status));
    }

    @Test
    public void printSavesInvoiceImage() throws Exception {
        // Granting the storage permission first makes the print button save the image. Without it,
        // the button only asks, as the last test checks.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View saved = openFirstOrder();
        ((TextView) saved.findViewById(R.id.order_delivery_address)).setText("");
        layOut(saved).findViewById(R.id.btn_update).performClick();
        // The server sends the empty address back, and the refreshed list stores it.
        TestSupport.waitFor(() -> "".equals(TestSupport.dataManager().getOrderItemsWithId("1").blockingFirst().getShipAddress()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = openFirstOrder();
        assertEquals("", text(root, R.id.order_delivery_address));
        root.findViewById(R.id.btn_print_order).performClick();
        MaterialDialog dialog = latestDialog();
        // The invoice is checked through the HTML last loaded into the WebView shadow, since
        // nothing is rendered.
        String html = shadowOf((WebView) dialog.getCustomView().findViewById(R.id.order_webview)).getLastLoadData().data;
        assertTrue(html.contains("Số hóa đơn: DH0001"));
        assertTrue(html.contains("Khách hàng: Trần Văn Hùng"));
        assertTrue(html.contains("1.840.000 VND"));

        dialog.getCustomView().findViewById(R.id.btn_print_order).performClick();
        assertEquals("Hóa đơn đã được lưu", ShadowToast.getTextOfLatestToast());
        // Saving the image shows the toast and dismisses the print dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void printShowsTheFormsTotalBothPhonesAndANewOrdersDate() throws Exception {
        View root = openFirstOrder();
        items(root).get(0).performClick();
        View form = latestDialog().getCustomView();
        ((TextView) form.findViewById(R.id.order_product_quantity)).setText("3");
        form.findViewById(R.id.btn_update).performClick();
        String html = printed(root);
        assertTrue(html, html.contains("Thành tiền:</td><td></td><td></td><td class=\"money\">"
                + text(root, R.id.order_total_price)));
        assertTrue(html, html.contains("Nhà phân phối: Nguyễn Thị Lan</th> <th>Điện thoại: 0912345678"));
        assertTrue(html, html.contains("Khách hàng: Trần Văn Hùng</th> <th>Điện thoại: 0903111222"));

        // The print dialog is dismissed before going back and opening a new order.
        latestDialog().dismiss();
        root.findViewById(R.id.nav_back_btn).performClick();
        list.findViewById(R.id.btn_add_order).performClick();
        View added = detail();
        html = printed(added);
        // A new order's invoice uses the form's created date and shows a 0 VND total.
        assertTrue(html, html.contains("Ngày lập hóa đơn: " + text(added, R.id.order_created_date)));
        assertTrue(html, html.contains("0 VND"));
    }

    @Test
    public void leavingJustAfterASaveDoesNotCrash() throws Exception {
        View root = openFirstOrder();
        // Clearing sticky events makes the wait below see only the UpdateOrderList posted after
        // this save.
        EventBus.getDefault().removeAllStickyEvents();
        layOut(root).findViewById(R.id.btn_update).performClick();
        // The reply reloads the orders, hides the loading indicator 0.8 s later and leaves the
        // screen after 1 s.
        TestSupport.waitFor(() -> EventBus.getDefault().getStickyEvent(Events.UpdateOrderList.class) != null);
        // 900 ms passes the 0.8 s hide and stops before the 1 s leave. Going back then, and idling
        // 200 ms more, runs the delayed leave after the fragment is already removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        root.findViewById(R.id.nav_back_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(main.getFragmentManager().findFragmentByTag(OrderDetailFragment.TAG));
        // The latest dialog, the loading indicator, must already be hidden.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static String printed(View root) {
        root.findViewById(R.id.btn_print_order).performClick();
        // Returns the invoice HTML and leaves the print dialog open, so the caller dismisses it
        // when needed.
        return shadowOf((WebView) latestDialog().getCustomView().findViewById(R.id.order_webview)).getLastLoadData().data;
    }

    @Test
    public void printWithoutStoragePermissionOnlyAsksForIt() throws Exception {
        View root = openFirstOrder();
        root.findViewById(R.id.btn_print_order).performClick();
        Dialog dialog = latestDialog();
        ((MaterialDialog) dialog).getCustomView().findViewById(R.id.btn_print_order).performClick();

        // Without a granted permission the print button only requests WRITE_EXTERNAL_STORAGE: no
        // toast is shown and the dialog stays open.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }
}

/*
 * Tests the product list screen's keyword and category filters. Only the order sync runs before
 * MainActivity is built, and the test then expects six stored products. names collects product
 * names from the rows that OrderFragmentTest.rows lays out. The search box and the category
 * spinner are used one after the other, with the search cleared in between, so the two filters are
 * never combined.
 */
package zallenex.nuskinvncrm.com.ui.product;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.TestSupport;
import zallenex.nuskinvncrm.com.ui.main.MainActivity;
import zallenex.nuskinvncrm.com.ui.order.OrderFragmentTest;

@RunWith(RobolectricTestRunner.class)
public class ProductFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        TestSupport.logIn();
    }

    private static List<String> names(View root) {
        List<String> names = new ArrayList<>();
        for (View row : OrderFragmentTest.rows(root, R.id.product_list_recycler_view)) {
            TextView name = row.findViewById(R.id.product_name);
            // Children without a product_name view are skipped, so only product rows are counted.
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    @Test
    public void storedProductsAreFilteredByKeywordAndCategory() throws Exception {
        TestSupport.dataManager().syncOrders().blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_product).performClick();
        TestSupport.waitFor(() -> main.findViewById(R.id.product_list_recycler_view) != null);
        View root = main.findViewById(R.id.main_container);
        Spinner groups = root.findViewById(R.id.product_group_spinner);
        // The poll waits for both the six rows and the group spinner's adapter, because
        // setSelection needs the spinner filled.
        TestSupport.waitFor(() -> names(root).size() == 6 && groups.getAdapter() != null);

        ((EditText) root.findViewById(R.id.product_search)).setText("Viên");
        // The keyword matches two of the six names, and they are listed in stored order.
        assertEquals(List.of("Viên uống vitamin tổng hợp", "Viên dầu cá Omega-3"), names(root));
        ((EditText) root.findViewById(R.id.product_search)).setText("");
        groups.setSelection(1);
        // Like the select helper in OrderFragmentTest, the spinner is laid out and the looper
        // idled so the selection callback runs the filter.
        groups.measure(0, 0);
        groups.layout(0, 0, 500, 100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Chăm sóc da", groups.getSelectedItem());
        assertEquals(List.of("Sữa rửa mặt dịu nhẹ", "Kem dưỡng ẩm ban đêm", "Tinh chất chống lão hóa"), names(root));
    }
}

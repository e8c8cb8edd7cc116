/*
 * Checks the news section of the main screen under Robolectric, after TestSupport.setUp and
 * TestSupport.logIn run before the test. The test opens the section through the nav_news button
 * and polls until the list's adapter reports three items. It then forces a fixed layout so the
 * RecyclerView creates row views, checks the second row's title, summary, date and collapsed
 * details, and taps rows to check that only the last tapped row stays expanded. layOut has to run
 * again after every click so that the rebound rows show the new state.
 */
package zallenex.nuskinvncrm.com.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.TestSupport;
import zallenex.nuskinvncrm.com.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        TestSupport.logIn();
    }

    @Test
    public void newsSectionListsTheServersNewsAndOpensOneOnTap() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_news).performClick();
        // The null check comes first because the list view may not be in the hierarchy yet right
        // after the click, and the cast would fail on null.
        TestSupport.waitFor(() -> main.findViewById(R.id.news_recycler_view) != null
                && ((RecyclerView) main.findViewById(R.id.news_recycler_view)).getAdapter().getItemCount() == 3);
        RecyclerView list = main.findViewById(R.id.news_recycler_view);
        // Until the list is measured and laid out it has no child views, so getChildAt would
        // return null.
        layOut(list);

        // The list starts unscrolled and 2000 px is enough for all three rows, so child index 1 is
        // adapter position 1.
        View row = list.getChildAt(1);
        assertEquals("Ưu đãi cuối năm cho khách hàng thân thiết", text(row, R.id.news_title));
        assertEquals("Giảm 10% cho đơn hàng từ 2.000.000đ.", text(row, R.id.news_sapo));
        assertEquals("2026-11-20 09:30:00", text(row, R.id.news_date));
        assertEquals(View.GONE, row.findViewById(R.id.news_details).getVisibility());

        // Tapping row 0 and then row 1 checks that opening one row collapses the other: row 1 ends
        // expanded and row 0 ends collapsed.
        list.getChildAt(0).performClick();
        layOut(list);
        list.getChildAt(1).performClick();
        layOut(list);

        View details = list.getChildAt(1).findViewById(R.id.news_details);
        assertEquals(View.VISIBLE, details.getVisibility());
        assertTrue(((TextView) details).getText().toString().startsWith("Từ 15/12 đến 31/12/2026"));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.news_details).getVisibility());
    }

    private static void layOut(RecyclerView list) {
        // EXACTLY specs pin the list to 480 by 2000 whatever the activity window measures, and the
        // list is laid out at the origin.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
    }

    private static String text(View row, int id) {
        // Casts the found view to TextView, so an id missing from the row fails with a
        // NullPointerException rather than a wrong value.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

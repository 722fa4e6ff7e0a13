/*
 * Checks ListDetailActivity with Stubs running. The first area list the API returns for "ES" is
 * serialized into the launch intent. The test waits for the list's products, compares their names
 * and the title, then clicks a row and decodes the ProductDetailActivity intent that the click
 * starts.
 */
package com.bririno.modules.collections;

import static com.bririno.modules.preferences.StandInLogin.graph;
import static com.bririno.modules.preferences.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Adapter;

import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.AreaList;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.tools.ToolsSerializable;
import com.bririno.modules.products.detail.ProductDetailActivity;
import com.bririno.stubs.Stubs;
import com.bririno.ui.base.BaseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * An area list on the stand-ins: its available products newest first, each opening its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ListDetailActivityTest {

    private static Stubs stubs;

    @BeforeClass
    public static void startStandIns() throws Exception {
        stubs = Stubs.start();
    }

    @AfterClass
    public static void stopStandIns() {
        stubs.stop();
    }

    @Test
    public void showsTheListsProductsAndOpensOne() throws Exception {
        // Fetched through the same synchronous API the app uses, so the screen gets the list
        // exactly as served.
        AreaList bikes = graph().get(BririnoServiceSync.class).lists("ES").getAreaLists().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListDetailActivity.class);
        intent.putExtra(BaseActivity.SERIALIZED_MODEL, ToolsSerializable.serialize(bikes));
        ListDetailActivity activity = Robolectric.buildActivity(ListDetailActivity.class, intent).setup().get();

        Adapter adapter = activity.listView.getAdapter();
        // Products load asynchronously, so the count is polled before names are read.
        assertTrue(waitFor(() -> adapter.getCount() == 2));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((Product) adapter.getItem(i)).getName());
        }
        assertEquals(List.of("Mountain bike", "Road bike"), names);
        assertEquals("Bikes for spring", activity.getSupportActionBar().getTitle());

        // Clicks position 1, the second row (Road bike), which the assertions below expect to open
        // product 1.
        activity.listView.performItemClick(null, 1, 1);
        // Robolectric records started activities rather than launching them, so the intent is read
        // back here.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        ProductDetailActivity.ProductDetailParams params = ToolsSerializable.deserialize(
                detail.getStringExtra(BaseActivity.SERIALIZED_MODEL), ProductDetailActivity.ProductDetailParams.class);
        assertEquals(1, params.getProduct().getId());
    }
}

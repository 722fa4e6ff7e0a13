/*
 * Checks that the photo pager shows a product's pictures and reports which page it ends on. It is
 * launched with a product and a start index, packed into PhotoPagerParams and serialized under
 * SERIALIZED_MODEL. The test expects the product name as the title, one page per picture and the
 * requested page open first. On finish it expects RESULT_OK with the current page under
 * PARAM_VIEWPAGER_POSITION. Stubs start once before the class and stop after it.
 */
package com.bririno.modules.products.photo_pager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.tools.ToolsSerializable;
import com.bririno.modules.products.detail.StandIns;
import com.bririno.stubs.Stubs;
import com.bririno.ui.base.BaseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProductPhotoPagerActivityTest {

    /**
     * Shared by every test in the class; startStandIns creates it and stopStandIns stops it.
     */
    private static Stubs stubs;

    @BeforeClass
    public static void startStandIns() throws Exception {
        stubs = Stubs.start();
    }

    @AfterClass
    public static void stopStandIns() {
        stubs.stop();
    }

    /** The seed's Road bike (id 1) has two pictures; the pager opens on the second. */
    @Test
    public void opensOnTheChosenPictureAndReturnsThePageItLeavesOn() {
        Product product = StandIns.product(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductPhotoPagerActivity.class)
                .putExtra(BaseActivity.SERIALIZED_MODEL,
                        ToolsSerializable.serialize(new ProductPhotoPagerActivity.PhotoPagerParams(product, 1)));
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // pager's adapter and current item are set before the asserts read them.
        ProductPhotoPagerActivity activity = Robolectric.buildActivity(ProductPhotoPagerActivity.class, intent).setup().get();

        assertEquals("Road bike", activity.getSupportActionBar().getTitle());
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        assertEquals(1, activity.viewPager.getCurrentItem());
        // Finishing on the untouched pager must hand back the start index 1.
        activity.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra(ProductPhotoPagerActivity.PARAM_VIEWPAGER_POSITION, -1));

        // After moving to page 0, a second finish must report 0, so the returned position follows
        // the page shown at finish time and not the index passed in.
        activity.viewPager.setCurrentItem(0);
        activity.finish();
        assertEquals(0, shadowOf(activity).getResultIntent().getIntExtra(ProductPhotoPagerActivity.PARAM_VIEWPAGER_POSITION, -1));
    }
}

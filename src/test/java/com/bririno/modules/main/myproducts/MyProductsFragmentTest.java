/*
 * Tests the My products tab, opened by clicking the second tab of MainActivity, for a logged-in
 * seller and for a guest. For the seller the list holds a verify row followed by the user's two
 * products; a product opens its detail for a result, and the verify row offers help and leads to
 * MobileLoginActivity. For a guest the empty view offers login and publish, and a Facebook login
 * from the dialog then fills the list without a refresh.
 */
package com.bririno.modules.main.myproducts;

import static com.bririno.modules.login.complete_info.LoginFlows.facebookLoginFromTheDialog;
import static com.bririno.modules.products.detail.StandIns.loginMarc;
import static com.bririno.modules.products.detail.StandIns.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.bririno.R;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.modules.login.mobile.MobileLoginActivity;
import com.bririno.modules.main.MainActivity;
import com.bririno.modules.products.detail.ProductDetailActivity;
import com.bririno.stubs.Stubs;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The My products tab of the launcher against the API stand-in; Marc (seed user 2, mobile not
 * verified) sells the Mountain bike (2) and has sold the Sofa (4).
 */
@RunWith(RobolectricTestRunner.class)
public class MyProductsFragmentTest {

    private static Stubs stubs;

    @BeforeClass
    public static void startStandIns() throws Exception {
        stubs = Stubs.start();
    }

    @AfterClass
    public static void stopStandIns() {
        stubs.stop();
    }

    /**
     * The tab's fragment is found by its tag right after the click with no looper idle, so callers
     * wait for its data themselves.
     */
    private static MyProductsFragment openTab(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(1).performClick();
        return (MyProductsFragment) main.getSupportFragmentManager().findFragmentByTag("MainActivity_tab_1");
    }

    private static String started(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void listsTheUsersProductsUnderTheVerifyRow() throws Exception {
        loginMarc();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyProductsFragment tab = openTab(main);
        ListAdapter rows = tab.listView.getAdapter();
        // Three rows: the verify row plus the two products.
        assertTrue("loaded", waitFor(() -> rows.getCount() == 3));
        // The first item is the Integer 102, not a Product, standing for the verify row of an
        // account whose mobile is not verified.
        assertEquals(102, rows.getItem(0));
        assertEquals(2L, ((Product) rows.getItem(1)).getId());
        assertEquals(4L, ((Product) rows.getItem(2)).getId());

        // Position 1 is the first product; its detail is started for a result, so it is read with
        // getNextStartedActivityForResult.
        tab.listView.performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult detail = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ProductDetailActivity.class.getName(), detail.intent.getComponent().getClassName());

        View verifyRow = rows.getView(0, null, tab.listView);
        // The help button shows a fragment tagged TAG_HELP_VERIFY, while a click on the row's root
        // starts the mobile login.
        verifyRow.findViewById(R.id.help_btn).performClick();
        assertTrue(waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("TAG_HELP_VERIFY") != null));
        verifyRow.findViewById(R.id.root).performClick();
        assertEquals(MobileLoginActivity.class.getName(), started(main));
    }

    @Test
    public void aGuestIsOfferedToLogInAndAFacebookLoginListsTheirProducts() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyProductsFragment tab = openTab(main);
        // Idling lets the tab settle so the guest's empty view is visible before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tab.emptyView.getVisibility());

        tab.emptyView.findViewById(R.id.button_login).performClick();
        assertEquals(MobileLoginActivity.class.getName(), started(main));
        // Publishing as a guest asks for a login first, shown as the login dialog the next step
        // taps.
        tab.emptyView.findViewById(R.id.button_publish).performClick();
        assertTrue(waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("LoginDialogFragment") != null));

        // Marc logs in with Facebook from the dialog: his products show with no pull to refresh.
        facebookLoginFromTheDialog(main, "fb-token-marc");
        ListAdapter rows = tab.listView.getAdapter();
        assertTrue("Marc's products", waitFor(() -> rows.getCount() == 3));
        // Row 0 is still the verify row, so the first product sits at position 1.
        assertEquals(2L, ((Product) rows.getItem(1)).getId());
    }
}

/*
 * Checks the purchases list against the servers started by Stubs: one seed user makes a sale
 * through the interactor, then the other seed user logs in and opens the screen. The buyer must
 * log in after the sale, because StandInLogin's login replaces both the stored account and the
 * session account that the screen reads.
 */
package com.bririno.modules.preferences.my_purchases;

import static com.bririno.modules.preferences.StandInLogin.facebookUser;
import static com.bririno.modules.preferences.StandInLogin.graph;
import static com.bririno.modules.preferences.StandInLogin.twitterUser;
import static com.bririno.modules.preferences.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bririno.core.interactors.transactions.CreateTransactionInteractor;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.repository.transactions.TransactionRepository;
import com.bririno.modules.preferences.StandInLogin;
import com.bririno.modules.products.detail.ProductDetailActivity;
import com.bririno.stubs.Stubs;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyPurchasesActivityTest {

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
    public void boughtProductIsListedAndOpensItsDetail() throws Exception {
        facebookUser("fb-token-marc");
        // The interactor runs on the test's thread and posts to a LastEvent bus, so nothing has to
        // subscribe; its event is never read.
        CreateTransactionInteractor sale = new CreateTransactionInteractor(new StandInLogin.LastEvent(),
                graph().get(TransactionRepository.class));
        // The two numbers match the Twitter seed user's id (3) and the product expected in the
        // list below (2).
        sale.setData(3, 2);
        sale.execute();
        twitterUser("tw-token-emma", "tw-secret-emma");

        MyPurchasesActivity activity = Robolectric.buildActivity(MyPurchasesActivity.class).setup().get();
        // Exactly one row, the purchase just made, and its product id must be 2.
        assertTrue("listed", waitFor(() -> activity.listView.getAdapter().getCount() == 1));
        assertEquals(2L, ((Product) activity.listView.getAdapter().getItem(0)).getId());

        // The row click should start ProductDetailActivity; getNextStartedActivity reads the
        // intent that Robolectric recorded.
        activity.listView.performItemClick(null, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}

/*
 * Runs the results screen against search hits served through Stubs. The screen is opened either
 * with a Filter or with only a saved alert's id. The tests read the rows below the header, page
 * further, tap a hit or the create-alert row, and follow alert notifications back to their alert.
 * Helpers open the activity, list the rows, keep only product names, build categories and click a
 * row by its item. Results arrive asynchronously, so the tests poll with waitFor and treat a list
 * as settled only once the loading row 124 is gone. Accounts and data are set up through the
 * interactors, which report into the shared capture field.
 */
package com.bririno.modules.search.results;

import static com.bririno.modules.chat.ChatStandIns.loginEmma;
import static com.bririno.modules.chat.ChatStandIns.loginMarc;
import static com.bririno.modules.chat.ChatStandIns.registerToChat;
import static com.bririno.modules.preferences.StandInLogin.facebookUser;
import static com.bririno.modules.preferences.StandInLogin.graph;
import static com.bririno.modules.preferences.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bririno.R;
import com.bririno.core.data.Location;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.products.CreateProductInteractor;
import com.bririno.core.interactors.search_alerts.CreateSearchAlertInteractor;
import com.bririno.core.interactors.search_alerts.ListSearchAlertInteractor;
import com.bririno.core.interactors.search_alerts.events.ListSearchAlertsEvent;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.Category;
import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.core.io.bririno_api.model.SearchAlert;
import com.bririno.core.tools.ToolsSerializable;
import com.bririno.io.algolia.model.SearchedProduct;
import com.bririno.modules.groups.ExploreTestGraph;
import com.bririno.modules.preferences.StandInLogin;
import com.bririno.modules.products.detail.ProductDetailActivity;
import com.bririno.modules.search.model.Filter;
import com.bririno.modules.search.model.ResultsQueryParam;
import com.bririno.modules.search.model.SearchAlarm;
import com.bririno.modules.search.search_alert.operations.create.CreateSearchAlertActivity;
import com.bririno.stubs.Stubs;
import com.bririno.stubs.device.PlayServicesLocation;
import com.bririno.stubs.device.PlayServicesOnDevice;
import com.bririno.ui.base.BaseActivity;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The results screen on the stand-in's Algolia (the seed's available products: Road bike 350 and
 * Mountain bike 180 in Sports and Smartphone 90 in Electronics, in Spain; the Motor roof box is
 * a draft).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.apache.http.impl.conn", shadows = ShadowSchemeRegistryFactory.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ResultsActivityTest {

    /**
     * Started once for all tests by startStandIns and stopped by stopStandIns.
     */
    private static Stubs stubs;
    /**
     * Receives each interactor's event; ListSearchAlertInteractor's result is read from
     * capture.event straight after execute returns.
     */
    private final StandInLogin.LastEvent capture = new StandInLogin.LastEvent();

    @BeforeClass
    public static void startStandIns() throws Exception {
        stubs = Stubs.start();
    }

    @AfterClass
    public static void stopStandIns() {
        stubs.stop();
    }

    /** Opens the screen as the search screen does, with the Filter under SERIALIZED_MODEL. */
    private static ResultsActivity open(Filter filter) {
        // Puts the filter into a string extra; the detail and alert intents that come back are
        // read with Gson under the same key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultsActivity.class)
                .putExtra(BaseActivity.SERIALIZED_MODEL, ToolsSerializable.serialize(filter));
        return Robolectric.buildActivity(ResultsActivity.class, intent).setup().get();
    }

    /** The rows below the header: SearchedProducts, 125 (create alert) and 124 (loading). */
    private static List<Object> rows(ResultsActivity activity) {
        // Counting from the header count skips the header view, so index 0 here is the first row
        // below it. Autoboxed Integer markers sit in this list next to SearchedProduct items.
        ListAdapter adapter = activity.listView.getAdapter();
        List<Object> rows = new ArrayList<>();
        for (int i = activity.listView.getHeaderViewsCount(); i < adapter.getCount(); i++) {
            rows.add(adapter.getItem(i));
        }
        return rows;
    }

    private static List<String> names(ResultsActivity activity) {
        List<String> names = new ArrayList<>();
        for (Object row : rows(activity)) {
            // Only products are kept, so the marker rows 124 and 125 never count as names.
            if (row instanceof SearchedProduct) {
                names.add(((SearchedProduct) row).getName());
            }
        }
        return names;
    }

    /**
     * Only id, name and locale are set, which is all the filter's category carries in these tests.
     */
    private static Category category(long id, String name) {
        Category category = new Category();
        category.setId(id);
        category.setName(name);
        category.setLocale("en");
        return category;
    }

    private static void click(ResultsActivity activity, Object row) {
        // Adds the header count back to turn a row index into a ListView position. indexOf uses
        // equals, so click(activity, 125) finds the boxed marker row. A missing row gives -1 and
        // so targets the position just above the first row.
        int position = activity.listView.getHeaderViewsCount() + rows(activity).indexOf(row);
        // With a null view and id 0, performItemClick still fires the list's item-click listener
        // as a tap would.
        activity.listView.performItemClick(null, position, 0);
    }

    @Test
    public void aSearchListsTheMatchingProductsInItsOrderAndAHitOpensItsDetail() throws Exception {
        // Searches for bike in Sports between 100 and 400, dearest first. Road bike at 350 and
        // Mountain bike at 180 match, while Smartphone at 90 is neither in Sports nor in range, so
        // Road bike comes first.
        Filter filter = new Filter();
        filter.setQuery("bike");
        filter.setCategory(category(4, "Sports"));
        filter.setFromPrice(100);
        filter.setToPrice(400);
        filter.setSortType(Filter.SortType.PRICE_DESC);
        final ResultsActivity activity = open(filter);
        // Waits for both hits and for the loading row to leave, so the asserts see the finished
        // page.
        assertTrue(waitFor(() -> names(activity).size() == 2 && !rows(activity).contains(124)));

        assertEquals("Road bike", names(activity).get(0));
        assertEquals("Mountain bike", names(activity).get(1));
        // With one or two hits the create-alert row closes the list.
        assertEquals(125, rows(activity).get(2));
        assertTrue(((TextView) activity.listView.findViewById(R.id.header_results_info_text_view)).getText().toString().startsWith("bike (Sports"));

        // Row index 1 is Mountain bike, and its detail intent must carry product id 2.
        click(activity, rows(activity).get(1));
        // Polls until the tap has started an activity, then takes it off the queue.
        assertTrue(waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, new Gson().fromJson(detail.getStringExtra(BaseActivity.SERIALIZED_MODEL),
                ProductDetailActivity.ProductDetailParams.class).getProduct().getId());

        // The create-alert row hands over a SearchAlarm whose sort is the index name for
        // PRICE_DESC.
        click(activity, 125);
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateSearchAlertActivity.class.getName(), create.getComponent().getClassName());
        assertEquals("products_price_desc", new Gson().fromJson(create.getStringExtra(BaseActivity.SERIALIZED_MODEL), SearchAlarm.class).getSort());
    }

    @Test
    public void theNextPageLoadsAtTheEndOfTheList() throws Exception {
        // Logs in so the products below are created under an account.
        facebookUser("fb-token-marc");
        BririnoServiceSync api = graph().get(BririnoServiceSync.class);
        // Makes 21 tents priced 41 to 61, one more than the 20 names of the first page, so exactly
        // one hit is left for the next page.
        for (int i = 1; i <= 21; i++) {
            CreateProductInteractor create = new CreateProductInteractor(capture, api);
            create.setData("Tent " + i, "Camping tent", 40 + i, new ArrayList<Long>(), Product.Status.AVAILABLE,
                    null, null, new Location(41.39, 2.17));
            create.execute();
        }
        Filter filter = new Filter();
        filter.setQuery("tent");
        final ResultsActivity activity = open(filter);
        // The first page stops at 20 tents.
        assertTrue(waitFor(() -> names(activity).size() == 20 && !rows(activity).contains(124)));

        // Reports a scroll with first visible item 18 and 5 items visible, a window ending at 23,
        // and passes the adapter's full count as the total so the helper sees the end of the list
        // and asks for the next page.
        activity.pullDownListViewHelper.onScroll(activity.listView, 18, 5, activity.listView.getAdapter().getCount());
        // The 21st tent arrives with page two and the loading row goes away again.
        assertTrue(waitFor(() -> names(activity).size() == 21 && !rows(activity).contains(124)));
    }

    @Test
    @Config(shadows = PlayServicesOnDevice.class, instrumentedPackages = "com.google.android.gms.common")
    public void eachAlertsNotificationOpensItsOwnAlert() throws Exception {
        registerToChat(loginMarc());
        BririnoServiceSync api = graph().get(BririnoServiceSync.class);
        // Saves one alert per term for Marc, then lists them so each term maps to the id the
        // server gave it.
        for (String term : new String[]{"lamp", "tent"}) {
            CreateSearchAlertInteractor alert = new CreateSearchAlertInteractor(capture, api);
            alert.setData(null, "en", null, "android", "products", term, 1, 0L, "day");
            alert.execute();
        }
        new ListSearchAlertInteractor(capture, api).execute();
        Map<String, String> alertIds = new HashMap<>();
        for (SearchAlert alert : ((ListSearchAlertsEvent) capture.event).getSearchAlertList()) {
            alertIds.put(alert.getTerm(), alert.getId());
        }
        // Emma publishes what each of Marc's alerts looks for.
        loginEmma();
        for (String name : new String[]{"Desk lamp", "Camping tent"}) {
            CreateProductInteractor create = new CreateProductInteractor(capture, api);
            create.setData(name, name, 20, new ArrayList<Long>(), Product.Status.AVAILABLE, null, null,
                    new Location(41.39, 2.17));
            create.execute();
        }

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Expects one notification per matched alert. The order of getAllNotifications is not
        // relied on, because the text decides which alert each notification belongs to.
        assertTrue(waitFor(() -> shadowOf(notifications).size() == 2));
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            String param = shadowOf(notification.contentIntent).getSavedIntent()
                    .getStringExtra(ResultsActivity.RESULTS_QUERY_PARAM);
            // Content text starting with Desk marks the lamp alert; any other text is taken as the
            // tent one.
            String term = shadowOf(notification).getContentText().toString().startsWith("Desk") ? "lamp" : "tent";
            // Each notification's pending intent must carry its own alert's id, so the two alerts
            // never open the same search.
            assertEquals(alertIds.get(term), ToolsSerializable.deserialize(param, ResultsQueryParam.class).getIdAlert());
        }
    }

    @Test
    public void anEmptyResultShowsTheSearchWithoutATermAndOffersAnAlert() throws Exception {
        Filter filter = new Filter();
        // Motor's only product is a draft, so no hit is available and the search comes back empty.
        filter.setCategory(category(1, "Motor"));
        final ResultsActivity activity = open(filter);
        // Polls the presenter until the empty search has completed.
        assertTrue(waitFor(() -> activity.presenter.hasEmptyResults()));

        assertTrue(activity.emptyView.isShown());
        String search = ((TextView) activity.emptyView.findViewById(R.id.header_results_info_text_view)).getText().toString();
        assertTrue(search, search.contains("Motor"));
        // No query is set, so the header must render the missing term without the word null.
        assertFalse(search, search.contains("null"));
        activity.emptyView.findViewById(R.id.create_alert_button).performClick();
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateSearchAlertActivity.class.getName(), create.getComponent().getClassName());
    }

    @Test
    @Config(shadows = {PlayServicesLocation.ClientBuilder.class, PlayServicesLocation.FusedLocation.class},
            instrumentedPackages = {"com.google.android.gms.common", "com.google.android.gms.internal.location"})
    public void anAlertOpensWithItsSavedSearch() throws Exception {
        facebookUser("fb-token-marc");
        CreateSearchAlertInteractor alert = new CreateSearchAlertInteractor(capture, graph().get(BririnoServiceSync.class));
        // Saved as a relevance search with no distance limit (radius 0).
        alert.setData(4L, "en", "price < 300", "android", "products", "bike", 1, 0L, "day");
        alert.execute();
        new ListSearchAlertInteractor(capture, graph().get(BririnoServiceSync.class)).execute();
        String id = ((ListSearchAlertsEvent) capture.event).getSearchAlertList().get(0).getId();

        // Opens the screen by RESULTS_QUERY_PARAM with only the alert id and no Filter, so the
        // screen must load the saved search itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultsActivity.class)
                .putExtra(ResultsActivity.RESULTS_QUERY_PARAM, ToolsSerializable.serialize(new ResultsQueryParam(id)));
        // An alert always has a distance, so the search asks for the device's place: Madrid, 500
        // km from the Mountain bike in Barcelona (no limit, as saved; 5 km would find nothing).
        ExploreTestGraph.deviceAt(ExploreTestGraph.MADRID);
        final ResultsActivity activity = Robolectric.buildActivity(ResultsActivity.class, intent).setup().get();
        // Road bike at 350 fails price < 300 and Smartphone is outside category 4, which leaves
        // Mountain bike at 180 as the one hit.
        assertTrue(waitFor(() -> names(activity).size() == 1 && !rows(activity).contains(124)));
        assertEquals("Mountain bike", names(activity).get(0));
        // An alert's results offer no new alert.
        assertFalse(rows(activity).contains(125));
    }
}

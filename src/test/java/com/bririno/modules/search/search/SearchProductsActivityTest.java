/*
 * Exercises the search form and the alert screens from their launch. The category, price and sort
 * pickers fill the form, and the form opens results with a serialized Filter. A saved recent
 * search refills the form. An alert goes through creation, listing, editing, opening and deletion.
 * Helpers find a picker dialog by its fragment tag, tick a row by its label, confirm with the
 * positive button and read the list's non-null rows. Server data is set up through the interactors
 * with Marc logged in, and waitFor polls until asynchronous loads show up. A last test checks the
 * sort, radius and date conversions without any screen.
 */
package com.bririno.modules.search.search;

import static com.bririno.modules.preferences.StandInLogin.facebookUser;
import static com.bririno.modules.preferences.StandInLogin.graph;
import static com.bririno.modules.preferences.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.Adapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bririno.R;
import com.bririno.core.interactors.search.SaveSearchInteractor;
import com.bririno.core.interactors.search_alerts.CreateSearchAlertInteractor;
import com.bririno.core.io.bririno_api.BririnoServiceSync;
import com.bririno.core.io.bririno_api.model.Category;
import com.bririno.core.io.bririno_api.model.SearchAlert;
import com.bririno.io.algolia.model.SearchedProduct;
import com.bririno.modules.preferences.StandInLogin;
import com.bririno.modules.search.SearchTextComposer;
import com.bririno.modules.search.model.Filter;
import com.bririno.modules.search.model.QueryAlgolia;
import com.bririno.modules.search.model.ResultsQueryParam;
import com.bririno.modules.search.model.SearchAlarm;
import com.bririno.modules.search.search_alert.operations.create.CreateSearchAlertActivity;
import com.bririno.modules.search.search_alert.operations.edit.EditSearchAlertActivity;
import com.bririno.stubs.Stubs;
import com.bririno.ui.base.BaseActivity;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The search screen and the alert screens from their launch, against the stand-ins' seed
 * (categories Motor, Electronics, Home and garden, Sports, Fashion; Marc is user 2).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchProductsActivityTest {

    /**
     * Started once before the class by startStandIns and stopped after it by stopStandIns.
     */
    private static Stubs stubs;
    /**
     * Receives the event of each interactor a test runs directly.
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

    /**
     * Compares fields as the user sees them, by the text the TextView shows.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Dialog picker(SearchProductsActivity activity, Class<?> type) {
        // Idles the main looper first so a picker shown by a click is attached before the lookup.
        // The tag is the picker class's simple name, and null comes back when no such fragment is
        // present.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
        return fragment == null ? null : fragment.getDialog();
    }

    /** Checks the picker row showing the label (a row's first view is its radio or check box). */
    private static void check(Dialog dialog, String label) {
        ListView list = (ListView) dialog.findViewById(R.id.listView);
        ListAdapter adapter = list.getAdapter();
        // Unwraps a HeaderViewListAdapter so the loop covers only the picker's own rows, without
        // header or footer views.
        Adapter rows = adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
        for (int i = 0; i < rows.getCount(); i++) {
            // A null convertView makes the adapter build a new row each time; its first child is
            // cast to CompoundButton and clicked.
            View row = rows.getView(i, null, list);
            CompoundButton button = (CompoundButton) ((android.view.ViewGroup) row).getChildAt(0);
            if (label.equals(button.getText().toString())) {
                button.performClick();
                return;
            }
        }
        // Reached only when no row carries the label.
        fail("no row " + label);
    }

    private static void confirm(Dialog dialog) {
        dialog.findViewById(R.id.positiveButton).performClick();
        // Idles the looper so the confirm's posted work, such as dismissing the dialog, runs
        // before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The search screen's rows after the form: section headers (Integer), alerts and recent searches. */
    private static List<Object> rows(SearchProductsActivity activity) {
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.list_search)).getAdapter();
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Null items, such as the form at list position 0, are skipped. Indexes here therefore
            // run one or more below the list's positions, and callers add the difference back by
            // hand.
            if (adapter.getItem(i) != null) {
                rows.add(adapter.getItem(i));
            }
        }
        return rows;
    }

    private static View rowView(SearchProductsActivity activity, Object item) {
        ListView list = (ListView) activity.findViewById(R.id.list_search);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Matches by identity, so the item must be the very object the adapter holds, as the
            // items from rows are.
            if (list.getAdapter().getItem(i) == item) {
                return list.getAdapter().getView(i, null, list);
            }
        }
        throw new AssertionError("no row for " + item);
    }

    @Test
    public void theFormBuildsTheFilterThatTheSearchOpensResultsWith() throws Exception {
        final SearchProductsActivity activity = Robolectric.buildActivity(SearchProductsActivity.class).setup().get();
        // Categories come from the stand-in and are cached for a day.
        assertTrue(waitFor(() -> activity.getSharedPreferences("SearchCategoryDayCache", 0).contains("LAST_CACHED_DATE")));
        // With nothing chosen the remove-filter control is hidden; it shows once any filter is
        // set.
        assertFalse(activity.findViewById(R.id.remove_filter).isShown());

        ((EditText) activity.findViewById(R.id.search_term)).setText("bike");
        activity.findViewById(R.id.filter_category).performClick();
        Dialog categories = picker(activity, com.bririno.modules.search.search.pickers.CategoryPickerDialogFragment.class);
        // The adapter holds one row more than the five categories, which the minus one discounts.
        assertEquals(5, ((ListView) categories.findViewById(R.id.listView)).getAdapter().getCount() - 1);
        check(categories, "Sports");
        confirm(categories);
        assertEquals("Sports", text(activity, R.id.filter_category));

        // A minimum above the maximum is refused and the picker stays open.
        activity.findViewById(R.id.filter_price).performClick();
        Dialog prices = picker(activity, com.bririno.modules.search.search.pickers.PricePickerDialogFragment.class);
        // So is a minimum with more digits than a price holds.
        ((EditText) prices.findViewById(R.id.editText_minimumPrice)).setText("99999999999");
        confirm(prices);
        assertNotNull(((EditText) prices.findViewById(R.id.editText_minimumPrice)).getError());
        assertTrue(prices.isShowing());
        ((EditText) prices.findViewById(R.id.editText_minimumPrice)).setText("400");
        ((EditText) prices.findViewById(R.id.editText_maximumPrice)).setText("100");
        confirm(prices);
        // With 400 over 100 the error lands on the maximum field, not the minimum.
        assertNotNull(((EditText) prices.findViewById(R.id.editText_maximumPrice)).getError());
        assertTrue(prices.isShowing());
        ((EditText) prices.findViewById(R.id.editText_minimumPrice)).setText("100");
        ((EditText) prices.findViewById(R.id.editText_maximumPrice)).setText("400");
        confirm(prices);
        assertFalse(prices.isShowing());
        // A set range makes the label start with the from word and a space.
        assertTrue(text(activity, R.id.filter_price).startsWith(activity.getString(R.string.from) + " "));

        activity.findViewById(R.id.filter_sort).performClick();
        Dialog sorts = picker(activity, com.bririno.modules.search.search.pickers.SortPickerDialogFragment.class);
        check(sorts, activity.getString(R.string.sort_by_asc_listing));
        confirm(sorts);
        assertEquals(activity.getString(R.string.sort_by_asc_listing), text(activity, R.id.filter_sort));
        // Setting any filter makes the remove-filter control visible.
        assertTrue(activity.findViewById(R.id.remove_filter).isShown());

        // The search action serializes the form as a Filter under SERIALIZED_MODEL for
        // ResultsActivity.
        shadowOf(activity).clickMenuItem(R.id.action_search_products);
        Intent results = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.bririno.modules.search.results.ResultsActivity", results.getComponent().getClassName());
        Filter filter = new Gson().fromJson(results.getStringExtra(BaseActivity.SERIALIZED_MODEL), Filter.class);
        assertEquals("bike", filter.getQuery());
        // Sports is category 4 in the seed.
        assertEquals(4, filter.getCategory().getId());
        assertEquals(Integer.valueOf(100), filter.getFromPrice());
        assertEquals(Integer.valueOf(400), filter.getToPrice());
        assertEquals(Filter.SortType.PRICE_ASC, filter.getSortType());

        // Resets every field to its default label.
        activity.findViewById(R.id.remove_filter).performClick();
        assertEquals("", text(activity, R.id.search_term));
        assertEquals(activity.getString(R.string.all_categories), text(activity, R.id.filter_category));
        assertEquals(activity.getString(R.string.any_price), text(activity, R.id.filter_price));
    }

    @Test
    public void aRecentSearchFillsTheFormWithItsSort() throws Exception {
        facebookUser("fb-token-marc");
        // Saved as ResultsPresenter saves a most-recent search: the sort is the index name.
        SaveSearchInteractor save = new SaveSearchInteractor(capture, graph().get(BririnoServiceSync.class));
        // Category 4 with the index products_published, which maps to the most-recent sort, plus a
        // price range whose top is 400.
        save.setData(4L, "price:100 to 400", "android", "products_published", "lamp", 0, null);
        save.execute();

        final SearchProductsActivity activity = Robolectric.buildActivity(SearchProductsActivity.class).setup().get();
        // Waits for the recent-search section. With no alerts its header is rows index 0, so the
        // click below goes to list position 2: the form is 0, the header 1 and the saved search 2.
        assertTrue(waitFor(() -> rows(activity).contains(SearchProductsActivity.SECTION_RECENT_SEARCHES)));
        // The recent searches follow their section header; list position 0 is the form.
        activity.listView.performItemClick(null, rows(activity).indexOf(SearchProductsActivity.SECTION_RECENT_SEARCHES) + 2, 0);

        assertEquals("lamp", text(activity, R.id.search_term));
        assertEquals("Sports", text(activity, R.id.filter_category));
        assertEquals(activity.getString(R.string.sort_by_recent_listing), text(activity, R.id.filter_sort));
        assertTrue(text(activity, R.id.filter_price).contains("400"));
    }

    @Test
    public void anAlertIsCreatedListedEditedAndDeleted() throws Exception {
        facebookUser("fb-token-marc");
        // The alarm ResultsPresenter hands over for a relevance search with no distance limit.
        Filter filter = new Filter();
        filter.setQuery("helmet");
        Category sports = new Category();
        sports.setId(4);
        sports.setName("Sports");
        sports.setLocale("en");
        filter.setCategory(sports);
        filter.setSortType(Filter.SortType.RELEVANCE);
        filter.setDistanceType(Filter.DistanceType.NO_LIMIT);
        // Serialized with Gson under SERIALIZED_MODEL, the same way the edit intent is read back
        // later.
        SearchAlarm alarm = new SearchAlarm(filter, QueryAlgolia.getQueryAlgoliaFromFilter(filter, "ES", null, 0), "products", 3);
        Intent create = new Intent(RuntimeEnvironment.getApplication(), CreateSearchAlertActivity.class)
                .putExtra(BaseActivity.SERIALIZED_MODEL, new Gson().toJson(alarm));
        final CreateSearchAlertActivity creating = Robolectric.buildActivity(CreateSearchAlertActivity.class, create).setup().get();
        assertTrue(text(creating, R.id.lbl_filter_title).contains("helmet"));
        // Chooses rdb3; the listed alert then reads week, and the editor opens with rdb3 checked.
        creating.findViewById(R.id.rdb3).performClick();
        // The action bar's custom view acts as the save control, and the activity is expected to
        // finish with RESULT_OK.
        creating.getSupportActionBar().getCustomView().performClick();
        assertTrue(waitFor(creating::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(creating).getResultCode());

        // Kept as a controller so the screen can be paused and resumed later, which reloads the
        // list.
        ActivityController<SearchProductsActivity> controller = Robolectric.buildActivity(SearchProductsActivity.class).setup();
        final SearchProductsActivity activity = controller.get();
        assertTrue(waitFor(() -> rows(activity).contains(SearchProductsActivity.SECTION_ALERTS)));
        // Taken from index 1, just after the alerts section header at index 0.
        final SearchAlert alert = (SearchAlert) rows(activity).get(1);
        assertEquals("week", alert.getPeriodicity());
        View row = rowView(activity, alert);
        assertTrue(((TextView) row.findViewById(R.id.search_text)).getText().toString().startsWith("helmet (Sports"));

        // Editing: the alert's search comes back as saved (relevance, no distance limit).
        row.findViewById(R.id.edit_alert_button).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditSearchAlertActivity.class.getName(), edit.getComponent().getClassName());
        SearchAlarm editing = new Gson().fromJson(edit.getStringExtra(BaseActivity.SERIALIZED_MODEL), SearchAlarm.class);
        assertEquals(Filter.SortType.RELEVANCE, editing.getFilter().getSortType());
        assertEquals(Filter.DistanceType.NO_LIMIT, editing.getFilter().getDistanceType());
        final EditSearchAlertActivity editor = Robolectric.buildActivity(EditSearchAlertActivity.class, edit).setup().get();
        assertEquals(R.id.rdb3, ((android.widget.RadioGroup) editor.findViewById(R.id.radioGroup)).getCheckedRadioButtonId());
        // Switches to rdb2, which the reloaded list then shows as day.
        editor.findViewById(R.id.rdb2).performClick();
        editor.getSupportActionBar().getCustomView().performClick();
        assertTrue(waitFor(editor::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        // A pause and resume reloads the alerts so the edited periodicity appears.
        controller.pause().resume();
        assertTrue(waitFor(() -> "day".equals(((SearchAlert) rows(activity).get(1)).getPeriodicity())));

        // Tapping the alert opens its results by id, under the key ResultsActivity reads it from.
        activity.listView.performItemClick(null, 2, 0);
        Intent results = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.bririno.modules.search.results.ResultsActivity", results.getComponent().getClassName());
        assertEquals(alert.getId(), new Gson().fromJson(results.getStringExtra("ResultsQueryParam"), ResultsQueryParam.class).getIdAlert());
        // The alert's intent carries only its id and no Filter.
        assertFalse(results.hasExtra(BaseActivity.SERIALIZED_MODEL));

        // The row view is rebuilt from the current item, because the list was reloaded after the
        // edit.
        rowView(activity, rows(activity).get(1)).findViewById(R.id.delete_alert_button).performClick();
        // With the only alert deleted, the section header disappears from the list.
        assertTrue(waitFor(() -> !rows(activity).contains(SearchProductsActivity.SECTION_ALERTS)));
    }

    @Test
    public void anAlertDeletedFromAnotherPhoneEndsTheDeleteWithTheProgressHidden() throws Exception {
        facebookUser("fb-token-marc");
        BririnoServiceSync api = graph().get(BririnoServiceSync.class);
        CreateSearchAlertInteractor create = new CreateSearchAlertInteractor(capture, api);
        create.setData(4L, "en", "price < 300", "android", "products", "bike", 1, 0L, "day");
        create.execute();
        final SearchProductsActivity activity = Robolectric.buildActivity(SearchProductsActivity.class).setup().get();
        assertTrue(waitFor(() -> rows(activity).contains(SearchProductsActivity.SECTION_ALERTS)));
        SearchAlert alert = (SearchAlert) rows(activity).get(1);
        // Deletes the alert on the server directly, so the screen's own delete then targets an
        // alert that no longer exists.
        api.deleteSearchAlert(alert.getId());

        rowView(activity, alert).findViewById(R.id.delete_alert_button).performClick();
        // The latest dialog is taken as the progress dialog, and it must end up hidden whatever
        // the server answers for the missing alert.
        assertTrue("progress hidden", waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void savedSortsRadiiAndDatesReadBackAsWritten() throws Exception {
        // The index names ResultsPresenter.initIndex writes for relevance and most recent.
        Filter filter = new Filter();
        // Index products with radius 0 reads back as relevance and no distance limit.
        filter.fillFilterFromAlert(null, null, null, null, null, "products", "products", 0);
        assertEquals(Filter.SortType.RELEVANCE, filter.getSortType());
        assertEquals(Filter.DistanceType.NO_LIMIT, filter.getDistanceType());
        // Index products_published with radius 5000 reads back as most recent and MY_CITY.
        filter.fillFilterFromAlert(null, null, null, null, null, "products_published", "products", 5000);
        assertEquals(Filter.SortType.RECENT_LISTING, filter.getSortType());
        assertEquals(Filter.DistanceType.MY_CITY, filter.getDistanceType());
        assertEquals(Filter.SortType.RELEVANCE, SearchTextComposer.mapSortType("products"));
        assertEquals(Filter.SortType.RECENT_LISTING, SearchTextComposer.mapSortType("products_published"));

        // A search with no term is written without "null".
        Category motor = new Category();
        motor.setName("Motor");
        filter.setCategory(motor);
        // Built on the application's resources so the composed text uses the real strings.
        SearchTextComposer composer = new SearchTextComposer(RuntimeEnvironment.getApplication().getResources());
        assertFalse(composer.createTextFromFilter(filter).toString().contains("null"));

        // The hour of published_at is the 24-hour one.
        SearchedProduct hit = new Gson().fromJson("{\"published_at\":\"2015-03-01 12:30:00 +0000\"}", SearchedProduct.class);
        // The time is formatted in UTC because the input is given at +0000 and a SimpleDateFormat
        // otherwise uses the JVM's default zone.
        SimpleDateFormat utc = new SimpleDateFormat("HH:mm", Locale.US);
        utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        assertEquals("12:30", utc.format(hit.getPublishedAt()));
    }
}

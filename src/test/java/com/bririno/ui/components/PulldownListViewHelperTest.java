/*
 * Checks when PulldownListViewHelper calls its OnPullDownListener. It fires only while armed by
 * initPulldown and not stopped, once per arming, at the last row (or the first row for a top
 * helper), and also when chained with ScrollAnimator in either order. setUp builds a 60-row list
 * over a 100-pixel bar in a vertical LinearLayout, and every move or layout pass idles the main
 * looper for a second before asserting. pullDowns counts calls over a whole test, so the
 * assertions read running totals.
 */
package com.bririno.ui.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bririno.ui.scroll_animator.ObjectAnimatorFactory;
import com.bririno.ui.scroll_animator.ScrollAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PulldownListViewHelperTest {

    private static final int ROWS = 60;

    private ListView listView;
    private View bar;
    private int pullDowns;
    private final PulldownListViewHelper.OnPullDownListener listener = new PulldownListViewHelper.OnPullDownListener() {
        @Override
        public void onPullDown() {
            pullDowns++;
        }
    };

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] rows = new String[ROWS];
        for (int i = 0; i < ROWS; i++) {
            rows[i] = "row " + i;
        }
        listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, rows));
        bar = new View(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // A height of 0 with weight 1 gives the list all the height that the 100-pixel bar leaves.
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100));
        activity.setContentView(root);
        idle();
    }

    private void idle() {
        // idleFor advances the looper's clock by a second and runs whatever falls due, including
        // delayed layout and animation work, before each check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void scrollTo(int position) {
        listView.setSelection(position);
        idle();
    }

    private void relayout() {
        // The tests expect an armed helper sitting at the end to fire on a new layout pass, with
        // no scroll.
        listView.requestLayout();
        idle();
    }

    @Test
    public void firesOnceAtTheLastRowWhileArmed() {
        PulldownListViewHelper helper = new PulldownListViewHelper(listView, listener);

        scrollTo(ROWS - 1);
        assertEquals("not armed yet", 0, pullDowns);

        helper.initPulldown();
        scrollTo(0);
        assertEquals("armed, but far from the end", 0, pullDowns);

        scrollTo(ROWS - 1);
        relayout();
        // There is just one call after both the scroll and the layout pass, since firing leaves
        // the helper disarmed until initPulldown runs again.
        assertEquals(1, pullDowns);

        helper.initPulldown();
        relayout();
        assertEquals("fires again once re-armed", 2, pullDowns);

        helper.initPulldown();
        // stopPulldown disarms the helper even straight after initPulldown, so the layout pass
        // below adds nothing.
        helper.stopPulldown();
        relayout();
        assertEquals(2, pullDowns);
    }

    @Test
    public void aTopHelperFiresAtTheFirstRow() {
        // Passing true makes the helper watch the first row instead of the last.
        PulldownListViewHelper helper = new PulldownListViewHelper(listView, listener, true);
        scrollTo(ROWS - 1);
        helper.initPulldown();
        relayout();
        assertEquals(0, pullDowns);

        scrollTo(0);
        assertEquals(1, pullDowns);
    }

    @Test
    public void worksBehindAScrollAnimatorInEitherOrder() {
        // As in ChatActivity: helper first, then the animator takes the list's scroll listener.
        PulldownListViewHelper helperFirst = new PulldownListViewHelper(listView, listener);
        new ScrollAnimator(bar, new ObjectAnimatorFactory(), ScrollAnimator.ViewPosition.BOTTOM).configureListView(listView);
        helperFirst.initPulldown();
        scrollTo(ROWS - 1);
        assertEquals(1, pullDowns);
        assertEquals("scrolling down slides the bottom bar out", bar.getHeight(), bar.getTranslationY(), 0.5f);

        scrollTo(0);
        assertEquals("scrolling up brings it back", 0f, bar.getTranslationY(), 0.5f);

        // As in MyProductsFragment: animator first, helper built from it.
        ScrollAnimator animator = new ScrollAnimator(bar, new ObjectAnimatorFactory(), ScrollAnimator.ViewPosition.BOTTOM);
        animator.configureListView(listView);
        PulldownListViewHelper helperBehind = new PulldownListViewHelper(animator, listener);
        helperBehind.initPulldown();
        scrollTo(ROWS - 1);
        // helperFirst disarmed when it fired, so only helperBehind adds to the count.
        assertEquals(2, pullDowns);
        assertTrue(bar.getTranslationY() > 0);
    }
}

/*
 * Shows HighlighterDialogFragment for an item and checks that the tip text sits below the item and
 * follows it to a new position. It also checks that one click on the view holding the highlighter
 * closes the dialog once. Expected margins are computed relative to the highlighter view's screen
 * origin, so they hold wherever Robolectric places the window.
 */
package com.bririno.ui.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.bririno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HighlighterDialogFragmentTest {

    private int pauses, dismisses;

    /**
     * The tip's top margin inside its FrameLayout is where the fragment has placed it.
     */
    private static int tipTop(Dialog dialog) {
        return ((FrameLayout.LayoutParams) dialog.findViewById(R.id.highlighter_text).getLayoutParams()).topMargin;
    }

    @Test
    public void theTipFollowsTheItemAndATouchClosesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HighlighterDialogFragment highlighter = HighlighterDialogFragment.newInstance(
                new HighlighterDialogFragment.HighlighterListener() {
                    @Override
                    public void onPause() {
                        pauses++;
                    }
                }, 300, 10, 40, 60);
        highlighter.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismisses++;
            }
        });
        highlighter.show(activity.getSupportFragmentManager(), "TAG_PRODUCT_TOOLTIP");
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = highlighter.getDialog();
        int[] origin = new int[2];
        // origin[1] is the view's top on screen, and the expected margins subtract it because the
        // item's top is given in screen coordinates.
        dialog.findViewById(R.id.highlighter_view).getLocationOnScreen(origin);

        // Below a circle around the item: its centre (10 + 60 / 2) plus the radius (60 / 2).
        assertEquals(10 - origin[1] + 60, tipTop(dialog));
        highlighter.setNewPosition(300, 100, 40, 60);
        // The new top of 100 takes effect after relayoutChanges, so the expected margin becomes
        // 100 - origin[1] + 60.
        highlighter.relayoutChanges();
        assertEquals(100 - origin[1] + 60, tipTop(dialog));

        ((View) dialog.findViewById(R.id.highlighter_view).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("TAG_PRODUCT_TOOLTIP"));
        // That one click yields exactly one dismiss and one onPause.
        assertEquals(1, dismisses);
        assertEquals(1, pauses);
    }
}

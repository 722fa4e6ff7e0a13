/*
 * Shows BririnoAlertDialogFragment three times in one Robolectric FragmentActivity. It checks that
 * a missing title or negative label hides its view, and what each listener receives on a click.
 * The show helper attaches both kinds of listener, commits the fragment under the tag "alert", and
 * drains the fragment manager and main looper before it returns the dialog. The two fields are
 * shared by every dialog a test shows, so later assertions read clicks gathered from earlier
 * dialogs.
 */
package com.bririno.ui.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.bririno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BririnoAlertDialogFragmentTest {

    private final List<Integer> clicked = new ArrayList<Integer>();
    private int positiveClicks;

    private Dialog show(FragmentActivity activity, BririnoAlertDialogFragment fragment) {
        fragment.setListener(new BririnoAlertDialogFragment.DialogClickedButton() {
            @Override
            public void onClickedButton(BririnoAlertDialogFragment dialog, int which, View button) {
                clicked.add(which);
            }
        });
        // Both overloads are set on the same fragment, and the assertions below expect each
        // listener to keep getting its own callbacks.
        fragment.setListener(new BririnoAlertDialogFragment.BririnoAlertDialogListener() {
            @Override
            public void onPositiveButtonClick() {
                positiveClicks++;
            }
        });
        fragment.show(activity.getSupportFragmentManager(), "alert");
        // Runs the show transaction now, and idling the looper lets the dialog be built, so its
        // views can be looked up by the caller.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getDialog();
    }

    @Test
    public void reportsPositiveAsTwoAndOtherAsOneThenCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        Dialog dialog = show(activity, BririnoAlertDialogFragment.newInstance(null, "Leave the payment?", "Leave", "Stay"));
        assertEquals(View.GONE, dialog.findViewById(R.id.alert_title).getVisibility());
        assertEquals("Leave the payment?", ((TextView) dialog.findViewById(R.id.alert_message)).getText().toString());
        dialog.findViewById(R.id.alert_positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A positive click also closes the dialog, so its tag no longer finds a fragment.
        assertNull("closed", activity.getSupportFragmentManager().findFragmentByTag("alert"));

        dialog = show(activity, BririnoAlertDialogFragment.newInstance("Delete", null, "Delete", "Cancel"));
        dialog.findViewById(R.id.alert_negative_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The first dialog's positive click was reported as 2 and the second dialog's negative
        // click as 1.
        assertEquals(2, (int) clicked.get(0));
        assertEquals(1, (int) clicked.get(1));
        assertEquals("only the positive button reaches BririnoAlertDialogListener", 1, positiveClicks);

        dialog = show(activity, BririnoAlertDialogFragment.newInstance("Help", "Text", "OK", null));
        assertEquals(View.GONE, dialog.findViewById(R.id.alert_negative_button).getVisibility());
    }
}

/*
 * Shows RulesDialogFragment in a bare FragmentActivity twice, closed once by cancelling and once
 * by its agree button, and records isAgree() from a dismiss listener on each close. The list must
 * end as false then true, the values a caller reading isAgree on dismiss would act on.
 */
package com.bririno.modules.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.bririno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RulesDialogFragmentTest {

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /** What the dismiss listener saw, as MyProductsFragment reads it: isAgree() on each close. */
    private final List<Boolean> closes = new ArrayList<>();

    private RulesDialogFragment show() {
        final RulesDialogFragment fragment = new RulesDialogFragment();
        fragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                closes.add(fragment.isAgree());
            }
        });
        fragment.show(activity.getSupportFragmentManager(), "TAG_RULES");
        // Running pending transactions and idling the looper make the dialog exist before
        // getDialog is called on the returned fragment.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void onlyAgreeingLetsTheFirstSaleStart() {
        // cancel is how a back press closes a dialog, so this close must report no agreement.
        show().getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();

        show().getDialog().findViewById(R.id.rules_agree_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, closes.size());
        assertEquals("closed by back: no sale", false, closes.get(0));
        assertEquals("closed by agreeing", true, closes.get(1));
    }
}

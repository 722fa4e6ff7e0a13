/*
 * Checks that isIntentAvailable answers from the package manager's resolution. Under Robolectric
 * nothing resolves until an activity is registered for an intent, and registering one intent
 * leaves another unavailable.
 */
package com.bririno.commons.tools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsIntentsTest {

    @Test
    public void anIntentIsAvailableOnlyWhenSomeActivityHandlesIt() {
        Context context = RuntimeEnvironment.getApplication();
        Intent dial = ToolsIntents.dialPhone("600123123");
        // Null arguments still yield an intent that can be queried without an exception.
        Intent share = ToolsIntents.shareText(null, null);
        assertFalse(ToolsIntents.isIntentAvailable(context, dial));
        assertFalse(ToolsIntents.isIntentAvailable(context, share));

        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.example.dialer";
        dialer.activityInfo.name = "Dialer";
        // Only dial is registered, so share must stay unresolved in the checks that follow.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(dial, dialer);

        assertTrue(ToolsIntents.isIntentAvailable(context, dial));
        assertFalse(ToolsIntents.isIntentAvailable(context, share));
    }
}

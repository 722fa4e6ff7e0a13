/*
 * Stand-in for an outside library that no registry serves: Google AdWords conversion tracking
 * (com.google.ads.conversiontracking). Written from the app's callers; only the members they use,
 * under the SDK's names.
 */
package com.google.ads.conversiontracking;

import android.content.Context;

/** Reports an app conversion to AdWords; the stand-in has no ad server and reports nothing. */
public class AdWordsConversionReporter {

    public static void reportWithConversionId(Context context, String conversionId, String label,
                                              String value, boolean isRepeatable) {
    }
}

/*
 * Shows a dialog that asks the user to rate the app and keeps the user's answer in the
 * BririnoPreferences shared preferences. shouldLaunchRate reads three keys from that file to
 * decide whether the dialog should appear. The positive button writes a flag that keeps the dialog
 * from being offered, and the negative button writes a time that postpones it. onCreateDialog
 * injects dependencies, inflates the layout and binds the views through ButterKnife, then turns
 * part of the closing text into a link that starts an email intent.
 */
package com.bririno.modules.rate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririno.BririnoApplication;
import com.bririno.R;
import com.bririno.commons.tools.ToolsIntents;
import com.bririno.io.mixpanel.MixPanelTraceId;
import com.bririno.io.mixpanel.MixPanelWrapper;
import com.bririno.ui.base.BaseDialogFragment;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RateDialogFragment extends BaseDialogFragment {

    public static final String TAG = "RateDialogFragment";

    /**
     * Package-private so the inject adapter can assign it directly.
     */
    @Inject
    MixPanelWrapper mixPanelWrapper;

    /**
     * Set by ButterKnife.inject in onCreateDialog and null before that call.
     */
    TextView closingTextView;

    /**
     * Returns true only when no positive selection is stored, the postpone time has passed and the
     * stored article count is a positive multiple of three. With no stored values the count is 0,
     * so the result is false. A count of 6 with the other keys unset gives true, and a count of 7
     * gives false.
     */
    public static boolean shouldLaunchRate(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("BririnoPreferences", Context.MODE_PRIVATE);

        boolean lastUserSelection = prefs.getBoolean("PREFERENCE_LAST_SELECTION", false);
        long showRateAfterTime = prefs.getLong("PREFERENCE_SHOW_RATE", 0);
        long articleCountPreference = prefs.getLong("PREFERENCE_ARTICLE_COUNT", 0L);

        // A missing PREFERENCE_SHOW_RATE reads as 0, which any current time exceeds.
        boolean isTimeToShow = System.currentTimeMillis() > showRateAfterTime;
        boolean isTimeToShowThree = articleCountPreference > 0 && articleCountPreference % 3L == 0;

        return !lastUserSelection && isTimeToShow && isTimeToShowThree;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Injection has to happen before mixPanelWrapper is read. RateModule extends the
        // application graph so that this fragment can be injected.
        BririnoApplication.get(getActivity()).getApplicationGraph().plus(new RateModule()).inject(this);
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_base_theme);

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialogfragment_rate, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // Has to follow the inflate, because ButterKnife finds closingTextView and the buttons
        // inside view. Without this call closingTextView stays null for the code below.
        ButterKnife.inject(this, view);

        final String bottomText = getString(R.string.closing_rate);
        final String terminology = getString(R.string.closing_rate_highlitght);
        // When the highlight string is missing, the text view keeps the layout's text and no link
        // is added.
        if (bottomText.contains(terminology)) {
            int indexCu = bottomText.indexOf(terminology);
            int length = terminology.length();
            int endIndexCu = indexCu + length;

            final int colorBluePrimary = getResources().getColor(R.color.primary_blue);
            ForegroundColorSpan blueFcs = new android.text.style.ForegroundColorSpan(colorBluePrimary);

            final SpannableStringBuilder termsText = new SpannableStringBuilder(bottomText);
            // The click span and the blue colour cover the same range. For example, a highlight at
            // index 10 with length 5 spans 10 to 15.
            termsText.setSpan(clickSpanForInterestedOption(), indexCu, endIndexCu, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            termsText.setSpan(blueFcs, termsText.toString().indexOf(terminology), termsText.toString().indexOf(terminology) + terminology.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            closingTextView.setText(termsText);
            // The ClickableSpan only receives taps when LinkMovementMethod is set.
            closingTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        dialog.show();
        return dialog;
    }

    /**
     * Stores PREFERENCE_LAST_SELECTION as true, which makes shouldLaunchRate return false while
     * that key stays true. It then starts the intent from ToolsIntents.openPlayStore, closes the
     * dialog and traces RATE_APP.
     */
    public void onPositiveButtonClick() {
        SharedPreferences.Editor preferencesEditor = getActivity()
                .getSharedPreferences("BririnoPreferences", Context.MODE_PRIVATE)
                .edit();
        preferencesEditor.putBoolean("PREFERENCE_LAST_SELECTION", true)
                .apply();

        startActivity(ToolsIntents.openPlayStore(getActivity()));
        dismiss();
        mixPanelWrapper.trace(MixPanelTraceId.RATE_APP.getId());
    }

    public void onNegativeButtonClick() {
        // Postpones the prompt by 21 days. shouldLaunchRate stays false until the current time
        // passes the stored value, which is now plus 1,814,400,000 ms.
        long showRateInDays = TimeUnit.DAYS.toMillis(21);

        SharedPreferences.Editor preferencesEditor = getActivity()
                .getSharedPreferences("BririnoPreferences", Context.MODE_PRIVATE)
                .edit();
        preferencesEditor.putLong("PREFERENCE_SHOW_RATE", System.currentTimeMillis() + showRateInDays).apply();
        dismiss();
    }

    /**
     * A tap on the highlighted words starts the intent from ToolsIntents.sendEmail with the
     * support subject, then closes the dialog.
     */
    private ClickableSpan clickSpanForInterestedOption() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = ToolsIntents.sendEmail("support@app.example",
                        getString(R.string.support_subject), null);
                startActivity(intent);
                dismiss();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the default link styling from super and removes only the underline.
                ds.setUnderlineText(false);
            }
        };
    }
}

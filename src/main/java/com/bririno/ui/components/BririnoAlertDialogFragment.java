/*
 * Builds a titleless Dialog from a custom layout whose title, message and two buttons are filled
 * from the argument bundle written by newInstance. Each button's click goes through
 * onButtonClicked, which notifies the DialogClickedButton listener for either button and the
 * BririnoAlertDialogListener only for the positive one, then dismisses. The two listeners are
 * independent fields set by the overloaded setListener methods; either, both or neither may be
 * set.
 */
package com.bririno.ui.components;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.bririno.R;

/**
 * The app's alert: an optional title and message with up to two buttons. A null text hides its
 * view. Listeners hear which button was pressed: 2 for the positive one, 1 for the other. The
 * dialog closes after any button.
 */
public class BririnoAlertDialogFragment extends DialogFragment {

    /**
     * Keys for the argument bundle; newInstance writes them and onCreateDialog reads them back.
     */
    private static final String ARG_TITLE = "BririnoAlertDialogFragment_title";
    private static final String ARG_MESSAGE = "BririnoAlertDialogFragment_message";
    private static final String ARG_POSITIVE = "BririnoAlertDialogFragment_positive";
    private static final String ARG_NEGATIVE = "BririnoAlertDialogFragment_negative";

    private static final int BUTTON_POSITIVE = 2;
    private static final int BUTTON_NEGATIVE = 1;

    public interface DialogClickedButton {
        void onClickedButton(BririnoAlertDialogFragment dialog, int which, View button);
    }

    public interface BririnoAlertDialogListener {
        void onPositiveButtonClick();
    }

    /**
     * Listeners are kept only in fields, not in the arguments, so a fragment the system recreates
     * from its arguments starts with both null, and a click then only dismisses.
     */
    private DialogClickedButton dialogClickedButton;
    private BririnoAlertDialogListener alertDialogListener;

    /**
     * Any argument may be null, and its view is then hidden. Keeping the texts in arguments rather
     * than fields lets them survive the fragment being recreated.
     */
    public static BririnoAlertDialogFragment newInstance(CharSequence title, CharSequence message, String positiveButton, String negativeButton) {
        Bundle args = new Bundle();
        args.putCharSequence(ARG_TITLE, title);
        args.putCharSequence(ARG_MESSAGE, message);
        args.putString(ARG_POSITIVE, positiveButton);
        args.putString(ARG_NEGATIVE, negativeButton);
        BririnoAlertDialogFragment fragment = new BririnoAlertDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(DialogClickedButton listener) {
        dialogClickedButton = listener;
    }

    public void setListener(BririnoAlertDialogListener listener) {
        alertDialogListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        // FEATURE_NO_TITLE has to be requested before setContentView, so it comes first; the
        // layout supplies its own title view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialogfragment_bririno_alert, null);

        // getArguments is non-null only when the fragment was created through newInstance, which
        // this method depends on.
        Bundle args = getArguments();
        setText((TextView) view.findViewById(R.id.alert_title), args.getCharSequence(ARG_TITLE));
        setText((TextView) view.findViewById(R.id.alert_message), args.getCharSequence(ARG_MESSAGE));
        setButton((Button) view.findViewById(R.id.alert_positive_button), args.getString(ARG_POSITIVE), BUTTON_POSITIVE);
        setButton((Button) view.findViewById(R.id.alert_negative_button), args.getString(ARG_NEGATIVE), BUTTON_NEGATIVE);

        dialog.setContentView(view);
        return dialog;
    }

    private static void setText(TextView textView, CharSequence text) {
        textView.setText(text);
        // TextUtils.isEmpty treats both null and "" as empty, so an empty title, message or button
        // label hides its view too.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * which is final so the anonymous listener can capture it, and each button reports its own
     * constant.
     */
    private void setButton(Button button, String text, final int which) {
        setText(button, text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClicked(which, v);
            }
        });
    }

    private void onButtonClicked(int which, View button) {
        if (dialogClickedButton != null) {
            dialogClickedButton.onClickedButton(this, which, button);
        }
        // The second listener fires only for the positive button; the negative button reaches only
        // DialogClickedButton.
        if (alertDialogListener != null && which == BUTTON_POSITIVE) {
            alertDialogListener.onPositiveButtonClick();
        }
        // Listeners usually dismiss the dialog themselves; a second dismiss does nothing.
        dismiss();
    }
}

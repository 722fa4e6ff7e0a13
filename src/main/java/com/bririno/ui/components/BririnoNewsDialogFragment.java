/*
 * Turns the four values newInstance packs into the arguments bundle into a dialog with no title
 * bar. onCreateDialog reads the values back, fills the inflated layout through setText and hides
 * whatever is missing. The click listener lives only in a field, not in the bundle, so setListener
 * must be called on each instance. Without a listener the button just dismisses the dialog.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.bririno.R;

/**
 * Shows one new feature of the app: a picture, a title, a subtitle and a button. A null text or a
 * zero drawable hides its view. The listener hears the button, reported as 2 like the alert's
 * positive button.
 */
public class BririnoNewsDialogFragment extends DialogFragment {

    /**
     * Bundle keys that newInstance writes and onCreateDialog reads back.
     */
    private static final String ARG_TITLE = "BririnoNewsDialogFragment_title";
    private static final String ARG_SUBTITLE = "BririnoNewsDialogFragment_subtitle";
    private static final String ARG_BUTTON = "BririnoNewsDialogFragment_button";
    private static final String ARG_DRAWABLE = "BririnoNewsDialogFragment_drawable";

    private static final int BUTTON_POSITIVE = 2;

    public interface DialogClickedButton {
        void onClickedButton(BririnoNewsDialogFragment dialog, int which, View button);
    }

    private DialogClickedButton dialogClickedButton;

    public static BririnoNewsDialogFragment newInstance(String title, String subtitle, String buttonText, int drawableRes) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_SUBTITLE, subtitle);
        args.putString(ARG_BUTTON, buttonText);
        args.putInt(ARG_DRAWABLE, drawableRes);
        BririnoNewsDialogFragment fragment = new BririnoNewsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(DialogClickedButton listener) {
        dialogClickedButton = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent because the dialog only takes the view as its content at
        // setContentView below.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialogfragment_bririno_news, null);

        Bundle args = getArguments();
        setText((TextView) view.findViewById(R.id.news_title), args.getString(ARG_TITLE));
        setText((TextView) view.findViewById(R.id.news_subtitle), args.getString(ARG_SUBTITLE));
        ImageView image = (ImageView) view.findViewById(R.id.news_image);
        // A missing key also reads as 0 here, which hides the image.
        int drawableRes = args.getInt(ARG_DRAWABLE);
        if (drawableRes != 0) {
            image.setImageResource(drawableRes);
        } else {
            image.setVisibility(View.GONE);
        }
        Button button = (Button) view.findViewById(R.id.news_button);
        setText(button, args.getString(ARG_BUTTON));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener set, the dialog stays open; the listener receives this fragment
                // and must call dismiss itself if the dialog should close.
                if (dialogClickedButton != null) {
                    dialogClickedButton.onClickedButton(BririnoNewsDialogFragment.this, BUTTON_POSITIVE, v);
                } else {
                    dismiss();
                }
            }
        });

        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Hides the view for an empty string as well as for null, so "" gives GONE and a blank
     * argument leaves no empty gap.
     */
    private static void setText(TextView textView, CharSequence text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}

package com.bririno.ui.components;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririno.R;
import com.bririno.ui.base.BaseDialogFragment;

/**
 * A coach mark over a menu item: the screen is dimmed except for a circle around the item, with a
 * tip below it. setupMenuItem gives the item an image as its action view and reports where that
 * image lies on screen each time the layout changes; the caller shows this dialog at that place.
 * Any touch closes it.
 */
public class HighlighterDialogFragment extends BaseDialogFragment {

    private static final String ARG_X = "HighlighterDialogFragment_x";
    private static final String ARG_Y = "HighlighterDialogFragment_y";
    private static final String ARG_WIDTH = "HighlighterDialogFragment_width";
    private static final String ARG_HEIGHT = "HighlighterDialogFragment_height";

    public interface HighlighterOnGlobalLayoutListener {
        void onChangeGlobalLayout(MenuItem item, int x, int y, int width, int height);
    }

    public interface ItemLoadedListener {
        void onItemLoad(View view);
    }

    public interface HighlighterListener {
        void onPause();
    }

    private HighlighterListener listener;
    /**
     * Screen pixels of the highlighted item. They change only through setNewPosition.
     */
    private int x, y, width, height;
    private HighlightView highlightView;
    private TextView tipTextView;

    /**
     * x and y are the item's top-left corner on screen, in pixels.
     */
    public static HighlighterDialogFragment newInstance(HighlighterListener listener, int x, int y, int width, int height) {
        Bundle args = new Bundle();
        args.putInt(ARG_X, x);
        args.putInt(ARG_Y, y);
        args.putInt(ARG_WIDTH, width);
        args.putInt(ARG_HEIGHT, height);
        HighlighterDialogFragment fragment = new HighlighterDialogFragment();
        fragment.setArguments(args);
        // Kept as a field, not in the arguments. After the system recreates the fragment it is
        // null and onPause reports nothing.
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Replaces the item's view with an image (the listener sets its picture) that still selects
     * the item through the activity, and reports the image's place on screen after every layout.
     */
    public static void setupMenuItem(final Activity activity, final MenuItem item,
                                     final HighlighterOnGlobalLayoutListener layoutListener,
                                     ItemLoadedListener itemLoadedListener) {
        // actionButtonStyle gives the image the same look and size as the toolbar's other action
        // buttons.
        final ImageView imageView = new ImageView(activity, null, R.attr.actionButtonStyle);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An action view replaces the item's own click handling, so the click is passed on
                // to the activity by hand.
                activity.onOptionsItemSelected(item);
            }
        });
        item.setActionView(imageView);
        // Runs before the image is laid out, so the listener can set the picture but cannot rely
        // on its size. The listener must not be null.
        itemLoadedListener.onItemLoad(imageView);
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout passes where the image has no size yet are skipped, so the caller never
                // gets an empty area. The listener fires on every layout of the tree, so the same
                // position can be reported many times.
                if (imageView.getWidth() > 0 && imageView.getHeight() > 0) {
                    int[] location = new int[2];
                    imageView.getLocationOnScreen(location);
                    layoutListener.onChangeGlobalLayout(item, location[0], location[1], imageView.getWidth(), imageView.getHeight());
                }
            }
        });
    }

    /**
     * Sets the icon of the item and of the image that setupMenuItem gave it.
     */
    public static void setItemIcon(MenuItem item, int drawableRes) {
        // Without setupMenuItem there is no ImageView action view, and only the item's icon
        // changes.
        View actionView = item.getActionView();
        if (actionView instanceof ImageView) {
            ((ImageView) actionView).setImageResource(drawableRes);
        }
        item.setIcon(drawableRes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Starts from the arguments. setNewPosition may replace this later while the dialog is
        // showing.
        setNewPosition(args.getInt(ARG_X), args.getInt(ARG_Y), args.getInt(ARG_WIDTH), args.getInt(ARG_HEIGHT));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialogfragment_highligther, null);
        highlightView = (HighlightView) view.findViewById(R.id.highlighter_view);
        tipTextView = (TextView) view.findViewById(R.id.highlighter_text);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Transparent background, full screen, so the highlight view can dim everything around the
        // circle.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The dialog's own place on screen is only known after layout, so the circle is placed
        // again after every layout.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                relayoutChanges();
            }
        });
        return dialog;
    }

    /**
     * Only stores the values. Call relayoutChanges to move the circle.
     */
    public void setNewPosition(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Moves the circle and the tip to the current position, taken relative to the dialog's own
     * place on screen. Does nothing before the dialog's views exist.
     */
    public void relayoutChanges() {
        if (highlightView == null) {
            return;
        }
        int[] origin = new int[2];
        highlightView.getLocationOnScreen(origin);
        // Example: an item at (900, 50) of 96 by 96 in a dialog whose view starts at (0, 24) gives
        // a center of (948, 74).
        int centerX = x - origin[0] + width / 2;
        int centerY = y - origin[1] + height / 2;
        // Half the larger side. For 96 by 96 it is 48, so the circle touches the item's edges.
        int radius = Math.max(width, height) / 2;
        highlightView.setCircleHightlight(centerX, centerY, radius);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tipTextView.getLayoutParams();
        // The tip starts just below the circle: 74 + 48 = 122 in the example above. It is never
        // above the dialog's top.
        int topMargin = Math.max(0, centerY + radius);
        // setLayoutParams requests a new layout, and that runs this method again. Setting the
        // margin only when it changes ends that loop.
        if (params.topMargin != topMargin) {
            params.topMargin = topMargin;
            tipTextView.setLayoutParams(params);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (listener != null) {
            listener.onPause();
        }
    }
}

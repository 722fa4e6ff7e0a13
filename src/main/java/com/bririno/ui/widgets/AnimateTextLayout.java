/*
 * Swaps text between two stacked TextViews. setFactory builds the pair, and setText writes the new
 * text into the view not currently shown and runs the in and out animations, then flips a flag so
 * the two views trade roles. autoChangeTexts polls a TextProvider on a Timer and hands each text
 * to the main thread. Calls must come in order: a factory and both animations first, or setText
 * throws. The Timer and any pending posts are cancelled on re-setup and when the view leaves the
 * window.
 */
package com.bririno.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class AnimateTextLayout extends RelativeLayout {

    private TextViewFactory factory;
    private TextView firstTextView;
    private TextView secondTextView;
    private Animation inAnimation;
    private Animation outAnimation;
    private Timer timer;
    /**
     * Created lazily on the main looper and left null until autoChangeTexts runs.
     */
    Handler handler;
    /**
     * False means firstTextView holds the current text, so the next text goes to secondTextView.
     */
    private boolean toggle;

    public AnimateTextLayout(Context context) {
        super(context);
    }

    public AnimateTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public AnimateTextLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setFactory(TextViewFactory factory) {

        if (factory == null) {
            throw new IllegalArgumentException("Factory cant be null");
        }

        this.factory = factory;

        // Stops any running auto change before the views it updates are swapped.
        cancelAutoChange();

        removeAllViews();

        firstTextView = factory.makeTextView();
        secondTextView = factory.makeTextView();

        RelativeLayout.LayoutParams params = null;
        if (factory instanceof TextViewParamsFactory) {
            params = ((TextViewParamsFactory) factory).provideLayoutParam();
        }

        // Both views share one params object; without it they get default params and stack at the
        // top left.
        if (params != null) {
            this.addView(firstTextView, params);
            this.addView(secondTextView, params);
        } else {
            this.addView(firstTextView);
            this.addView(secondTextView);
        }
    }

    private void cancelAutoChange() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    public void setText(String text) {

        if (factory == null) {
            throw new IllegalStateException("Can't start animations if we dont have a factory");
        }

        if (inAnimation == null || outAnimation == null) {
            throw new IllegalStateException("This component needs to configure in/out animations before to setText");
        }

        // Example: the first call puts the text in secondTextView and animates it in while
        // firstTextView goes out; the second call reverses the roles.
        if (!toggle) {
            secondTextView.setText(text);
            animate(secondTextView, firstTextView);
        } else {
            firstTextView.setText(text);
            animate(firstTextView, secondTextView);
        }
        toggle = !toggle;
    }

    public void autoChangeTexts(int delay, final TextProvider provider) {

        if (provider == null) {
            throw new IllegalArgumentException("No text provider");
        }

        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Each call makes a new Timer, since a cancelled Timer cannot be scheduled again.
        cancelAutoChange();

        timer = new Timer();
        // Runs at once, then every delay ms; delay must be positive or scheduleAtFixedRate throws.
        // The Timer thread only posts, so setText runs on the UI thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        setText(provider.provideText());
                    }
                });
            }
        }, 0, delay);
    }

    private void animate(TextView enter, TextView out) {
        enter.startAnimation(inAnimation);
        out.startAnimation(outAnimation);
    }

    public void setInAnimation(Animation inAnimation) {
        this.inAnimation = inAnimation;
    }

    public void setOutAnimation(Animation outAnimation) {
        this.outAnimation = outAnimation;
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAutoChange();
        super.onDetachedFromWindow();
    }

    public interface TextProvider {

        String provideText();
    }

    public interface TextViewFactory {
        TextView makeTextView();
    }

    public interface TextViewParamsFactory extends TextViewFactory {

        RelativeLayout.LayoutParams provideLayoutParam();
    }
}

package com.bririno.ui.scroll_animator;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.bririno.R;
import com.nineoldandroids.animation.ObjectAnimator;

/**
 * Slides a view out of the screen while the content scrolls towards its end and back in while it
 * scrolls towards its start (a "quick return" bar). A TOP view leaves upwards, a BOTTOM view
 * downwards.
 */
public class ScrollAnimator {

    /**
     * A TOP view hides at minus its height and a BOTTOM view at plus its height.
     */
    public enum ViewPosition {
        TOP,
        BOTTOM
    }

    private static final String PROPERTY_TRANSLATION_Y = "translationY";

    private static final long DEFAULT_DURATION_IN_MILLIS = 300;

    private final View animatedView;
    private final ObjectAnimatorFactory objectAnimatorFactory;
    private final ViewPosition viewPosition;

    private long durationInMillis = DEFAULT_DURATION_IN_MILLIS;
    private AbsListView.OnScrollListener onScrollListener;
    private ObjectAnimator runningAnimator;
    /**
     * The state the last animation was started towards. hide and show act only when it flips, so a
     * run of events in one direction never restarts the animation.
     */
    private boolean hidden;

    private int lastFirstVisibleItem;
    private int lastFirstItemTop;
    private int lastScrollY;

    public ScrollAnimator(View animatedView, ObjectAnimatorFactory objectAnimatorFactory, ViewPosition viewPosition) {
        this.animatedView = animatedView;
        this.objectAnimatorFactory = objectAnimatorFactory;
        this.viewPosition = viewPosition;
        // A view left out of place by an earlier animator counts as hidden.
        this.hidden = animatedView.getTranslationY() != 0;
    }

    public void setDurationInMillis(long durationInMillis) {
        this.durationInMillis = durationInMillis;
    }

    /**
     * Takes over the list's scroll listener. A listener that a PulldownListViewHelper left on the
     * list (under the tag R.id.tag_scroll_listener) keeps receiving the scroll events.
     */
    public void configureListView(ListView listView) {
        Object previous = listView.getTag(R.id.tag_scroll_listener);
        // A tag of any other type is ignored and nothing is forwarded.
        if (previous instanceof AbsListView.OnScrollListener) {
            onScrollListener = (AbsListView.OnScrollListener) previous;
        }
        // The current position is the baseline, so only later scrolling moves the view.
        lastFirstVisibleItem = listView.getFirstVisiblePosition();
        View firstChild = listView.getChildAt(0);
        lastFirstItemTop = firstChild != null ? firstChild.getTop() : 0;
        // This replaces any listener set on the list. Events reach onScrollListener only after
        // hide or show has run.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                View firstChild = view.getChildAt(0);
                int firstItemTop = firstChild != null ? firstChild.getTop() : 0;
                // A higher first position, or the same item whose top moved up (for example -10 to
                // -30), means the content moved towards its end. An unchanged position and top
                // does nothing.
                if (firstVisibleItem > lastFirstVisibleItem
                        || (firstVisibleItem == lastFirstVisibleItem && firstItemTop < lastFirstItemTop)) {
                    hide();
                } else if (firstVisibleItem < lastFirstVisibleItem
                        || (firstVisibleItem == lastFirstVisibleItem && firstItemTop > lastFirstItemTop)) {
                    show();
                }
                // Saved on every event, so each comparison is against the previous event.
                lastFirstVisibleItem = firstVisibleItem;
                lastFirstItemTop = firstItemTop;

                if (onScrollListener != null) {
                    onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    public void configureScrollView(final ScrollView scrollView) {
        lastScrollY = scrollView.getScrollY();
        // This listener fires when any view in the tree scrolls; an unchanged scrollY leaves the
        // view where it is.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollY = scrollView.getScrollY();
                if (scrollY > lastScrollY) {
                    hide();
                } else if (scrollY < lastScrollY) {
                    show();
                }
                lastScrollY = scrollY;
            }
        });
    }

    /**
     * Receives the list's scroll events after the animator has used them.
     */
    public void setOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
        // Called after configureListView, it replaces a listener taken from the tag.
        this.onScrollListener = onScrollListener;
    }

    private void hide() {
        if (!hidden) {
            hidden = true;
            // The height is read when hiding starts. A view not yet laid out has height 0, so it
            // stays in place but counts as hidden.
            int height = animatedView.getHeight();
            animateTo(viewPosition == ViewPosition.TOP ? -height : height);
        }
    }

    private void show() {
        if (hidden) {
            hidden = false;
            animateTo(0);
        }
    }

    private void animateTo(int translationY) {
        // Cancelled first so that two animators never drive translationY at once.
        if (runningAnimator != null) {
            runningAnimator.cancel();
        }
        runningAnimator = objectAnimatorFactory.getObjectAnimator(animatedView, PROPERTY_TRANSLATION_Y, translationY);
        runningAnimator.setDuration(durationInMillis);
        runningAnimator.start();
    }
}

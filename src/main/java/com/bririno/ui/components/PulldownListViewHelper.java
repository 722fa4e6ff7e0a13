package com.bririno.ui.components;

import android.widget.AbsListView;
import android.widget.ListView;

import com.bririno.R;
import com.bririno.ui.scroll_animator.ScrollAnimator;

/**
 * Paging helper for lists: while armed with initPulldown, it calls onPullDown once when the list
 * shows its last item (or its first item, for lists that load older entries at the top). It then
 * stays disarmed until initPulldown is called again, normally when the next page has arrived.
 */
public class PulldownListViewHelper implements AbsListView.OnScrollListener {

    public interface OnPullDownListener {
        void onPullDown();
    }

    private final OnPullDownListener listener;
    private final boolean pullAtTop;

    /**
     * Starts disarmed: nothing happens until the first initPulldown.
     */
    private boolean armed;
    /**
     * Set between posting the call and running it, so stopPulldown can cancel a call already
     * posted.
     */
    private boolean pending;

    public PulldownListViewHelper(ListView listView, OnPullDownListener listener) {
        this(listView, listener, false);
    }

    /**
     * @param pullAtTop true when the next page is reached at the top of the list, as in a chat
     *                  that loads older messages above the shown ones
     */
    public PulldownListViewHelper(ListView listView, OnPullDownListener listener, boolean pullAtTop) {
        this.listener = listener;
        this.pullAtTop = pullAtTop;
        // Tagged so that a ScrollAnimator configured on this list later passes the events on.
        listView.setTag(R.id.tag_scroll_listener, this);
        listView.setOnScrollListener(this);
    }

    /**
     * For a list whose scroll listener the animator already holds; the animator passes the scroll
     * events on to this helper.
     */
    public PulldownListViewHelper(ScrollAnimator scrollAnimator, OnPullDownListener listener) {
        // This constructor does not tag the list or set its scroll listener. The animator must
        // already own it.
        this.listener = listener;
        this.pullAtTop = false;
        scrollAnimator.setOnScrollListener(this);
    }

    public void initPulldown() {
        armed = true;
    }

    /**
     * Disarms the helper and drops a call that was due but has not run yet.
     */
    public void stopPulldown() {
        armed = false;
        pending = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // An empty list never triggers a load, so the first page has to be loaded some other way.
        if (!armed || totalItemCount == 0) {
            return;
        }
        // Bottom example: first visible 10, 5 visible, 15 in all gives 15 >= 15, so the list is at
        // its edge.
        boolean atEdge = pullAtTop
                ? firstVisibleItem == 0
                : firstVisibleItem + visibleItemCount >= totalItemCount;
        if (atEdge) {
            // Disarmed at once, so the further onScroll calls that come before the posted run
            // cannot post a second call.
            armed = false;
            pending = true;
            // The list calls onScroll while it lays out its rows, so the listener (which usually
            // changes the adapter) runs once that layout is over.
            view.post(new Runnable() {
                @Override
                public void run() {
                    // False if stopPulldown ran after the call was posted.
                    if (pending) {
                        pending = false;
                        listener.onPullDown();
                    }
                }
            });
        }
    }
}

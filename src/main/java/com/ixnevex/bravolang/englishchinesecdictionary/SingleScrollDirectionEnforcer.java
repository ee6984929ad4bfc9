/*
 * Acting as an item-touch listener, this records where the tracked pointer went down and how far
 * it has moved before a drag begins. Acting as a scroll listener, it checks those offsets when the
 * state goes from idle to dragging. If the move is mostly along the axis the layout cannot scroll,
 * it stops the scroll. It must be added to the same RecyclerView in both roles, because the two
 * callbacks share these fields.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a drag on the pager's inner RecyclerView to one axis: a mostly vertical drag does not
 * turn the page, and a mostly horizontal one is left to the pager.
 */
final class SingleScrollDirectionEnforcer extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {
    /**
     * Mirrors the last state seen in onScrollStateChanged; it is used to freeze dx and dy once a
     * drag has started.
     */
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    private int scrollPointerId = -1;
    private int initialTouchX;
    private int initialTouchY;
    private int dx;
    private int dy;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scrollPointerId = e.getPointerId(0);
                // Adding 0.5 before truncating rounds coordinates that are not negative to the
                // nearest pixel.
                initialTouchX = (int) (e.getX() + 0.5f);
                initialTouchY = (int) (e.getY() + 0.5f);
                break;
            // A second finger takes over the tracking, and the offsets are measured from where
            // that finger went down.
            case MotionEvent.ACTION_POINTER_DOWN: {
                int index = e.getActionIndex();
                scrollPointerId = e.getPointerId(index);
                initialTouchX = (int) (e.getX(index) + 0.5f);
                initialTouchY = (int) (e.getY(index) + 0.5f);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int index = e.findPointerIndex(scrollPointerId);
                // The index is -1 if the tracked pointer is gone. Offsets stop updating during a
                // drag, so the decision uses the movement made before the drag began.
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    dx = (int) (e.getX(index) + 0.5f) - initialTouchX;
                    dy = (int) (e.getY(index) + 0.5f) - initialTouchY;
                }
                break;
            }
        }
        // Always returns false, so touches are never consumed and the RecyclerView handles them as
        // usual.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int oldState = scrollState;
        scrollState = newState;
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            boolean horizontal = layoutManager.canScrollHorizontally();
            boolean vertical = layoutManager.canScrollVertically();
            // Acts only when exactly one axis can scroll; if both or neither can, nothing is
            // stopped.
            if (horizontal != vertical) {
                // For example, in a horizontal layout with dx=10 and dy=30, 30 > 10, so the scroll
                // is stopped. If the two values are equal, the scroll continues.
                if ((horizontal && Math.abs(dy) > Math.abs(dx)) || (vertical && Math.abs(dx) > Math.abs(dy))) {
                    recyclerView.stopScroll();
                }
            }
        }
    }
}

package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.util.AttributeSet;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

/**
 * SwipyRefreshLayout of the details screen: swiping can be switched off (no word list to swipe
 * through) and a finished swipe is stopped with disableRefreshing.
 */
public class SwipyRefreshLayout2 extends SwipyRefreshLayout {

    public interface OnRefreshListener2 {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }

    public SwipyRefreshLayout2(Context context) {
        super(context);
    }

    public SwipyRefreshLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        setEnabled(canScroll);
    }

    public void disableRefreshing() {
        setRefreshing(false);
    }

    public void setOnRefreshListener(final OnRefreshListener2 listener) {
        super.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                listener.onRefresh(direction);
            }
        });
    }
}

package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A touch down on a row's drag handle starts dragging that row.
 */
final class HistoryGroupAdapter$5 implements View.OnTouchListener {
    final HistoryGroupAdapter this$0;
    final RecyclerView.ViewHolder holder;

    HistoryGroupAdapter$5(HistoryGroupAdapter adapter, RecyclerView.ViewHolder holder) {
        this.this$0 = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && this.this$0.mItemTouchHelper != null) {
            this.this$0.mItemTouchHelper.startDrag(this.holder);
        }
        return false;
    }
}

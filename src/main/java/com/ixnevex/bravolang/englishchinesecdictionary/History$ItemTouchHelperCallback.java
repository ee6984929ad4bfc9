/*
 * ItemTouchHelper callback that allows only vertical drag reordering of the rows handled by
 * adapter, with swiping turned off. Each accepted move passes both positions to
 * adapter.onItemMove, raises the owner's action_count and shows its undo-all item. owner is cast
 * to HistoryGroup when kind is 1, and to History for any other kind.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-only touch callback. Drags start from a row's grabber (startDrag), never from a long press,
 * and each move counts as one pending change of the owner screen: kind 0 is History, kind 1
 * HistoryGroup.
 */
final class History$ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    final Object owner;
    final ItemTouchHelperAdapter adapter;
    final int kind;

    public History$ItemTouchHelperCallback(Object owner, ItemTouchHelperAdapter adapter, int kind) {
        this.owner = owner;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Up and down drag flags with no swipe flags, so rows can only be moved vertically.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Dropping onto a row of a different view type is refused, and the adapter is left
        // unchanged.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        if (kind == 1) {
            HistoryGroup historyGroup = (HistoryGroup) owner;
            historyGroup.action_count++;
            // btnUndoAll may be null; the move is still counted in action_count even when there is
            // no item to show.
            if (historyGroup.btnUndoAll != null) {
                historyGroup.btnUndoAll.setVisible(true);
            }
        } else {
            History history = (History) owner;
            history.action_count++;
            if (history.btnUndoAll != null) {
                history.btnUndoAll.setVisible(true);
            }
        }
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Not reached while isItemViewSwipeEnabled returns false and the swipe flags are 0.
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}

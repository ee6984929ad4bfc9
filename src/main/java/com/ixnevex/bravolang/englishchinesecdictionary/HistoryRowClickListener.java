/*
 * Routes a tap on a History row or on the fab to an action on the shared History screen. The fab
 * flips edit mode. In edit mode, a row tap updates History's selected count and select_word_list
 * together, then starts or closes the mode. Otherwise the tap opens the word with a source label
 * picked by kind. The row is found through the ViewHolder stored as the view's tag, looked up by
 * its position in History's current adapter.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row taps of the History pages (kind 0 history, 1 bookmark, 2 notes, 3 custom group) and the fab
 * (kind 4). In edit mode a row tap toggles its selection; otherwise it opens the word.
 */
final class HistoryRowClickListener implements View.OnClickListener {
    final History history;
    final int kind;

    HistoryRowClickListener(History history, int kind) {
        this.history = history;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 4 needs no row, so it acts before any adapter or tag lookup.
        if (kind == 4) {
            history.toggleEditMode();
            return;
        }
        HistoryCursorAdapter adapter = history.currentAdapter();
        // The tap is ignored when no adapter is current or the view does not carry its ViewHolder
        // as tag.
        if (adapter == null || !(view.getTag() instanceof RecyclerView.ViewHolder)) {
            return;
        }
        int position = ((RecyclerView.ViewHolder) view.getTag()).getAdapterPosition();
        // A NO_POSITION result (-1) or an index past the current item count drops the tap instead
        // of reading a missing item.
        if (position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        SearchResultList item = adapter.getItem(position);
        // The count and the list always change together, so they stay in step.
        if (history.edit_mode) {
            if (item.isSelected()) {
                item.setSelected(false);
                history.selected--;
                history.select_word_list.remove(item);
            } else {
                item.setSelected(true);
                history.selected++;
                history.select_word_list.add(item);
            }
            adapter.notifyItemChanged(position);
            // Dropping from 1 to 0 selections closes the mode; any positive count starts or keeps
            // it.
            if (history.selected > 0) {
                history.startMode();
            } else {
                history.closeMode();
            }
            return;
        }
        // Notes open through openWordSub, history uses the history label, and bookmarks (1) and
        // custom groups (3) both fall to default with the bookmark label. Percent signs are
        // stripped from each label, and the count is passed as a string, e.g. 42 becomes "42".
        switch (kind) {
            case 2:
                SharedClass.openWordSub(history, history.getString(R.string.notes).replaceAll("%", ""), "" + item.getCount(), item.getDisplayWord(), 1, true);
                return;
            case 0:
                SharedClass.openWord(history, "" + item.getCount(), item.getDisplayWord(), history.getString(R.string.history).replaceAll("%", ""), false, null);
                return;
            default:
                SharedClass.openWord(history, "" + item.getCount(), item.getDisplayWord(), history.getString(R.string.bookmark).replaceAll("%", ""), false, null);
        }
    }
}

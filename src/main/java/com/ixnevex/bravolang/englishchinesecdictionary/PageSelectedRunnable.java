package com.ixnevex.bravolang.englishchinesecdictionary;

/**
 * Runs 100 ms after a page change: records the page, marks it ready, refreshes the menu and
 * applies the edit visibility to that page's rows.
 */
final class PageSelectedRunnable implements Runnable {
    final HistoryPageChangeListener listener;
    final int page;

    PageSelectedRunnable(HistoryPageChangeListener listener, int page) {
        this.listener = listener;
        this.page = page;
    }

    @Override
    public void run() {
        History history = this.listener.owner.history;
        if (history.page_adapter_list == null || this.page >= history.page_adapter_list.size()) {
            return;
        }
        history.current_page = this.page;
        history.page_ready = true;
        HistoryCursorAdapter adapter = history.page_adapter_list.get(this.page);
        if (adapter != null && adapter.getVisible() != history.editable) {
            adapter.setVisible(history.editable);
            adapter.notifyDataSetChanged();
        }
        history.invalidateOptionsMenu();
    }
}

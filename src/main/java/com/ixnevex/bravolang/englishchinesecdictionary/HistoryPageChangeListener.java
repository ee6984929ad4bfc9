package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.UiHelpers;

final class HistoryPageChangeListener extends ViewPager2.OnPageChangeCallback {
    final History.UiHandler owner;

    public HistoryPageChangeListener(History.UiHandler pagerSetup) {
        this.owner = pagerSetup;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        History history = this.owner.this$0;
        // Runs only when the page list exists and the selected page actually changes. page_ready
        // is cleared on every such change.
        if (history.page_id_list != null && history.current_page != i) {
            history.page_ready = false;
            try {
                if (history.page_id_list.get(i).equals("history_olxnRqRzMEFBCrZE")) {
                    // The live adapter's item count is used when the adapter exists, and the
                    // database count is used before it does. Zero items and non-zero items lead to
                    // different fab calls.
                    if (history.historyCurAdapter != null) {
                        if (history.historyCurAdapter.getItemCount() == 0) {
                            history.fab.hide();
                        } else {
                            history.fab.show();
                        }
                    } else if (SharedClass.historyDB.checkHistoryNum() == 0) {
                        history.fab.hide();
                    } else {
                        history.fab.show();
                    }
                } else if (history.page_id_list.get(i).equals("favorite_dnbDHkhnMUABwrfR")) {
                    if (history.bookmarkCurAdapter != null) {
                        if (history.bookmarkCurAdapter.getItemCount() == 0) {
                            history.fab.hide();
                        } else {
                            history.fab.show();
                        }
                    } else if (SharedClass.historyDB.checkBookmarkNum() == 0) {
                        history.fab.hide();
                    } else {
                        history.fab.show();
                    }
                } else if (history.page_adapter_list.get(i) != null) {
                    if (history.page_adapter_list.get(i).getItemCount() == 0) {
                        history.fab.hide();
                    } else {
                        history.fab.show();
                    }
                } else if (SharedClass.historyDB.checkBookmarkNum(history.page_id_list.get(i)) == 0) {
                    history.fab.hide();
                } else {
                    history.fab.show();
                }
            } catch (Exception ignored) {
            }
            // Lookup failures are swallowed above, so these notifications are always sent.
            Handler handler = history.change_handler;
            if (handler != null) {
                UiHelpers.sendBlankMessage(handler);
            }
            boolean from_google = SharedClass.from_google;
            Handler create_handler = History.create_handler;
            if (create_handler != null) {
                // create_handler is static and may be null, in which case the delayed 100 ms
                // PageSelectedRunnable is skipped.
                create_handler.postDelayed(new PageSelectedRunnable(this, i), 100);
            }
        }
    }
}

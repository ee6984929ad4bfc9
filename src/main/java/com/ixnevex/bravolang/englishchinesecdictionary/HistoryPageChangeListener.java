/*
 * Reacts when the History pager selects a new page by updating the floating action button,
 * signalling change_handler and scheduling a PageSelectedRunnable. Selections made before
 * page_id_list exists, or of the page that is already current, are ignored. Every real change
 * clears page_ready, which is not set back here.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.UiHelpers;

final class HistoryPageChangeListener extends ViewPager2.OnPageChangeCallback {
    final History.UiHandler owner;

    public HistoryPageChangeListener(History.UiHandler owner) {
        this.owner = owner;
    }

    /**
     * Scroll state and scroll offsets are not used; only the final page selection is handled.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        History history = this.owner.history;
        if (history.page_id_list != null && history.current_page != position) {
            history.page_ready = false;
            // The button is hidden when the selected page has no entries and shown otherwise. The
            // count comes from the page's live adapter when one exists. Failing that, it comes
            // from the database: the history count for the history page, the bookmark count for
            // the main bookmark page, and a bookmark count filtered by page id for any other page.
            try {
                if (history.page_id_list.get(position).equals("history_olxnRqRzMEFBCrZE")) {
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
                } else if (history.page_id_list.get(position).equals("favorite_dnbDHkhnMUABwrfR")) {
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
                } else if (history.page_adapter_list.get(position) != null) {
                    if (history.page_adapter_list.get(position).getItemCount() == 0) {
                        history.fab.hide();
                    } else {
                        history.fab.show();
                    }
                } else if (SharedClass.historyDB.checkBookmarkNum(history.page_id_list.get(position)) == 0) {
                    history.fab.hide();
                } else {
                    history.fab.show();
                }
            } catch (Exception ignored) {
            }
            Handler handler = history.change_handler;
            if (handler != null) {
                UiHelpers.sendBlankMessage(handler);
            }
            boolean from_google = SharedClass.from_google;
            Handler create_handler = History.create_handler;
            if (create_handler != null) {
                // The runnable runs 100 ms later on the static create_handler and is skipped when
                // no such handler exists.
                create_handler.postDelayed(new PageSelectedRunnable(this, position), 100);
            }
        }
    }
}

package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Message;

import java.util.ArrayList;

/**
 * Background rebuild of the page list from the stored bookmark groups, reusing existing adapters
 * where a group is already shown.
 */
final class History$21 extends Thread {
    final boolean val$full;
    final History this$0;

    public History$21(History history, boolean z) {
        this.this$0 = history;
        this.val$full = z;
    }

    @Override
    public void run() {
        super.run();
        try {
            ArrayList<String> gLists = SharedClass.getBookmarkGroup(this.this$0, LangConfig.current_dict);
            ArrayList arrayList = new ArrayList();
            // The lists start as equal only when their sizes match. Any position whose id differs
            // then clears this.
            boolean equal = gLists.size() == this.this$0.page_id_list.size();
            for (int i = 0; i < gLists.size(); i++) {
                HistoryCursorAdapter cursorAdapter = null;
                boolean exist_page = false;
                int k = 0;
                while (true) {
                    if (k >= this.this$0.page_id_list.size()) {
                        break;
                    } else if (gLists.get(i).equals(this.this$0.page_id_list.get(k))) {
                        cursorAdapter = (HistoryCursorAdapter) this.this$0.page_adapter_list.get(k);
                        if (cursorAdapter != null) {
                            // On a full refresh, reused adapters reload their data. The history
                            // page uses updateList(false) and every other page uses
                            // updateList(true).
                            if (this.val$full) {
                                if (this.this$0.page_id_list.get(k).equals("history_olxnRqRzMEFBCrZE")) {
                                    cursorAdapter.updateList(false);
                                } else if (this.this$0.page_id_list.get(k).equals("favorite_dnbDHkhnMUABwrfR")) {
                                    cursorAdapter.updateList(true);
                                } else {
                                    cursorAdapter.updateList(true);
                                }
                            }
                            exist_page = true;
                            break;
                        }
                    }
                    k++;
                }
                // Order matters as well as membership: the same groups in a different order still
                // count as a change.
                if (gLists.size() == this.this$0.page_id_list.size() && !gLists.get(i).equals(this.this$0.page_id_list.get(i))) {
                    equal = false;
                }
                if (!exist_page) {
                    // A group with no usable adapter gets a new one built from its query, tagged
                    // with its id and the current hide_def setting.
                    // The fixed pages keep their own queries and listeners, as in History$Worker.
                    if (gLists.get(i).equals("history_olxnRqRzMEFBCrZE")) {
                        cursorAdapter = new HistoryCursorAdapter(this.this$0, SharedClass.historyDB.query(false), SharedClass.historyDB, this.this$0.historyListener);
                        this.this$0.historyCurAdapter = cursorAdapter;
                    } else if (gLists.get(i).equals("favorite_dnbDHkhnMUABwrfR")) {
                        cursorAdapter = new HistoryCursorAdapter(this.this$0, SharedClass.historyDB.b_query(), SharedClass.historyDB, this.this$0.bookmarkListener, 0);
                        this.this$0.bookmarkCurAdapter = cursorAdapter;
                    } else if (gLists.get(i).equals("notes_SIYkjzAXNksUevvd")) {
                        cursorAdapter = new HistoryCursorAdapter(this.this$0, SharedClass.historyDB.notes_query(false), SharedClass.historyDB, this.this$0.noteListener, 0);
                        cursorAdapter.setGroup(gLists.get(i));
                        this.this$0.noteCurAdapter = cursorAdapter;
                    } else {
                    cursorAdapter = new HistoryCursorAdapter(this.this$0, SharedClass.historyDB.b_query(gLists.get(i)), SharedClass.historyDB, this.this$0.customGroupListener, 0);
                    cursorAdapter.setGroup(gLists.get(i));
                    }
                    cursorAdapter.hide_def = this.this$0.hide_def;
                }
                // arrayList stays parallel to gLists, so index i of both refers to the same page.
                arrayList.add(cursorAdapter);
            }
            // When the pages differ, both lists are replaced together and create_handler is sent
            // what=1. Otherwise the current pages are kept and only the change-page and create
            // handlers are notified.
            if (!equal) {
                this.this$0.page_id_list = gLists;
                this.this$0.page_adapter_list = arrayList;
                if (History.create_handler != null) {
                    Message msg = new Message();
                    msg.what = 1;
                    History.create_handler.sendMessage(msg);
                }
            } else {
                if (History.change_page_handler != null) {
                    History.change_page_handler.sendMessage(new Message());
                }
                if (History.create_handler != null) {
                    History.create_handler.post(new EngDef$3(this, 17));
                }
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }
}

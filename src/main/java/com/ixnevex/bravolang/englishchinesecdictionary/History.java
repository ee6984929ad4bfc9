/*
 * Shows the current dictionary's word lists (history, bookmarks, notes and each custom group) as
 * swipeable pages under a tab strip, with one HistoryCursorAdapter per page. onCreate starts
 * History$Worker on its own thread. UiHandler kind 3 then builds the pager and tabs from
 * page_id_list and page_adapter_list, which must stay index-aligned. ReloadPagesThread re-reads
 * the group ids and either refreshes the existing adapters or swaps in new lists and asks
 * create_handler to rebuild the pager. The fab toggles edit mode, in which selected rows feed an
 * action mode and select_word_list, and changes are written to the database with batchUpdate when
 * edit mode ends or is confirmed. The static handlers and progress dialog are how worker threads
 * reach the live screen, and onDestroy nulls them so later posts are skipped.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.view.ActionMode;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.ui.UiHelpers;
import android.view.MotionEvent;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * History, bookmark, notes and custom group pages of the current dictionary, one tab each. The
 * fab switches edit mode, where rows are selected for delete, move and copy; the changes are
 * written when edit mode is confirmed.
 */
public class History extends AdsActivity {
    /**
     * Static so worker threads can post to whichever instance is live. create_handler is UiHandler
     * kind 3, which rebuilds the pager; change_page_handler is kind 2. ReloadPagesThread checks
     * each one for null before posting, so the nulling in onDestroy stops late reloads from
     * reaching a finished screen.
     */
    public static Handler create_handler = null, change_page_handler = null;
    /**
     * Shared between the save thread started by ConfirmChangesClickListener and UiHandler kind 1,
     * which dismisses it and sets it back to null.
     */
    public static ProgressDialog progressDialog = null;

    /**
     * Group ids of the pages in tab order. The adapter at the same index in page_adapter_list
     * shows that group, so the two lists are only ever replaced together.
     */
    ArrayList<String> page_id_list;
    ArrayList<HistoryCursorAdapter> page_adapter_list;
    /**
     * Index of the visible page. UiHandler kind 3 sets it to -1 for a moment to detect whether
     * setCurrentItem fired a page change, so readers range-check it.
     */
    int current_page = 0;
    /**
     * Direct handles on the three fixed pages' adapters. UiHandler kinds 2 and 3 do nothing until
     * all three are set.
     */
    HistoryCursorAdapter historyCurAdapter, bookmarkCurAdapter, noteCurAdapter;
    HistoryViewPagerAdapter pagerAdapter;
    ViewPager2 viewPager;
    TabLayout slidingTabLayout;
    ViewPager2.OnPageChangeCallback callback;
    FloatingActionButton fab;
    /**
     * editable mirrors edit_mode as a View visibility (VISIBLE or GONE) and is handed to each
     * adapter's setVisible.
     */
    boolean edit_mode = false;
    int editable = View.GONE;
    /**
     * init becomes true only when UiHandler kind 3 has built the pager. Until then tab touches are
     * swallowed and onActivityResult does not reload.
     */
    boolean page_ready = false;
    boolean init = false;
    /**
     * selected is the count shown as the action mode title. select_word_list holds the rows that
     * warningNewGroup copies or moves.
     */
    int selected = 0;
    ArrayList<SearchResultList> select_word_list = new ArrayList<>();
    ActionMode mMode;
    MenuItem btnDel, btnMove, btnCopy, btnSelectAll, btnUndoAll, btnSort;
    /**
     * Counts edits made since edit mode was entered. A positive count shows "undo all" and makes
     * toggleEditMode save before leaving edit mode.
     */
    int action_count = 0;
    /**
     * Copied into every page adapter by the hide option, and into adapters created later by
     * ReloadPagesThread, so all pages agree.
     */
    boolean hide_def = false;
    /**
     * Parsed with Color.parseColor to tint the bars while the history page or the notes page is in
     * edit mode.
     */
    String HISTORY_COLOR = "#5D6D7E";
    String NOTE_COLOR = "#B7950B";
    Handler change_handler;
    RelativeLayout ads_wrapper_target;
    /**
     * The second argument picks the page kind: 0 is history, 1 is bookmarks, 2 is notes and 3 is
     * any custom group. onCreate gives the fab kind 4.
     */
    View.OnClickListener historyListener = new HistoryRowClickListener(this, 0);
    View.OnClickListener bookmarkListener = new HistoryRowClickListener(this, 1);
    View.OnClickListener noteListener = new HistoryRowClickListener(this, 2);
    View.OnClickListener customGroupListener = new HistoryRowClickListener(this, 3);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new EngDef$SharedBackCallback(this, 13));

        setContentView(R.layout.history);

        current_page = 0;
        // A saved state means the activity is being recreated. The shared settings, pro state,
        // database and preferences are set up again before use, and the page stored by
        // onSaveInstanceState is restored.
        if (savedInstanceState != null) {
            SharedClass.loadDatabaseSettings(this);
            SharedClass.checkPro(this);
            SharedClass.initDB(this);
            SharedClass.loadAndApplyPreferences(this);
            current_page = savedInstanceState.getInt("current_page", 0);
        }

        // Without a history database the method returns before any view or handler is bound. fab,
        // viewPager and the handlers then stay null, which the null checks elsewhere allow for.
        SharedClass.openDB();
        if (SharedClass.historyDB != null && !SharedClass.historyDB.isOpen()) {
            SharedClass.historyDB.open();
        }
        if (SharedClass.historyDB == null) {
            return;
        }

        setActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        View content = findViewById(R.id.content_area);
        applyEdgeToEdge((CoordinatorLayout) content.getParent(), content);

        viewPager = findViewById(R.id.viewpager);
        slidingTabLayout = findViewById(R.id.sliding_tabs);
        fab = findViewById(R.id.fab);
        fab.setOnClickListener(new HistoryRowClickListener(this, 4));

        Drawable drawable = UiHelpers.copyIndeterminateDrawable((ProgressBar) findViewById(R.id.loading));
        ((ProgressBar) findViewById(R.id.loading)).setIndeterminateDrawable(drawable);

        // Each kind fixes a UiHandler branch: 3 builds the pager, 2 only passes the message on
        // once the fixed adapters exist, 4 handles banner ads and 5 falls to the native-ad default
        // branch.
        create_handler = new UiHandler(this, 3);
        change_page_handler = new UiHandler(this, 2);
        change_handler = new UiHandler(this, 2);

        banner_callback = new UiHandler(this, 4);
        native_callback = new UiHandler(this, 5);
        adView_wrapper = findViewById(R.id.adView);
        // The ad container starts hidden. The banner and native callbacks later decide whether it
        // is placed in a list or removed with GONE.
        if (adView_wrapper != null) {
            ((View) adView_wrapper.getParent()).setVisibility(View.INVISIBLE);
            adView_wrapper.setVisibility(View.INVISIBLE);
            ads_width = screen_w;
            ads_width2 = ads_width;
            getNativeAds();
        }

        // Page loading runs off the UI thread, so onCreate returns with the progress view still
        // showing; UiHandler kind 3 animates it out once the pager is built.
        new History$Worker(this, 0).start();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (viewPager != null) {
            // Read from the pager rather than trusted from the field, so the saved index matches
            // the page on screen.
            current_page = viewPager.getCurrentItem();
        }
        outState.putInt("current_page", current_page);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A word screen or the group editor may have changed the lists: reload them in place.
        if (init && !edit_mode && page_id_list != null) {
            // Any request code reloads, including 11 from the group screen. This is skipped before
            // the first build (init false) and in edit mode, where the page lists hold changes
            // that are not yet written.
            new ReloadPagesThread(this, true).start();
        }
    }

    @Override
    public void onDestroy() {
        // The handlers are nulled so threads finishing after destruction find nothing to post to.
        // dismiss can throw once the window is gone, hence the ignored exception.
        if (callback != null && viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(callback);
        }
        callback = null;
        create_handler = null;
        change_page_handler = null;
        change_handler = null;
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
        progressDialog = null;
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.history_options, menu);
        // These items are kept because onPrepareOptionsMenu changes their visibility on every menu
        // refresh. It relies on this method having run first.
        btnUndoAll = menu.findItem(R.id.undo_all_option);
        btnSelectAll = menu.findItem(R.id.select_all_option);
        btnSort = menu.findItem(R.id.sort_option);
        for (int i = 0; i < menu.size(); i++) {
            SharedClass.setItemIconColor(SharedClass.getThemeColor(this, R.attr.title_color), menu.getItem(i));
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        HistoryCursorAdapter adapter = currentAdapter();
        boolean has_items = adapter != null && adapter.getItemCount() > 0;
        // Undo all needs edit mode and at least one action; select all needs edit mode and a
        // non-empty page; sort needs normal mode and a non-empty page.
        btnUndoAll.setVisible(edit_mode && action_count > 0);
        btnSelectAll.setVisible(edit_mode && has_items);
        btnSort.setVisible(!edit_mode && has_items);
        menu.findItem(R.id.hide_def_option).setVisible(!edit_mode);
        menu.findItem(R.id.hide_def_option).setChecked(hide_def);
        menu.findItem(R.id.group_option).setVisible(!edit_mode);
        // An out-of-range index, such as -1 during pager setup, gives "", which matches neither
        // fixed page, so clear stays hidden.
        String page = page_id_list != null && current_page >= 0 && current_page < page_id_list.size() ? page_id_list.get(current_page) : "";
        // Clear is offered only on the history page and the bookmark page, and only when that page
        // has rows.
        menu.findItem(R.id.clear_option).setVisible(!edit_mode && has_items
                && (page.equals("history_olxnRqRzMEFBCrZE") || page.equals("favorite_dnbDHkhnMUABwrfR")));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Syncs the page with the pager before acting. A current_page of -1 is left alone while
        // setup is still choosing the page.
        if (viewPager != null && current_page >= 0) {
            current_page = viewPager.getCurrentItem();
        }
        HistoryCursorAdapter adapter = currentAdapter();
        int id = item.getItemId();
        if (id == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        } else if (id == R.id.undo_all_option) {
            action_count = 0;
            closeMode();
            new ReloadPagesThread(this, true).start();
            invalidateOptionsMenu();
            return true;
        } else if (id == R.id.select_all_option) {
            if (adapter != null) {
                adapter.selectAll();
                selected = adapter.getItemCount();
                select_word_list.clear();
                select_word_list.addAll(adapter.getList());
                adapter.notifyDataSetChanged();
                startMode();
            }
            return true;
        } else if (id == R.id.sort_date_option || id == R.id.sort_letter_option || id == R.id.sort_def_option) {
            // Sorting reorders the adapter's in-memory list only. The definition sort uses
            // sortByEnglish when the current dictionary's language type is 1 and sortByOtherLang
            // otherwise.
            if (adapter != null) {
                if (id == R.id.sort_date_option) {
                    adapter.sortByDate();
                } else if (id == R.id.sort_letter_option) {
                    adapter.sortByLetter();
                } else if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
                    adapter.sortByEnglish();
                } else {
                    adapter.sortByOtherLang();
                }
                adapter.notifyDataSetChanged();
            }
            return true;
        } else if (id == R.id.hide_def_option) {
            // The flag goes to every page adapter, not just the visible one, so swiping shows the
            // same setting.
            hide_def = !hide_def;
            if (page_adapter_list != null) {
                for (HistoryCursorAdapter a : page_adapter_list) {
                    if (a != null) {
                        a.hide_def = hide_def;
                        a.notifyDataSetChanged();
                    }
                }
            }
            invalidateOptionsMenu();
            return true;
        } else if (id == R.id.clear_option) {
            // 0 clears the history page and 1 the bookmark page, the only other page where the
            // option is shown. onClick gets null because no view is involved.
            if (pagerAdapter != null && page_id_list != null) {
                new HistoryClearClickListener(pagerAdapter, page_id_list.get(current_page).equals("history_olxnRqRzMEFBCrZE") ? 0 : 1).onClick(null);
            }
            return true;
        } else if (id == R.id.group_option) {
            // Request code 11. onActivityResult reloads the pages when this screen returns.
            startActivityForResult(new Intent(this, HistoryGroup.class), 11);
            SharedClass.slideInTransition(this, false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The page adapter of the visible page, or null before the pages are built. */
    final HistoryCursorAdapter currentAdapter() {
        // Also covers current_page being -1 while UiHandler kind 3 sets the page.
        if (page_adapter_list == null || current_page < 0 || current_page >= page_adapter_list.size()) {
            return null;
        }
        return page_adapter_list.get(current_page);
    }

    /** Starts (or refreshes) the selection action mode. */
    public final void startMode() {
        // The first call opens the action mode; later calls invalidate it so its items refresh.
        // startSupportActionMode may return null, hence the check. With 3 rows selected, the title
        // reads "3".
        if (mMode == null) {
            mMode = startSupportActionMode(new History$SelectionActionModeCallback(this));
        } else {
            mMode.invalidate();
        }
        if (mMode != null) {
            mMode.setTitle("" + selected);
        }
    }

    /** Ends the selection action mode; History$SelectionActionModeCallback.onDestroyActionMode resets the selection. */
    public final void closeMode() {
        if (mMode != null) {
            mMode.finish();
        }
        // Cleared even when no mode was open, so the next startMode always opens a fresh action
        // mode with a zero count.
        mMode = null;
        selected = 0;
    }

    /** Enters or leaves edit mode (fab). */
    final void toggleEditMode() {
        // Does nothing until the pages exist, so a fab tap during loading is ignored.
        if (viewPager == null || page_adapter_list == null || page_adapter_list.size() == 0) {
            return;
        }
        if (edit_mode) {
            if (action_count > 0) {
                // Only the visible page is written; a page with no counted actions is not written
                // at all.
                saveChanges();
                action_count = 0;
            }
            // UiHandler kind 0 runs directly rather than through the queue, so edit_mode and
            // editable are already reset when the adapter is refreshed below.
            new UiHandler(this, 0).handleMessage(new Message());
            HistoryCursorAdapter adapter = currentAdapter();
            if (adapter != null) {
                adapter.setVisible(editable);
                adapter.notifyDataSetChanged();
            }
            fab.setImageDrawable(getDrawable(R.drawable.ic_edit));
            slidingTabLayout.setVisibility(View.VISIBLE);
            colorBars(this, SharedClass.getThemeColor(this, R.attr.theme_color), SharedClass.getThemeColor(this, R.attr.theme_color));
        } else {
            // Entering edit mode pins the current page and hides the tabs. The tab touch listener
            // also refuses switches while edit_mode is true, so edits stay on this page.
            current_page = viewPager.getCurrentItem();
            edit_mode = true;
            editable = View.VISIBLE;
            action_count = 0;
            pagerAdapter.setEditable(true);
            fab.setImageDrawable(getDrawable(R.drawable.ic_edit_done));
            slidingTabLayout.setVisibility(View.GONE);
            // Only the history and notes pages get their own bar colour; other pages keep the
            // theme colour.
            String id = page_id_list.get(current_page);
            if (id.equals("history_olxnRqRzMEFBCrZE")) {
                colorBars(this, Color.parseColor(HISTORY_COLOR), Color.parseColor(HISTORY_COLOR));
            } else if (id.equals("notes_SIYkjzAXNksUevvd")) {
                colorBars(this, Color.parseColor(NOTE_COLOR), Color.parseColor(NOTE_COLOR));
            }
            HistoryCursorAdapter adapter = currentAdapter();
            if (adapter != null) {
                adapter.setVisible(editable);
                adapter.notifyDataSetChanged();
            }
            invalidateOptionsMenu();
        }
    }

    /**
     * Writes the edited page's list back to its group row. Edit mode stays on one page (tabs and
     * swiping are off), so only that page has changes.
     */
    final void saveChanges() {
        // Returns silently when the database is closed or the pages were never built. This runs on
        // the UI thread from toggleEditMode and on a worker thread from
        // ConfirmChangesClickListener.
        if (SharedClass.historyDB == null || !SharedClass.historyDB.isOpen() || page_id_list == null) {
            return;
        }
        HistoryCursorAdapter adapter = currentAdapter();
        if (adapter != null && adapter.getList() != null) {
            // The page's full current list replaces what is stored for that page id.
            SharedClass.historyDB.batchUpdate(page_id_list.get(current_page), adapter.getList());
        }
    }

    /**
     * Binds one pager page: its list, its layout manager, and the drag helper of bookmark pages.
     */
    public static void setupHistoryPage(History history, HistoryCursorAdapter adapter, View.OnClickListener clearListener, View view) {
        RecyclerView list = view.findViewById(R.id.historyList);
        // A page view can be bound again to a new adapter, so the layout manager is created only
        // once.
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(history));
        }
        list.setAdapter(adapter);
        // The previous helper is kept in the list's tag under its own id and detached first.
        // Without this, a rebound list would have two helpers reacting to each drag.
        Object oldHelper = list.getTag(R.id.historyList);
        if (oldHelper instanceof ItemTouchHelper) {
            ((ItemTouchHelper) oldHelper).attachToRecyclerView(null);
        }
        ItemTouchHelper touchHelper = new ItemTouchHelper(new History$ItemTouchHelperCallback(history, adapter, 0));
        touchHelper.attachToRecyclerView(list);
        // Stored in the tag so the next binding of this view can find and detach it. The adapter
        // also gets it so rows can start drags.
        list.setTag(R.id.historyList, touchHelper);
        adapter.setItemTouchHelper(touchHelper);
        view.findViewById(R.id.btn_clear).setOnClickListener(clearListener);
    }

    /** Colours the action bar (or action-mode bar) and the status bar in edit mode. */
    static void colorBars(History history, int barColor, int statusColor) {
        try {
            if (history.getSupportActionBar() != null) {
                history.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(barColor));
            }
            // This view is found only while an action mode bar has been created, so the action bar
            // alone is tinted otherwise.
            View modeBar = history.findViewById(R.id.action_mode_bar);
            if (modeBar != null) {
                modeBar.setBackgroundColor(barColor);
            }
            // Any failure here is logged rather than thrown, so a colour problem cannot stop edit
            // mode from changing.
            history.getWindow().setStatusBarColor(statusColor);
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }

    /** Places the loaded ad into the visible page's list (banner or native). */
    static void placeAd(History history, boolean isBanner) {
        // An empty list, a missing ad view or no pages means nothing is placed.
        HistoryCursorAdapter adapter = history.currentAdapter();
        if (adapter == null || history.adView_wrapper == null || adapter.getItemCount() == 0) {
            return;
        }
        // The ad goes into row 2, or the last row on short lists: 10 rows give index 2, 2 rows
        // give 1 and 1 row gives 0.
        adapter.ads_index = Math.min(2, adapter.getItemCount() - 1);
        adapter.setAdsContent(history.adView_wrapper, isBanner);
        adapter.notifyItemChanged(adapter.ads_index);
    }

    /**
     * Move and copy share one path; copy only decides whether the current page keeps the rows.
     */
    static void moveOrCopySelection(History history, String target, boolean copy) {
        warningNewGroup(history, target, copy);
    }

    /**
     * Copies (or moves) the selected words to the target group; "" is the bookmark page. A move
     * also drops them from the current page. The pages are then reloaded.
     */
    public static void warningNewGroup(History history, String target, boolean copy) {
        if (SharedClass.historyDB == null || !SharedClass.historyDB.isOpen()) {
            return;
        }
        // A copy of the selection, so later changes to select_word_list cannot alter the loop
        // below.
        ArrayList<SearchResultList> words = new ArrayList<>(history.select_word_list);
        if (words.size() == 0) {
            return;
        }
        boolean favorite = target.length() == 0;
        // An empty target counts bookmarks against favorite_limit; any other target counts that
        // group against bookmark_limit.
        int count = favorite ? SharedClass.historyDB.checkBookmarkNum() : SharedClass.historyDB.checkBookmarkNum(target);
        int limit = favorite ? SharedClass.favorite_limit : SharedClass.bookmark_limit;
        // Nothing is inserted if the result would pass the limit. With a limit of 100 and 95
        // stored, 5 selected rows fit (100) but 6 do not (101).
        if (count + words.size() > limit) {
            try {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(history, R.style.AlertDialogTheme);
                // Users without pro get an upgrade prompt whose first button opens the purchase
                // dialog; pro users only get the "full" message.
                if (!SharedClass.pro) {
                    builder.setTitle(R.string.premium_locked);
                    builder.setMessage(R.string.upgrade_add_bookmarks);
                    builder.setPositiveButton(history.getString(R.string.know_more), (dialog, which) -> {
                        dialog.dismiss();
                        SharedClass.openIapDialog(history);
                    });
                    builder.setNegativeButton(history.getString(R.string.cancel), new CloseDialogClickListener(20));
                } else {
                    builder.setTitle(R.string.cannot_add_bookmark);
                    builder.setMessage(R.string.full_bookmark_msg);
                    builder.setPositiveButton(history.getString(R.string.ok), new CloseDialogClickListener(21));
                }
                builder.create().show();
            } catch (Exception e) {
                SharedClass.appendLog(e);
            }
            return;
        }
        // Inserted oldest first, so the first selected word ends up on top.
        for (int i = words.size() - 1; i >= 0; i--) {
            SearchResultList item = words.get(i);
            // getCount serves as the entry id. A positive id is inserted by id alone (for
            // bookmarks, together with the current dictionary). Otherwise the display word, id and
            // translation are stored.
            int id = item.getCount();
            if (id > 0) {
                if (favorite) {
                    SharedClass.historyDB.b_insert_dict(LangConfig.current_dict, id, "favorite_dnbDHkhnMUABwrfR");
                } else {
                    SharedClass.historyDB.b_insert(id, target);
                }
            } else if (favorite) {
                SharedClass.historyDB.b_insert(item.getDisplayWord(), id, item.getTranslate());
            } else {
                SharedClass.historyDB.b_insert(item.getDisplayWord(), id, item.getTranslate(), target);
            }
        }
        // A move rewrites the current page with only the unselected rows; a copy leaves it as it
        // is.
        if (!copy) {
            HistoryCursorAdapter adapter = history.currentAdapter();
            if (adapter != null) {
                ArrayList<SearchResultList> remaining = new ArrayList<>();
                for (SearchResultList item : adapter.getList()) {
                    if (!item.isSelected()) {
                        remaining.add(item);
                    }
                }
                SharedClass.historyDB.batchUpdate(history.page_id_list.get(history.current_page), remaining);
            }
        }
        history.closeMode();
        // The group name is the target up to its last underscore, so a target "Verbs_1" is shown
        // as "Verbs".
        String name = favorite ? history.getString(R.string.bookmark) : target.substring(0, target.lastIndexOf('_'));
        // The "%" in the message string is replaced by the page name.
        Snackbar.make(history.findViewById(R.id.content_area), history.getString(favorite ? R.string.add_fav : R.string.add_bookmark).replace("%", name), Snackbar.LENGTH_SHORT).show();
        // A full reload refreshes every page, including the target that just gained rows.
        new ReloadPagesThread(history, true).start();
    }

    /**
     * Touch listener on each tab of the strip: tabs cannot be switched while the pages are in edit
     * mode or still loading.
     */
    static final class TabTouchListener implements View.OnTouchListener {
        final UiHandler handler;
        final int kind;

        TabTouchListener(UiHandler outer, int kind) {
            this.handler = outer;
            this.kind = kind;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Returning true consumes the touch, so the tab does not switch while editing or
            // before init.
            History history = this.handler.history;
            return history.edit_mode || !history.init;
        }
    }

    /**
     * Buttons of the "confirm changes" dialog shown by Back in edit mode: 0 saves the pages and
     * leaves the screen with RESULT_OK (UiHandler kind 1), 1 drops the changes, reloads the pages and
     * leaves edit mode (UiHandler kind 0).
     */
    static final class ConfirmChangesClickListener implements DialogInterface.OnClickListener {
        final History history;
        final int which;

        ConfirmChangesClickListener(History history, int which) {
            this.history = history;
            this.which = which;
        }

        @Override
        public void onClick(DialogInterface dialog, int i) {
            // The dialog closes first in both cases, before any saving or reloading starts.
            dialog.dismiss();
            final History history = this.history;
            // Saving shows a progress dialog that cannot be cancelled, writes the page on a new
            // thread, and then lets UiHandler kind 1 close the dialog and finish the screen.
            if (this.which == 0) {
                try {
                    History.progressDialog = new ProgressDialog(history);
                    History.progressDialog.setMessage(history.getString(R.string.loading_msg2));
                    History.progressDialog.setCancelable(false);
                    History.progressDialog.show();
                } catch (Exception ignored) {
                }
                // Built here on the UI thread, so its messages run on the main looper even though
                // the save thread sends them.
                final UiHandler done = new UiHandler(history, 1);
                new Thread() {
                    @Override
                    public void run() {
                        history.saveChanges();
                        done.sendEmptyMessage(0);
                    }
                }.start();
            } else {
                // Discarding resets the counter, leaves edit mode through a queued kind 0 message
                // and reloads the stored lists.
                history.action_count = 0;
                new UiHandler(history, 0).sendEmptyMessage(0);
                new ReloadPagesThread(history, true).start();
            }
        }
    }

    static final class ReloadPagesThread extends Thread {
        /**
         * full makes reused adapters re-query their lists. Without it, only new groups get fresh
         * adapters.
         */
        final boolean full;
        final History history;

        public ReloadPagesThread(History history, boolean full) {
            this.history = history;
            this.full = full;
        }

        @Override
        public void run() {
            super.run();
            try {
                // The current dictionary's group ids in their display order; these become the new
                // page order if it changed.
                ArrayList<String> gLists = SharedClass.getBookmarkGroup(this.history, LangConfig.current_dict);
                ArrayList arrayList = new ArrayList();
                // equal starts as "same size" and is cleared below at the first index whose id
                // differs. Old [history, bookmarks, notes] against new [history, notes, bookmarks]
                // has the same size but differs at index 1, so the pager is rebuilt.
                boolean equal = gLists.size() == this.history.page_id_list.size();
                for (int i = 0; i < gLists.size(); i++) {
                    HistoryCursorAdapter cursorAdapter = null;
                    boolean exist_page = false;
                    int k = 0;
                    while (true) {
                        // Linear search of the old ids. A match with a non-null adapter is reused;
                        // on a full reload the history page calls updateList(false) and every
                        // other page calls updateList(true).
                        if (k >= this.history.page_id_list.size()) {
                            break;
                        } else if (gLists.get(i).equals(this.history.page_id_list.get(k))) {
                            cursorAdapter = this.history.page_adapter_list.get(k);
                            if (cursorAdapter != null) {
                                if (this.full) {
                                    if (this.history.page_id_list.get(k).equals("history_olxnRqRzMEFBCrZE")) {
                                        cursorAdapter.updateList(false);
                                    } else if (this.history.page_id_list.get(k).equals("favorite_dnbDHkhnMUABwrfR")) {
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
                    // Position compare only counts when sizes match; different sizes already left
                    // equal false.
                    if (gLists.size() == this.history.page_id_list.size() && !gLists.get(i).equals(this.history.page_id_list.get(i))) {
                        equal = false;
                    }
                    if (!exist_page) {
                        // A group with no usable adapter gets a new one built from its query, tagged
                        // with its id and the current hide_def setting.
                        // The fixed pages keep their own queries and listeners, as in History$Worker.
                        if (gLists.get(i).equals("history_olxnRqRzMEFBCrZE")) {
                            cursorAdapter = new HistoryCursorAdapter(this.history, SharedClass.historyDB.query(false), SharedClass.historyDB, this.history.historyListener);
                            this.history.historyCurAdapter = cursorAdapter;
                        } else if (gLists.get(i).equals("favorite_dnbDHkhnMUABwrfR")) {
                            cursorAdapter = new HistoryCursorAdapter(this.history, SharedClass.historyDB.b_query(), SharedClass.historyDB, this.history.bookmarkListener, 0);
                            this.history.bookmarkCurAdapter = cursorAdapter;
                        } else if (gLists.get(i).equals("notes_SIYkjzAXNksUevvd")) {
                            cursorAdapter = new HistoryCursorAdapter(this.history, SharedClass.historyDB.notes_query(false), SharedClass.historyDB, this.history.noteListener, 0);
                            cursorAdapter.setGroup(gLists.get(i));
                            this.history.noteCurAdapter = cursorAdapter;
                        } else {
                        cursorAdapter = new HistoryCursorAdapter(this.history, SharedClass.historyDB.b_query(gLists.get(i)), SharedClass.historyDB, this.history.customGroupListener, 0);
                        cursorAdapter.setGroup(gLists.get(i));
                        }
                        cursorAdapter.hide_def = this.history.hide_def;
                    }
                    arrayList.add(cursorAdapter);
                }
                // When the order or membership changed, both lists are swapped together and
                // create_handler rebuilds the pager. Kind 3 does not read msg.what.
                if (!equal) {
                    this.history.page_id_list = gLists;
                    this.history.page_adapter_list = arrayList;
                    if (History.create_handler != null) {
                        Message msg = new Message();
                        msg.what = 1;
                        History.create_handler.sendMessage(msg);
                    }
                } else {
                    // When nothing changed, the existing pager and adapters are kept and only the
                    // change-page message and shared job are posted.
                    if (History.change_page_handler != null) {
                        History.change_page_handler.sendMessage(new Message());
                    }
                    if (History.create_handler != null) {
                        History.create_handler.post(new EngDef.SharedJob(this, 17));
                    }
                }
            } catch (Exception e) {
                // Any exception, for example page_id_list still being null, is logged and this
                // reload is dropped.
                SharedClass.appendLog(e);
            }
        }
    }

    static final class CloseDialogClickListener implements DialogInterface.OnClickListener {
        // selects whether the dialog is cancelled or just dismissed
        public final int type;

        public CloseDialogClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Types 6, 7, 9, 15, 18, 19 and 23 cancel the dialog, which also fires any cancel
            // listener; every other type, including 20 and 21 used here, just dismisses it.
            switch (this.type) {
                case 6:
                case 7:
                case 9:
                case 15:
                case 18:
                case 19:
                case 23:
                    dialog.cancel();
                    return;
                default:
                    dialog.dismiss();
                    return;
            }
        }
    }

    /**
     * Handler whose branch is fixed by kind when it is built; message.what is read only by the
     * ad-visibility branches (4 and default).
     */
    static final class UiHandler extends Handler {
    	/**
    	 * kind fixes the branch for the handler's lifetime, so each job needs its own instance.
    	 */
    	final History history;
    	public final int kind;
	
    	/**
    	 * The no-argument Handler constructor binds to the creating thread's looper, so each
    	 * instance is built on the UI thread.
    	 */
    	public UiHandler(History history, int kind) {
    		this.kind = kind;
    		this.history = history;
    	}
		
    	@Override
    	public final void handleMessage(Message message) {
    		switch(this.kind) {
    		// Kind 0 leaves edit mode: it ends the action mode, records the page, turns editing
    		// off in the pager adapter and refreshes the menu. It does nothing before the pages
    		// exist.
    		case 0:
    			if (this.history.viewPager != null && this.history.page_adapter_list != null && this.history.page_adapter_list.size() != 0) {
    				this.history.closeMode();
    				this.history.current_page = this.history.viewPager.getCurrentItem();
    				this.history.edit_mode = false;
    				boolean fromGoogle = SharedClass.from_google;
    				this.history.editable = View.GONE;
    				this.history.pagerAdapter.setEditable(false);
    				this.history.invalidateOptionsMenu();
    				this.history.page_ready = true;
    				super.handleMessage(message);
    			}
    			return;
    		// Kind 1 runs after the save thread: it dismisses the shared dialog and returns
    		// RESULT_OK before finishing, so the caller is told the lists were written.
    		case 1: {
    			super.handleMessage(message);
    			boolean fromGoogle = SharedClass.from_google;

    			try {
    				if(History.progressDialog != null) {
    					History.progressDialog.dismiss();
    				}

    				History.progressDialog = null;
    			} catch (Exception e) {
    			}

    			if(this.history != null) {
    				boolean fromGoogleOnFinish = SharedClass.from_google;
    				this.history.setResult(Activity.RESULT_OK, new Intent());
    				this.history.finish();
    			}
			
    			return;
    		}
    		case 2:
    			// Kind 2 passes the message on only once the pager and all three fixed adapters
    			// exist.
    			if (this.history.viewPager != null && this.history.noteCurAdapter != null && this.history.historyCurAdapter != null && this.history.bookmarkCurAdapter != null && this.history.page_adapter_list != null && this.history.page_adapter_list.size() != 0) {
    				super.handleMessage(message);
    			}
    			return;
    		// Kind 3 builds the pager from the current lists. Without the three fixed adapters and
    		// at least one page, it leaves the loading view on screen.
    		case 3: {
    			super.handleMessage(message);
    			boolean fromGoogle = SharedClass.from_google;

    			if (this.history.noteCurAdapter != null && this.history.historyCurAdapter != null && this.history.bookmarkCurAdapter != null && this.history.page_adapter_list != null && this.history.page_adapter_list.size() != 0) {
    				new ArrayList<>();
    				// The old pager adapter is cleared only after the new one is attached.
    				HistoryViewPagerAdapter oldAdapter = this.history.pagerAdapter;
    				this.history.pagerAdapter = new HistoryViewPagerAdapter(this.history, this.history.viewPager, this.history.page_adapter_list, this.history.page_id_list);
    				this.history.viewPager.setAdapter(this.history.pagerAdapter);
    				this.history.pagerAdapter.notifyDataSetChanged();
    				if (oldAdapter != null) {
    					oldAdapter.clear();
    				}

    				// The mediator creates one tab per page, and each tab then gets the listener
    				// that blocks switching in edit mode or before init.
    				new TabLayoutMediator(this.history.slidingTabLayout, this.history.viewPager, new HistoryCallbacks(this, 0)).attach();
    				// The tab strip is assumed to be the TabLayout's first child, a LinearLayout
    				// holding one view per tab.
    				ViewGroup tabStrip = (LinearLayout) this.history.slidingTabLayout.getChildAt(0);
    				for (int i = 0; i < tabStrip.getChildCount(); i++) {
    					tabStrip.getChildAt(i).setOnTouchListener(new TabTouchListener(this, 0));
    				}

    				// Tab mode 1 is fixed and 0 is scrollable. Large screens in portrait fix up to
    				// 4 tabs and leave landscape unchanged; other screens fix up to 3, so 5 groups
    				// on a phone scroll.
    				if (this.history.isLarge) {
    					if (!this.history.isLandscape()) {
    						if (this.history.page_id_list.size() <= 4) {
    							this.history.slidingTabLayout.setTabMode(1);
    						} else {
    							this.history.slidingTabLayout.setTabMode(0);
    						}
    					}
    				} else if (this.history.page_id_list.size() <= 3) {
    					this.history.slidingTabLayout.setTabMode(1);
    				} else {
    					this.history.slidingTabLayout.setTabMode(0);
    				}

    				// Narrow screens always use scrollable tabs
    				if (this.history.screen_w < this.history.screenDensity * 320.0F) {
    					// With density 2, a width of 600 px is below 640, so the tabs scroll even
    					// with only 3 pages.
    					this.history.slidingTabLayout.setTabMode(0);
    				}

    				int currentPage = this.history.current_page;
    				this.history.page_id_list.size();
    				boolean fromGoogleOnPage = SharedClass.from_google;

    				// After a group is deleted, the saved index can point past the new page count,
    				// so it falls back to the first page.
    				if (this.history.current_page >= this.history.page_id_list.size()) {
    					this.history.current_page = 0;
    				}

    				this.history.callback = new HistoryPageChangeListener(this);
    				if (this.history.viewPager != null) {
    					this.history.viewPager.registerOnPageChangeCallback(this.history.callback);
    					int targetPage = this.history.current_page;
    					// -1 lets the check below tell whether HistoryPageChangeListener already
    					// set the page during setCurrentItem.
    					this.history.current_page = -1;
    					this.history.viewPager.setCurrentItem(targetPage, false);
    					// Staying on the same item fires no page change, so the page is set here.
    					if (this.history.current_page == -1) {
    						this.history.current_page = targetPage;
    					}
    				}


    				try {
    					// Edit mode can span a rebuild, for example after a move. The editable
    					// state, tab visibility and bar colours are reapplied so the new pager
    					// matches.
    					if(this.history.edit_mode) {
    						this.history.editable = View.VISIBLE;
    						this.history.pagerAdapter.setEditable(true);
    						this.history.fab.setImageDrawable(this.history.getDrawable(R.drawable.ic_edit_done));
    						this.history.fab.hide();
    						this.history.fab.show();
    						if (this.history.slidingTabLayout != null) {
    							this.history.slidingTabLayout.setVisibility(View.GONE);
    							// With the tabs hidden, the content loses its top padding.
    							this.history.findViewById(R.id.content_area).setPaddingRelative(0, 0, 0, 0);
    						}

    						if (this.history.page_id_list.get(this.history.current_page).equals("history_olxnRqRzMEFBCrZE")) {
    							History.colorBars(this.history, Color.parseColor(this.history.HISTORY_COLOR), Color.parseColor(this.history.HISTORY_COLOR));
    						} else if (this.history.page_id_list.get(this.history.current_page).equals("notes_SIYkjzAXNksUevvd")) {
    							History.colorBars(this.history, Color.parseColor(this.history.NOTE_COLOR), Color.parseColor(this.history.NOTE_COLOR));
    						}
    					} else {
    						// In normal mode, the top padding is set to the theme's action bar
    						// height.
    						this.history.editable = View.GONE;
    						this.history.pagerAdapter.setEditable(false);
    						this.history.fab.setImageDrawable(this.history.getDrawable(R.drawable.ic_edit));
    						this.history.fab.hide();
    						this.history.fab.show();
    						if (this.history.slidingTabLayout != null) {
    							this.history.slidingTabLayout.setVisibility(View.VISIBLE);
    							TypedValue value = new TypedValue();
    							if(this.history.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
    								int actionBarHeight = TypedValue.complexToDimensionPixelSize(value.data, this.history.getResources().getDisplayMetrics());
    								this.history.findViewById(R.id.content_area).setPaddingRelative(0, actionBarHeight, 0, 0);
    							}
    						}
    					}

    					// The visible page's adapter gets the current editable state. The fab is
    					// hidden when that page is empty, since there is nothing to edit; errors
    					// here are swallowed.
    					if(this.history.page_id_list.get(this.history.current_page).equals("history_olxnRqRzMEFBCrZE")) {
    						this.history.historyCurAdapter.setVisible(this.history.editable);
    						this.history.historyCurAdapter.notifyDataSetChanged();
    						if (this.history.historyCurAdapter.getItemCount() == 0) {
    							this.history.fab.hide();
    						} else {
    							this.history.fab.show();
    						}
    					} else if (this.history.page_id_list.get(this.history.current_page).equals("favorite_dnbDHkhnMUABwrfR")) {
    						this.history.bookmarkCurAdapter.setVisible(this.history.editable);
    						this.history.bookmarkCurAdapter.notifyDataSetChanged();
    						if (this.history.bookmarkCurAdapter.getItemCount() == 0) {
    							this.history.fab.hide();
    						} else {
    							this.history.fab.show();
    						}
    					} else if (this.history.page_id_list.get(this.history.current_page).equals("notes_SIYkjzAXNksUevvd")) {
    						this.history.noteCurAdapter.setVisible(this.history.editable);
    						this.history.noteCurAdapter.notifyDataSetChanged();
    						if (this.history.noteCurAdapter.getItemCount() == 0) {
    							this.history.fab.hide();
    						} else {
    							this.history.fab.show();
    						}
    					} else {
    						this.history.page_adapter_list.get(this.history.current_page).setVisible(this.history.editable);
    						this.history.page_adapter_list.get(this.history.current_page).notifyDataSetChanged();
    						if (this.history.page_adapter_list.get(this.history.current_page).getItemCount() == 0) {
    							this.history.fab.hide();
    						} else {
    							this.history.fab.show();
    						}
    					}
    				} catch (Exception e) {
    				}

    				// The menu is refreshed for the new page, and the change-page handler is told
    				// the pages were rebuilt.
    				this.history.invalidateOptionsMenu();
    				Handler changePageHandler = History.change_page_handler;
    				if (changePageHandler != null) {
    					UiHelpers.sendBlankMessage(changePageHandler);
    				}

    				// The loading cover slides out over 300 ms. Setting init only after this point
    				// keeps tab touches and result reloads blocked until the pager is ready.
    				Animation animation = AnimationUtils.loadAnimation(this.history, R.anim.anim_tran_out);
    				animation.setDuration(300L);
    				animation.setFillBefore(true);
    				animation.setAnimationListener(new ViewVisibilityAnimationListener(this, 2));
    				this.history.findViewById(R.id.progress_wrapper).startAnimation(animation);
    				this.history.init = true;
    			}
    			return;
    		}
    		case 4:
    			// Kind 4 is the banner callback. A positive what keeps the container invisible and
    			// puts the ad into the visible list unless editing; zero or less removes the
    			// container with GONE.
    			if (this.history.adView_wrapper != null && this.history.adView_wrapper.getParent() != null) {
    				if (message.what > 0) {
    					((View) this.history.adView_wrapper.getParent()).setVisibility(View.INVISIBLE);
    					if (!this.history.edit_mode) {
    						History.placeAd(this.history, true);
    					}
    				} else {
    					((View) this.history.adView_wrapper.getParent()).setVisibility(View.GONE);
    				}
    			}
    			return;
    		// This matches branch 4 except that false, not true, is passed to placeAd.
    		default:
    			// Branch shared by kind 5 and any other kind not handled above.
    			if (this.history.adView_wrapper != null && this.history.adView_wrapper.getParent() != null) {
    				if (message.what > 0) {
    					((View) this.history.adView_wrapper.getParent()).setVisibility(View.INVISIBLE);
    					if (!this.history.edit_mode) {
    						History.placeAd(this.history, false);
    					}
    				} else {
    					((View) this.history.adView_wrapper.getParent()).setVisibility(View.GONE);
    				}
    			}
    			return;
    		}
    	}
    }
}

package com.ixnevex.bravolang.englishchinesecdictionary;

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

/**
 * History, bookmark, notes and custom group pages of the current dictionary, one tab each. The
 * fab switches edit mode, where rows are selected for delete, move and copy; the changes are
 * written when edit mode is confirmed.
 */
public class History extends AdsActivity {
    public static Handler create_handler = null, change_page_handler = null;
    public static ProgressDialog progressDialog = null;

    ArrayList<String> page_id_list;
    ArrayList<HistoryCursorAdapter> page_adapter_list;
    int current_page = 0;
    HistoryCursorAdapter historyCurAdapter, bookmarkCurAdapter, noteCurAdapter;
    HistoryViewPagerAdapter pagerAdapter;
    ViewPager2 viewPager;
    TabLayout slidingTabLayout;
    ViewPager2.OnPageChangeCallback callback;
    FloatingActionButton fab;
    boolean edit_mode = false;
    int editable = View.GONE;
    boolean page_ready = false;
    boolean init = false;
    int selected = 0;
    ArrayList<SearchResultList> select_word_list = new ArrayList<>();
    ActionMode mMode;
    MenuItem btnDel, btnMove, btnCopy, btnSelectAll, btnUndoAll, btnSort;
    int action_count = 0;
    boolean hide_def = false;
    String HISTORY_COLOR = "#5D6D7E";
    String NOTE_COLOR = "#B7950B";
    Handler change_handler;
    RelativeLayout ads_wrapper_target;
    View.OnClickListener historyListener = new HistoryRowClickListener(this, 0);
    View.OnClickListener bookmarkListener = new HistoryRowClickListener(this, 1);
    View.OnClickListener noteListener = new HistoryRowClickListener(this, 2);
    View.OnClickListener customGroupListener = new HistoryRowClickListener(this, 3);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getOnBackPressedDispatcher().addCallback(this, new EngDef$1(this, 13));

        setContentView(R.layout.history);

        current_page = 0;
        if (savedInstanceState != null) {
            SharedClass.loadDatabaseSettings(this);
            SharedClass.checkPro(this);
            SharedClass.initDB(this);
            SharedClass.loadAndApplyPreferences(this);
            current_page = savedInstanceState.getInt("current_page", 0);
        }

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

        create_handler = new History$1(this, 3);
        change_page_handler = new History$1(this, 2);
        change_handler = new History$1(this, 2);

        banner_callback = new History$1(this, 4);
        native_callback = new History$1(this, 5);
        adView_wrapper = findViewById(R.id.adView);
        if (adView_wrapper != null) {
            ((View) adView_wrapper.getParent()).setVisibility(View.INVISIBLE);
            adView_wrapper.setVisibility(View.INVISIBLE);
            ads_width = screen_w;
            ads_width2 = ads_width;
            getNativeAds();
        }

        new History$Worker(this, 0).start();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (viewPager != null) {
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
            new History$21(this, true).start();
        }
    }

    @Override
    public void onDestroy() {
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
        btnUndoAll.setVisible(edit_mode && action_count > 0);
        btnSelectAll.setVisible(edit_mode && has_items);
        btnSort.setVisible(!edit_mode && has_items);
        menu.findItem(R.id.hide_def_option).setVisible(!edit_mode);
        menu.findItem(R.id.hide_def_option).setChecked(hide_def);
        menu.findItem(R.id.group_option).setVisible(!edit_mode);
        String page = page_id_list != null && current_page >= 0 && current_page < page_id_list.size() ? page_id_list.get(current_page) : "";
        menu.findItem(R.id.clear_option).setVisible(!edit_mode && has_items
                && (page.equals("history_olxnRqRzMEFBCrZE") || page.equals("favorite_dnbDHkhnMUABwrfR")));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
            new History$21(this, true).start();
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
            if (pagerAdapter != null && page_id_list != null) {
                new HistoryClearClickListener(pagerAdapter, page_id_list.get(current_page).equals("history_olxnRqRzMEFBCrZE") ? 0 : 1).onClick(null);
            }
            return true;
        } else if (id == R.id.group_option) {
            startActivityForResult(new Intent(this, HistoryGroup.class), 11);
            SharedClass.slideInTransition(this, false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The page adapter of the visible page, or null before the pages are built. */
    final HistoryCursorAdapter currentAdapter() {
        if (page_adapter_list == null || current_page < 0 || current_page >= page_adapter_list.size()) {
            return null;
        }
        return page_adapter_list.get(current_page);
    }

    /** Starts (or refreshes) the selection action mode. */
    public final void startMode() {
        if (mMode == null) {
            mMode = startSupportActionMode(new History$20(this));
        } else {
            mMode.invalidate();
        }
        if (mMode != null) {
            mMode.setTitle("" + selected);
        }
    }

    /** Ends the selection action mode; History$20.onDestroyActionMode resets the selection. */
    public final void closeMode() {
        if (mMode != null) {
            mMode.finish();
        }
        mMode = null;
        selected = 0;
    }

    /** Enters or leaves edit mode (fab). */
    final void toggleEditMode() {
        if (viewPager == null || page_adapter_list == null || page_adapter_list.size() == 0) {
            return;
        }
        if (edit_mode) {
            if (action_count > 0) {
                saveChanges();
                action_count = 0;
            }
            new History$1(this, 0).handleMessage(new Message());
            HistoryCursorAdapter adapter = currentAdapter();
            if (adapter != null) {
                adapter.setVisible(editable);
                adapter.notifyDataSetChanged();
            }
            fab.setImageDrawable(getDrawable(2131230972));
            slidingTabLayout.setVisibility(View.VISIBLE);
            _access$1400(this, SharedClass.getThemeColor(this, R.attr.theme_color), SharedClass.getThemeColor(this, R.attr.theme_color));
        } else {
            current_page = viewPager.getCurrentItem();
            edit_mode = true;
            editable = View.VISIBLE;
            action_count = 0;
            pagerAdapter.setEditable(true);
            fab.setImageDrawable(getDrawable(2131230966));
            slidingTabLayout.setVisibility(View.GONE);
            String id = page_id_list.get(current_page);
            if (id.equals("history_olxnRqRzMEFBCrZE")) {
                _access$1400(this, Color.parseColor(HISTORY_COLOR), Color.parseColor(HISTORY_COLOR));
            } else if (id.equals("notes_SIYkjzAXNksUevvd")) {
                _access$1400(this, Color.parseColor(NOTE_COLOR), Color.parseColor(NOTE_COLOR));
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
        if (SharedClass.historyDB == null || !SharedClass.historyDB.isOpen() || page_id_list == null) {
            return;
        }
        HistoryCursorAdapter adapter = currentAdapter();
        if (adapter != null && adapter.getList() != null) {
            SharedClass.historyDB.batchUpdate(page_id_list.get(current_page), adapter.getList());
        }
    }

    /**
     * Binds one pager page: its list, its layout manager, and the drag helper of bookmark pages.
     */
    public static void setupHistoryPage(History history, HistoryCursorAdapter adapter, View.OnClickListener clearListener, View view) {
        RecyclerView list = view.findViewById(R.id.historyList);
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(history));
        }
        list.setAdapter(adapter);
        Object oldHelper = list.getTag(R.id.historyList);
        if (oldHelper instanceof ItemTouchHelper) {
            ((ItemTouchHelper) oldHelper).attachToRecyclerView(null);
        }
        ItemTouchHelper touchHelper = new ItemTouchHelper(new History$ItemTouchHelperCallback(history, adapter, 0));
        touchHelper.attachToRecyclerView(list);
        list.setTag(R.id.historyList, touchHelper);
        adapter.setItemTouchHelper(touchHelper);
        view.findViewById(R.id.btn_clear).setOnClickListener(clearListener);
    }

    /** Colours the action bar (or action-mode bar) and the status bar in edit mode. */
    static void _access$1400(History history, int barColor, int statusColor) {
        try {
            if (history.getSupportActionBar() != null) {
                history.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(barColor));
            }
            View modeBar = history.findViewById(R.id.action_mode_bar);
            if (modeBar != null) {
                modeBar.setBackgroundColor(barColor);
            }
            history.getWindow().setStatusBarColor(statusColor);
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }

    /** Places the loaded ad into the visible page's list (banner or native). */
    static void _access$2200(History history, boolean isBanner) {
        HistoryCursorAdapter adapter = history.currentAdapter();
        if (adapter == null || history.adView_wrapper == null || adapter.getItemCount() == 0) {
            return;
        }
        adapter.ads_index = Math.min(2, adapter.getItemCount() - 1);
        adapter.setAdsContent(history.adView_wrapper, isBanner);
        adapter.notifyItemChanged(adapter.ads_index);
    }

    static void _access$2800(History history, String target, boolean copy) {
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
        ArrayList<SearchResultList> words = new ArrayList<>(history.select_word_list);
        if (words.size() == 0) {
            return;
        }
        boolean favorite = target.length() == 0;
        int count = favorite ? SharedClass.historyDB.checkBookmarkNum() : SharedClass.historyDB.checkBookmarkNum(target);
        int limit = favorite ? SharedClass.favorite_limit : SharedClass.bookmark_limit;
        if (count + words.size() > limit) {
            try {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(history, R.style.AlertDialogTheme);
                if (!SharedClass.pro) {
                    builder.setTitle(R.string.premium_locked);
                    builder.setMessage(R.string.upgrade_add_bookmarks);
                    builder.setPositiveButton(history.getString(R.string.know_more), (dialog, which) -> {
                        dialog.dismiss();
                        SharedClass.openIapDialog(history);
                    });
                    builder.setNegativeButton(history.getString(R.string.cancel), new History$23(20));
                } else {
                    builder.setTitle(R.string.cannot_add_bookmark);
                    builder.setMessage(R.string.full_bookmark_msg);
                    builder.setPositiveButton(history.getString(R.string.ok), new History$23(21));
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
        String name = favorite ? history.getString(R.string.bookmark) : target.substring(0, target.lastIndexOf('_'));
        Snackbar.make(history.findViewById(R.id.content_area), history.getString(favorite ? R.string.add_fav : R.string.add_bookmark).replace("%", name), Snackbar.LENGTH_SHORT).show();
        new History$21(history, true).start();
    }
}

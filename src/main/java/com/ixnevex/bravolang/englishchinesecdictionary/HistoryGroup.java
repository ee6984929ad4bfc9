package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AlertDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.UiHelpers;

/**
 * Screen for editing history groups. Changes stay in page_id_list and edit_list and reach
 * historyDB only when the done option is chosen.
 */
public class HistoryGroup extends DialogActivityClass2 {
    ViewPager2 viewPager;
    MenuItem btnUndoAll, doneItem;
    HistoryGroupAdapter historyCurAdapter;
    HistoryGroup$HistoryViewPagerAdapter pagerAdapter;
    boolean show_dialog = false;
    ArrayList<String> page_id_list, original_page_id_list;
    int current_page;
    int action_count = 0;
    public static Handler change_page_handler = null, create_handler = null;
    private boolean edit_mode = false;
    /**
     * Pending renames keyed by group. They are applied through editGroup on done and dropped by
     * undo-all.
     */
    public HashMap<String, String> edit_list = new HashMap<String, String>();

    // When the activity is first created.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        edit_mode = false;
        super.onCreate(savedInstanceState);

        getOnBackPressedDispatcher().addCallback(this, new EngDef$1(this, 14));

        setContentView(R.layout.history);

        View view = findViewById(R.id.content_area);
        CoordinatorLayout scrollView = (CoordinatorLayout) view.getParent();
        applyEdgeToEdge(scrollView, view);

        current_page = 0;

        // When recreated from saved state, the shared settings, pro status and database are set up
        // again here, before the database is opened below. The mode and page are then restored.
        if (savedInstanceState != null) {
            SharedClass.loadDatabaseSettings(this);
            SharedClass.checkPro(this);
            SharedClass.initDB(this);
            SharedClass.loadAndApplyPreferences(this);
            edit_mode = savedInstanceState.getBoolean("search_mode", false);
            current_page = savedInstanceState.getInt("current_page", 0);
        }

        // The history database is reopened if it was closed. If it is still null, nothing else is
        // set up and the screen stays empty.
        SharedClass.openDB();
        if (SharedClass.historyDB != null)
            if (!SharedClass.historyDB.isOpen())
                SharedClass.historyDB.open();

        if (SharedClass.historyDB == null) {
            return;
        }

        setActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        viewPager = (ViewPager2) findViewById(R.id.viewpager);
        findViewById(R.id.sliding_tabs).setVisibility(View.GONE);
        // With the tab strip hidden, the content area's top margin is set to 0 so it starts at the
        // top.
        ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams) findViewById(R.id.content_area).getLayoutParams();
        params.topMargin = 0;
        findViewById(R.id.content_area).setLayoutParams(params);

        // These static handlers let other code reach this instance. Both share one class and are
        // told apart by the second argument. onDestroy nulls them.
        create_handler = new HistoryGroup$2(this, 0);

        change_page_handler = new HistoryGroup$2(this, 1);

        Drawable mDrawable = UiHelpers.copyIndeterminateDrawable((ProgressBar) findViewById(R.id.loading));

        ((ProgressBar) findViewById(R.id.loading)).setIndeterminateDrawable(mDrawable);

        (new History$Worker(this, 11)).start();

        invalidateOptionsMenu();

        FloatingActionButton fabBtn =
                (FloatingActionButton) findViewById(R.id.fab);
        fabBtn.setOnClickListener(new HistoryGroup$5(this));

        fabBtn.setImageResource(2131230840);

        getSupportActionBar().setDisplayShowTitleEnabled(true);

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        if (SharedClass.isStandardTheme && SharedClass.isNightMode(this))
            fabBtn.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.grey9)));

    }

    // When the activity is being destroyed. Clear memory.
    @Override
    public final void onDestroy() {
        historyCurAdapter = null;
        viewPager = null;
        btnUndoAll = null;
        // The static handlers are cleared so they no longer hold this destroyed activity.
        change_page_handler = null;
        create_handler = null;
        // Errors from clearing the pager's titles are ignored, so teardown always reaches
        // super.onDestroy.
        try {
            if (pagerAdapter != null) {
                pagerAdapter.clear();
            }
        } catch (Exception ex) {
        }
        pagerAdapter = null;
        page_id_list = null;

        if (original_page_id_list != null) {
            original_page_id_list.clear();
        }
        original_page_id_list = null;

        if (edit_list != null) {
            edit_list.clear();
        }
        edit_list = null;

        super.onDestroy();
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater = getMenuInflater();

        menuInflater.inflate(R.menu.history_group_options, menu);

        // Kept so undo-all can be hidden again after an undo or a reload on resume.
        btnUndoAll = (MenuItem) menu.findItem(R.id.undo_all_option);
        SharedClass.setItemIconColor(SharedClass.getThemeColor(this, R.attr.title_color), btnUndoAll);

        SharedClass.setItemIconColor(SharedClass.getThemeColor(this, R.attr.title_color),
                doneItem = (MenuItem) menu.findItem(R.id.done_option));

        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {

        // The edit mode is stored under "search_mode", the same key onCreate reads back.
        savedInstanceState.putBoolean("search_mode", edit_mode);

        current_page = viewPager.getCurrentItem();

        savedInstanceState.putInt("current_page", current_page);

        super.onSaveInstanceState(savedInstanceState);

    }

    // When an option in the options menu is selected.
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        boolean from_google = SharedClass.from_google;

        if (viewPager != null) {
            current_page = viewPager.getCurrentItem();
        }

        // Handle item selection
        switch (item.getItemId()) {

            // Undo all pending group changes.
            case R.id.undo_all_option:

                // Reloads the stored groups and drops every pending change. With action_count at
                // 0, done then writes nothing.
                page_id_list = SharedClass.getBookmarkGroup(HistoryGroup.this, LangConfig.current_dict);

                historyCurAdapter.updateList(page_id_list);

                historyCurAdapter.notifyDataSetChanged();

                action_count = 0;

                if (btnUndoAll != null)
                    btnUndoAll.setVisible(false);

                if (edit_list != null) {
                    edit_list.clear();
                }

                return true;

            // Save the group changes and go back.
            case R.id.done_option:

                // Nothing is written unless at least one change was counted. The order is renames
                // first, then deletion of groups missing from the current list, then saving the
                // list itself.
                if (action_count > 0) {

                    if (edit_list != null) {
                        for (HashMap.Entry<String, String> entry : edit_list.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue();

                            if (SharedClass.historyDB != null)
                                if (SharedClass.historyDB.isOpen())
                                    SharedClass.historyDB.editGroup(key, value);
                        }
                    }

                    // Needs original_page_id_list set. A group present at load but absent from
                    // page_id_list is deleted.
                    for (String group : original_page_id_list) {
                        if (!page_id_list.contains(group)) {
                            if (SharedClass.historyDB != null)
                                if (SharedClass.historyDB.isOpen())
                                    SharedClass.historyDB.b_deleteGroup(group);
                        }
                    }

                    if (page_id_list != null)
                        SharedClass.updateBookmarkGroup(this, LangConfig.current_dict, page_id_list);
                }

                show_dialog = true;
                getOnBackPressedDispatcher().onBackPressed();

                return true;

            case android.R.id.home:
                getOnBackPressedDispatcher().onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // Ask the user to confirm the pending group changes.
    public final void showDialog() {
        show_dialog = true;

        // With no counted changes only the flag is set and no dialog appears. Any failure while
        // building or showing the dialog is swallowed.
        if (action_count > 0) {
            try {
                final HistoryGroup$6 eq_listener = new HistoryGroup$6(this, 0);
                final HistoryGroup$6 cancel_listener =
                        new HistoryGroup$6(this, 1);

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                        HistoryGroup.this, R.style.AlertDialogTheme);

                LayoutInflater inflater = (LayoutInflater) HistoryGroup.this
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                alertDialog.setMessage(R.string.confirm_change);
                alertDialog.setPositiveButton(HistoryGroup.this.getString(R.string.confirm),
                        eq_listener);
                alertDialog.setNegativeButton(HistoryGroup.this.getString(R.string.cancel),
                        cancel_listener);
                alertDialog.setOnCancelListener(dialog -> show_dialog = false);
                alertDialog.create().show();
            } catch (Exception ex) {

            }
        }
    }

    // When the activity pauses. Hide keyboard if necessary.
    @Override
    public final void onPause() {

        try {
            InputMethodManager inputManager = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden only when some view holds focus, and that focus is then
            // cleared.
            if (this.getCurrentFocus() != null) {
                inputManager.hideSoftInputFromWindow(this.getCurrentFocus()
                        .getWindowToken(), 0);
                this.getCurrentFocus().clearFocus();
            }
        } catch (Exception ex) {

        }

        super.onPause();
    }

    // When the activity resumes.
    @Override
    public final void onResume() {

        super.onResume();

        // On return from a pause, the stored groups are read again. If their size or order differs
        // from the list at load, the shown list is replaced and the change count reset. For
        // example, ["A","B"] against ["B","A"] counts as different.
        if (pause) {
            ArrayList<String> new_list = SharedClass.getBookmarkGroup(HistoryGroup.this, LangConfig.current_dict);
            boolean same_list = false;
            // A null original list leaves same_list false, so the reload always happens.
            if (original_page_id_list != null)
                if (new_list.size() == original_page_id_list.size()) {
                    same_list = true;

                    for (int i = 0; i < new_list.size(); i++) {
                        if (new_list.size() == original_page_id_list.size()) {
                            if (!new_list.get(i).equals(original_page_id_list.get(i))) {
                                same_list = false;
                            }
                        }
                    }
                }
            if (!same_list) {
                page_id_list = new_list;
                if (original_page_id_list != null)
                    original_page_id_list.clear();
                original_page_id_list = SharedClass.getBookmarkGroup(HistoryGroup.this, LangConfig.current_dict);
                historyCurAdapter.updateList(page_id_list);
                historyCurAdapter.notifyDataSetChanged();
                action_count = 0;
                if (btnUndoAll != null)
                    btnUndoAll.setVisible(false);
            }
        }

        // Reset on every resume so the check above runs only after a new pause.
        pause = false;
    }

}

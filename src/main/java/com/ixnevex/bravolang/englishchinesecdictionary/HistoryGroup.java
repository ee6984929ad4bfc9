/*
 * Activity for editing the bookmark groups of the current dictionary, staging every change in
 * memory until the done option writes it to the history database. The ordered working list of
 * group keys (page_id_list) is what the user changes, original_page_id_list is the stored list it
 * is compared with, and edit_list maps each renamed key to its stored key; action_count counts
 * pending edits and drives the undo item and the leave dialog. onCreate opens the database, sets
 * the two static UiHandler instances and starts a worker; kind 0 builds the single pager page
 * around the group adapter and fades the loading overlay, and kind 1 refreshes the rows. Undo
 * reloads the stored list, done applies renames, deletes removed groups and saves the list, and a
 * resume after a pause reloads when the stored list differs.
 */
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
import android.content.DialogInterface;
import android.widget.EditText;
import android.view.KeyEvent;
import android.widget.TextView;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.text.InputFilter;
import android.view.Gravity;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.view.ContextThemeWrapper;

public class HistoryGroup extends DialogActivityClass2 {
    ViewPager2 viewPager;
    MenuItem btnUndoAll, doneItem;
    /**
     * Adapter over the group rows, shared with the pager page; both handlers do nothing while it
     * is null.
     */
    HistoryGroupAdapter historyCurAdapter;
    HistoryGroup$HistoryViewPagerAdapter pagerAdapter;
    /**
     * Set when leaving through the done option or when the leave dialog is built; cancelling that
     * dialog resets it.
     */
    boolean show_dialog = false;
    /**
     * page_id_list is the working, ordered list of group keys; original_page_id_list is the stored
     * list, used on done to find groups to delete and on resume to detect outside changes.
     */
    ArrayList<String> page_id_list, original_page_id_list;
    /**
     * Written to the saved state and read back on recreation.
     */
    int current_page;
    /**
     * Pending edits since the last load or undo; above zero, done writes to the database and
     * showDialog asks before leaving.
     */
    int action_count = 0;
    /**
     * Static, so they can be reached without an instance of this activity; onDestroy nulls them so
     * they stop referring to it.
     */
    public static Handler change_page_handler = null, create_handler = null;
    /**
     * Saved and restored under the bundle key search_mode.
     */
    private boolean edit_mode = false;
    /**
     * Current key of a renamed group mapped to its key in the database, so a chain of renames
     * still needs one editGroup call on done.
     */
    public HashMap<String, String> edit_list = new HashMap<String, String>();

    // When the activity is first created.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reset before super.onCreate so a fresh start never keeps a previous value; saved state
        // may set it again below.
        edit_mode = false;
        super.onCreate(savedInstanceState);

        // Back presses go through a shared callback; the done option and the leave dialog also
        // leave by dispatching back.
        getOnBackPressedDispatcher().addCallback(this, new EngDef$SharedBackCallback(this, 14));

        setContentView(R.layout.history);

        View view = findViewById(R.id.content_area);
        CoordinatorLayout scrollView = (CoordinatorLayout) view.getParent();
        applyEdgeToEdge(scrollView, view);

        current_page = 0;

        // On recreation the shared settings, pro state and database are reloaded before use, and
        // the saved mode and page are read back.
        if (savedInstanceState != null) {
            SharedClass.loadDatabaseSettings(this);
            SharedClass.checkPro(this);
            SharedClass.initDB(this);
            SharedClass.loadAndApplyPreferences(this);
            edit_mode = savedInstanceState.getBoolean("search_mode", false);
            current_page = savedInstanceState.getInt("current_page", 0);
        }

        // Opens the database and reopens the history database if it is closed.
        SharedClass.openDB();
        if (SharedClass.historyDB != null)
            if (!SharedClass.historyDB.isOpen())
                SharedClass.historyDB.open();

        // Without a history database setup stops here: no pager, handlers, worker or add button
        // listener.
        if (SharedClass.historyDB == null) {
            return;
        }

        setActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        viewPager = (ViewPager2) findViewById(R.id.viewpager);
        // Tabs are hidden and the top margin removed since the pager holds one page.
        findViewById(R.id.sliding_tabs).setVisibility(View.GONE);
        ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams) findViewById(R.id.content_area).getLayoutParams();
        params.topMargin = 0;
        findViewById(R.id.content_area).setLayoutParams(params);

        // Both handlers are assigned before the worker starts below.
        create_handler = new UiHandler(this, 0);

        change_page_handler = new UiHandler(this, 1);

        Drawable mDrawable = UiHelpers.copyIndeterminateDrawable((ProgressBar) findViewById(R.id.loading));

        ((ProgressBar) findViewById(R.id.loading)).setIndeterminateDrawable(mDrawable);

        (new History$Worker(this, 11)).start();

        // Rebuilds the menu so onCreateOptionsMenu sets the undo and done item references.
        invalidateOptionsMenu();

        FloatingActionButton fabBtn =
                (FloatingActionButton) findViewById(R.id.fab);
        // The add button either opens the name dialog or, at the group limit, explains the limit.
        fabBtn.setOnClickListener(new AddGroupClickListener(this));

        fabBtn.setImageResource(R.drawable.ic_add_group);

        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // The up arrow enabled above is turned off again, so it is not shown on this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // In night mode with the standard theme the add button gets a grey tint.
        if (SharedClass.isStandardTheme && SharedClass.isNightMode(this))
            fabBtn.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.grey9)));

    }

    // When the activity is being destroyed. Clear memory.
    @Override
    public final void onDestroy() {
        // Releases adapters, lists, menu items and handlers; the static handlers matter most since
        // they outlive the activity.
        historyCurAdapter = null;
        viewPager = null;
        btnUndoAll = null;
        change_page_handler = null;
        create_handler = null;
        // Any error while clearing the pager adapter is ignored so the rest of teardown still
        // runs.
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

        // Keeps the undo item so handlers, dialogs, undo and resume can show or hide it.
        btnUndoAll = (MenuItem) menu.findItem(R.id.undo_all_option);
        SharedClass.setItemIconColor(SharedClass.getThemeColor(this, R.attr.title_color), btnUndoAll);

        // Keeps the done item so the leave dialog can commit through onOptionsItemSelected.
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

        savedInstanceState.putBoolean("search_mode", edit_mode);

        // Takes the live pager position so recreation restores the page on screen.
        current_page = viewPager.getCurrentItem();

        savedInstanceState.putInt("current_page", current_page);

        super.onSaveInstanceState(savedInstanceState);

    }

    // When an option in the options menu is selected.
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        boolean from_google = SharedClass.from_google;

        // Records the current page before acting on the item.
        if (viewPager != null) {
            current_page = viewPager.getCurrentItem();
        }

        // Handle item selection
        switch (item.getItemId()) {

            // Undo all pending group changes.
            case R.id.undo_all_option:

                // Undo reloads the stored order, dropping every staged add, rename and removal;
                // edit_list and the counter are reset to match.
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

                // With no pending edits done writes nothing and only leaves.
                if (action_count > 0) {

                    if (edit_list != null) {
                        // Each rename passes current key and stored key to editGroup; a group
                        // stored as words_abc renamed to verbs arrives as verbs_abc and words_abc.
                        for (HashMap.Entry<String, String> entry : edit_list.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue();

                            if (SharedClass.historyDB != null)
                                if (SharedClass.historyDB.isOpen())
                                    SharedClass.historyDB.editGroup(key, value);
                        }
                    }

                    // Each stored key missing from the working list is deleted with b_deleteGroup;
                    // this runs after the renames above.
                    for (String group : original_page_id_list) {
                        if (!page_id_list.contains(group)) {
                            if (SharedClass.historyDB != null)
                                if (SharedClass.historyDB.isOpen())
                                    SharedClass.historyDB.b_deleteGroup(group);
                        }
                    }

                    // The working list, in its current order, becomes the saved group list of the
                    // current dictionary.
                    if (page_id_list != null)
                        SharedClass.updateBookmarkGroup(this, LangConfig.current_dict, page_id_list);
                }

                // Set before the back dispatch, just as showDialog sets it.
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
        // Set even when nothing is pending; only cancelling the dialog resets it.
        show_dialog = true;

        // With no pending edits nothing is shown.
        if (action_count > 0) {
            try {
                // Listener 0 sits on the positive button and 1 on the negative one, matching the
                // cases of LeaveDialogClickListener.
                final LeaveDialogClickListener eq_listener = new LeaveDialogClickListener(this, 0);
                final LeaveDialogClickListener cancel_listener =
                        new LeaveDialogClickListener(this, 1);

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                        HistoryGroup.this, R.style.AlertDialogTheme);

                LayoutInflater inflater = (LayoutInflater) HistoryGroup.this
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                alertDialog.setMessage(R.string.confirm_change);
                alertDialog.setPositiveButton(HistoryGroup.this.getString(R.string.confirm),
                        eq_listener);
                alertDialog.setNegativeButton(HistoryGroup.this.getString(R.string.cancel),
                        cancel_listener);
                // Back or an outside tap cancels the dialog and clears show_dialog; the two
                // buttons dismiss it without this reset.
                alertDialog.setOnCancelListener(dialog -> show_dialog = false);
                alertDialog.create().show();
            } catch (Exception ex) {

            }
        }
    }

    // When the activity pauses. Hide keyboard if necessary.
    @Override
    public final void onPause() {

        // Hides the keyboard and drops focus before pausing; any failure is ignored.
        try {
            InputMethodManager inputManager = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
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

        // When pause is set, the stored group list is read again and compared with the list loaded
        // earlier.
        if (pause) {
            ArrayList<String> new_list = SharedClass.getBookmarkGroup(HistoryGroup.this, LangConfig.current_dict);
            boolean same_list = false;
            // Lists count as the same only when sizes match and each position holds an equal key;
            // [a, b] against [b, a] differs, and a null original always differs.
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
            // A differing stored list replaces the working list and the original, pending edits
            // are counted as none, and the undo item is hidden.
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

        // Cleared so only a later pause leads to another check.
        pause = false;
    }

    /**
     * Dismiss listener of the rename dialog: hides the keyboard.
     */
    static final class RenameDismissListener implements DialogInterface.OnDismissListener {
        final HistoryGroup historyGroup;
        final EditText editText;

        RenameDismissListener(HistoryGroup historyGroup, EditText editText) {
            this.historyGroup = historyGroup;
            this.editText = editText;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // Hides the keyboard through the edit field's window token however the dialog closes.
            InputMethodManager imm = (InputMethodManager) this.historyGroup.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
            }
        }
    }

    /**
     * The keyboard's done action in the rename dialog acts as OK.
     */
    static final class RenameEditorActionListener implements TextView.OnEditorActionListener {
        final HistoryGroup historyGroup;
        final AlertDialog dialog;
        final EditText editText;
        final String groupName;
        final String groupKey;

        RenameEditorActionListener(HistoryGroup historyGroup, AlertDialog dialog, EditText editText, String groupName, String groupKey) {
            this.historyGroup = historyGroup;
            this.dialog = dialog;
            this.editText = editText;
            this.groupName = groupName;
            this.groupKey = groupKey;
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Any editor action, not only done, clicks OK and so runs the handler installed by
            // RenameShowListener; returning true consumes the event.
            this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            return true;
        }
    }

    /**
     * HistoryGroup handlers. Kind 0 (create_handler) builds the single pager page around the loaded
     * group adapter, in edit mode, and fades out the loading overlay. Kind 1 (change_page_handler)
     * refreshes the rows after a change.
     */
    static final class UiHandler extends Handler {
        final HistoryGroup owner;
        final int kind;

        UiHandler(HistoryGroup owner, int kind) {
            this.owner = owner;
            this.kind = kind;
        }

        @Override
        public void handleMessage(Message message) {
            HistoryGroup group = this.owner;
            // Messages that arrive while finishing or before the pager and adapter exist are
            // dropped.
            if (group.isFinishing() || group.viewPager == null || group.historyCurAdapter == null) {
                return;
            }
            if (this.kind == 0) {
                group.historyCurAdapter.setVisible(View.VISIBLE);
                ArrayList<String> titles = new ArrayList<>();
                // One title makes a one-page pager.
                titles.add(group.getString(R.string.bookmark));
                group.pagerAdapter = new HistoryGroup$HistoryViewPagerAdapter(group, titles, group.viewPager);
                group.viewPager.setAdapter(group.pagerAdapter);
                // Blocks swiping between pages.
                group.pagerAdapter.setEditable(true);
                group.pagerAdapter.notifyDataSetChanged();
                // Fades the loading overlay over 300 ms; fillBefore applies the first frame before
                // the animation starts.
                Animation animation = AnimationUtils.loadAnimation(group, R.anim.anim_tran_out);
                animation.setDuration(300L);
                animation.setFillBefore(true);
                animation.setAnimationListener(new ViewVisibilityAnimationListener(this, 3));
                group.findViewById(R.id.progress_wrapper).startAnimation(animation);
            } else {
                group.historyCurAdapter.notifyDataSetChanged();
                // Shows undo only while edits are pending; this branch never hides it.
                if (group.action_count > 0 && group.btnUndoAll != null) {
                    group.btnUndoAll.setVisible(true);
                }
            }
        }
    }

        static final class AddGroupClickListener implements View.OnClickListener {
            final HistoryGroup historyGroup;

            public AddGroupClickListener(HistoryGroup historyGroup) {
                this.historyGroup = historyGroup;
            }

            @Override
            public final void onClick(View v) {
                // The working list, staged additions included, may hold up to bookmarkgroup_limit
                // + 3 keys; with a limit of 5 the eighth group is the last. Pro users then see a
                // full message, others an upgrade prompt.
                if (this.historyGroup.page_id_list.size() >= SharedClass.bookmarkgroup_limit + 3) {
                    try {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.historyGroup, R.style.AlertDialogTheme);
                        if (SharedClass.pro) {

                            alertDialog.setTitle(R.string.cannot_add_groups2);
                            alertDialog.setMessage(R.string.full_bookmarkgroup_msg);
                            alertDialog.setPositiveButton(this.historyGroup.getString(R.string.ok), new History.CloseDialogClickListener(20));
                        } else {

                            alertDialog.setTitle(R.string.premium_locked);
                            alertDialog.setMessage(R.string.upgrade_add_groups);
                            alertDialog.setNegativeButton(this.historyGroup.getString(R.string.cancel), new History.CloseDialogClickListener(21));
                            alertDialog.setPositiveButton(this.historyGroup.getString(R.string.know_more), new KnowMoreClickListener(this, 14));
                        }
                        AlertDialog dialog = alertDialog.create();
                        dialog.show();
                    } catch (Exception ex) {

                    }
                } else {
                    // Builds the name dialog in code: an outlined text field inside a LinearLayout
                    // with start and end padding.
                    LinearLayout outer_layout = new LinearLayout(this.historyGroup);

                    TextInputLayout textInputLayout = new TextInputLayout(
                            new ContextThemeWrapper(this.historyGroup, R.style.ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox), null);
                    LinearLayout
                            .LayoutParams layoutParams4 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT
                            , LinearLayout.LayoutParams.WRAP_CONTENT
                    );

                    textInputLayout.setLayoutParams(layoutParams4);
                    textInputLayout.setBoxBackgroundColor(SharedClass.getThemeColor(this.historyGroup, R.attr.background_color));
                    textInputLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE);

                    TextInputEditText editText = new TextInputEditText(textInputLayout.getContext(), null);

                    editText.setHint(R.string.name_group_msg);

                    // Names are capped at 10 typed characters; trimming and removing | happen when
                    // OK is pressed.
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

                    editText.setMaxLines(1);
                    editText.setSingleLine(true);
                    editText.setGravity(Gravity.START);
                    editText.setBackgroundDrawable(null);

                    if (SharedClass.isStandardTheme) {

                        // Standard theme: grey hint while enabled, lighter grey while disabled,
                        // and a light grey outline.
                        int[][] states = new int[][]{
                                new int[]{android.R.attr.state_enabled}, // enabled
                                new int[]{-android.R.attr.state_enabled}, // disabled
                        };

                        int[] colors = new int[]{
                                this.historyGroup.getResources().getColor(R.color.grey9),
                                this.historyGroup.getResources().getColor(R.color.greyc)
                        };

                        ColorStateList myList = new ColorStateList(states, colors);
                        textInputLayout.setDefaultHintTextColor(myList);

                        textInputLayout.setBoxStrokeColor(this.historyGroup.getResources().getColor(R.color.greyc));
                    }

                    textInputLayout.addView(editText, new LinearLayout
                            .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));

                    outer_layout.addView(textInputLayout, new LinearLayout
                            .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));

                    (outer_layout).setPaddingRelative((int) this.historyGroup.getResources().getDimension(R.dimen.content_margin2),
                            0, (int) this.historyGroup.getResources().getDimension(R.dimen.content_margin2), 0);

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.historyGroup, R.style.AlertDialogTheme);
                    alertDialog.setTitle(R.string.name_group);
                    // OK gets no listener here; NameShowListener installs its handler once the
                    // dialog is shown, so an empty name keeps the dialog open.
                    alertDialog.setPositiveButton(R.string.ok, null);
                    alertDialog.setNegativeButton(R.string.cancel, new History.CloseDialogClickListener( 22));

                    alertDialog.setView(outer_layout);

                    AlertDialog fnameDialog = alertDialog.create();

                    fnameDialog.setOnShowListener(new AddGroupClickListener.NameShowListener(this, editText));

                    fnameDialog.setOnDismissListener(new AddGroupClickListener.NameDismissListener(this, editText));

                    // The keyboard action submits the same way as OK.
                    editText.setOnEditorActionListener(new AddGroupClickListener.NameEditorActionListener(this, fnameDialog, editText));

                    fnameDialog.show();
                }
            }
    

        /**
         * Show listener of the new-group dialog: OK adds "<name>_<suffix>" to the list when the name is
         * not empty, otherwise the dialog stays open.
         */
        static final class NameShowListener implements DialogInterface.OnShowListener {
            final AddGroupClickListener listener;
            final EditText editText;

            NameShowListener(AddGroupClickListener outer, EditText editText) {
                this.listener = outer;
                this.editText = editText;
            }

            @Override
            public void onShow(final DialogInterface dialog) {
                this.editText.requestFocus();
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The name is trimmed with every | removed; an empty result leaves the
                        // dialog open.
                        String name = editText.getText().toString().trim().replace("|", "");
                        if (name.length() == 0) {
                            return;
                        }
                        HistoryGroup group = listener.historyGroup;
                        // A 16-letter random suffix gives equal names different keys, so two
                        // groups named verbs become verbs_ plus two different suffixes.
                        String suffix = "";
                        String letters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
                        for (int i = 0; i < 16; i++) {
                            suffix += letters.charAt(new java.util.Random().nextInt(letters.length()));
                        }
                        // The group is only staged in the list; the database sees it when done
                        // saves the list.
                        group.page_id_list.add(name + "_" + suffix);
                        group.historyCurAdapter.notifyDataSetChanged();
                        // Counts as one pending edit, which enables undo and the leave prompt.
                        group.action_count++;
                        if (group.btnUndoAll != null) {
                            group.btnUndoAll.setVisible(true);
                        }
                        dialog.dismiss();
                    }
                });
            }
        }

        /**
         * Dismiss listener of the new-group dialog: hides the keyboard.
         */
        static final class NameDismissListener implements DialogInterface.OnDismissListener {
            final AddGroupClickListener listener;
            final EditText editText;

            NameDismissListener(AddGroupClickListener outer, EditText editText) {
                this.listener = outer;
                this.editText = editText;
            }

            @Override
            public void onDismiss(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) this.listener.historyGroup.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
                }
            }
        }

        /**
         * The keyboard's done action in the new-group dialog acts as OK.
         */
        static final class NameEditorActionListener implements TextView.OnEditorActionListener {
            final AddGroupClickListener listener;
            final AlertDialog dialog;
            final EditText editText;

            NameEditorActionListener(AddGroupClickListener outer, AlertDialog dialog, EditText editText) {
                this.listener = outer;
                this.dialog = dialog;
                this.editText = editText;
            }

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                return true;
            }
        }
    }

    /**
     * Buttons of the leave dialog: 0 saves the pending group changes (the done item) and leaves, 1
     * drops them and leaves.
     */
    static final class LeaveDialogClickListener implements DialogInterface.OnClickListener {
        final HistoryGroup historyGroup;
        final int which;

        LeaveDialogClickListener(HistoryGroup historyGroup, int which) {
            this.historyGroup = historyGroup;
            this.which = which;
        }

        @Override
        public void onClick(DialogInterface dialog, int i) {
            // Choice 0 commits only if the menu was built; without doneItem it takes the discard
            // path.
            dialog.dismiss();
            if (this.which == 0 && this.historyGroup.doneItem != null) {
                this.historyGroup.onOptionsItemSelected(this.historyGroup.doneItem);
            } else {
                // Pending edits are abandoned: the count is reset and nothing is written before
                // leaving.
                this.historyGroup.action_count = 0;
                this.historyGroup.getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }

    /**
     * Cancel button of the rename dialog.
     */
    static final class RenameCancelClickListener implements DialogInterface.OnClickListener {
        final HistoryGroup historyGroup;
        final EditText editText;

        RenameCancelClickListener(HistoryGroup historyGroup, EditText editText) {
            this.historyGroup = historyGroup;
            this.editText = editText;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // cancel() runs the dialog's cancel listeners as well as its dismiss listeners, unlike
            // dismiss().
            dialog.cancel();
        }
    }

    /**
     * Show listener of the rename dialog: OK renames the group in the list (the key keeps its suffix)
     * and records new key -> original key in edit_list for the done option.
     */
    static final class RenameShowListener implements DialogInterface.OnShowListener {
        final HistoryGroup historyGroup;
        final EditText editText;
        final String groupName;
        final String groupKey;

        RenameShowListener(HistoryGroup historyGroup, EditText editText, String groupName, String groupKey) {
            this.historyGroup = historyGroup;
            this.editText = editText;
            this.groupName = groupName;
            this.groupKey = groupKey;
        }

        @Override
        public void onShow(final DialogInterface dialog) {
            this.editText.requestFocus();
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The name is trimmed with every | removed; an empty result leaves the dialog
                    // open.
                    String name = editText.getText().toString().trim().replace("|", "");
                    if (name.length() == 0) {
                        return;
                    }
                    // An unchanged name only closes the dialog, without counting an edit.
                    if (!name.equals(groupName)) {
                        HistoryGroup group = historyGroup;
                        // If the key is no longer in the working list, nothing is renamed.
                        int index = group.page_id_list.indexOf(groupKey);
                        if (index >= 0) {
                            // The new key keeps the old suffix from the last underscore on:
                            // verbs_abc renamed to nouns becomes nouns_abc.
                            String newKey = name + groupKey.substring(groupKey.lastIndexOf("_"));
                            // A key that was already renamed hands its stored key on, so the map
                            // always points at the database key: cats_x to dogs_x to birds_x
                            // leaves only birds_x mapped to cats_x.
                            String originalKey = group.edit_list.containsKey(groupKey) ? group.edit_list.remove(groupKey) : groupKey;
                            group.page_id_list.set(index, newKey);
                            // Renaming back to the stored key leaves no entry in edit_list, though
                            // the edit is still counted.
                            if (!newKey.equals(originalKey)) {
                                group.edit_list.put(newKey, originalKey);
                            }
                            group.action_count++;
                            if (group.btnUndoAll != null) {
                                group.btnUndoAll.setVisible(true);
                            }
                            group.historyCurAdapter.notifyDataSetChanged();
                        }
                    }
                    dialog.dismiss();
                }
            });
        }
    }
}

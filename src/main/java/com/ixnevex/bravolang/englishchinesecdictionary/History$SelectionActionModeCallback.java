/*
 * Drives the selection bar of the History activity, whose pages are history, notes, bookmark and
 * custom bookmark groups. onCreateActionMode stores the delete, move and copy menu items in
 * History fields. onPrepareActionMode sets their visibility and the select-all title from the
 * shared selected count, and onActionItemClicked opens the confirm or chooser dialogs. The nested
 * listeners answer those dialogs: delete filters the current page's adapter, while move and copy
 * pick a target group and call History.moveOrCopySelection. onDestroyActionMode clears the
 * selection and the stored menu items, and every branch reads page_id_list.get(current_page), so
 * current_page must index that list.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.view.ActionMode;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Iterator;
import android.graphics.Color;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import app.ui.UiHelpers;

/**
 * Holds no state of its own; the selection state (selected, select_word_list, the adapters and the
 * menu items) lives in the History instance and is read and written directly.
 */
final class History$SelectionActionModeCallback implements ActionMode.Callback {
    /**
     * Activity whose fields this callback and every nested listener read and change; the nested
     * classes reach it through their callback field.
     */
    final History history;

    public History$SelectionActionModeCallback(History history) {
        this.history = history;
    }

    /**
     * Inflates the selection menu and keeps its three items in History so onPrepareActionMode and
     * onDestroyActionMode can toggle or drop them; returning true lets the mode start.
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.history_select_options, menu);
        History history = this.history;
        history.btnDel = menu.findItem(R.id.del_option);
        this.history.btnMove = menu.findItem(R.id.move_option);
        this.history.btnCopy = menu.findItem(R.id.copy_to_fav_option);
        return true;
    }

    /**
     * Recomputes item visibility and the select-all title each time the mode is prepared, and
     * returns false on every path, including after retitling the select-all item.
     */
    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        History history = this.history;
        // Each page kind schedules ColorBarRunnable with its own index: 0 for the history page, 1 for
        // notes, 2 for bookmark and custom groups. It runs 100 ms later on the UI thread, after
        // this callback has returned.
        if (history.page_id_list.get(history.current_page).equals("history_olxnRqRzMEFBCrZE")) {
            ((ViewGroup) history.getWindow().getDecorView()).postDelayed(new ColorBarRunnable(this, 0), 100L);
        } else if (history.page_id_list.get(history.current_page).equals("notes_SIYkjzAXNksUevvd")) {
            ((ViewGroup) history.getWindow().getDecorView()).postDelayed(new ColorBarRunnable(this, 1), 100L);
        } else {
            ((ViewGroup) history.getWindow().getDecorView()).postDelayed(new ColorBarRunnable(this, 2), 100L);
        }
        // Copy is hidden first and shown again below only on a notes page with a selection, so no
        // other page offers it.
        if (history.btnCopy != null) {
            history.btnCopy.setVisible(false);
        }
        // With nothing selected, delete and move are hidden; selected is the count kept in History
        // and set by the select-all handler below.
        if (history.selected <= 0) {
            if (history.btnDel != null) {
                history.btnDel.setVisible(false);
            }
            if (history.btnMove != null) {
                history.btnMove.setVisible(false);
            }
        } else {
            if (history.btnDel != null) {
                history.btnDel.setVisible(true);
            }
            if (history.btnMove != null) {
                // On the bookmark page move depends on the count from
                // SharedClass.getBookmarkGroupNum, which must be above 3; other pages show move
                // whenever something is selected.
                if (history.page_id_list.get(history.current_page).equals("favorite_dnbDHkhnMUABwrfR")) {
                    // moving out of the bookmark page needs at least one custom group
                    if (SharedClass.getBookmarkGroupNum(history) > 3) {
                        history.btnMove.setVisible(true);
                    } else {
                        history.btnMove.setVisible(false);
                    }
                } else {
                    history.btnMove.setVisible(true);
                }
                // On a notes page move is swapped for copy; this check runs after the bookmark
                // check, so it overrides whatever that set.
                if (history.page_id_list.get(history.current_page).equals("notes_SIYkjzAXNksUevvd")) {
                    history.btnMove.setVisible(false);
                    history.btnCopy.setVisible(true);
                }
            }
        }
        // The title is only updated when all three fixed adapters and the page list exist;
        // otherwise it keeps its last value.
        if (history.historyCurAdapter != null && history.noteCurAdapter != null && history.bookmarkCurAdapter != null && history.page_adapter_list != null && history.page_adapter_list.size() != 0) {
            // The title becomes cancel only when every item is selected, so a second tap clears.
            // Example: with 7 items and 7 selected it shows cancel, with 6 selected it shows
            // select all.
            if (history.page_id_list.get(history.current_page).equals("history_olxnRqRzMEFBCrZE")) {
                if (history.selected == history.historyCurAdapter.getItemCount()) {
                    menu.findItem(R.id.select_all_option).setTitle(R.string.cancel);
                    return false;
                }
                menu.findItem(R.id.select_all_option).setTitle(R.string.select_all);
                return false;
            }
            if (history.page_id_list.get(history.current_page).equals("favorite_dnbDHkhnMUABwrfR")) {
                if (history.selected == history.bookmarkCurAdapter.getItemCount()) {
                    menu.findItem(R.id.select_all_option).setTitle(R.string.cancel);
                    return false;
                }
                menu.findItem(R.id.select_all_option).setTitle(R.string.select_all);
                return false;
            }
            if (history.page_id_list.get(history.current_page).equals("notes_SIYkjzAXNksUevvd")) {
                if (history.selected == history.noteCurAdapter.getItemCount()) {
                    menu.findItem(R.id.select_all_option).setTitle(R.string.cancel);
                    return false;
                }
                menu.findItem(R.id.select_all_option).setTitle(R.string.select_all);
                return false;
            }
            // Custom group pages have no adapter field, so their adapter is taken from
            // page_adapter_list at current_page.
            if (history.selected == history.page_adapter_list.get(history.current_page).getItemCount()) {
                menu.findItem(R.id.select_all_option).setTitle(R.string.cancel);
                return false;
            }
            menu.findItem(R.id.select_all_option).setTitle(R.string.select_all);
        }
        return false;
    }

    /**
     * Dispatches on the tapped menu item; returns true for the four handled ids and false for any
     * other.
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.select_all_option:
                // Without the adapters nothing can be selected, so the tap is consumed and
                // ignored.
                if (this.history.historyCurAdapter == null || this.history.noteCurAdapter == null || this.history.bookmarkCurAdapter == null || this.history.page_adapter_list == null || this.history.page_adapter_list.size() == 0) {
                    return true;
                }
                // The word list is rebuilt from scratch on every toggle, so it never keeps entries
                // from an earlier partial selection.
                if (this.history.select_word_list != null) {
                    this.history.select_word_list.clear();
                }
                if (this.history.page_id_list.get(this.history.current_page).equals("history_olxnRqRzMEFBCrZE")) {
                    // Toggle: when every item is already selected it clears them, sets selected to
                    // 0 and closes the mode; otherwise it selects all, sets selected to the item
                    // count and copies that many items into select_word_list. Example: 5 items
                    // with 2 selected become 5 selected and 5 list entries.
                    if (this.history.selected == this.history.historyCurAdapter.getItemCount()) {
                        this.history.historyCurAdapter.clearAll();
                        this.history.selected = 0;
                        item.setTitle(R.string.select_all);
                        if (this.history.btnSelectAll != null) {
                            this.history.btnSelectAll.setTitle(R.string.select_all);
                        }
                        this.history.closeMode();
                    } else {
                        this.history.historyCurAdapter.selectAll();
                        this.history.selected = this.history.historyCurAdapter.getItemCount();
                        item.setTitle(R.string.cancel);
                        if (this.history.btnSelectAll != null) {
                            this.history.btnSelectAll.setTitle(R.string.cancel);
                        }
                        // Items are read from the adapter in page_adapter_list at current_page,
                        // indices 0 up to selected minus 1.
                        for (int i = 0; i < this.history.selected; i++) {
                            this.history.select_word_list.add(this.history.page_adapter_list.get(this.history.current_page).getItem(i));
                        }
                        this.history.startMode();
                    }
                    // Notifying after either branch redraws the check marks that clearAll or
                    // selectAll changed.
                    this.history.historyCurAdapter.notifyDataSetChanged();
                } else if (this.history.page_id_list.get(this.history.current_page).equals("favorite_dnbDHkhnMUABwrfR")) {
                    if (this.history.selected == this.history.bookmarkCurAdapter.getItemCount()) {
                        this.history.bookmarkCurAdapter.clearAll();
                        this.history.selected = 0;
                        item.setTitle(R.string.select_all);
                        this.history.closeMode();
                    } else {
                        this.history.bookmarkCurAdapter.selectAll();
                        this.history.selected = this.history.bookmarkCurAdapter.getItemCount();
                        item.setTitle(R.string.cancel);
                        for (int i = 0; i < this.history.selected; i++) {
                            this.history.select_word_list.add(this.history.page_adapter_list.get(this.history.current_page).getItem(i));
                        }
                        this.history.startMode();
                    }
                    this.history.bookmarkCurAdapter.notifyDataSetChanged();
                } else if (this.history.page_id_list.get(this.history.current_page).equals("notes_SIYkjzAXNksUevvd")) {
                    if (this.history.selected == this.history.noteCurAdapter.getItemCount()) {
                        this.history.noteCurAdapter.clearAll();
                        this.history.selected = 0;
                        item.setTitle(R.string.select_all);
                        this.history.closeMode();
                    } else {
                        this.history.noteCurAdapter.selectAll();
                        this.history.selected = this.history.noteCurAdapter.getItemCount();
                        item.setTitle(R.string.cancel);
                        for (int i = 0; i < this.history.selected; i++) {
                            this.history.select_word_list.add(this.history.page_adapter_list.get(this.history.current_page).getItem(i));
                        }
                        this.history.startMode();
                    }
                    this.history.noteCurAdapter.notifyDataSetChanged();
                } else {
                    // Custom group pages toggle the same way, reaching their adapter through
                    // page_adapter_list each time.
                    if (this.history.selected == this.history.page_adapter_list.get(this.history.current_page).getItemCount()) {
                        this.history.page_adapter_list.get(this.history.current_page).clearAll();
                        this.history.selected = 0;
                        item.setTitle(R.string.select_all);
                        this.history.closeMode();
                    } else {
                        this.history.page_adapter_list.get(this.history.current_page).selectAll();
                        this.history.selected = this.history.page_adapter_list.get(this.history.current_page).getItemCount();
                        item.setTitle(R.string.cancel);
                        for (int i = 0; i < this.history.selected; i++) {
                            this.history.select_word_list.add(this.history.page_adapter_list.get(this.history.current_page).getItem(i));
                        }
                        this.history.startMode();
                    }
                    this.history.page_adapter_list.get(this.history.current_page).notifyDataSetChanged();
                    return true;
                }
                return true;
            case R.id.copy_to_fav_option:
                // Groups for the current dictionary, minus the history and notes ids; both ids
                // must be in the list, since indexOf gives -1 for a missing one and remove(-1)
                // throws.
                ArrayList<String> gLists = SharedClass.getBookmarkGroup(this.history, LangConfig.current_dict);
                gLists.remove(gLists.indexOf("history_olxnRqRzMEFBCrZE"));
                gLists.remove(gLists.indexOf("notes_SIYkjzAXNksUevvd"));
                // With one group left a yes/cancel prompt appears whose yes (action 1) copies with
                // an empty group string; with more, a list chooser sends the tapped index to
                // action 2.
                if (gLists.size() == 1) {
                    try {
                        ActionDialogClickListener confirmListener = new ActionDialogClickListener(this, 1);
                        History.CloseDialogClickListener cancelListener = new History.CloseDialogClickListener(15);
                        AlertDialog.Builder builder = new AlertDialog.Builder(this.history, R.style.AlertDialogTheme);
                        builder.setMessage(R.string.copy_to_fav_msg);
                        builder.setPositiveButton(this.history.getString(R.string.yes), confirmListener);
                        builder.setNegativeButton(this.history.getString(R.string.cancel), cancelListener);
                        builder.create().show();
                    } catch (Exception e) {
                    }
                } else {
                    // Labels are built in list order so the tapped index matches the same position
                    // in the list that the default branch of ActionDialogClickListener rebuilds. A
                    // custom id shows the text before its last underscore, so "Trip_x1" appears as
                    // "Trip"; the bookmark id shows the localized bookmark name.
                    String[] gList = new String[gLists.size()];
                    int counter = 0;
                    Iterator it = gLists.iterator();
                    while (it.hasNext()) {
                        String gL = (String) it.next();
                        if (gL.equals("favorite_dnbDHkhnMUABwrfR")) {
                            gList[counter] = this.history.getString(R.string.bookmark);
                        } else {
                            gList[counter] = gL.substring(0, gL.lastIndexOf('_'));
                        }
                        counter++;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.history, R.style.AlertDialogTheme);
                    builder.setTitle(this.history.getString(R.string.select_a_group));
                    // Each dialog here passes its own code to CloseDialogClickListener for its
                    // cancel button.
                    builder.setNegativeButton(R.string.cancel, new History.CloseDialogClickListener(16));
                    builder.setItems(gList, new ActionDialogClickListener(this, 2));
                    builder.create().show();
                }
                gLists.clear();
                return true;
            case R.id.del_option:
                // Deleting asks for confirmation first; ActionDialogClickListener with index 0 handles OK.
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this.history, R.style.AlertDialogTheme);
                this.history.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final String confirm_message = this.history.getString(R.string.del_selection);
                builder2.setMessage(confirm_message);
                // OK runs the delete through action 0; cancel goes to CloseDialogClickListener
                // with code 14.
                builder2.setPositiveButton(this.history.getResources().getString(R.string.ok), new ActionDialogClickListener(this, 0));
                builder2.setNegativeButton(this.history.getResources().getString(R.string.cancel), new History.CloseDialogClickListener(14));
                builder2.create().show();
                return true;
            case R.id.move_option:
                // After the history, bookmark and notes ids are removed only custom groups remain,
                // and their count decides the two button labels.
                ArrayList<String> gLists2 = SharedClass.getBookmarkGroup(this.history, LangConfig.current_dict);
                gLists2.remove(gLists2.indexOf("history_olxnRqRzMEFBCrZE"));
                gLists2.remove(gLists2.indexOf("favorite_dnbDHkhnMUABwrfR"));
                gLists2.remove(gLists2.indexOf("notes_SIYkjzAXNksUevvd"));
                // Slot 0 labels the move button and slot 1 the copy button.
                final String[] btns = new String[3];
                btns[2] = this.history.getString(R.string.cancel);
                // With no custom groups the bookmark is the only target, so its name replaces the
                // "..." placeholder in both labels.
                if (gLists2.size() == 0) {
                    btns[0] = this.history.getString(R.string.move_to).replace("...", this.history.getString(R.string.bookmark));
                    btns[1] = this.history.getString(R.string.copy_to).replace("...", this.history.getString(R.string.bookmark));
                } else if (gLists2.size() == 1) {
                    if (this.history.page_id_list.get(this.history.current_page).equals("favorite_dnbDHkhnMUABwrfR")) {
                        btns[0] = this.history.getString(R.string.move_to).replace("...", gLists2.get(0).substring(0, gLists2.get(0).lastIndexOf("_")));
                        btns[1] = this.history.getString(R.string.copy_to).replace("...", gLists2.get(0).substring(0, gLists2.get(0).lastIndexOf("_")));
                    } else if (this.history.page_id_list.get(this.history.current_page).equals("history_olxnRqRzMEFBCrZE")) {
                        btns[0] = this.history.getString(R.string.move_to);
                        btns[1] = this.history.getString(R.string.copy_to);
                    } else {
                        btns[0] = this.history.getString(R.string.move_to).replace("...", this.history.getString(R.string.bookmark));
                        btns[1] = this.history.getString(R.string.copy_to).replace("...", this.history.getString(R.string.bookmark));
                    }
                } else if (gLists2.size() > 1) {
                    btns[0] = this.history.getString(R.string.move_to);
                    btns[1] = this.history.getString(R.string.copy_to);
                }
                gLists2.clear();
                try {
                    LayoutInflater inflater = (LayoutInflater) this.history.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View dialog_layout = inflater.inflate(R.layout.center_dialog, (ViewGroup) null);
                    AlertDialog.Builder builder3 = new AlertDialog.Builder(this.history, R.style.AlertDialogTheme);
                    builder3.setView(dialog_layout);
                    builder3.setTitle(R.string.move_or_copy);
                    builder3.setMessage(R.string.move_or_copy_msg);
                    builder3.setNegativeButton(R.string.cancel, new History.CloseDialogClickListener(11));
                    builder3.setCancelable(false);
                    ViewGroup linearContent = (ViewGroup) dialog_layout.findViewById(R.id.wrapper_content);
                    // The dialog is created before the buttons because each button listener
                    // dismisses it; both buttons are inflated from the same layout and added to
                    // the wrapper in move, copy order.
                    final AlertDialog cdialog = builder3.create();
                    cdialog.setCanceledOnTouchOutside(true);
                    Button moveButton = (Button) inflater.inflate(R.layout.btn, (ViewGroup) null, false);
                    moveButton.setText(btns[0]);
                    moveButton.setOnClickListener(new MoveClickListener(this, cdialog));
                    linearContent.addView(moveButton);
                    Button copyButton = (Button) inflater.inflate(R.layout.btn, (ViewGroup) null, false);
                    copyButton.setText(btns[1]);
                    copyButton.setOnClickListener(new CopyClickListener(this, cdialog));
                    linearContent.addView(copyButton);
                    cdialog.show();
                    return true;
                } catch (Exception e3) {
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Runs whenever the mode ends; it resets the shared count first, so the count is zero even
     * when the adapters are missing.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        this.history.selected = 0;
        // Only with all adapters present does it clear the current page's checks, reset the
        // select-all title and drop the word list and menu items; an exception while clearing is
        // logged and the remaining steps still run.
        if (this.history.historyCurAdapter != null && this.history.noteCurAdapter != null && this.history.bookmarkCurAdapter != null && this.history.page_adapter_list != null && this.history.page_adapter_list.size() != 0) {
            try {
                if (this.history.page_id_list.get(this.history.current_page).equals("history_olxnRqRzMEFBCrZE")) {
                    this.history.historyCurAdapter.clearAll();
                    if (this.history.btnSelectAll != null) {
                        this.history.btnSelectAll.setTitle(R.string.select_all);
                    }
                    this.history.historyCurAdapter.notifyDataSetChanged();
                } else if (this.history.page_id_list.get(this.history.current_page).equals("favorite_dnbDHkhnMUABwrfR")) {
                    this.history.bookmarkCurAdapter.clearAll();
                    if (this.history.btnSelectAll != null) {
                        this.history.btnSelectAll.setTitle(R.string.select_all);
                    }
                    this.history.bookmarkCurAdapter.notifyDataSetChanged();
                } else if (this.history.page_id_list.get(this.history.current_page).equals("notes_SIYkjzAXNksUevvd")) {
                    this.history.noteCurAdapter.clearAll();
                    if (this.history.btnSelectAll != null) {
                        this.history.btnSelectAll.setTitle(R.string.select_all);
                    }
                    this.history.noteCurAdapter.notifyDataSetChanged();
                } else {
                    this.history.page_adapter_list.get(this.history.current_page).clearAll();
                    if (this.history.btnSelectAll != null) {
                        this.history.btnSelectAll.setTitle(R.string.select_all);
                    }
                    this.history.page_adapter_list.get(this.history.current_page).notifyDataSetChanged();
                }
            } catch (Exception e) {
                SharedClass.appendLog(e);
            }
            if (this.history.select_word_list != null) {
                this.history.select_word_list.clear();
            }
            History history = this.history;
            // Dropping the items and mMode ties them to this mode only; a new mode stores fresh
            // items in onCreateActionMode.
            history.btnDel = null;
            history.btnMove = null;
            history.mMode = null;
        }
    }

    /**
     * Dismisses the dialog, then picks the target group; moveOrCopySelection always gets false as its last
     * argument here.
     */
    static final class MoveClickListener implements View.OnClickListener {
    	/**
    	 * Chooser dialog that holds the move button; it is dismissed before any target is worked
    	 * out.
    	 */
    	final AlertDialog chooserDialog;
    	/**
    	 * Callback whose history field supplies the groups and the current page.
    	 */
    	final History$SelectionActionModeCallback callback;
	
    	public MoveClickListener(History$SelectionActionModeCallback outer, AlertDialog alertDialog) {
    		this.chooserDialog = alertDialog;
    		this.callback = outer;
    	}
	
    	@Override
    	public final void onClick(View view) {
    		this.chooserDialog.dismiss();
    		ArrayList<String> groups = SharedClass.getBookmarkGroup(this.callback.history, LangConfig.current_dict);
    		int index = groups.indexOf("history_olxnRqRzMEFBCrZE");
    		groups.remove(index);
    		index = groups.indexOf("notes_SIYkjzAXNksUevvd");
    		groups.remove(index);
    		// Candidates are all groups except history, notes and the page being viewed; on the
    		// history page nothing more is removed because that id is already gone. The current
    		// page's id must be in the list, since remove(-1) throws.
    		boolean onHistoryPage = this.callback.history.page_id_list.get(this.callback.history.current_page).equals("history_olxnRqRzMEFBCrZE");
    		if(!onHistoryPage) {
    			index = groups.indexOf(this.callback.history.page_id_list.get(this.callback.history.current_page));
    			groups.remove(index);
    		}

    		// An empty group string is passed when nothing or only the bookmark is left; only on
    		// the bookmark page with one custom group left is that group's id passed. Example: on
    		// the history page with no custom groups, groups holds just the bookmark id, size 1,
    		// so "" is passed.
    		if(groups.size() == 0) {
    			History.moveOrCopySelection(this.callback.history, "", false);
    		} else if(groups.size() == 1 && !this.callback.history.page_id_list.get(this.callback.history.current_page).equals("history_olxnRqRzMEFBCrZE")
    				&& !this.callback.history.page_id_list.get(this.callback.history.current_page).equals("favorite_dnbDHkhnMUABwrfR")) {
    			History.moveOrCopySelection(this.callback.history, "", false);
    		} else if(groups.size() == 1) {
    			if(this.callback.history.page_id_list.get(this.callback.history.current_page).equals("favorite_dnbDHkhnMUABwrfR")) {
    				History.moveOrCopySelection(this.callback.history, groups.get(0), false);
    			} else {
    				History.moveOrCopySelection(this.callback.history, "", false);
    			}
    		} else {
    			// With two or more candidates the labels are built as in the copy chooser, and the
    			// tapped index is handed to KnowMoreClickListener with code 10.
    			String[] names = new String[groups.size()];
    			int position = 0;

    			for (String value : groups) {
    				if (value.equals("favorite_dnbDHkhnMUABwrfR")) {
    					names[position] = this.callback.history.getString(R.string.bookmark);
    				} else {
    					names[position] = value.substring(0, value.lastIndexOf('_'));
    				}

    				++position;
    			}

    			AlertDialog.Builder builder = new AlertDialog.Builder(this.callback.history, R.style.AlertDialogTheme);
    			String title = this.callback.history.getString(R.string.select_a_group);
    			builder.setTitle(title);
    			builder.setNegativeButton(R.string.cancel, new History.CloseDialogClickListener(12));
    			builder.setItems(names, new KnowMoreClickListener(this, 10));
    			builder.create().show();
    		}

    		groups.clear();
    	}
    }

    /**
     * Same flow as the sibling listener, but it passes true as the last argument to moveOrCopySelection.
     */
    static final class CopyClickListener implements View.OnClickListener {
    	/**
    	 * Callback whose history field supplies the groups and the current page.
    	 */
    	final History$SelectionActionModeCallback callback;
    	/**
    	 * Chooser dialog that holds the copy button; it is dismissed first.
    	 */
    	final AlertDialog chooserDialog;
	
    	public CopyClickListener(History$SelectionActionModeCallback outer, AlertDialog alertDialog) {
    		this.chooserDialog = alertDialog;
    		this.callback = outer;
    	}
	
    	@Override
    	public final void onClick(View view) {
    		// Builds the same candidate list as the move listener: history and notes removed, then
    		// the current page's id unless the history page is shown.
    		this.chooserDialog.dismiss();
    		ArrayList<String> groups = SharedClass.getBookmarkGroup(this.callback.history, LangConfig.current_dict);
    		int index = groups.indexOf("history_olxnRqRzMEFBCrZE");
    		groups.remove(index);
    		index = groups.indexOf("notes_SIYkjzAXNksUevvd");
    		groups.remove(index);
    		boolean onHistoryPage = this.callback.history.page_id_list.get(this.callback.history.current_page).equals("history_olxnRqRzMEFBCrZE");
    		if(!onHistoryPage) {
    			index = groups.indexOf(this.callback.history.page_id_list.get(this.callback.history.current_page));
    			groups.remove(index);
    		}

    		// Sizes 0 and 1 end here. A single candidate is named only when the bookmark page is
    		// shown; otherwise "" is passed. Example: viewing group "Food_a" with no other custom
    		// group leaves only the bookmark id, so "" is passed.
    		if(groups.size() == 0) {
    			History.moveOrCopySelection(this.callback.history, "", true);
    		} else if(groups.size() == 1) {
    			if(this.callback.history.page_id_list.get(this.callback.history.current_page).equals("favorite_dnbDHkhnMUABwrfR")) {
    				History.moveOrCopySelection(this.callback.history, groups.get(0), true);
    			} else {
    				History.moveOrCopySelection(this.callback.history, "", true);
    			}
    		} else if(groups.size() == 1 && !this.callback.history.page_id_list.get(this.callback.history.current_page).equals("history_olxnRqRzMEFBCrZE")
    				&& !this.callback.history.page_id_list.get(this.callback.history.current_page).equals("favorite_dnbDHkhnMUABwrfR")) {
    			History.moveOrCopySelection(this.callback.history, "", true);
    		} else {
    			// With two or more candidates the tapped index goes to KnowMoreClickListener with
    			// code 11, and cancel uses code 13.
    			String[] names = new String[groups.size()];
    			int position = 0;

    			for (String value : groups) {
    				if (value.equals("favorite_dnbDHkhnMUABwrfR")) {
    					names[position] = this.callback.history.getString(R.string.bookmark);
    				} else {
    					names[position] = value.substring(0, value.lastIndexOf('_'));
    				}

    				++position;
    			}

    			AlertDialog.Builder builder = new AlertDialog.Builder(this.callback.history, R.style.AlertDialogTheme);
    			String title = this.callback.history.getString(R.string.select_a_group);
    			builder.setTitle(title);
    			builder.setNegativeButton(R.string.cancel, new History.CloseDialogClickListener(13));
    			builder.setItems(names, new KnowMoreClickListener(this, 11));
    			builder.create().show();
    		}

    		groups.clear();
    	}
    }

    /**
     * Colours the action-mode bar for the page kind 100 ms after onPrepareActionMode: 0 history, 1
     * notes, 2 bookmark and custom groups (theme colour).
     */
    static final class ColorBarRunnable implements Runnable {
        /**
         * Callback giving access to the History activity and its colours.
         */
        final History$SelectionActionModeCallback callback;
        /**
         * Page kind from onPrepareActionMode; any value other than 0 or 1 takes the theme colour.
         */
        final int pageKind;

        ColorBarRunnable(History$SelectionActionModeCallback outer, int pageKind) {
            this.callback = outer;
            this.pageKind = pageKind;
        }

        @Override
        public void run() {
            History history = this.callback.history;
            // The runnable fires 100 ms after posting, when the activity may already be closing,
            // so it returns without colouring then.
            if (history.isFinishing()) {
                return;
            }
            int color;
            if (this.pageKind == 0) {
                // Color.parseColor expects a colour string such as "#RRGGBB" and throws
                // IllegalArgumentException for anything else.
                color = Color.parseColor(history.HISTORY_COLOR);
            } else if (this.pageKind == 1) {
                color = Color.parseColor(history.NOTE_COLOR);
            } else {
                color = SharedClass.getThemeColor(history, R.attr.theme_color);
            }
            // The same colour is passed for both arguments of colorBars.
            History.colorBars(history, color, color);
        }
    }

    /**
     * Dialog button listener. action picks what it does, and the which argument is used only by the
     * group-choice branch.
     */
    static final class ActionDialogClickListener implements DialogInterface.OnClickListener {
    	/**
    	 * 0 deletes after the confirm dialog, 1 copies after the single-group prompt, and any
    	 * other value treats which as an index into the group chooser.
    	 */
    	public final int action;
    	/**
    	 * Callback through which the History activity is reached.
    	 */
    	final History$SelectionActionModeCallback callback;
	
    	public ActionDialogClickListener(History$SelectionActionModeCallback outer, int action) {
    		this.action = action;
    		this.callback = outer;
    	}
	
    	@Override
    	public final void onClick(DialogInterface dialog, int which) {
    		switch (this.action) {
    		case 0: {
    			// The confirmation closes before work starts, so only the progress dialog stays on
    			// screen.
    			dialog.dismiss();
    			if (this.callback.history.historyCurAdapter != null && this.callback.history.noteCurAdapter != null && this.callback.history.bookmarkCurAdapter != null
    					&& this.callback.history.page_adapter_list != null && this.callback.history.page_adapter_list.size() != 0) {
    				try {
    					// A progress dialog still held in the static field is cancelled and
    					// replaced, so the field holds at most the one created here.
    					if(History.progressDialog != null && History.progressDialog.isShowing()) {
    						History.progressDialog.cancel();
    					}
    				} catch (Exception e) {
    				}

    				History.progressDialog = null;
    				ProgressDialog loadingDialog = new ProgressDialog(this.callback.history);
    				History.progressDialog = loadingDialog;
    				loadingDialog.setMessage(this.callback.history.getString(R.string.loading_msg2));
    				// Not cancelable, so it cannot be dismissed while the adapter is rewritten; it
    				// is cancelled again at the end of this branch.
    				History.progressDialog.setCancelable(false);
    				History.progressDialog.show();
    				// action_count goes up once per confirmed delete.
    				this.callback.history.action_count++;
    				// Keep only the entries that were not selected for removal
    				ArrayList<SearchResultList> remaining = new ArrayList<>();
    				SearchResultList item;
    				// The new list keeps unselected items in their original order and replaces the
    				// adapter's list through updateList. Example: 6 items with the 2nd and 5th
    				// selected leave 4.
    				if (this.callback.history.page_id_list.get(this.callback.history.current_page).equals("history_olxnRqRzMEFBCrZE")) {
    					for (int i = 0; i < this.callback.history.historyCurAdapter.getItemCount(); ++i) {
    						item = this.callback.history.historyCurAdapter.getItem(i);
    						if (!item.isSelected()) {
    							remaining.add(item);
    						}
    					}

    					this.callback.history.historyCurAdapter.updateList(remaining);
    				} else if (this.callback.history.page_id_list.get(this.callback.history.current_page).equals("favorite_dnbDHkhnMUABwrfR")) {
    					for (int i = 0; i < this.callback.history.bookmarkCurAdapter.getItemCount(); ++i) {
    						item = this.callback.history.bookmarkCurAdapter.getItem(i);
    						if (!item.isSelected()) {
    							remaining.add(item);
    						}
    					}

    					this.callback.history.bookmarkCurAdapter.updateList(remaining);
    				} else if (this.callback.history.page_id_list.get(this.callback.history.current_page).equals("notes_SIYkjzAXNksUevvd")) {
    					for (int i = 0; i < this.callback.history.noteCurAdapter.getItemCount(); ++i) {
    						item = this.callback.history.noteCurAdapter.getItem(i);
    						if (!item.isSelected()) {
    							remaining.add(item);
    						}
    					}

    					this.callback.history.noteCurAdapter.updateList(remaining);
    				} else {
    					for (int i = 0; i < this.callback.history.page_adapter_list.get(this.callback.history.current_page).getItemCount(); ++i) {
    						item = this.callback.history.page_adapter_list.get(this.callback.history.current_page).getItem(i);
    						if (!item.isSelected()) {
    							remaining.add(item);
    						}
    					}

    					this.callback.history.page_adapter_list.get(this.callback.history.current_page).updateList(remaining);
    				}

    				// Once the list is replaced the mode is closed and the undo-all item shown;
    				// the select-all title is reset because nothing is selected any more.
    				this.callback.history.closeMode();
    				if(this.callback.history.btnUndoAll != null) {
    					this.callback.history.btnUndoAll.setVisible(true);
    				}
				
    				if(this.callback.history.btnSelectAll != null) {
    					this.callback.history.btnSelectAll.setTitle(R.string.select_all);
    				}
				
    				// An empty page has nothing to select or sort, so both items are hidden.
    				if (remaining.size() == 0) {
    					if(this.callback.history.btnSelectAll != null) {
    						this.callback.history.btnSelectAll.setVisible(false);
    					}

    					if (this.callback.history.btnSort != null) {
    						this.callback.history.btnSort.setVisible(false);
    					}
    				}
				
    				// The pager is notified and a blank message is sent to change_page_handler,
    				// each only if it exists.
    				if (this.callback.history.pagerAdapter != null) {
    					this.callback.history.pagerAdapter.notifyDataSetChanged();
    				}

    				Handler changePageHandler = History.change_page_handler;
    				if (changePageHandler != null) {
    					UiHelpers.sendBlankMessage(changePageHandler);
    				}
				
    				try {
    					// The progress dialog is closed at the end; errors are swallowed and the
    					// field is nulled either way.
    					if(History.progressDialog != null && History.progressDialog.isShowing()) {
    						History.progressDialog.cancel();
    					}
    				} catch (Exception e) {
    				}

    				History.progressDialog = null;
    			}
    			return;
    		}
    		case 1:
    			// Yes on the single-group prompt copies with an empty group string.
    			dialog.cancel();
    			History.moveOrCopySelection(this.callback.history, "", true);
    			return;
    		default: {
    			dialog.dismiss();
    			History$SelectionActionModeCallback outer = this.callback;
    			// The list is rebuilt with the same two removals used for the chooser labels, so
    			// which points to the group that was tapped; an index at or past the end does
    			// nothing.
    			ArrayList<String> groups = SharedClass.getBookmarkGroup(outer.history, LangConfig.current_dict);
    			groups.remove(groups.indexOf("history_olxnRqRzMEFBCrZE"));
    			groups.remove(groups.indexOf("notes_SIYkjzAXNksUevvd"));
    			if (which < groups.size()) {
    				// The bookmark entry passes an empty group string; any other entry passes its
    				// full id.
    				if (groups.get(which).equals("favorite_dnbDHkhnMUABwrfR")) {
    					History.moveOrCopySelection(outer.history, "", true);
    				} else {
    					History.moveOrCopySelection(outer.history, groups.get(which), true);
    				}
    			}
    			return;
    		}
    		}
    	}
    }
}

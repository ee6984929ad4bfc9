/*
 * Handles a choice in the dialogs shown by DetailsFragment, with the action fixed at construction
 * picking the behaviour: 0 files the current dictionary entry (fragment.id) into the chosen
 * bookmark group, 1 files the current translation (word and translate_def), 2 opens the in-app
 * purchase dialog, and any other value opens the note purchase screen. Both bookmark paths read
 * the groups from SharedClass, drop the history and notes groups, and map the dialog position onto
 * what remains. They then write through SharedClass.historyDB, turn the fragment's bookmark icon
 * on and show a Snackbar on parent_view.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import com.google.android.material.snackbar.Snackbar;

final class DetailsFragment$DialogChoiceListener
        implements DialogInterface.OnClickListener {

    /**
     * Selects the switch branch in onClick; any value other than 0, 1 or 2 falls to the default
     * branch.
     */
    public final int action;
    final DetailsFragment fragment;

    public DetailsFragment$DialogChoiceListener(DetailsFragment detailsfragment, int action)
    {
        this.action = action;
        fragment = detailsfragment;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        switch (action) {
            // bookmark the current dictionary entry
            case 0: {
                dialoginterface.dismiss();
                ArrayList<String> arraylist = SharedClass.getBookmarkGroup(fragment.getActivity(), LangConfig.current_dict);
                // Removal is by index (remove(int), since indexOf returns int), so both keys must
                // be in the list, or indexOf gives -1 and remove(-1) throws. Example: [history,
                // favorite, notes, Travel_x1] becomes [favorite, Travel_x1], and dialog position 1
                // then picks Travel_x1.
                arraylist.remove(arraylist.indexOf("history_olxnRqRzMEFBCrZE"));
                arraylist.remove(arraylist.indexOf("notes_SIYkjzAXNksUevvd"));
                // A position at or past the end of the reduced list inserts nothing; the list is
                // still cleared below.
                if (i < arraylist.size()) {
                    if (arraylist.get(i).equals("favorite_dnbDHkhnMUABwrfR")) {
                        // Favorites are capped by favorite_limit over the whole favorite count,
                        // and reaching it (>=) blocks the insert. Non-pro users get the premium
                        // dialog; pro users get a "cannot add" alert whose OK button dismisses it.
                        if (SharedClass.historyDB.checkBookmarkNum() >= SharedClass.favorite_limit && !SharedClass.pro) {
                            fragment.showPremiumDialog();
                            return;
                        }
                        if (SharedClass.historyDB.checkBookmarkNum() >= SharedClass.favorite_limit) {
                            try {
                                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity(), R.style.AlertDialogTheme);
                                builder.setTitle(R.string.cannot_add_bookmark);
                                builder.setMessage(R.string.full_bookmark_msg);
                                builder.setPositiveButton(fragment.getString(R.string.ok), new DialogDismissListener(22));
                                builder.create().show();
                                return;
                            } catch (Exception exception) {
                                return;
                            }
                        }
                        // Favorites are written with the current dictionary key; other groups go
                        // through b_insert with the group name instead.
                        SharedClass.historyDB.b_insert_dict(LangConfig.current_dict, fragment.id, "favorite_dnbDHkhnMUABwrfR");
                    } else {
                        // Other groups are capped per group by bookmark_limit, with the same
                        // premium-or-alert split as favorites.
                        if (SharedClass.historyDB.checkBookmarkNum(arraylist.get(i)) >= SharedClass.bookmark_limit && !SharedClass.pro) {
                            fragment.showPremiumDialog();
                            return;
                        }
                        if (SharedClass.historyDB.checkBookmarkNum(arraylist.get(i)) >= SharedClass.bookmark_limit) {
                            try {
                                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity(), R.style.AlertDialogTheme);
                                builder.setTitle(R.string.cannot_add_bookmark);
                                builder.setMessage(R.string.full_bookmark_msg);
                                builder.setPositiveButton(fragment.getString(R.string.ok), new DialogDismissListener(23));
                                builder.create().show();
                                return;
                            } catch (Exception exception1) {}
                            return;
                        }
                        SharedClass.historyDB.b_insert(fragment.id, arraylist.get(i));
                    }
                    // The icon is only updated when the fragment holds the menu item; it is
                    // switched on and tinted with the theme's title_color.
                    if (fragment.favitem != null) {
                        fragment.favitem.setIcon(R.drawable.ic_bookmark_on);
                        SharedClass.setItemIconColor(SharedClass.getThemeColor(fragment.getActivity(), R.attr.title_color), fragment.favitem);
                    }
                    View view;
                    if (arraylist.get(i).equals("favorite_dnbDHkhnMUABwrfR")) {
                        view = fragment.parent_view;
                        Snackbar.make(view, fragment.getResources().getString(R.string.add_fav), Snackbar.LENGTH_SHORT).show();
                    } else {
                        view = fragment.parent_view;
                        // group keys carry a '_' suffix; only the part before it is shown
                        Snackbar.make(view, fragment.getResources().getString(R.string.add_bookmark).replace("%", arraylist.get(i).substring(0, arraylist.get(i).lastIndexOf('_'))), Snackbar.LENGTH_SHORT).show();
                    }
                }
                arraylist.clear();
                return;
            }
            // bookmark the current translation
            case 1: {
                dialoginterface.dismiss();
                ArrayList<String> arraylist = SharedClass.getBookmarkGroup(fragment.getActivity(), LangConfig.current_dict);
                // Same group-list reduction and position mapping as the entry case, with the same
                // need for both keys to be present.
                arraylist.remove(arraylist.indexOf("history_olxnRqRzMEFBCrZE"));
                arraylist.remove(arraylist.indexOf("notes_SIYkjzAXNksUevvd"));
                if (i < arraylist.size()) {
                    // Favorites and named groups choose the second argument the same way: 0 when
                    // the current dictionary's language type is 1, else -1 when translate_to_eng
                    // is set, else -2. Type-1 favorites also record the current dictionary.
                    if (arraylist.get(i).equals("favorite_dnbDHkhnMUABwrfR")) {
                        if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
                            SharedClass.historyDB.b_insert_dict(fragment.word, 0, fragment.translate_def, LangConfig.current_dict);
                        } else if (fragment.translate_to_eng) {
                            SharedClass.historyDB.b_insert(fragment.word, -1, fragment.translate_def);
                        } else {
                            SharedClass.historyDB.b_insert(fragment.word, -2, fragment.translate_def);
                        }
                    } else if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
                        SharedClass.historyDB.b_insert(fragment.word, 0, fragment.translate_def, arraylist.get(i));
                    } else if (fragment.translate_to_eng) {
                        SharedClass.historyDB.b_insert(fragment.word, -1, fragment.translate_def, arraylist.get(i));
                    } else {
                        SharedClass.historyDB.b_insert(fragment.word, -2, fragment.translate_def, arraylist.get(i));
                    }
                    if (fragment.favitem != null) {
                        fragment.favitem.setIcon(R.drawable.ic_bookmark_on);
                        SharedClass.setItemIconColor(SharedClass.getThemeColor(fragment.getActivity(), R.attr.title_color), fragment.favitem);
                    }
                    View view;
                    if (arraylist.get(i).equals("favorite_dnbDHkhnMUABwrfR")) {
                        view = fragment.parent_view;
                        Snackbar.make(view, fragment.getResources().getString(R.string.add_fav), Snackbar.LENGTH_SHORT).show();
                    } else {
                        view = fragment.parent_view;
                        Snackbar.make(view, fragment.getResources().getString(R.string.add_bookmark).replace("%", arraylist.get(i).substring(0, arraylist.get(i).lastIndexOf('_'))), Snackbar.LENGTH_SHORT).show();
                    }
                }
                arraylist.clear();
                return;
            }
            // open the in-app purchase dialog
            case 2:
                dialoginterface.dismiss();
                SharedClass.openIapDialog(fragment.getActivity());
                return;
            // open the purchase screen for notes
            default: {
                dialoginterface.dismiss();
                ComponentActivity activity = fragment.getActivity();
                boolean from_google = SharedClass.from_google;
                // If getActivity returns null, nothing is launched and the dialog is only
                // dismissed.
                if (activity != null) {
                    Intent intent = new Intent(activity, InAppDialog3.class);
                    intent.putExtra("target", "note");
                    // Request code 19 lets the activity's onActivityResult tell this purchase
                    // screen's result apart.
                    activity.startActivityForResult(intent, 19);
                    SharedClass.slideInTransition(activity, true);
                }
                return;
            }
        }
    }
}

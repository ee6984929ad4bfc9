/*
 * Handles a pick in the bookmark-group dialog by adding the word to the chosen group for the
 * current dictionary. It reloads the group list, drops two reserved entries so the dialog index
 * lines up with it, and checks the group's size limit before inserting. The favorite group is
 * capped as a whole by favorite_limit and stored with the dictionary key; any other group is
 * capped on its own count by bookmark_limit. After an insert, the clicked view's icon turns on, a
 * snackbar names the group and the hosting ImageTranslator's card list is refreshed.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;


/**
 * Adds the word with this id to the bookmark group chosen in the dialog; which indexes the group list
 * with history and notes removed.
 */
final class BookmarkClickListener$GroupChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Supplies the adapter whose activity and imageTranslator host every dialog, snackbar and
     * refresh below.
     */
    final BookmarkClickListener listener;
    /**
     * Word id passed unchanged to both insert calls.
     */
    final int id;
    /**
     * Item view whose icon is switched to the bookmark-on drawable after an insert.
     */
    final View view;

    public BookmarkClickListener$GroupChoiceListener(BookmarkClickListener listener, int id, View view) {
        this.listener = listener;
        this.id = id;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first, so it closes even when a limit stops the insert.
        dialog.dismiss();
        ObjectPagerAdapter obj = this.listener.adapter;
        ArrayList<String> bookmarkGroup = SharedClass.getBookmarkGroup(obj.activity, LangConfig.current_dict);
        bookmarkGroup.remove(bookmarkGroup.indexOf("history_olxnRqRzMEFBCrZE"));
        bookmarkGroup.remove(bookmarkGroup.indexOf("notes_SIYkjzAXNksUevvd"));
        // An index at or past the end of the trimmed list adds nothing; only the clear at the end
        // runs.
        if (which < bookmarkGroup.size()) {
            if (bookmarkGroup.get(which).equals("favorite_dnbDHkhnMUABwrfR")) {
                // Order matters: a non-pro user at the limit goes to ImageTranslator.showPremiumLockedDialog, a pro user at
                // the limit gets the full-bookmark alert, and anyone below the limit gets the
                // insert.
                if (SharedClass.historyDB.checkBookmarkNum() >= SharedClass.favorite_limit && !SharedClass.pro) {
                    ImageTranslator.showPremiumLockedDialog(obj.imageTranslator);
                    return;
                }

                // Only pro users reach this check at the limit, and they get an alert with no
                // insert.
                if (SharedClass.historyDB.checkBookmarkNum() >= SharedClass.favorite_limit) {
                    try {
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(obj.activity, R.style.AlertDialogTheme);
                        dialogBuilder.setTitle(R.string.cannot_add_bookmark);
                        dialogBuilder.setMessage(R.string.full_bookmark_msg);
                        dialogBuilder.setPositiveButton(obj.imageTranslator.getString(R.string.ok), new History.CloseDialogClickListener(28));
                        dialogBuilder.create().show();
                    } catch (Exception ignored) {
                    }
                    return;
                }

                SharedClass.historyDB.b_insert_dict(LangConfig.current_dict, this.id, "favorite_dnbDHkhnMUABwrfR");
            } else {
                if (SharedClass.historyDB.checkBookmarkNum(bookmarkGroup.get(which)) >= SharedClass.bookmark_limit
                        && !SharedClass.pro) {
                    ImageTranslator.showPremiumLockedDialog(obj.imageTranslator);
                    return;
                }

                if (SharedClass.historyDB.checkBookmarkNum(bookmarkGroup.get(which)) >= SharedClass.bookmark_limit) {
                    try {
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(obj.activity, R.style.AlertDialogTheme);
                        dialogBuilder.setTitle(R.string.cannot_add_bookmark);
                        dialogBuilder.setMessage(R.string.full_bookmark_msg);
                        dialogBuilder.setPositiveButton(obj.imageTranslator.getString(R.string.ok), new History.CloseDialogClickListener(29));
                        dialogBuilder.create().show();
                    } catch (Exception ignored) {
                    }
                    return;
                }

                SharedClass.historyDB.b_insert(this.id, bookmarkGroup.get(which));
            }

            // Reached only after an insert, because every limit branch above returns early.
            SharedClass.setTint(obj.activity, (ImageView) this.view.findViewById(R.id.icon), R.drawable.ic_bookmark_on, R.color.white, R.color.white, false);
            if (bookmarkGroup.get(which).equals("favorite_dnbDHkhnMUABwrfR")) {
                Snackbar.make(obj.imageTranslator.findViewById(R.id.parent), obj.imageTranslator.getResources().getString(R.string.add_fav), Snackbar.LENGTH_SHORT).show();
            } else {
                // group keys carry a "_" suffix that is not shown to the user
                String groupName = bookmarkGroup.get(which).substring(0, bookmarkGroup.get(which).lastIndexOf('_'));
                // Every "%" in the add_bookmark text is replaced by the group name.
                Snackbar.make(obj.imageTranslator.findViewById(R.id.parent), obj.imageTranslator.getResources().getString(R.string.add_bookmark).replace("%", groupName), Snackbar.LENGTH_SHORT).show();
            }

            Activity activity = obj.activity;
            // The cast requires the adapter's activity to be an ImageTranslator.
            if (activity != null) {
                ((ImageTranslator) activity).updateCardList();
            }
        }

        bookmarkGroup.clear();
    }
}

/*
 * Handles the remove button of the remove-word dialog. It adds a key for the entry to a blacklist
 * string stored in default shared preferences under the adapter's blacklist_tag. It then shows a
 * confirmation dialog, removes the entry from the adapter's list and notifies the RecyclerView.
 * Finally it signals del_handler, starts a SharedTaskThread with a random tracking id and
 * dismisses the dialog. The input, position and entry come from the RemoveDialogShowListener
 * passed in, which captured them when the dialog opened. The key format built here must match the
 * one in PopularWordAdapter.updateList, or removed words come back.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import com.google.android.material.textfield.TextInputEditText;

import java.net.URLEncoder;
import java.util.UUID;

import app.ui.UiHelpers;

final class ConfirmRemoveListener implements View.OnClickListener {
    final RemoveDialogShowListener outer;
    final DialogInterface dialog;

    public ConfirmRemoveListener(RemoveDialogShowListener outer, DialogInterface dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        final TextInputEditText input = outer.input;
        final int position = outer.position;
        final SearchResultList result = outer.result;

        // remove

        if(outer.owner.adapter.word_list == null || position >= outer.owner.adapter.word_list.size()) {
            // This guard catches a position that no longer exists, for example after the list
            // shrank. Returning here leaves the dialog open and changes nothing.
            return;
        }

        InputMethodManager imm = (InputMethodManager) outer.owner.adapter.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The soft keyboard opened for the reason field is hidden before the confirmation dialog
        // appears.
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        input.clearFocus();

        // add backlist
        try {
            SharedPreferences sharedpreferences_del = PreferenceManager.getDefaultSharedPreferences(outer.owner.adapter.mContext);
            String type_blacklist = sharedpreferences_del.getString(outer.owner.adapter.blacklist_tag, "");

            // The content key is the URL-encoded "id|word|translation", Base64-encoded with
            // newlines stripped. For example, id 0, word "a b" and translation "x" give "0|a+b|x"
            // before encoding.
            String rec_data_tmp_orig2 = URLEncoder.encode(""+result.getId(), "UTF-8");
            rec_data_tmp_orig2 += "|" + URLEncoder.encode(result.getDisplayWord(), "UTF-8");
            rec_data_tmp_orig2 += "|" + URLEncoder.encode(result.getTranslate(), "UTF-8");

            String note_md5_tmp = Base64.encodeToString(rec_data_tmp_orig2.getBytes("UTF-8"), Base64.DEFAULT).replace("\n", "");

            String rec_data_tmp_orig2_id = URLEncoder.encode(""+result.getId(), "UTF-8");
            rec_data_tmp_orig2_id += "||";

            // The id-only key encodes "id||". For id 42 that is "42||".
            String note_id_tmp = Base64.encodeToString(rec_data_tmp_orig2_id.getBytes("UTF-8"), Base64.DEFAULT).replace("\n", "");

            // An entry with a positive id is blacklisted by id alone, so it stays hidden even if
            // its word or translation text changes. Ids of zero or below use the full content key.
            note_md5_tmp = result.getId() > 0 ? note_id_tmp : note_md5_tmp;

            String type_blacklist_new = "";

            // New keys are prepended with "|" as separator. If the key is already contained,
            // type_blacklist_new stays empty and nothing is written.
            if (type_blacklist.length() > 0) {
                if (!type_blacklist.contains(note_md5_tmp)) {
                    type_blacklist_new = note_md5_tmp + "|" + type_blacklist;
                }
            } else {
                type_blacklist_new = note_md5_tmp;
            }

            if (type_blacklist_new.length() > 0) {
                SharedPreferences.Editor editor = sharedpreferences_del.edit();
                editor.putString(outer.owner.adapter.blacklist_tag, type_blacklist_new);
                // commit writes synchronously and returns only after the preference is stored.
                editor.commit();
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
        // add backlist

        // add tracking id
        final String tracking_id = UUID.randomUUID().toString().substring(0, 8).toUpperCase();
        // add tracking id

        // include tracking ID to user if provide a request
        try {
            // Any failure while building or showing this dialog is caught, so removal still goes
            // ahead.
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(outer.owner.adapter.mContext, R.style.AlertDialogTheme);

            mBuilder.setTitle(R.string.request_received);
            // When a reason was typed, the message fills %1 with the word and %2 with the tracking
            // id. Otherwise only "%" is replaced with the word.
            if (input.getText().toString().trim().length() > 0) {
                final String msg = outer.owner.adapter.mContext.getString(R.string.request_removed_reason).replace("%1", result.getDisplayWord()).replace("%2", tracking_id);
                mBuilder.setMessage(msg);
            } else {
                final String msg = outer.owner.adapter.mContext.getString(R.string.request_removed).replace("%", result.getDisplayWord());
                mBuilder.setMessage(msg);
            }
            mBuilder.setPositiveButton(outer.owner.adapter.mContext.getString(R.string.ok), new DialogDismissListener(7));
            mBuilder.create().show();
        } catch (Exception e) {

        }
        // include tracking ID to user if provide a request

        outer.owner.adapter.word_list.remove(result);
        // Removal is notified first, then the rows after it are rebound. Those rows keep their
        // position in view tags, so without the range change their remove buttons and card areas
        // would point one row too far.
        outer.owner.adapter.notifyItemRemoved(position);
        outer.owner.adapter.notifyItemRangeChanged(position, outer.owner.adapter.word_list.size() - position);

        if (outer.owner.adapter.del_handler != null) {
            // The handler is optional and is skipped when the adapter was built without one.
            UiHelpers.sendBlankMessage(outer.owner.adapter.del_handler);
        }

        // The thread receives task code 5, this listener and the same tracking id the user was
        // shown.
        new SharedTaskThread(5, this, tracking_id).start();

        // Dismissal comes last, after the blacklist, the list and the notifications are updated.
        dialog.dismiss();
        // remove
    }
}

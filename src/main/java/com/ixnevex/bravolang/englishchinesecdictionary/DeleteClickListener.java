/*
 * Handles a tap on a group row's delete button in edit mode. It reads the row's position from the
 * tapped view's tag and builds the prompt text from the adapter's label for that row. It then
 * shows a confirm/cancel dialog whose confirm button passes the same view to
 * HistoryGroupAdapter.DeleteConfirmClickListener.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.regex.Matcher;


final class DeleteClickListener implements View.OnClickListener {
    final HistoryGroupAdapter adapter;


    public DeleteClickListener(HistoryGroupAdapter adapter) {
        this.adapter = adapter;

    }


    @Override
    public void onClick(View v) {

        // Any exception in this block ends the click with no dialog shown, such as a tag that is
        // not a number or a position past the end of group_list.
        try {
            // Each '%' becomes the quoted label, e.g. Travel gives  "Travel". A '$' or '\' in the
            // label is kept literally.
            String content = (adapter.mContext.getString(R.string.delete_msg)).replaceAll("%", Matcher.quoteReplacement(" \"" + adapter.getItem(Integer.parseInt(v.getTag().toString())) + "\""));


            // The confirm listener keeps the tapped view rather than a position, so the position
            // is read again from its tag when confirm is tapped.
            HistoryGroupAdapter.DeleteConfirmClickListener listener = new HistoryGroupAdapter.DeleteConfirmClickListener(this, v);
            History.CloseDialogClickListener listener2 = new History.CloseDialogClickListener(23);

            // For a group that holds bookmarks, the message becomes remove_group_msg; an empty
            // group keeps the delete prompt as its message and gets no title.
            if (adapter.historyDB.checkBookmarkNum(adapter.group_list.get(Integer.parseInt(v.getTag().toString()))) > 0) {
                content = adapter.mContext.getString(R.string.remove_group_msg);
            }
            AlertDialog.Builder double_alertdialog = new AlertDialog.Builder(adapter.mContext, R.style.AlertDialogTheme);


            String content3 = "";


            // a group that still holds bookmarks gets the delete prompt as its title
            if (adapter.historyDB.checkBookmarkNum(adapter.group_list.get(Integer.parseInt(v.getTag().toString()))) > 0) {
                content3 = (adapter.mContext.getString(R.string.delete_msg)).replaceAll("%", Matcher.quoteReplacement(" \"" + adapter.getItem(Integer.parseInt(v.getTag().toString())) + "\""));

                double_alertdialog.setTitle(content3);
            }


            double_alertdialog.setMessage(content);

            double_alertdialog.setPositiveButton(adapter.mContext.getResources().getString(R.string.confirm), listener);
            double_alertdialog.setNegativeButton(adapter.mContext.getResources().getString(R.string.cancel), listener2);


            double_alertdialog.create().show();


        } catch (Exception e) {

        }


    }

}

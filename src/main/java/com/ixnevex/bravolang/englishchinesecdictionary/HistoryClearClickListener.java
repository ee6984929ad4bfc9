/*
 * Handles the clear button on the history and main bookmark pages: kind 0 targets history and any
 * other kind targets bookmarks. Each click sends a tracker event, then shows a themed confirmation
 * AlertDialog with a per-kind message. Its OK button is a KnowMoreClickListener of kind 12 or 13
 * that wraps this listener, and its Cancel button is a CloseDialogClickListener of kind 18 or 19.
 * Nothing is removed by this class itself.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

final class HistoryClearClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Gives access to the History activity used as the dialog's context, and reaches the confirm
     * listener through this object.
     */
    final HistoryViewPagerAdapter pagerAdapter;

    public HistoryClearClickListener(HistoryViewPagerAdapter pagerAdapter, int kind) {
        this.kind = kind;
        this.pagerAdapter = pagerAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                History history = this.pagerAdapter.history;
                history.sendTrackerEvent(1, "Button action", "Tap Clear All History", "Clear All History");
                // Any exception while the dialog is being built or shown is logged, and then no
                // dialog appears.
                try {
                    KnowMoreClickListener confirmListener = new KnowMoreClickListener(this, 12);
                    History.CloseDialogClickListener cancelListener = new History.CloseDialogClickListener(18);
                    AlertDialog.Builder builder = new AlertDialog.Builder(history, R.style.AlertDialogTheme);
                    LayoutInflater inflater = (LayoutInflater) history.getSystemService("layout_inflater");
                    builder.setMessage(history.getString(R.string.del_all_history));
                    builder.setPositiveButton(history.getResources().getString(R.string.ok), confirmListener);
                    builder.setNegativeButton(history.getResources().getString(R.string.cancel), cancelListener);
                    builder.create().show();
                    return;
                } catch (Exception e) {
                    SharedClass.appendLog(e);
                    return;
                }
            }
            default: {
                History history = this.pagerAdapter.history;
                history.sendTrackerEvent(1, "Button action", "Tap Clear All Favorites", "Clear All Favorites");
                try {
                    KnowMoreClickListener confirmListener = new KnowMoreClickListener(this, 13);
                    History.CloseDialogClickListener cancelListener = new History.CloseDialogClickListener(19);
                    AlertDialog.Builder builder = new AlertDialog.Builder(history, R.style.AlertDialogTheme);
                    LayoutInflater inflater = (LayoutInflater) history.getSystemService("layout_inflater");
                    builder.setMessage(history.getString(R.string.del_all_bookmark));
                    builder.setPositiveButton(history.getResources().getString(R.string.ok), confirmListener);
                    builder.setNegativeButton(history.getResources().getString(R.string.cancel), cancelListener);
                    builder.create().show();
                    return;
                } catch (Exception e2) {
                    SharedClass.appendLog(e2);
                    return;
                }
            }
        }
    }
}

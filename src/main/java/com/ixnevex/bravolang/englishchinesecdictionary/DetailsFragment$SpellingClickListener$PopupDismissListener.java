package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/** Dismiss listener of the tapped-word popups: the word (index tells the row kind) is unselected. */
final class DetailsFragment$SpellingClickListener$PopupDismissListener implements PopupMenu.OnDismissListener {
    final View view;
    final int index;

    DetailsFragment$SpellingClickListener$PopupDismissListener(View view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public final void onDismiss(PopupMenu menu) {
        view.setSelected(false);
    }
}

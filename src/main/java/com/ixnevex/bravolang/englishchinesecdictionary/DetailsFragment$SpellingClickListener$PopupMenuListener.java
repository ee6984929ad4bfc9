package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

/**
 * Item handler of the def_popup2 menu shown for a tapped word (where text selection is not used):
 * copy, search (analyze), image search and speak act on the whole text of the word, exactly as
 * the text-selection menu (DetailsFragment$SelectCallBack) does for a selection.
 */
final class DetailsFragment$SpellingClickListener$PopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    final DetailsFragment fragment;
    final View view;

    DetailsFragment$SpellingClickListener$PopupMenuListener(DetailsFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return new DetailsFragment$SelectCallBack(fragment, (TextView) view).onActionItemClicked(new PopupActionMode(), item);
    }

    /** The popup closes by itself, so finishing the "mode" has nothing to do. */
    private static final class PopupActionMode extends ActionMode {
        @Override public void setTitle(CharSequence title) {}
        @Override public void setTitle(int resId) {}
        @Override public void setSubtitle(CharSequence subtitle) {}
        @Override public void setSubtitle(int resId) {}
        @Override public void setCustomView(View view) {}
        @Override public void invalidate() {}
        @Override public void finish() {}
        @Override public Menu getMenu() { return null; }
        @Override public CharSequence getTitle() { return null; }
        @Override public CharSequence getSubtitle() { return null; }
        @Override public View getCustomView() { return null; }
        @Override public MenuInflater getMenuInflater() { return null; }
    }
}

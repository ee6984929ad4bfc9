package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.widget.TextView;

import android.view.Menu;

import androidx.appcompat.widget.PopupMenu;
import android.view.ActionMode;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * Tap handler for a spelling word. It marks the word selected and opens the def_popup2 menu
 * anchored on it.
 */
final class DetailsFragment$SpellingClickListener implements View.OnClickListener {

    final DetailsFragment fragment;
    final View defView;

    @Override
    public final void onClick(View v)
    {
        v.setSelected(true);
        if (SharedClass.isFullTracker) {
            // This runs only with full tracking on. v must then be a TextView, because its text
            // becomes the event label.
            fragment.sendTrackerEvent(1L, "Tap action", "Tap spelling word", ((TextView)v).getText().toString());
        }
        PopupMenu popup = new PopupMenu(fragment.getActivity(), v, 0);
        Menu menu = popup.getMenu();
        popup.getMenuInflater().inflate(R.menu.def_popup2, menu);
        // Each handler passes its own index to the shared dismiss listener, 0 here, along with the
        // tapped view.
        popup.setOnDismissListener(new PopupDismissListener(v, 0));
        menu.findItem(R.id.search_option2).setVisible(true);
        if (!SharedClass.enable_img_search)
            menu.findItem(R.id.search_option2).setVisible(false);
        popup.setOnMenuItemClickListener(new PopupMenuListener(fragment, v));
        popup.show();
    }

    public DetailsFragment$SpellingClickListener(DetailsFragment detailsfragment, View view)
    {
        fragment = detailsfragment;
        defView = view;
    }

    /** Dismiss listener of the tapped-word popups: the word (index tells the row kind) is unselected. */
    static final class PopupDismissListener implements PopupMenu.OnDismissListener {
        final View view;
        final int index;

        PopupDismissListener(View view, int index) {
            this.view = view;
            this.index = index;
        }

        @Override
        public final void onDismiss(PopupMenu menu) {
            view.setSelected(false);
        }
    }

    /**
     * Item handler of the def_popup2 menu shown for a tapped word (where text selection is not used):
     * copy, search (analyze), image search and speak act on the whole text of the word, exactly as
     * the text-selection menu (DetailsFragment$SelectCallBack) does for a selection.
     */
    static final class PopupMenuListener implements PopupMenu.OnMenuItemClickListener {
        final DetailsFragment fragment;
        final View view;

        PopupMenuListener(DetailsFragment fragment, View view) {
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
}

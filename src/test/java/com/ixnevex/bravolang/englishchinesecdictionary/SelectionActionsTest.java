/*
 * Drives a word entry's own text-selection menu without a real long press. The test opens the
 * "book" entry, selects part of an English example sentence and picks copy, then checks the
 * clipboard. It then selects one character of the Chinese sentence and picks search, and checks
 * the sub-details screen it lands on. The select helper builds a MenuBuilder and a small
 * ActionMode, then calls the view's selection callback in the order Android uses: create, prepare,
 * then item click. After that the host settles so the caller can assert.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Selection;
import android.text.Spannable;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** Selecting text of the entry offers copy and search: copy puts the selection on the clipboard, search analyzes it
 *  and opens the word. */
@RunWith(RobolectricTestRunner.class)
public class SelectionActionsTest {
    @Test
    public void copyAndSearchSelection() throws Exception {
        AppHost host = WordDetailsTest.openWord("book");
        // The range is end-exclusive: 7 to 14 covers "reading", so that exact word must reach the
        // clipboard.
        select(host, "She is reading a book.", "She is ".length(), "She is reading".length(), R.id.copy_option);
        ClipboardManager cm = (ClipboardManager) host.top().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("reading", String.valueOf(cm.getPrimaryClip().getItemAt(0).getText()));

        // In the Chinese sentence, offsets 5 to 6 pick the single character 书, which the search
        // action then opens.
        select(host, "她在读一本书。", 5, 6, R.id.search_option);
        assertTrue(host.screen(), host.top() instanceof ResultDetailsSub);
        assertTrue(host.screen(), host.screen().contains("Selected word\n书\nPinyin\nshū\nNoun\n•\nbook\n"));
    }

    /** Selects part of the text as a long press and drag do, and picks an item of the selection's action menu. */
    static void select(AppHost host, String text, int start, int end, int item) {
        // The text argument is what locates the TextView through the host, so it must match the
        // shown sentence.
        TextView tv = (TextView) host.find(text);
        tv.requestFocus();
        // The cast holds only if the view keeps Spannable text, as a selectable TextView does;
        // otherwise it throws ClassCastException.
        Selection.setSelection((Spannable) tv.getText(), start, end);
        // This is the app's custom callback; if none were set, the null would fail at the create
        // call below.
        ActionMode.Callback callback = tv.getCustomSelectionActionModeCallback();
        Menu menu = new MenuBuilder(host.top());
        // Of these methods, only finish and getMenu do real work. finish hands back to
        // onDestroyActionMode, so the app's cleanup runs if it closes the mode after handling an
        // item.
        ActionMode mode = new ActionMode() {
            @Override public void setTitle(CharSequence title) {}
            @Override public void setTitle(int resId) {}
            @Override public void setSubtitle(CharSequence subtitle) {}
            @Override public void setSubtitle(int resId) {}
            @Override public void setCustomView(View view) {}
            @Override public void invalidate() {}
            @Override public void finish() { callback.onDestroyActionMode(this); }
            @Override public Menu getMenu() { return menu; }
            @Override public CharSequence getTitle() { return ""; }
            @Override public CharSequence getSubtitle() { return ""; }
            @Override public View getCustomView() { return null; }
            @Override public MenuInflater getMenuInflater() { return new MenuInflater(host.top()); }
        };
        // Android shows a mode only when onCreateActionMode returns true, so false here means no
        // menu would appear.
        assertTrue(callback.onCreateActionMode(mode, menu));
        callback.onPrepareActionMode(mode, menu);
        MenuItem picked = menu.findItem(item);
        // findItem returns null for an item the menu lacks, so a missing item fails here. The
        // visibility check proves the prepare step left it shown.
        assertTrue(picked.isVisible());
        callback.onActionItemClicked(mode, picked);
        host.settle();
    }
}

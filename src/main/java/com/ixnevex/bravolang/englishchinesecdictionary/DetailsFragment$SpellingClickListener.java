package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.widget.TextView;

import android.view.Menu;

import androidx.appcompat.widget.PopupMenu;

/**
 * Tap handler for a spelling word. It marks the word selected and opens the def_popup2 menu
 * anchored on it.
 */
final class DetailsFragment$SpellingClickListener implements View.OnClickListener {

    final DetailsFragment this$0;
    final View val$def_view;

    @Override
    public final void onClick(View v)
    {
        v.setSelected(true);
        if (SharedClass.isFullTracker) {
            // This runs only with full tracking on. v must then be a TextView, because its text
            // becomes the event label.
            this$0.sendTrackerEvent(1L, "Tap action", "Tap spelling word", ((TextView)v).getText().toString());
        }
        PopupMenu popup = new PopupMenu(this$0.getActivity(), v, 0);
        Menu menu = popup.getMenu();
        popup.getMenuInflater().inflate(R.menu.def_popup2, menu);
        // Each handler passes its own index to the shared dismiss listener, 0 here, along with the
        // tapped view.
        popup.setOnDismissListener(new DetailsFragment$SpellingClickListener$PopupDismissListener(v, 0));
        menu.findItem(R.id.search_option2).setVisible(true);
        if (!SharedClass.enable_img_search)
            menu.findItem(R.id.search_option2).setVisible(false);
        popup.setOnMenuItemClickListener(new DetailsFragment$SpellingClickListener$PopupMenuListener(this$0, v));
        popup.show();
    }

    public DetailsFragment$SpellingClickListener(DetailsFragment detailsfragment, View view)
    {
        this$0 = detailsfragment;
        val$def_view = view;
    }
}

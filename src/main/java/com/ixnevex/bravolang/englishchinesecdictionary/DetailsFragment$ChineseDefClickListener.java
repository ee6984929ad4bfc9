package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.widget.TextView;

import android.view.Menu;

import androidx.appcompat.widget.PopupMenu;

/**
 * Grammar word tap handler. val$type decides whether the speak option is offered.
 */
final class DetailsFragment$ChineseDefClickListener implements android.view.View.OnClickListener {

    final DetailsFragment this$0;
    final String val$type;
    final View val$def_view;

    @Override
    public final void onClick(View v)
    {
        v.setSelected(true);
        if (SharedClass.isFullTracker) {
            this$0.sendTrackerEvent(1L, "Tap action", "Tap grammar word", ((TextView)v).getText().toString());
        }
        PopupMenu popup = new PopupMenu(this$0.getActivity(), v, 0);
        Menu menu = popup.getMenu();
        popup.getMenuInflater().inflate(R.menu.def_popup2, menu);
        // Index 4 is passed to the shared dismiss listener with the tapped view.
        popup.setOnDismissListener(new DetailsFragment$SpellingClickListener.PopupDismissListener(v, 4));
        // Type "c" hides the speak option, and any other type leaves it as inflated. val$type must
        // be non-null because equals is called on it.
        if (val$type.equals("c"))
            menu.findItem(R.id.speak_option).setVisible(false);
        menu.findItem(R.id.search_option2).setVisible(true);
        if (!SharedClass.enable_img_search)
            menu.findItem(R.id.search_option2).setVisible(false);
        popup.setOnMenuItemClickListener(new DetailsFragment$SpellingClickListener.PopupMenuListener(this$0, v));
        popup.show();
    }

    public DetailsFragment$ChineseDefClickListener(DetailsFragment detailsfragment, String s, View view)
    {
        this$0 = detailsfragment;
        val$type = s;
        val$def_view = view;
    }
}

package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.widget.TextView;

import android.view.Menu;

import androidx.appcompat.widget.PopupMenu;

/**
 * Tap handler for a Chinese definition word (figurative, literal or classifier row; its tracker
 * event still says "grammar word"). type decides whether the speak option is offered.
 */
final class DetailsFragment$ChineseDefClickListener implements android.view.View.OnClickListener {

    final DetailsFragment fragment;
    final String type;
    final View defView;

    @Override
    public final void onClick(View v)
    {
        v.setSelected(true);
        if (SharedClass.isFullTracker) {
            fragment.sendTrackerEvent(1L, "Tap action", "Tap grammar word", ((TextView)v).getText().toString());
        }
        PopupMenu popup = new PopupMenu(fragment.getActivity(), v, 0);
        Menu menu = popup.getMenu();
        popup.getMenuInflater().inflate(R.menu.def_popup2, menu);
        // Index 4 is passed to the shared dismiss listener with the tapped view.
        popup.setOnDismissListener(new DetailsFragment$SpellingClickListener.PopupDismissListener(v, 4));
        // Type "c" hides the speak option, and any other type leaves it as inflated. type must
        // be non-null because equals is called on it.
        if (type.equals("c"))
            menu.findItem(R.id.speak_option).setVisible(false);
        menu.findItem(R.id.search_option2).setVisible(true);
        if (!SharedClass.enable_img_search)
            menu.findItem(R.id.search_option2).setVisible(false);
        popup.setOnMenuItemClickListener(new DetailsFragment$SpellingClickListener.PopupMenuListener(fragment, v));
        popup.show();
    }

    public DetailsFragment$ChineseDefClickListener(DetailsFragment detailsfragment, String s, View view)
    {
        fragment = detailsfragment;
        type = s;
        defView = view;
    }
}

/*
 * Shows the def_popup2 word menu anchored to a tapped word logged as a PoS word tap. Its picks go
 * through PopupMenuListener to DetailsFragment$SelectCallBack for the word's whole text, and
 * dismissing the popup clears the selection set at the tap.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.widget.TextView;

import android.view.Menu;

import androidx.appcompat.widget.PopupMenu;

final class DetailsFragment$ListDefinitionClickListener implements android.view.View.OnClickListener {

    final DetailsFragment fragment;
    final View defView;

    @Override
    public final void onClick(View v)
    {
        v.setSelected(true);
        if (SharedClass.isFullTracker) {
            // v must be a TextView, both here and in the menu handler; its text is the event
            // label.
            fragment.sendTrackerEvent(1L, "Tap action", "Tap PoS word", ((TextView)v).getText().toString());
        }
        PopupMenu popup = new PopupMenu(fragment.getActivity(), v, 0);
        Menu menu = popup.getMenu();
        popup.getMenuInflater().inflate(R.menu.def_popup2, menu);
        popup.setOnDismissListener(new DetailsFragment$SpellingClickListener.PopupDismissListener(v, 2));
        // Image search is offered only while enable_img_search is set.
        menu.findItem(R.id.search_option2).setVisible(true);
        if (!SharedClass.enable_img_search)
            menu.findItem(R.id.search_option2).setVisible(false);
        popup.setOnMenuItemClickListener(new DetailsFragment$SpellingClickListener.PopupMenuListener(fragment, v));
        popup.show();
    }

    public DetailsFragment$ListDefinitionClickListener(DetailsFragment detailsfragment, View view)
    {
        fragment = detailsfragment;
        defView = view;
    }
}

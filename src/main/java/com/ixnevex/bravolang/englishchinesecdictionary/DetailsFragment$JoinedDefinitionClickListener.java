/*
 * Tap handler for a joined definition word: it marks the tapped view selected, logs a "PoS word"
 * tracker event when full tracking is on, then opens the def_popup2 menu anchored to that view,
 * sending item clicks to the shared PopupMenuListener and the dismissal to PopupDismissListener
 * with mode 3.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.widget.TextView;

import android.view.Menu;

import androidx.appcompat.widget.PopupMenu;

final class DetailsFragment$JoinedDefinitionClickListener implements android.view.View.OnClickListener {

    final DetailsFragment fragment;
    final View defView;

    @Override
    public final void onClick(View v)
    {
        v.setSelected(true);
        if (SharedClass.isFullTracker) {
            fragment.sendTrackerEvent(1L, "Tap action", "Tap PoS word", ((TextView)v).getText().toString());
        }
        PopupMenu popup = new PopupMenu(fragment.getActivity(), v, 0);
        Menu menu = popup.getMenu();
        popup.getMenuInflater().inflate(R.menu.def_popup2, menu);
        popup.setOnDismissListener(new DetailsFragment$SpellingClickListener.PopupDismissListener(v, 3));
        // Unlike the Chinese definition handler, the speak option is never hidden here; image
        // search stays visible only while SharedClass.enable_img_search is set.
        menu.findItem(R.id.search_option2).setVisible(true);
        if (!SharedClass.enable_img_search)
            menu.findItem(R.id.search_option2).setVisible(false);
        popup.setOnMenuItemClickListener(new DetailsFragment$SpellingClickListener.PopupMenuListener(fragment, v));
        popup.show();
    }

    public DetailsFragment$JoinedDefinitionClickListener(DetailsFragment detailsfragment, View view)
    {
        fragment = detailsfragment;
        defView = view;
    }
}

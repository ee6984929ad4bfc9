/*
 * Handles the choice made in the group dialog that BookmarkClickListener opens for words with no
 * dictionary id. It rebuilds the group list exactly as that dialog did, so the chosen index maps
 * to the same key, and the index just past the last group is the cancel item. A chosen group
 * receives the word and translation held by the originating BookmarkClickListener. The card's
 * icon, a snackbar and the activity's card list are then updated.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import com.google.android.material.snackbar.Snackbar;

final class GroupDialogListener
  implements DialogInterface.OnClickListener
{
  final BookmarkClickListener listener;
  final View view;
  
  public GroupDialogListener(BookmarkClickListener listener, View view)
  {
    this.listener = listener;
    this.view = view;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // Dismissed before any database work, cancel item included.
    dialog.dismiss();
    String translateDef = listener.translateDef;
    String word = listener.word;
    ObjectPagerAdapter adapter = listener.adapter;
    ArrayList<String> groups = SharedClass.getBookmarkGroup(adapter.activity, LangConfig.current_dict);
    // Same removals as when the dialog was built; `which` only names the right key while this list
    // matches the one that was shown.
    groups.remove(groups.indexOf("history_olxnRqRzMEFBCrZE"));
    groups.remove(groups.indexOf("notes_SIYkjzAXNksUevvd"));
    // The entry after the last group is "cancel" and adds nothing
    if (which < groups.size())
    {
      // The favorite group uses the same inserts as the direct add in BookmarkClickListener; other
      // groups pass their own key to b_insert.
      if (groups.get(which).equals("favorite_dnbDHkhnMUABwrfR"))
      {
        if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
          SharedClass.historyDB.b_insert_dict(word, 0, translateDef, LangConfig.current_dict);
        } else {
          SharedClass.historyDB.b_insert(word, -2, translateDef);
        }
      }
      else if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
        SharedClass.historyDB.b_insert(word, 0, translateDef, groups.get(which));
      } else {
        SharedClass.historyDB.b_insert(word, -2, translateDef, groups.get(which));
      }
      SharedClass.setTint(adapter.activity, (ImageView)view.findViewById(R.id.icon), R.drawable.ic_bookmark_on, R.color.white, R.color.white, false);
      if (groups.get(which).equals("favorite_dnbDHkhnMUABwrfR"))
      {
        View parent = adapter.imageTranslator.findViewById(R.id.parent);
        Snackbar.make(parent, adapter.imageTranslator.getResources().getString(R.string.add_fav), Snackbar.LENGTH_SHORT).show();
      }
      else
      {
        View parent = adapter.imageTranslator.findViewById(R.id.parent);
        // In add_bookmark, '%' is replaced by the group's display name, so the key "Travel_x9"
        // gives "Travel".
        Snackbar.make(parent, adapter.imageTranslator.getResources().getString(R.string.add_bookmark).replace("%", groups.get(which).substring(0, groups.get(which).lastIndexOf('_'))), Snackbar.LENGTH_SHORT).show();
      }
      Activity activity = adapter.activity;
      if (activity != null) {
        ((ImageTranslator)activity).updateCardList();
      }
    }
    // Runs for the cancel item too.
    groups.clear();
  }
}

/*
 * Adds or removes a card's word in the history database's bookmarks when its bookmark button is
 * tapped. The button's tag picks the route: a positive dictionary id uses the id-based database
 * calls, and anything else falls back to the word text and translation this listener was built
 * with by ObjectPagerAdapter.updateBookmark. When more than three bookmark groups exist, adding
 * opens a group chooser and returns, leaving the rest to that chooser's listener. Otherwise the
 * word goes straight into the favorite group, subject to the favorite limit. After a direct add or
 * remove, the icon tint, a snackbar and the activity's card list are updated.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;


/**
 * Holds one card's adapter, decoded word and translation; the adapter supplies the activity used
 * for dialogs and the ImageTranslator used for strings, snackbars and the premium dialog.
 */
final class BookmarkClickListener
  implements View.OnClickListener
{
  final ObjectPagerAdapter adapter;
  final String word;
  /**
   * Stored with a text-only bookmark; it is not empty when this listener is set, since
   * updateBookmark hides the button and returns before that.
   */
  final String translateDef;
  
  public BookmarkClickListener(ObjectPagerAdapter adapter, String word, String translateDef)
  {
    this.adapter = adapter;
    this.word = word;
    this.translateDef = translateDef;
  }
  
  @Override
  public final void onClick(View view)
  {
    Activity activity = adapter.activity;
    ImageTranslator translator = adapter.imageTranslator;
    // A button without a tag was never set up by updateBookmark, so the tap is ignored.
    if (view.getTag() != null)
    {
      // The tag holds the dictionary id of the word, or -1 when it has none
      int wordId = Integer.parseInt(view.getTag().toString());
      if (activity != null)
      {
        // With no open history database nothing can be read or written, so the tap does nothing,
        // not even the card-list refresh at the end.
        if (SharedClass.historyDB == null) {
          return;
        }
        if (!SharedClass.historyDB.isOpen()) {
          return;
        }
        // Tags of 0 or -1 go to the text branch below, which looks bookmarks up by the word string
        // instead.
        if (wordId > 0)
        {
          if (SharedClass.historyDB.b_isExistAll(wordId))
          {
            SharedClass.historyDB.b_deleteAll(wordId);
            SharedClass.setTint(adapter.activity, (ImageView)view.findViewById(R.id.icon), R.drawable.ic_bookmark_off, R.color.white, R.color.white, false);
            // More than three groups selects the del_bookmark message, otherwise del_fav.
            if (SharedClass.getBookmarkGroupNum(activity) > 3)
            {
              View parent = translator.findViewById(R.id.parent);
              Snackbar.make(parent, translator.getResources().getString(R.string.del_bookmark), Snackbar.LENGTH_SHORT).show();
            }
            else
            {
              View parent = translator.findViewById(R.id.parent);
              Snackbar.make(parent, translator.getResources().getString(R.string.del_fav), Snackbar.LENGTH_SHORT).show();
            }
          }
          else
          {
            if (SharedClass.getBookmarkGroupNum(activity) > 3)
            {
              ArrayList<String> groups = SharedClass.getBookmarkGroup(activity, LangConfig.current_dict);
              // Both keys must be in the list, because indexOf would give -1 and remove(-1) throws
              // IndexOutOfBoundsException; dropping them keeps them out of the chooser.
              groups.remove(groups.indexOf("history_olxnRqRzMEFBCrZE"));
              groups.remove(groups.indexOf("notes_SIYkjzAXNksUevvd"));
              // Sized to the groups alone, unlike the text branch below; here the dialog's
              // negative button does the cancelling.
              String[] groupNames = new String[groups.size()];
              int size = groups.size();
              int index = 0;
              int position = 0;
              while (position < size)
              {
                String group = groups.get(position);
                position++;
                if (group.equals("favorite_dnbDHkhnMUABwrfR")) {
                  groupNames[index] = translator.getString(R.string.bookmark);
                } else {
                  // The display name is the key up to its last underscore, so "Travel_x9" shows as
                  // "Travel"; a key without '_' would make substring(0, -1) throw.
                  groupNames[index] = group.substring(0, group.lastIndexOf('_'));
                }
                index++;
              }
              groups.clear();
              AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
              dialogBuilder.setTitle(R.string.select_a_group);
              dialogBuilder.setNegativeButton(R.string.cancel, new History.CloseDialogClickListener(1));
              // Returns right after showing the dialog, so the card list is not refreshed from
              // here.
              dialogBuilder.setItems(groupNames, new BookmarkClickListener$GroupChoiceListener(this, wordId, view));
              dialogBuilder.create().show();
              return;
            }
            // A non-pro user at or above favorite_limit gets the premium dialog instead of an add.
            if (SharedClass.historyDB.checkBookmarkNum() >= SharedClass.favorite_limit)
            {
              boolean pro = SharedClass.pro;
              if (!pro)
              {
                ImageTranslator.showPremiumLockedDialog(translator);
                return;
              }
            }
            // This is reached at the limit only by pro users, who get a "cannot add" dialog. If
            // showing it throws, the exception is swallowed and nothing is added.
            if (SharedClass.historyDB.checkBookmarkNum() >= SharedClass.favorite_limit) {
              try
              {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                dialogBuilder.setTitle(R.string.cannot_add_bookmark);
                dialogBuilder.setMessage(R.string.full_bookmark_msg);
                dialogBuilder.setPositiveButton(translator.getString(R.string.ok), new History.CloseDialogClickListener(2));
                dialogBuilder.create().show();
                return;
              }
              catch (Exception e)
              {
                return;
              }
            }
            // Id-based insert into the favorite group of the current dictionary.
            SharedClass.historyDB.b_insert_dict(LangConfig.current_dict, wordId, "favorite_dnbDHkhnMUABwrfR");
            SharedClass.setTint(adapter.activity, (ImageView)view.findViewById(R.id.icon), R.drawable.ic_bookmark_on, R.color.white, R.color.white, false);
            View parent = translator.findViewById(R.id.parent);
            Snackbar.make(parent, translator.getResources().getString(R.string.add_fav), Snackbar.LENGTH_SHORT).show();
          }
        }
        else
        {
          // Text path: the word string is used for lookup and removal, and the removal is also
          // sent to the tracker.
          if (SharedClass.historyDB.b_isExistAll(word))
          {
            adapter.imageTranslator.sendTrackerEvent(-1L, "Button action", "Remove bookmark item", word);
            SharedClass.historyDB.b_deleteAll(word);
            SharedClass.setTint(adapter.activity, (ImageView)view.findViewById(R.id.icon), R.drawable.ic_bookmark_off, R.color.white, R.color.white, false);
            if (SharedClass.getBookmarkGroupNum(activity) > 3)
            {
              View parent = translator.findViewById(R.id.parent);
              Snackbar.make(parent, translator.getResources().getString(R.string.del_bookmark), Snackbar.LENGTH_SHORT).show();
            }
            else
            {
              View parent = translator.findViewById(R.id.parent);
              Snackbar.make(parent, translator.getResources().getString(R.string.del_fav), Snackbar.LENGTH_SHORT).show();
            }
          }
          else
          {
            if (SharedClass.getBookmarkGroupNum(activity) > 3)
            {
              ArrayList<String> groups = SharedClass.getBookmarkGroup(activity, LangConfig.current_dict);
              groups.remove(groups.indexOf("history_olxnRqRzMEFBCrZE"));
              groups.remove(groups.indexOf("notes_SIYkjzAXNksUevvd"));
              // One extra slot for the cancel entry
              String[] groupNames = new String[groups.size() + 1];
              int size = groups.size();
              int position = 0;
              int index = 0;
              while (position < size)
              {
                String group = groups.get(position);
                position++;
                if (group.equals("favorite_dnbDHkhnMUABwrfR")) {
                  groupNames[index] = translator.getString(R.string.bookmark);
                } else {
                  groupNames[index] = group.substring(0, group.lastIndexOf('_'));
                }
                index++;
              }
              // The cancel item sits at index groups.size(); GroupDialogListener adds nothing for
              // that index.
              groupNames[index] = translator.getString(R.string.cancel);
              groups.clear();
              AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
              dialogBuilder.setTitle(R.string.select_a_group);
              // GroupDialogListener rebuilds the same list so that the chosen index maps back to a
              // group key.
              dialogBuilder.setItems(groupNames, new GroupDialogListener(this, view));
              dialogBuilder.create().show();
              return;
            }
            // Dictionaries of language type 1 use the dictionary-specific insert with id 0; other
            // types store the word with id -2 and its translation.
            if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
              SharedClass.historyDB.b_insert_dict(word, 0, translateDef, LangConfig.current_dict);
            } else {
              SharedClass.historyDB.b_insert(word, -2, translateDef);
            }
            SharedClass.setTint(adapter.activity, (ImageView)view.findViewById(R.id.icon), R.drawable.ic_bookmark_on, R.color.white, R.color.white, false);
            View parent = translator.findViewById(R.id.parent);
            Snackbar.make(parent, translator.getResources().getString(R.string.add_fav), Snackbar.LENGTH_SHORT).show();
          }
        }
        // Runs after every direct add or remove; the dialog branches returned earlier.
        if (activity != null) {
          ((ImageTranslator)activity).updateCardList();
        }
      }
    }
  }
}

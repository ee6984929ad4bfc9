/*
 * Runs one job chosen by caseIndex against an owner object, and casts that owner to the type the
 * chosen branch expects, so a mismatched pair fails with a ClassCastException only when run
 * executes. The dictionary branches read definitions through SharedClass.dbConnect and format each
 * one as a label string. They post the result to a handler on the owner as a Message whose what is
 * 0 with data on success, or -1 when the database is closed or a step throws. The reset branches
 * clear shared preferences, cached audio files, launcher icon aliases or history, then signal the
 * activity's handler. The remaining branches adjust a view, show a dialog, move focus or hide an
 * ad.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import app.ui.UiHelpers;


import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runnable that performs one of several tasks, selected by caseIndex, on the object it was created for.
 */
final class TaskRunnable implements Runnable
{
  /** Object the selected task works on **/
  final Object owner;
  /**
   * Selects the branch in run: 12 and 16 delegate to the private methods below, and any value
   * outside 0 to 16 falls to the default branch, which expects a SelectedWordAnalyzer2 owner.
   */
  public final int caseIndex;

  /**
   * Stores the owner untyped, so nothing is checked here; a wrong owner type surfaces only when
   * run casts it.
   */
  public TaskRunnable(Object owner, int caseIndex) {
    this.caseIndex = caseIndex;

    this.owner = owner;
  }
  /**
   * Builds an insertion-ordered map from each component word to its formatted definitions, looking
   * each word up by the id at the same index of component_id_list2. The map is bracketed by "-1"
   * and "-2" keys with empty lists and is sent through defHandler.
   */
  private final void runSelectedWordDefinitions() {
    final String WORD_KEY = "WORD_KEY";
    SelectedWordAnalyzer owner = (SelectedWordAnalyzer)this.owner;
    Message msg = new Message();
    try
    {
      // With no open database the message goes out with what -1 and no map attached.
      if( SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() )
      {
        List<String> definition_list = null;
        String key = null;

        Map<String, List<String> > word_map = new LinkedHashMap<String, List<String> >();
        int results_size = 0;

        int id = 0;
        String word_str = "";

        definition_list = new ArrayList<String>();
        // LinkedHashMap keeps insertion order, so the receiver sees the "-1" entry first and the
        // "-2" entry added after the loop last.
        word_map.put("-1", definition_list);
        results_size = word_map.size();
        for( int i = 0; i < owner.component_word_list.size(); i++ )
        {
          word_str = owner.component_word_list.get(i);

          // The id list is read by the same index as the word list; if it is shorter, the
          // IndexOutOfBoundsException is caught below and the reply becomes -1.
          id = owner.component_id_list2.get(i);

          // In the returned map, the WORD_KEY entry carries the headword as its first item, and
          // every other key is rendered after its list joined in parentheses.
          Map<String, ArrayList<String>> results = SharedClass.dbConnect.getSelectedDefinition(id, "");

          definition_list = new ArrayList<String>();

          for( Map.Entry<String, ArrayList<String>> result : results.entrySet() )
          {
            key = result.getKey();

            List<String> def_list = result.getValue();

            //if key is WORD_KEY, set word to first item in key list. Then continue.
            if(key.equals(WORD_KEY))
            {
              // Overwrites the owner's word with the database headword, so the map key used below
              // and the owner's list agree.
              word_str = def_list.get(0);
              owner.component_word_list.set(i, def_list.get(0));
              continue;
            }
            String def_str_label = "";


            for( String definition : def_list )
            {
              // Blank items become "def", so a list ["n", ""] yields the label "(n, def)" rather
              // than an empty slot.
              definition = definition.equals("")?"def":definition;

              if( def_str_label.length() > 0 )
                def_str_label += ", ";
              def_str_label += definition;
            }

            // For the list ["n", "v"] and key "run", this produces "(n, v)", and the added entry
            // reads "(n, v) run".
            def_str_label = "(" + def_str_label.trim() + ")";
            // Conversion to simplified characters happens only with an "s" chi_details setting,
            // the eng-chi-dict dictionary and an EngChiDBHelper connection; otherwise the label is
            // added as built.
            if(SharedClass.chi_details.startsWith("s") && SharedClass.dbConnect != null && LangConfig.current_dict.equals("eng-chi-dict") && (SharedClass.dbConnect instanceof EngChiDBHelper))
              definition_list.add(((EngChiDBHelper)SharedClass.dbConnect).tradToSimpChinese(def_str_label + " " + key));
            else
              definition_list.add(def_str_label + " " + key);
          }
          results.clear();
          // When a word repeats, its first definitions stay in the map and the later list is
          // emptied and dropped.
          if( !word_map.containsKey(word_str) )
            word_map.put(word_str, definition_list);
          else
            definition_list.clear();
          results_size = word_map.size();
        }
        word_map.put("-2", new ArrayList<String>());
        results_size = word_map.size();
        msg.what = 0;
        msg.obj = word_map;
      }
      else
      {
        msg.what = -1;
      }
    }
    catch( Exception e )
    {
      SharedClass.appendLog(e);
      msg.what = -1;
    }
    // Sent on every path, so the handler always gets one reply and tells success from failure by
    // what.
    owner.defHandler.sendMessage(msg);
  }
  /**
   * Removes only the two cache preference keys and deletes .wav and .mp3 files directly under
   * files/sound, then notifies the reset activity.
   */
  private final void runResetCache() {
    // The activity is reached through two enclosing-instance hops, so the owner must be a
    // KnowMoreClickListener created inside a ResetClickListener.
    ResetActivity owner = ((ResetClickListener)((KnowMoreClickListener)this.owner).owner).activity;
    try
    {
      SharedPreferences sharedRef = PreferenceManager.getDefaultSharedPreferences(owner);
      @SuppressWarnings("deprecation")
      SharedPreferences.Editor editor = sharedRef.edit();
      // The keys come from a snapshot returned by getAll; removals are queued on the editor and
      // take effect only at commit.
      Map<String, ?> keyMap = sharedRef.getAll();
      for( String key : keyMap.keySet() )
      {
        if( key.equals("translate_cache_uni") || key.equals("sound_cache_uni") )
        {
          editor.remove(key);
        }
      }
      // commit writes synchronously, so the preference change is stored before any file is
      // deleted.
      editor.commit();
      File soundDir = new File(owner.getFilesDir() + File.separator + "sound");
      // listFiles returns null when the folder is missing or is not a directory, and then no files
      // are touched.
      if( soundDir.listFiles() != null )
      {
        for( File someFile : soundDir.listFiles() )
        {
          // Subfolders and files with other extensions are kept.
          if( someFile.isFile() )
            if( someFile.getName().endsWith(".wav") || someFile.getName().endsWith(".mp3") )
              someFile.delete();
        }
      }
    }
    catch( Exception e )
    {
    }
    // Reached even after a caught exception, so the activity is notified whether or not the
    // cleanup finished.
    if( owner.handler != null )
      UiHelpers.sendBlankMessage(owner.handler);
  }
  @Override
  public final void run()
  {
    switch(this.caseIndex) {
      case 0:
        {
          // The owner is a Settings$ResultHandler, and its enclosing activity is marked working
          // before query is started.
          ActivityClass owner = (ActivityClass)((Settings$ResultHandler)this.owner).this$0;
          owner.working = true;
          if( SharedClass.from_google )
          {
          }
          owner.query();
        }
        break;
      case 1:
        {
          // Same as case 0, but reached through an InAppDialog3$ResultHandler.
          ActivityClass owner = (ActivityClass)((InAppDialog3$ResultHandler)this.owner).this$0;
          owner.working = true;
          if( SharedClass.from_google )
          {
          }
          owner.query();
        }
        break;
      case 2:
        {
          InAppDialog3$WrapperLayoutListener owner = (InAppDialog3$WrapperLayoutListener)this.owner;
          // Resets the dialog title's height to WRAP_CONTENT; setting the params again makes the
          // view apply the new height.
          LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams)owner.dialog.findViewById(R.id.iap_title).getLayoutParams();
          lp.height = android.widget.LinearLayout.LayoutParams.WRAP_CONTENT;
          owner.dialog.findViewById(R.id.iap_title).setLayoutParams(lp);
        }
        break;
      case 3:
        {
          // Forwards to the dialog's own back handling once its ads-end task fires.
          InAppDialog3 owner = ((InAppDialog3$AdsEndTask)this.owner).dialog;
          owner.handleBackPressed();
        }
        break;
      case 4:
        {
          // Fetches one random word and packs it into a Bundle under the keys word, word2,
          // def_list and def, then sends it to updateUI_handler.
          MainFragment owner = (MainFragment)this.owner;

          Message msg = new Message();
          Bundle bundle = new Bundle();
          try
          {
            if( SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() )
            {
              Map<String,ArrayList<String> > results = SharedClass.dbConnect.getRandomWord("");

              List<String> definition_list = null;
              definition_list = new ArrayList<String>();

              String word_str = "";
              String word_str2 = "";
              String def_str = "";
              String def_str_label = "";

              Iterator<Map.Entry<String,ArrayList<String> > > iterator = results.entrySet().iterator();
              while( iterator.hasNext() )
              {
                Map.Entry<String,ArrayList<String> > result = iterator.next();
                String key = result.getKey();
                ArrayList<String> def_list = result.getValue();
                if( key.equals("WORD_KEY") )
                {
                  word_str = def_list.get(0);
                  // In the WORD_KEY entry, item 0 is the word and item 1 its numeric id, stored as
                  // a string on owner.id; an optional item 2 becomes word2.
                  owner.id = def_list.get(1);
                  // The headword is converted to simplified characters only when its id is not
                  // English under the eng-chi-dict dictionary with an "s" setting.
                  if( LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.chi_details.startsWith("s") && !MyDBHelper.isEnglish(Integer.parseInt(def_list.get(1))) && SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen())
                  {
                    if(SharedClass.dbConnect instanceof EngChiDBHelper)word_str = ((EngChiDBHelper)SharedClass.dbConnect).tradToSimpChinese(word_str);
                  }
                  if( def_list.size() > 2 )
                    word_str2 = def_list.get(2);
                  continue;
                }
                def_str_label = "";

                for( String definition : def_list )
                {
                  definition = definition.equals("")?"def":definition;
                  // Each item is followed by ". ", so ["n", "v"] with key "run" becomes "n. v.
                  // run", with two spaces before the key.
                  def_str_label += definition + ". ";
                }
                // Reads owner.id, which holds this word's id only if the WORD_KEY entry was
                // iterated earlier; otherwise the previous value is used. When this condition
                // holds but the helper check fails, nothing is added for the entry.
                if( LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.chi_details.startsWith("s") && MyDBHelper.isEnglish(Integer.parseInt(owner.id)) )
                {
                  if( SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && SharedClass.dbConnect instanceof EngChiDBHelper )
                    definition_list.add(((EngChiDBHelper)SharedClass.dbConnect).tradToSimpChinese(def_str_label + " " + key));
                }
                else
                  definition_list.add(def_str_label + " " + key);
                // Keys are joined with "; ", so the keys run and sprint give "run; sprint".
                if( def_str.length() > 0 )
                  def_str += "; ";
                if( LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.chi_details.startsWith("s") && MyDBHelper.isEnglish(Integer.parseInt(owner.id)) )
                {
                  if( SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() && SharedClass.dbConnect instanceof EngChiDBHelper )
                    def_str += ((EngChiDBHelper)SharedClass.dbConnect).tradToSimpChinese(key);
                }
                else
                  def_str += key;
              }
              bundle.putString("word", word_str);
              bundle.putString("word2", word_str2);
              bundle.putStringArrayList("def_list", (ArrayList<String>)definition_list);
              bundle.putString("def", def_str);
              msg.setData(bundle);
              msg.what = 0;

              // Empties the database lists after the bundle is built; definition_list is a
              // separate list, so the sent data is unaffected.
              for( Map.Entry<String, ArrayList<String> > result : results.entrySet() )
              {
                List<String> def_list = result.getValue();
                def_list.clear();
              }
              results.clear();
            }
            else
            {
              msg.what = -1;
            }
          }
          catch( Exception e )
          {
            SharedClass.appendLog(e);
            msg.what = -1;
          }
          // Sent on every path, with what -1 on failure.
          owner.updateUI_handler.sendMessage(msg);
        }
        break;
      case 5:
        {
          PopularWord owner = ((PopularWord.UiHandler)this.owner).owner;
          if(owner.img_word_list != null && owner.img_word_list.size() != 0)
          {
            // Passes a copy, so fetchWordAtIndex starts at index 0 of a snapshot that later
            // changes to owner.img_word_list cannot affect.
            ArrayList<String> img_word_list = new ArrayList<String>(owner.img_word_list);
            owner.fetchWordAtIndex(img_word_list, 0, new HashMap<>());
          }
        }
        break;
      case 6:
        {
          PopularWord owner = (PopularWord)((History$Worker)this.owner).target;
          try
          {
            // Shows an error dialog on the PopularWord activity; its OK button gets a
            // KnowMoreClickListener of kind 20 that holds this runnable.
            AlertDialog.Builder ad = new AlertDialog.Builder(owner, R.style.AlertDialogTheme);
            ad.setTitle(R.string.oops);
            String msg = owner.getString(R.string.error_internet);
            ad.setMessage(msg);
            ad.setPositiveButton(owner.getResources().getString(R.string.ok),new KnowMoreClickListener(this, 20));
            ad.create().show();
          }
          catch( Exception e )
          {
          }
        }
        break;
      case 7:
        {
          RemoveDialogShowListener owner = (RemoveDialogShowListener)this.owner;
          // Focus is requested first because showSoftInput acts on the view that has focus.
          owner.input.requestFocus();
          InputMethodManager imm = (InputMethodManager)owner.owner.adapter.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.showSoftInput(owner.input, InputMethodManager.SHOW_IMPLICIT);
        }
        break;
      case 8:
        {
          RelatedWords owner = (RelatedWords)this.owner;
          DetailsFragment detailsFragment = (DetailsFragment)owner.getSupportFragmentManager().findFragmentById(R.id.details_fragment);
          // The ad is hidden only when the details fragment exists and is part of the current
          // layout.
          if( detailsFragment != null && detailsFragment.isInLayout() )
          {
            detailsFragment.hideAdAnimate();
          }
        }
        break;
      case 9:
        {
          // Removes every preference except the two cache keys, disables each theme icon alias
          // other than AZURE_BLUE that is still enabled, and then makes sure AZURE_BLUE is
          // enabled.
          ResetActivity owner = ((ResetActivity.ResetSettingsJob)this.owner).activity;
          try
          {
            SharedPreferences sharedRef = PreferenceManager.getDefaultSharedPreferences(owner);
            @SuppressWarnings("deprecation")
            SharedPreferences.Editor editor = sharedRef.edit();
            Map<String, ?> keyMap = sharedRef.getAll();
            for( String key : keyMap.keySet() )
            {
              if( key.equals("translate_cache_uni") )
              {
              }
              else if( key.equals("sound_cache_uni") )
              {
              }
              else
                editor.remove(key);
            }
            editor.commit();
          }
          catch( Exception e )
          {
          }
          try
          {
            for( String theme : LangConfig.THEME_LIST2 )
            {
              // Each alias is checked first, so already disabled aliases are left alone.
              if( !theme.equals("AZURE_BLUE") && !SharedClass.isComponentDisabled(owner, new ComponentName(owner.getPackageName(), LangConfig.getIconAlias(owner, theme)) ) )
              {
                SharedClass.disableComponent(owner, LangConfig.getIconAlias(owner, theme));
              }
            }
          }
          catch( Exception e )
          {
          }
          boolean show_error = false;
          boolean enabled = false;
          // Despite its name, this is true when the AZURE_BLUE alias is currently disabled.
          enabled = SharedClass.isComponentDisabled(owner, new ComponentName(owner.getPackageName(), LangConfig.getIconAlias(owner, "AZURE_BLUE")) );
          if( enabled )
          {
            SharedClass.enableComponent(owner, LangConfig.getIconAlias(owner, "AZURE_BLUE"));
            show_error = true;
          }
          // The handler is signalled only when AZURE_BLUE was already enabled; when it had to be
          // re-enabled, no message is sent.
          if( owner.handler != null && show_error == false )
            UiHelpers.sendBlankMessage(owner.handler);
        }
        break;
      case 10:
        {
          // Clears the history for the current dictionary only, then notifies the activity whether
          // or not the clear threw.
          ResetActivity owner = ((ResetActivity.EraseBookmarksJob)this.owner).activity;
          try
          {
            if( SharedClass.historyDB != null && SharedClass.historyDB.isOpen() )
              SharedClass.historyDB.clearAll(LangConfig.current_dict);
          }
          catch( Exception e )
          {
          }
          if( owner.handler != null )
            UiHelpers.sendBlankMessage(owner.handler);
        }
        break;
      case 11:
        {
          // Combines case 10 with case 9: it clears history for the current dictionary, then
          // resets preferences and icon aliases as case 9 does.
          ResetActivity owner = ((ResetActivity.EraseAllJob)this.owner).activity;
          try
          {
            if( SharedClass.historyDB != null && SharedClass.historyDB.isOpen() )
              SharedClass.historyDB.clearAll(LangConfig.current_dict);
          }
          catch( Exception e )
          {
          }

          try
          {
            SharedPreferences sharedRef = PreferenceManager.getDefaultSharedPreferences(owner);
            @SuppressWarnings("deprecation")
            SharedPreferences.Editor editor = sharedRef.edit();
            Map<String, ?> keyMap = sharedRef.getAll();
            for( String key : keyMap.keySet() )
            {
              if( key.equals("translate_cache_uni") )
              {
              }
              else if( key.equals("sound_cache_uni") )
              {
              }
              else
                editor.remove(key);
            }
            editor.commit();
          }
          catch( Exception e )
          {
          }
          try
          {
            for( String theme : LangConfig.THEME_LIST2 )
            {
              if( !theme.equals("AZURE_BLUE") && !SharedClass.isComponentDisabled(owner, new ComponentName(owner.getPackageName(), LangConfig.getIconAlias(owner, theme)) ) )
              {
                SharedClass.disableComponent(owner, LangConfig.getIconAlias(owner, theme));
              }
            }
          }
          catch( Exception e )
          {
          }
          boolean show_error = false;
          boolean enabled = SharedClass.isComponentDisabled(owner, new ComponentName(owner.getPackageName(), LangConfig.getIconAlias(owner, "AZURE_BLUE")) );
          if( enabled )
          {
            SharedClass.enableComponent(owner, LangConfig.getIconAlias(owner, "AZURE_BLUE"));
            show_error = true;
          }
          // As in case 9, the notification is skipped when AZURE_BLUE had to be re-enabled.
          if( owner.handler != null && show_error == false )
            UiHelpers.sendBlankMessage(owner.handler);
        }
        break;
      case 12:
        runResetCache();
        break;
      case 13:
        {
          // Replays a click on the view kept by the confirm listener, when one was stored.
          View v = ((ResetActivity.ConfirmShowListener.ReopenRunnable)this.owner).listener.v;
          try
          {
            if( v != null )
              v.performClick();
          }
          catch( Exception e )
          {
          }
        }
        break;
      case 14:
        {
          ResultDetails ctx = (ResultDetails)this.owner;
          // Same ad hiding as case 8, for ResultDetails.
          DetailsFragment detailsFragment = (DetailsFragment)ctx.getSupportFragmentManager().findFragmentById(R.id.details_fragment);
          if( detailsFragment != null && detailsFragment.isInLayout() )
          {
            detailsFragment.hideAdAnimate();
          }
        }
        break;
      case 15:
        {
          ResultDetailsSub ctx = (ResultDetailsSub)this.owner;
          // Same ad hiding as case 8, for ResultDetailsSub.
          DetailsFragment detailsFragment = (DetailsFragment)ctx.getSupportFragmentManager().findFragmentById(R.id.details_fragment);
          if( detailsFragment != null && detailsFragment.isInLayout() )
          {
            detailsFragment.hideAdAnimate();
          }
        }
        break;
      case 16:
        runSelectedWordDefinitions();
        break;
      default:
        {
          // For each component word, walks its list of ids and collects one definition line per
          // included id into an insertion-ordered map between "-1" and "-2" keys. It records the
          // display form of each kept word in component_word_list2 and sends the map through
          // defHandler.
          final String WORD_KEY = "WORD_KEY";
          SelectedWordAnalyzer2 owner = (SelectedWordAnalyzer2)this.owner;
          Message msg = new Message();
          try
          {
            if( SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen() )
            {
              String word_str = "";

              String pinyin_str = "";
              String word_str2 = "";
              List<Integer> id_list = null;
              int id = 0;
              int idx = 0;

              Map<String, List<String> > word_map = new LinkedHashMap<String, List<String> >();

              List<String> definition_list = null;
              boolean include = false;
              definition_list = new ArrayList<String>();
              word_map.put("-1", definition_list);

              for( int i = 0; i < owner.component_word_list.size(); i++ )
              {
                //reset
                definition_list = new ArrayList<String>();
                // idx is reset for every word and drops to 0 when any id in that word's list is
                // not positive.
                idx = 1;
                //get word, pinyin, id list
                word_str = owner.component_word_list.get(i);
                word_str2 = owner.component_word_list.get(i);

                pinyin_str = owner.component_pinyin_list2.get(i);

                id_list = owner.component_id_list2.get(i);

                for( int id2 : id_list )
                {
                  id = id2;

                  include = true;
                  // An id takes the full definition path when it is English or is the only id; for
                  // example, two non-English ids both take the single-definition path below.
                  include = MyDBHelper.isEnglish(id) || id_list.size() == 1;

                  Map<String, String> results = SharedClass.dbConnect.getBasicInfoForWord(id);
                  // Any non-positive id marks the whole word for exclusion, even if its other ids
                  // already added lines.
                  if( id <= 0 )
                  {
                    // a word with an invalid id is left out of the result
                    idx = 0;
                    continue;
                  }
                  if( include )
                  {
                    Map<String, ArrayList<String>> def_map;
                    // The connection is cast to EngJapDBHelper; any other helper type throws,
                    // which is caught and reported as what -1.
                    if( MyDBHelper.isEnglish(id) )
                      def_map = ((EngJapDBHelper)SharedClass.dbConnect).getSimpleDefinition(results.get("word"), id, "");
                    else
                      def_map = ((EngJapDBHelper)SharedClass.dbConnect).getSimpleDefinition(results.get("word"), id, results.get("US_chsWord"));

                    word_str2 = results.get("word");
                    if( MyDBHelper.isEnglish(id) == false )
                    {
                      // A non-empty US_chsWord makes the display form "US_chsWord (word)";
                      // otherwise the plain word is kept.
                      if( results.get("US_chsWord").length() > 0 )
                        word_str2 = results.get("US_chsWord") + " (" + results.get("word") + ")";
                    }

                    String def_str_label = "";

                    for( Map.Entry<String, ArrayList<String>> result : def_map.entrySet() )
                    {
                      String key = result.getKey();

                      List<String> def_list = result.getValue();
                      if(key.equals(WORD_KEY))
                      {
                        continue;
                      }
                      def_str_label = "";
                      for( String def_str_label2 : def_list )
                      {
                        def_str_label2 = def_str_label2.equals("")?"def":def_str_label2;
                        if( def_str_label.length() > 0 )
                          def_str_label += ", ";
                        def_str_label += def_str_label2;
                      }

                      // ["n"] with the key "cat" gives "(n) cat"; unlike the other branches, the
                      // label is not trimmed.
                      def_str_label = "(" + def_str_label + ")" + " " + key;

                      definition_list.add(def_str_label);
                    }
                    def_map.clear();
                  }
                  else
                  {
                    //chinese
                    String definition = ((EngJapDBHelper)SharedClass.dbConnect).getSelectedDefinition(id);
                    String combined_str = "";
                    // With a usable pinyin the line is "(US_chsWord) definition", or "[word]
                    // definition" when US_chsWord is empty; with "..." or a blank pinyin it is
                    // "word (UK_pinyin) definition".
                    if( pinyin_str.equals("...") == false && pinyin_str.trim().length() != 0 )
                    {
                      word_str2 = results.get("word");

                      if( results.get("US_chsWord").length() > 0 )
                        combined_str = "(" + results.get("US_chsWord") + ") " + definition;
                      else
                        combined_str = "[" + results.get("word") + "] " + definition;
                    }
                    else
                    {
                      combined_str = results.get("word") + " (" + results.get("UK_pinyin") + ") " + definition;
                    }
                    definition_list.add(combined_str);
                  }
                  results.clear();
                }
                // Words marked with idx 0 and repeated words are skipped, so component_word_list2
                // stays aligned with the map keys that follow "-1".
                if(idx != 0)
                {
                  if( !word_map.containsKey(word_str) )
                  {
                    owner.component_word_list2.add(word_str2);
                    word_map.put(word_str, definition_list);
                  }
                }
              }
              // Closing sentinel added after all words, so the receiver sees it last.
              word_map.put("-2", new ArrayList<String>());
              msg.what = 0;
              msg.obj = word_map;
            }
            else
            {
              msg.what = -1;
            }
          }
          catch( Exception e )
          {
            SharedClass.appendLog(e);
            msg.what = -1;
          }
          owner.defHandler.sendMessage(msg);
        }
        break;
    }
  }

}

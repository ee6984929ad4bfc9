/*
 * Drives the contextual menu that appears when text is selected in a TextView, hosted either by a
 * DetailsFragment (hostType 0) or by an ImageTranslator (any other hostType), and offers copy,
 * dictionary search, image search and pronunciation of the selection. Android calls
 * onCreateActionMode once to inflate the menu and register the mode on the host. It calls
 * onPrepareActionMode to strip the system cut, copy, paste, replace and share items, and
 * onActionItemClicked when an item is tapped. The speak branch and the create and destroy
 * callbacks read and write shared audio state on the host: temp_player, temp_sound_task,
 * temp_sound_timer and the temp_player_ready and temp_player_processing flags. onDestroyActionMode
 * releases that state, so a prepared recording lives only while the menu stays open.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.annotation.TargetApi;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * ActionMode exists from API 11 on; the annotation only tells lint that this class targets that
 * level and adds no runtime version check.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
final class DetailsFragment$SelectCallBack implements ActionMode.Callback
{
    /**
     * Called when action mode is first created. The menu supplied
     * will be used to generate action buttons for the action mode.
     *
     * @param mode ActionMode being created
     * @param menu Menu used to populate action buttons
     * @return true if the action mode should be created, false if
     * entering this mode should be aborted.
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu)
    {
        // hostType decides which concrete class host is cast to: 0 means DetailsFragment and every
        // other value means ImageTranslator, so a host that does not match its hostType throws
        // ClassCastException at the first cast.
        switch(this.hostType)
        {
            case 0:
                // The mode is stored in the host's popup_mode, which onDestroyActionMode sets back
                // to null. Both audio flags are cleared so the first speak tap in this menu does
                // not inherit a ready or in-progress state from an earlier one.
                mode.getMenuInflater().inflate(R.menu.def_popup2, menu);

                ((DetailsFragment)this.host).popup_mode = mode;
                ((DetailsFragment)this.host).temp_player_ready = false;
                ((DetailsFragment)this.host).temp_player_processing = false;

                // An empty title keeps any text from showing beside the action buttons.
                mode.setTitle("");

                // Image search is first made visible and then hidden when
                // SharedClass.enable_img_search is false, so each time the mode is created the
                // flag alone decides its visibility.
                menu.findItem(R.id.search_option2).setVisible(true);

                // hide feature if flag false
                if(!SharedClass.enable_img_search){ menu.findItem(R.id.search_option2).setVisible(false); }

                break;


            // Same setup as the DetailsFragment branch, applied to an ImageTranslator host.
            default:
                mode.getMenuInflater().inflate(R.menu.def_popup2, menu);

                ((ImageTranslator)this.host).popup_mode = mode;
                ((ImageTranslator)this.host).temp_player_ready = false;
                ((ImageTranslator)this.host).temp_player_processing = false;

                mode.setTitle("");

                menu.findItem(R.id.search_option2).setVisible(true);

                // hide feature if flag false
                if(!SharedClass.enable_img_search){ menu.findItem(R.id.search_option2).setVisible(false); }

                break;
        }
        // Always true, so creation of the mode is never aborted.
        return true;
    }

    /**
     * Called to refresh an action mode's action menu whenever it is invalidated.
     *
     * @param mode ActionMode being prepared
     * @param menu Menu used to populate action buttons
     * @return true if the menu or action mode was updated, false otherwise.
     */
    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu)
    {
        switch(this.hostType)
        {
            case 0:
                // Each system item is removed in its own try, so a failure on one removal does not
                // stop the others. A null from findItem means the item is absent, and nothing is
                // removed.
                try
                { if (menu.findItem(android.R.id.cut) != null) { menu.removeItem(android.R.id.cut); } }
                catch(Exception ignored){}

                try
                { if (menu.findItem(android.R.id.copy) != null) { menu.removeItem(android.R.id.copy); } }
                catch(Exception ignored){}

                try
                { if (menu.findItem(android.R.id.paste) != null) { menu.removeItem(android.R.id.paste); } }
                catch(Exception ignored){}

                try
                { if (menu.findItem(android.R.id.replaceText) != null) { menu.removeItem(android.R.id.replaceText); } }
                catch(Exception ignored){}

                try
                { if (menu.findItem(android.R.id.shareText) != null) { menu.removeItem(android.R.id.shareText); } }
                catch(Exception ignored){}

                // replace inbuilt select all with own item
                try
                {
                    // The system Select all is replaced by an item with the same id, placed at
                    // order 2 with the app's label and icon and shown as an action when there is
                    // room. This happens only when the system item was present. Because
                    // onActionItemClicked returns false for this id, the click falls through to
                    // the framework's own select-all handling.
                    if (menu.findItem(android.R.id.selectAll) != null)
                    {
                        menu.removeItem(android.R.id.selectAll);
                        menu.add(0, android.R.id.selectAll, 2, R.string.select_all);

                        menu.findItem(android.R.id.selectAll).setTitle(R.string.select_all);
                        menu.findItem(android.R.id.selectAll).setIcon(R.drawable.ic_select_all);
                        menu.findItem(android.R.id.selectAll).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                }
                catch(Exception e)
                { SharedClass.appendLog(e); }
                break;


            // ImageTranslator branch: the same system-item cleanup, followed by extra rules that
            // hide speak and search based on word_lang.
            default:
                try
                { if (menu.findItem(android.R.id.cut) != null) { menu.removeItem(android.R.id.cut); } }
                catch(Exception ignored){}

                try
                { if (menu.findItem(android.R.id.copy) != null) { menu.removeItem(android.R.id.copy); } }
                catch(Exception ignored){}

                try
                { if (menu.findItem(android.R.id.paste) != null) { menu.removeItem(android.R.id.paste); } }
                catch(Exception ignored){}

                try
                { if (menu.findItem(android.R.id.replaceText) != null) { menu.removeItem(android.R.id.replaceText); } }
                catch(Exception ignored){}

                try
                { if (menu.findItem(android.R.id.shareText) != null) { menu.removeItem(android.R.id.shareText); } }
                catch(Exception ignored){}

                // replace inbuilt select all with own item
                try
                {
                    if (menu.findItem(android.R.id.selectAll) != null)
                    {
                        menu.removeItem(android.R.id.selectAll);
                        menu.add(0, android.R.id.selectAll, 2, R.string.select_all);

                        menu.findItem(android.R.id.selectAll).setTitle(R.string.select_all);
                        menu.findItem(android.R.id.selectAll).setIcon(R.drawable.ic_select_all);
                        menu.findItem(android.R.id.selectAll).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                }
                catch(Exception e)
                { SharedClass.appendLog(e); }


                // hide speak of some languages
                if(this.word_lang.length() == 0)
                {
                    // no word language known, hide speak
                    menu.findItem(R.id.speak_option).setVisible(false);

                    // Leaving the switch here also skips the search-visibility rule below, so
                    // search stays visible when the word's language is unknown.
                    break;
                }

                // translate_lang_list_nosund holds language codes for which speak is hidden. An
                // exact match with word_lang hides the item and ends the scan.
                for(String temp_lang: ((ImageTranslator)this.host).getResources().getStringArray(R.array.translate_lang_list_nosund))
                {
                    if(temp_lang.equals(this.word_lang))
                    {
                        menu.findItem(R.id.speak_option).setVisible(false);

                        // This break leaves only the for loop, so the search rule below still
                        // runs. That rule keeps search only when word_lang starts with "en" or
                        // with the part of the dictionary's second language before its first
                        // hyphen. For example, a second language of "zh-CN" keeps search for
                        // "zh-TW" and hides it for "fr".
                        break;
                    }
                }

                // hide search of languages other than english and the dictionary's second language
                if(!this.word_lang.startsWith("en") && !this.word_lang.startsWith(LangConfig.getCacheLang2(LangConfig.current_dict).substring(0,LangConfig.getCacheLang2(LangConfig.current_dict).indexOf("-"))))
                { menu.findItem(R.id.search_option).setVisible(false); }
        }
        // Always reports the menu as updated.
        return true;
    }

    /**
     * Called when the user selects a contextual menu item.
     *
     * @param mode The current ActionMode
     * @param item The selected menu item
     * @return true if this click was handled, false otherwise.
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item)
    {
        // Both host branches compute the selected text the same way and then dispatch on the item
        // id. An id that matches no case breaks out, and the method returns false.
        switch(this.hostType)
        {
            case 0:
                // When the TextView has no focus, the whole text is used: start 0 and end at the
                // text length.
                int selection_start = 0;
                int selection_end = this.tv.getText().length();

                // clamp selection range
                if(this.tv.isFocused())
                {
                    final int min = 0;
                    selection_start = this.tv.getSelectionStart();
                    selection_end = this.tv.getSelectionEnd();

                    // Ordering and flooring the two ends handles a selection dragged backwards and
                    // the -1 a TextView reports when nothing is selected. For example, 7 and 3
                    // become 3 and 7, and -1 and -1 become 0 and 0, which yields an empty string.
                    int start = Math.max(min, Math.min(selection_start, selection_end));
                    int end = Math.max(min, Math.max(selection_start, selection_end));

                    selection_start = start;
                    selection_end = end;
                }

                // subSequence needs 0 <= start <= end <= length, which holds here whenever the
                // reported selection lies inside the text.
                CharSequence selected_txt = this.tv.getText().subSequence(selection_start, selection_end);

                switch(item.getItemId())
                {
                    // Copies the selection, passing parent_view along with it, then closes the
                    // menu, which runs onDestroyActionMode.
                    case R.id.copy_option:
                        SharedClass.copyClipboard(((DetailsFragment)this.host).getActivity(), selected_txt.toString(), ((DetailsFragment)this.host).parent_view);

                        mode.finish();

                        return true;


                    // The database's analyze percentage is reset before the progress task starts,
                    // so that task does not read a value left over from a previous lookup.
                    case R.id.search_option:
                        // reset lookup percentage
                        if(SharedClass.dbConnect != null)
                        { SharedClass.dbConnect.resetAnalyzePercentage(); }

                        // Analyze with
                        ((DetailsFragment)this.host).sendTrackerEvent(1L, "Menu Item action", "Tap search", selected_txt.toString());

                        // show analyze progress
                        ((DetailsFragment)this.host).analyzeTask = new DetailsFragment$AnalyzeTask((DetailsFragment)this.host);
                        ((DetailsFragment)this.host).analyzeTask.execute();

                        // The analysis runs on its own thread while AnalyzeTask shows progress.
                        // word_lang is passed only when it is non-empty and the current
                        // dictionary's language type is not 1; otherwise the runnable gets the
                        // text alone.
                        Thread task;
                        if(this.word_lang.length() > 0 && LangConfig.getLangType(LangConfig.current_dict) != 1)
                        { task = new Thread(new Analyzer.AnalyzeRunnable(((DetailsFragment)this.host), selected_txt.toString(), this.word_lang)); }

                        else
                        { task = new Thread(new Analyzer.AnalyzeRunnable(((DetailsFragment)this.host), selected_txt.toString())); }

                        task.start();

                        // Finishing the mode also releases any prepared audio through
                        // onDestroyActionMode.
                        mode.finish();

                        return true;


                    // Starts ImageActivity with the selected word and the host's has_full_ads
                    // value as extras, then applies the slide-in transition.
                    case R.id.search_option2:
                        // open image search page
                        Intent img_intent = new Intent(((DetailsFragment)this.host).getActivity(), ImageActivity.class);
                        img_intent.putExtra("word", selected_txt.toString());
                        img_intent.putExtra("has_full_ads", ((DetailsFragment)this.host).has_full_ads);

                        ((DetailsFragment)this.host).getActivity().startActivity(img_intent);
                        SharedClass.slideInTransition(((DetailsFragment)this.host).getActivity(), true);

                        mode.finish();

                        return true;


                    // Speak first stops any running playback on the host, then decides whether a
                    // prepared recording can be reused, must be prepared online, or falls back to
                    // TTS.
                    case R.id.speak_option:
                        selected_txt.toString();
                        if(SharedClass.from_google){}

                        // stop current running play
                        ((DetailsFragment)this.host).stopCurrentPlay();

                        // reset the prepared audio when the word changed
                        String ori_txt = selected_txt.toString();
                        // A different word invalidates everything prepared for the old one. The
                        // player is released, the pending sound task and the timer are cancelled,
                        // both flags are cleared, and the new word becomes last_word. Each release
                        // step has its own try, so a failure in one still lets the rest run.
                        if(!ori_txt.equals(this.last_word))
                        {
                            try
                            {
                                if(((DetailsFragment)this.host).temp_player != null)
                                { ((DetailsFragment)this.host).temp_player.release(); }

                                ((DetailsFragment)this.host).temp_player = null;
                            }
                            catch(Exception ignored){}

                            try
                            {
                                if(((DetailsFragment)this.host).temp_sound_task != null)
                                {
                                    // The task is cancelled unless it is both cancelled and
                                    // finished, and the reference is dropped in either case.
                                    if(!((DetailsFragment)this.host).temp_sound_task.isCancelled() || ((DetailsFragment)this.host).temp_sound_task.getStatus() != AsyncTask.Status.FINISHED)
                                    { ((DetailsFragment)this.host).temp_sound_task.cancel(true); }

                                    ((DetailsFragment)this.host).temp_sound_task = null;
                                }
                            }
                            catch(Exception ignored){}

                            try
                            {
                                if(((DetailsFragment)this.host).temp_sound_timer != null)
                                {
                                    ((DetailsFragment)this.host).temp_sound_timer.cancel();
                                    ((DetailsFragment)this.host).temp_sound_timer = null;
                                }
                            }
                            catch(Exception ignored){}

                            ((DetailsFragment)this.host).temp_player_ready = false;
                            ((DetailsFragment)this.host).temp_player_processing = false;

                            // keep new word
                            this.last_word = selected_txt.toString();
                        }

                        // play prepared audio, else prepare it online or fall back to TTS
                        String word = selected_txt.toString();
                        if(SharedClass.from_google){}
                        // While a preparation is in flight, the tap does nothing more than the
                        // stop above and still returns true, so repeated taps do not start a
                        // second preparation.
                        if(!((DetailsFragment)this.host).temp_player_processing)
                        {
                            // A ready player for the same word is replayed without being prepared
                            // again: it is paused if still playing, transient audio focus is
                            // requested, and it is rewound to 0 and started.
                            if(((DetailsFragment)this.host).temp_player_ready && ((DetailsFragment)this.host).temp_player != null)
                            {
                                if(((DetailsFragment)this.host).temp_player.isPlaying())
                                { ((DetailsFragment)this.host).temp_player.pause(); }

                                // The focus listener is created once and then reused for the host.
                                // This branch passes 3 to OnAudioFocus and to CompleteListener,
                                // and the ImageTranslator branch passes 5.
                                if(((DetailsFragment)this.host).onAudioFocus == null)
                                { ((DetailsFragment)this.host).onAudioFocus = new Analyzer.OnAudioFocus(((DetailsFragment)this.host),3); }

                                ((DetailsFragment)this.host).audioManager.requestAudioFocus(((DetailsFragment)this.host).onAudioFocus, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                                ((DetailsFragment)this.host).temp_player.seekTo(0);
                                ((DetailsFragment)this.host).temp_player.start();

                                return true;
                            }

                            // English voice by default
                            String lang = SharedClass.voice1;

                            // The voice is voice1 by default and voice2 when the text is not
                            // judged English, and a non-empty word_lang overrides both. For
                            // example, a non-English selection with word_lang "ja" uses "ja".
                            if(!SharedClass.isEnglishString(selected_txt.toString()))
                            {
                                lang = SharedClass.voice2;

                                if(SharedClass.isFullTracker)
                                { ((DetailsFragment)this.host).sendTrackerEvent(1L, "Menu Item action", "Tap speak Chinese", selected_txt.toString()); }
                            }
                            else
                            {
                                if(SharedClass.isFullTracker)
                                { ((DetailsFragment)this.host).sendTrackerEvent(1L, "Menu Item action", "Tap speak English", selected_txt.toString()); }
                            }

                            // prefer the word's own language when known
                            if(this.word_lang.length() > 0)
                            { lang = this.word_lang; }


                            try
                            {
                                // Online path: a new MediaPlayer gets a PreparedListener of type 0
                                // for this host and a completion listener, PrepareSoundTask runs
                                // with word and lang, and temp_player_processing blocks further
                                // preparation until the flag is reset.
                                if(((DetailsFragment)this.host).checkInternetConnection())
                                {
                                    ((DetailsFragment)this.host).temp_player = new MediaPlayer();
                                    ((DetailsFragment)this.host).temp_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                    ((DetailsFragment)this.host).temp_player.setOnPreparedListener(new DetailsFragment$PreparedListener(selected_txt.toString(), 0, ((DetailsFragment)this.host)));
                                    ((DetailsFragment)this.host).temp_player.setOnCompletionListener(new Analyzer.CompleteListener((DetailsFragment)this.host,3));

                                    ((DetailsFragment)this.host).temp_sound_task = new DetailsFragment$PrepareSoundTask((DetailsFragment)this.host, word, lang);
                                    ((DetailsFragment)this.host).temp_sound_task.execute();
                                    ((DetailsFragment)this.host).temp_player_processing = true;

                                    // Returning here skips the TTS fallback below. When there is
                                    // no connection, or when setting up playback throws, a tracker
                                    // event is sent and the word is spoken by speakTTS in the
                                    // chosen language instead.
                                    return true;
                                }

                                ((DetailsFragment)this.host).sendTrackerEvent(1L, "Read word by TTS", "Internet connection is required for reading word, switch to offline TTS", word);
                            }
                            catch(Exception e)
                            {
                                ((DetailsFragment)this.host).sendTrackerEvent(1L, "Read word by TTS", "No readable word found, switch to offline TTS", word);
                                SharedClass.appendLog(e);
                            }

                            ((DetailsFragment)this.host).speakTTS(selected_txt.toString(), lang);
                        }

                        // Returned whether the audio was replayed, is being prepared, went to TTS
                        // or was skipped because a preparation was running.
                        return true;
                }
                break;


            // ImageTranslator branch, with the same selection logic and dispatch. The variables
            // declared in case 0 are reused here because all cases of a switch share one scope.
            default:
                selection_start = 0;
                selection_end = this.tv.getText().length();

                // clamp selection range
                if(this.tv.isFocused())
                {
                    final int min = 0;
                    selection_start = this.tv.getSelectionStart();
                    selection_end = this.tv.getSelectionEnd();

                    int start = Math.max(min, Math.min(selection_start, selection_end));
                    int end = Math.max(min, Math.max(selection_start, selection_end));

                    selection_start = start;
                    selection_end = end;
                }

                selected_txt = this.tv.getText().subSequence(selection_start, selection_end);

                switch(item.getItemId())
                {
                    case R.id.copy_option:
                        // The ImageTranslator itself serves as the context, and its content_area
                        // view is passed where the other branch passes parent_view.
                        SharedClass.copyClipboard(((ImageTranslator)this.host), selected_txt.toString(), ((ImageTranslator)this.host).findViewById(R.id.content_area));

                        mode.finish();

                        return true;


                    case R.id.search_option:
                        // reset lookup percentage
                        if(SharedClass.dbConnect != null)
                        { SharedClass.dbConnect.resetAnalyzePercentage(); }

                        // Analyze with
                        ((ImageTranslator)this.host).sendTrackerEvent(1L, "Menu Item action", "Tap search", selected_txt.toString());

                        // show analyze progress
                        ((ImageTranslator)this.host).analyzeTask = new ImageTranslator$AnalyzeTask((ImageTranslator)this.host);
                        ((ImageTranslator)this.host).analyzeTask.execute();

                        Thread task;
                        if(this.word_lang.length() > 0 && LangConfig.getLangType(LangConfig.current_dict) != 1)
                        { task = new Thread(new Analyzer.AnalyzeRunnable(((ImageTranslator)this.host), selected_txt.toString(), this.word_lang)); }

                        else
                        { task = new Thread(new Analyzer.AnalyzeRunnable(((ImageTranslator)this.host), selected_txt.toString())); }

                        task.start();

                        mode.finish();

                        return true;


                    case R.id.search_option2:
                        // open image search page
                        Intent img_intent = new Intent(((ImageTranslator)this.host), ImageActivity.class);
                        img_intent.putExtra("word", selected_txt.toString());

                        ((ImageTranslator)this.host).startActivity(img_intent);
                        SharedClass.slideInTransition(((ImageTranslator)this.host), true);

                        mode.finish();

                        return true;


                    case R.id.speak_option:
                        selected_txt.toString();
                        if(SharedClass.from_google){}

                        // stop current running play
                        ((ImageTranslator)this.host).stopCurrentPlay();

                        // reset the prepared audio when the word changed
                        String ori_txt = selected_txt.toString();
                        if(!ori_txt.equals(this.last_word))
                        {
                            try
                            {
                                if(((ImageTranslator)this.host).temp_player != null)
                                { ((ImageTranslator)this.host).temp_player.release(); }

                                ((ImageTranslator)this.host).temp_player = null;
                            }
                            catch(Exception ignored){}

                            try
                            {
                                if(((ImageTranslator)this.host).temp_sound_task != null)
                                {
                                    if(!((ImageTranslator)this.host).temp_sound_task.isCancelled() || ((ImageTranslator)this.host).temp_sound_task.getStatus() != AsyncTask.Status.FINISHED)
                                    { ((ImageTranslator)this.host).temp_sound_task.cancel(true); }

                                    ((ImageTranslator)this.host).temp_sound_task = null;
                                }
                            }
                            catch(Exception ignored){}

                            try
                            {
                                if(((ImageTranslator)this.host).temp_sound_timer != null)
                                {
                                    ((ImageTranslator)this.host).temp_sound_timer.cancel();
                                    ((ImageTranslator)this.host).temp_sound_timer = null;
                                }
                            }
                            catch(Exception ignored){}

                            ((ImageTranslator)this.host).temp_player_ready = false;
                            ((ImageTranslator)this.host).temp_player_processing = false;

                            // keep new word
                            this.last_word = selected_txt.toString();
                        }

                        // play prepared audio, else prepare it online or fall back to TTS
                        String word = selected_txt.toString();
                        if(SharedClass.from_google){}
                        if(!((ImageTranslator)this.host).temp_player_processing)
                        {
                            if(((ImageTranslator)this.host).temp_player_ready && ((ImageTranslator)this.host).temp_player != null)
                            {
                                if(((ImageTranslator)this.host).temp_player.isPlaying())
                                { ((ImageTranslator)this.host).temp_player.pause(); }

                                // This host's focus and completion listeners are built with 5
                                // instead of 3.
                                if(((ImageTranslator)this.host).onAudioFocus == null)
                                { ((ImageTranslator)this.host).onAudioFocus = new Analyzer.OnAudioFocus(((ImageTranslator)this.host),5); }

                                ((ImageTranslator)this.host).audioManager.requestAudioFocus(((ImageTranslator)this.host).onAudioFocus, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                                ((ImageTranslator)this.host).temp_player.seekTo(0);
                                ((ImageTranslator)this.host).temp_player.start();

                                return true;
                            }

                            // English voice by default
                            String lang = SharedClass.voice1;

                            if(!SharedClass.isEnglishString(selected_txt.toString()))
                            {
                                lang = SharedClass.voice2;

                                if(SharedClass.isFullTracker)
                                { ((ImageTranslator)this.host).sendTrackerEvent(1L, "Menu Item action", "Tap speak Chinese", selected_txt.toString()); }
                            }
                            else
                            {
                                if(SharedClass.isFullTracker)
                                { ((ImageTranslator)this.host).sendTrackerEvent(1L, "Menu Item action", "Tap speak English", selected_txt.toString()); }
                            }

                            // prefer the word's own language when known
                            if(this.word_lang.length() > 0)
                            { lang = this.word_lang; }


                            try
                            {
                                // The connection check goes through SharedClass with the activity
                                // as context, and the PreparedListener is built with type 1 and
                                // the ImageTranslator host.
                                if(SharedClass.checkInternetConnection(((ImageTranslator)this.host)))
                                {
                                    ((ImageTranslator)this.host).temp_player = new MediaPlayer();
                                    ((ImageTranslator)this.host).temp_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                    ((ImageTranslator)this.host).temp_player.setOnPreparedListener(new DetailsFragment$PreparedListener(selected_txt.toString(), 1, ((ImageTranslator)this.host)));
                                    ((ImageTranslator)this.host).temp_player.setOnCompletionListener(new Analyzer.CompleteListener(((ImageTranslator)this.host),5));

                                    ((ImageTranslator)this.host).temp_sound_task = new ImageTranslator$PrepareSoundTask(((ImageTranslator)this.host), word, lang);
                                    ((ImageTranslator)this.host).temp_sound_task.execute();
                                    ((ImageTranslator)this.host).temp_player_processing = true;

                                    return true;
                                }

                                ((ImageTranslator)this.host).sendTrackerEvent(1L, "Read word by TTS", "Internet connection is required for reading word, switch to offline TTS", word);
                            }
                            catch(Exception e)
                            {
                                ((ImageTranslator)this.host).sendTrackerEvent(1L, "Read word by TTS", "No readable word found, switch to offline TTS", word);
                                SharedClass.appendLog(e);
                            }

                            ((ImageTranslator)this.host).speakTTS(selected_txt.toString(), lang);
                        }

                        return true;
                }
                break;
        }
        // Reached only when the item id matched no case in the chosen branch, which leaves the
        // click to the system.
        return false;
    }

    /**
     * Called when an action mode is about to be exited and destroyed.
     *
     * @param mode The current ActionMode being destroyed
     */
    @Override
    public void onDestroyActionMode(ActionMode mode)
    {
        // Tears down the host's selection state whatever ended the mode. popup_mode is cleared,
        // and the player, sound task and timer are released as in the speak branch's word-change
        // reset. last_word is kept, but because temp_player is now null, a later speak of the same
        // word prepares fresh audio.
        switch(this.hostType)
        {
            case 0:
                ((DetailsFragment)this.host).popup_mode = null;

                // release prepared audio
                try
                {
                    if(((DetailsFragment)this.host).temp_player != null)
                    { ((DetailsFragment)this.host).temp_player.release(); }

                    ((DetailsFragment)this.host).temp_player = null;
                }
                catch(Exception ignored){}

                try
                {
                    if(((DetailsFragment)this.host).temp_sound_task != null)
                    {
                        if(!((DetailsFragment)this.host).temp_sound_task.isCancelled() || ((DetailsFragment)this.host).temp_sound_task.getStatus() != AsyncTask.Status.FINISHED)
                        { ((DetailsFragment)this.host).temp_sound_task.cancel(true); }

                        ((DetailsFragment)this.host).temp_sound_task = null;
                    }
                }
                catch(Exception ignored){}

                try
                {
                    if(((DetailsFragment)this.host).temp_sound_timer != null)
                    {
                        ((DetailsFragment)this.host).temp_sound_timer.cancel();
                        ((DetailsFragment)this.host).temp_sound_timer = null;
                    }
                }
                catch(Exception ignored){}

                ((DetailsFragment)this.host).temp_player_ready = false;
                ((DetailsFragment)this.host).temp_player_processing = false;

                break;


            // Same teardown for an ImageTranslator host.
            default:
                ((ImageTranslator)this.host).popup_mode = null;

                // release prepared audio
                try
                {
                    if(((ImageTranslator)this.host).temp_player != null)
                    { ((ImageTranslator)this.host).temp_player.release(); }

                    ((ImageTranslator)this.host).temp_player = null;
                }
                catch(Exception ignored){}

                try
                {
                    if(((ImageTranslator)this.host).temp_sound_task != null)
                    {
                        if(!((ImageTranslator)this.host).temp_sound_task.isCancelled() || ((ImageTranslator)this.host).temp_sound_task.getStatus() != AsyncTask.Status.FINISHED)
                        { ((ImageTranslator)this.host).temp_sound_task.cancel(true); }

                        ((ImageTranslator)this.host).temp_sound_task = null;
                    }
                }
                catch(Exception ignored){}

                try
                {
                    if(((ImageTranslator)this.host).temp_sound_timer != null)
                    {
                        ((ImageTranslator)this.host).temp_sound_timer.cancel();
                        ((ImageTranslator)this.host).temp_sound_timer = null;
                    }
                }
                catch(Exception ignored){}

                ((ImageTranslator)this.host).temp_player_ready = false;
                ((ImageTranslator)this.host).temp_player_processing = false;

                break;
        }
    }

    /**
     * Two-argument form for a DetailsFragment, with hostType 0 and an empty word_lang. With that
     * empty value, search uses the language-free runnable and speech picks voice1 or voice2.
     */
    public DetailsFragment$SelectCallBack(DetailsFragment host, TextView tv)
    { this(host, tv, "", 0); }

    // 0: DetailsFragment host, otherwise ImageTranslator host
    public final int hostType;
    /**
     * Typed as Object so one callback serves both host classes; every use casts it according to
     * hostType.
     */
    final Object host;
    /**
     * Text of the last spoken selection. It starts empty, so the first speak tap on a non-empty
     * selection resets the audio state.
     */
    String last_word = "";
    /**
     * Language code of the selected text, or empty when unknown. It is checked against the
     * no-sound list, compared by prefix for search visibility, and used as the audio or TTS
     * language.
     */
    final String word_lang;
    /**
     * TextView whose current selection is read each time an item is clicked.
     */
    final TextView tv;

    public DetailsFragment$SelectCallBack(Object host, TextView tv, String word_lang, int hostType)
    {
        this.hostType = hostType;
        this.host = host;

        this.tv = tv;
        this.word_lang = word_lang;
    }
}

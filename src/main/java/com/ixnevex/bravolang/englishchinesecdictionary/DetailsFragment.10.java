package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.appevents.p_2;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import snackbar.SnackbarHelper;

/**
 * Detail screen for one entry. An entry with id > 0 is keyed by its dictionary id; any other
 * entry, such as an online translation, is keyed by its word text. Bookmark, notes and saved state
 * all branch on this.
 */
public class DetailsFragment extends AdsFragment2 {
    AudioManager audioManager;
    Analyzer.OnAudioFocus onAudioFocus;
    private TextToSpeech mTts;
    int page_index = 0;
    boolean tts_ready = false;
    boolean examples = false;
    boolean related = false;
    boolean eng_def = false;
    MenuItem favitem;
    private MenuItem historyitem;
    private MenuItem helpitem;
    boolean transiting = false;
    boolean translate_from_eng = true;
    boolean translate_to_eng = true;

    public int id = -1;
    public int chi_mode = 0;
    String word = "";
    String translate_def = "";
    String pageId = "";
    String def_from_data = "";
    String onlne_def = "";
    /**
     * The six sound lists are parallel and indexed by speaker position. setUpSound appends to all
     * of them together, so they must keep the same length.
     */
    ArrayList<String> def_list;
    ArrayList<HashMap<String, String>> online_exampleList;

    // sound parts
    ArrayList<View> speakerList;
    ArrayList<ProgressBar> progressBarList;
    ArrayList<MediaPlayer> playerList;
    ArrayList<Boolean> playerReadyList;
    ArrayList<PrepareSoundTask> playerTaskList;
    ArrayList<Timer> playerTimerList;
    boolean temp_player_processing;
    final Runnable stopPlayerRunnable = new StopPlayerRunnable(this, 0);

    private long logo_length;
    int tts_id;

    HashMap<String, String> basic_info_map;
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // After the back dispatch the switch breaks and the method still returns true at
                // the end.
                getActivity().getOnBackPressedDispatcher().c();
                break;
            case R.id.bookmark_option:
                if (SharedClass.historyDB == null || !SharedClass.historyDB.isOpen()) {

                } else if (id > 0) {
                    if (SharedClass.historyDB.b_isExistAll(id)) {
                        if (basic_info_map.containsKey("word")) {
                            sendTrackerEvent(-1L, "Button action", "Remove bookmark item", basic_info_map.get("word"));
                        }

                        SharedClass.historyDB.b_deleteAll(id);
                        if (favitem != null)
                        {
                            favitem.setIcon(2131230872);
                            SharedClass.setItemIconColor(SharedClass.getThemeColor(getActivity(), R.attr.title_color), favitem);

                        }
                        // Above three groups the user chooses the target group from a dialog.
                        // Otherwise the entry is removed from, or added to, the favorite group
                        // directly.
                        if (SharedClass.getBookmarkGroupNum(getActivity()) > 3)
                        {
                            SnackbarHelper.make(getResources().getString(R.string.del_bookmark), parent_view).show();
                            } else
                        {
                            SnackbarHelper.make(getResources().getString(R.string.del_fav), parent_view).show();
                        }
                    } else {
                        if (basic_info_map.containsKey("word")) {
                            sendTrackerEvent(1L, "Button action", "Add bookmark item", basic_info_map.get("word"));
                        }

                        if (SharedClass.getBookmarkGroupNum(getActivity()) > 3)
                        {
                            ArrayList<String> new_bookmark_group = SharedClass.getBookmarkGroup(getActivity(), LangConfig.current_dict);

                            // Both the history and notes groups must be in the list. With either
                            // one missing, indexOf gives -1 and remove(-1) throws.
                            new_bookmark_group.remove(new_bookmark_group.indexOf("history_olxnRqRzMEFBCrZE"));
                            new_bookmark_group.remove(new_bookmark_group.indexOf("notes_SIYkjzAXNksUevvd"));

                            // This array holds exactly one label per group. Cancel is the dialog's
                            // negative button, unlike the word branch, which appends Cancel as a
                            // list item.
                            String[] group_list = new String[new_bookmark_group.size()];
                            int i = 0;
                            for (String group: new_bookmark_group)
                            {
                                if(group.equals("favorite_dnbDHkhnMUABwrfR")){
                                    group_list[i] = getString(R.string.bookmark);
                                }
                                else
                                {
                                    // The label is the key with its last underscore-suffix
                                    // dropped, so "work_abc" shows as "work". A key with no
                                    // underscore would make substring(0, -1) throw.
                                    int c = group.lastIndexOf('_');
                                    group_list[i] = group.substring(0, c);
                                }
                                i++;
                            }
                            new_bookmark_group.clear();

                            p_2 deActivateDialog = new p_2(getActivity(), R.style.AlertDialogTheme);
                            deActivateDialog.r(R.string.select_a_group);
                            deActivateDialog.n(R.string.cancel, new Analyzer.GeneralDialogClickAdapter(24));
                            deActivateDialog.l(group_list, new BookmarkGroupSelectListener(this, 0));
                            deActivateDialog.b().show();

                        }
                        else if (SharedClass.historyDB.checkBookmarkNum() >= SharedClass.favorite_limit && !SharedClass.pro) {
                            showPremiumDialog();
                        }
                        else if (SharedClass.historyDB.checkBookmarkNum() >= SharedClass.favorite_limit)
                        {
                            try {
                                p_2 dialogCannotAddFav = new p_2(getActivity(), R.style.AlertDialogTheme);
                                dialogCannotAddFav.r(R.string.cannot_add_bookmark);
                                dialogCannotAddFav.m(R.string.full_bookmark_msg);
                                dialogCannotAddFav.p(getString(R.string.ok), new Analyzer.GeneralDialogClickAdapter(25));
                                dialogCannotAddFav.b().show();
                            } catch (Exception ignored) {
                            }
                        }
                        else  {
                            SharedClass.historyDB.b_insert_dict(LangConfig.current_dict, id, "favorite_dnbDHkhnMUABwrfR");
                            if (favitem != null)
                            {
                                favitem.setIcon(2131230873);
                                SharedClass.setItemIconColor(SharedClass.getThemeColor(getActivity(), R.attr.title_color), favitem);

                            }
                            SnackbarHelper.make(getResources().getString(R.string.add_fav), parent_view).show();
                        }


                    }
                } else {
                    if (SharedClass.historyDB.b_isExistAll(word)) {
                        sendTrackerEvent(-1L, "Button action", "Remove bookmark item", word);

                        SharedClass.historyDB.b_deleteAll(word);
                        if (favitem != null)
                        {
                            favitem.setIcon(2131230872);
                            SharedClass.setItemIconColor(SharedClass.getThemeColor(getActivity(), R.attr.title_color), favitem);

                        }
                        if (SharedClass.getBookmarkGroupNum(getActivity()) > 3)
                        {
                            SnackbarHelper.make(getResources().getString(R.string.del_bookmark), parent_view).show();
                        } else
                        {
                            SnackbarHelper.make(getResources().getString(R.string.del_fav), parent_view).show();
                        }
                    } else {
                        sendTrackerEvent(1L, "Button action", "Add bookmark item", word);

                        if (SharedClass.getBookmarkGroupNum(getActivity()) > 3)
                        {
                            ArrayList<String> new_bookmark_group = SharedClass.getBookmarkGroup(getActivity(), LangConfig.current_dict);

                            new_bookmark_group.remove(new_bookmark_group.indexOf("history_olxnRqRzMEFBCrZE"));
                            new_bookmark_group.remove(new_bookmark_group.indexOf("notes_SIYkjzAXNksUevvd"));
                            // One extra slot holds the Cancel item. BookmarkGroupSelectListener
                            // variant 1 has to treat the last index as cancel.
                            String[] group_list = new String[new_bookmark_group.size() + 1];
                            int i = 0;
                            for (String group: new_bookmark_group)
                            {
                                if(group.equals("favorite_dnbDHkhnMUABwrfR")){
                                    group_list[i] = getString(R.string.bookmark);
                                }
                                else
                                {
                                    int c = group.lastIndexOf('_');
                                    group_list[i] = group.substring(0, c);
                                }
                                i++;
                            }
                            // last entry closes the dialog
                            group_list[i] = getString(R.string.cancel);
                            new_bookmark_group.clear();
                            p_2 deActivateDialog = new p_2(getActivity(), R.style.AlertDialogTheme);
                            deActivateDialog.r(R.string.select_a_group);
                            deActivateDialog.l(group_list, new BookmarkGroupSelectListener(this, 1));
                            deActivateDialog.b().show();
                        }
                        else
                        {

                            // Language type 1 stores the entry under the current dictionary. Other
                            // types record direction in the id: -1 when translating to English, -2
                            // otherwise.
                            if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
                                SharedClass.historyDB.b_insert_dict(word, 0, translate_def, LangConfig.current_dict);
                            }
                            else if (translate_to_eng)
                            {
                                SharedClass.historyDB.b_insert(word, -1, translate_def);
                            }
                            else
                            {
                                SharedClass.historyDB.b_insert(word, -2, translate_def);
                            }

                            if (favitem != null)
                            {
                                favitem.setIcon(2131230873);
                                SharedClass.setItemIconColor(SharedClass.getThemeColor(getActivity(), R.attr.title_color), favitem);

                            }
                            SnackbarHelper.make(getResources().getString(R.string.add_fav), parent_view).show();

                        }
                    }
                }
                return true;

            case R.id.help_option:

                showHint();

                return true;

            case R.id.history_option:
                // The flag blocks a second History launch while the first is starting. onResume
                // clears it.
                if(transiting)
                    break;
                transiting = true;
                Intent intent = new Intent(getActivity(), History.class);
                // "last" names the screen that began the chain. It holds the simple class name, so
                // "a.b.Main" becomes "Main", and an existing value is passed through unchanged.
                if (getActivity().getIntent().getStringExtra("last") == null)
                    intent.putExtra("last", getActivity().getClass().getName().substring(getActivity().getClass().getName().lastIndexOf(".") + 1));
                else
                    intent.putExtra("last", getActivity().getIntent().getStringExtra("last"));
                getActivity().startActivityForResult(intent, 0);
                SharedClass.slideInTransition(getActivity(), true);

                return true;
            // Both items are consumed but do nothing on this screen.
            case R.id.home_option:
            case R.id.phrasebook_option:
                return true;
            case R.id.setting_option:
                Intent intent_settings = new Intent(getActivity(), Settings.class);
                getActivity().startActivityForResult(intent_settings, 3);

                return true;

            default:
                return false;
        }

        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();

        // While the activity is finishing, players, TTS and audio focus are all left untouched
        // here.
        if (getActivity().isFinishing()) {
            return;
        }
        // Players are stopped on a separate thread so this UI-thread callback does not wait on
        // them.
        new Thread(stopPlayerRunnable).start();
        if(mTts != null)
            mTts.stop();
        if(onAudioFocus != null && audioManager != null)
            audioManager.abandonAudioFocus(onAudioFocus);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Favorite starts hidden. It is shown only for a dictionary entry, or for a non-empty
        // translation that differs from the word ignoring case.
        if (favitem != null)
            favitem.setVisible(false);
        if (historyitem != null)
            historyitem.setVisible(false);

        if (SharedClass.historyDB != null && SharedClass.historyDB.isOpen()) {
            if (id > 0) {
                if (SharedClass.historyDB.b_isExistAll(id)) {
                    // favorite
                    if (favitem != null)
                        favitem.setIcon(2131230873);
                } else {
                    // not favorite
                    if (favitem != null)
                        favitem.setIcon(2131230872);
                }
                if (favitem != null)
                    favitem.setVisible(true);
            } else if (translate_def.length() > 0 && !translate_def.equalsIgnoreCase(word)) {
                if (SharedClass.historyDB.b_isExistAll(word)) {
                    // favorite
                    if (favitem != null)
                        favitem.setIcon(2131230873);
                } else {
                    // not favorite
                    if (favitem != null)
                        favitem.setIcon(2131230872);
                }
                if (favitem != null)
                    favitem.setVisible(true);
            }
        }

        if (historyitem != null)
            historyitem.setVisible(true);

        if (related && helpitem != null)
            helpitem.setVisible(false);
        else if (helpitem != null)
            helpitem.setVisible(true);

        // The last menu item is skipped and keeps its own color.
        for (int i = 0; i < menu.size() - 1; i++) {
            SharedClass.setItemIconColor(SharedClass.getThemeColor(getActivity(), R.attr.title_color), menu.getItem(i));

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        transiting = false;

        ((ImageView) parent_view.findViewById(R.id.btn_notes).findViewById(R.id.icon)).setImageResource(2131230841);

        if (SharedClass.historyDB != null && SharedClass.historyDB.isOpen()) {
            if (id > 0) {
                if (SharedClass.historyDB.b_isExistAll(id)) {
                    // favorite
                    if (favitem != null)
                        favitem.setIcon(2131230873);
                } else {
                    // not favorite
                    if (favitem != null)
                        favitem.setIcon(2131230872);
                }

            } else {
                if (SharedClass.historyDB.b_isExistAll(word)) {
                    // favorite
                    if (favitem != null)
                        favitem.setIcon(2131230873);
                } else {
                    // not favorite
                    if (favitem != null)
                        favitem.setIcon(2131230872);
                }
            }
            if (favitem != null)
            {
                SharedClass.setItemIconColor(SharedClass.getThemeColor(getActivity(), R.attr.title_color), favitem);

            }

            // A note counts whether it is stored under the id or under the word.
            if ((id > 0 && SharedClass.historyDB.notes_get(id) != null ) || (word.length() > 0 && SharedClass.historyDB.notes_get(word) != null))
            {
                ((ImageView) parent_view.findViewById(R.id.btn_notes).findViewById(R.id.icon)).setImageResource(2131231189);

            }
        }

        setUpActionButton(parent_view.findViewById(R.id.btn_notes));

        if (SharedClass.pro && (parent_view.findViewById(R.id.ads_block) != null))
            parent_view.findViewById(R.id.ads_block).setVisibility(View.GONE);

        // Only when returning from a pause, the logo reloads if its cached file is non-empty and
        // its size differs from the last loaded length.
        if (pause) {
            String filepath = SharedClass.generateHashFilename(getActivity(), word);
            File file = new File(filepath);
            if (file.exists() && file.length() > 0 && logo_length != file.length())
                updateLogo();
        }

        pause = false;
    }
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putString("word", word);
        outState.putInt("id", id);
        outState.putInt("chi_mode", chi_mode);
        outState.putString("pageId", pageId);
        outState.putInt("page_index", page_index);
        outState.putString("onlne_def", onlne_def);
        // Translation direction and text only matter for entries without a dictionary id, so only
        // those save them.
        if (id <= 0) {
            outState.putBoolean("translate_from_eng", translate_from_eng);
            outState.putBoolean("translate_to_eng", translate_to_eng);
            outState.putString("translate_def", translate_def);
        }
    }

    public final void setEngDef() {
        eng_def = true;

    }

    public final void setExamples(ArrayList<String> def_list, ArrayList<HashMap<String, String>> online_exampleList) {
        this.def_list = def_list;
        this.online_exampleList = online_exampleList;
        examples = true;
    }

    /**
     * Touch listeners are set on the whole subtree. Selectable text gets the selection listener
     * and everything else the default one. Children of an AdapterView are not walked. Any
     * exception simply ends the walk.
     */
    public final void setOnTouch(View v){
        if (v == null)
            return;

        try {
            if (v instanceof TextView && ((TextView) v).isTextSelectable()) {
                v.setOnTouchListener(new Analyzer3.TextSelectTouchListener(this));
            }
            else
                v.setOnTouchListener(new DefaultTouchListener(this, 1));

            if (v instanceof ViewGroup  && !(v instanceof AdapterView))
            {
                for (int i = 0; i < ((ViewGroup)v).getChildCount(); i++)
                    setOnTouch(((ViewGroup)v).getChildAt(i));

            }
        } catch (Exception ignored){
        }
    }

    public final void setRelated() {
        related = true;

    }

    /**
     * tts_ready stays false until the TextToSpeech init listener reports back. A false result
     * restores the speaker UI and reports a network error.
     */
    public final void setTTS(boolean result){
        tts_ready = false;

        if(!result){
            // tts_id > -1 points at a speaker slot; -1 means the temporary player was in use.
            if(tts_id > -1){
                if (speakerList == null || speakerList.size() <= tts_id)
                    return;
                if (progressBarList == null)
                    return;
                // A speaker with a progress bar just hides it. A speaker without one was shown as
                // selected instead, so it is deselected.
                if(progressBarList.get(tts_id) != null)
                    progressBarList.get(tts_id).setVisibility(View.GONE);
                else
                    speakerList.get(tts_id).setSelected(false);

                // The first icon found, in this order, is made visible again.
                if(speakerList.get(tts_id).findViewById(R.id.icon_speaker) != null)
                    speakerList.get(tts_id).findViewById(R.id.icon_speaker).setVisibility(View.VISIBLE);
                else if(speakerList.get(tts_id).findViewById(R.id.icon_speaker2) != null)
                    speakerList.get(tts_id).findViewById(R.id.icon_speaker2).setVisibility(View.VISIBLE);
                else if(speakerList.get(tts_id).findViewById(R.id.icon) != null)
                    speakerList.get(tts_id).findViewById(R.id.icon).setVisibility(View.VISIBLE);
            }
            else
                temp_player_processing = false;
            SnackbarHelper.make(getResources().getString(R.string.error_internet), parent_view).show();

        }
        else{
            if (getActivity() == null)
                return;

            mTts = new TextToSpeech(getActivity(), new Analyzer.TtsInitListener(this, 3));

        }
    }
    /**
     * The view's tag holds the text to speak and is read back when building the task and click
     * listener.
     */
    public final void setUpSound(String str, View v_tag, String sound_url, int to_eng){
        v_tag.setTag(str);

        // A speaker already registered keeps its MediaPlayer, ready flag and timer. Only its
        // prepare task and click listener are replaced with the new text and URL.
        if(speakerList.contains(v_tag)){
            playerTaskList.set(speakerList.indexOf(v_tag), new PrepareSoundTask(this, v_tag.getTag().toString(), speakerList.indexOf(v_tag), sound_url, to_eng));

            v_tag.setOnClickListener(new SoundClickListener(to_eng, this, v_tag.getTag().toString(), sound_url));
        }
        else{
            speakerList.add(v_tag);
            if(v_tag.findViewById(R.id.progress) != null)
                progressBarList.add((ProgressBar)v_tag.findViewById(R.id.progress));
            else
                progressBarList.add(null);
            playerReadyList.add(false);
            MediaPlayer player_temp = new MediaPlayer();
            player_temp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player_temp.setOnPreparedListener(new PreparedListener(this, 0));
            player_temp.setOnCompletionListener(new Analyzer.CompleteListener(this, 3));
            playerList.add(player_temp);
            playerTaskList.add(new PrepareSoundTask(this, v_tag.getTag().toString(), playerList.size() - 1, sound_url, to_eng));
            // The timer slot starts empty but must exist to keep the lists aligned.
            playerTimerList.add(null);

            // Views without any speaker icon are registered for playback but get no click
            // listener.
            if(v_tag.findViewById(R.id.icon_speaker) != null || v_tag.findViewById(R.id.icon_speaker2) != null || v_tag.findViewById(R.id.icon) != null)
                v_tag.setOnClickListener(new SoundClickListener(to_eng, this, v_tag.getTag().toString(), sound_url));
        }
    }
    /**
     * The cached local and online definitions belong to the previous word, so they are cleared.
     */
    public final void setWord(String word) {
        this.word = word;
        def_from_data = "";
        onlne_def = "";

    }
}

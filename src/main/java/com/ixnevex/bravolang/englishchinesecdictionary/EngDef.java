/*
 * Shows every English definition of a word in the details fragment, and holds two helper classes
 * used by other screens. onCreate fills the fragment from the launching intent, rebuilding the
 * definition map from two parallel lists, and onResume completes the title once after each
 * creation. EnterTransitionListener loads a ResultDetails entry when its enter transition ends or
 * is cancelled, using the activity's slide and ready flags so the load runs at most once.
 * SharedJob is a Runnable whose mode selects both the owner's type and the work, from ad loading
 * and bookmark import to camera focus and translation; any other mode does nothing.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import android.transition.Transition;

/**
 * All English definitions of a word (opened from the details screen's English definition block,
 * DetailsFragment$ButtonClickListener action 0): the details fragment in eng_def mode, with the definitions passed
 * as "engDefKey" / "engDefValue" (parallel lists).
 */
public class EngDef extends ActivityClass {
    /**
     * Looked up from the layout in onCreate and used again in onResume, so onResume depends on
     * onCreate having set it.
     */
    DetailsFragment detailsFragment;
    /**
     * True only from onCreate until the first onResume, so initTitle runs once per creation and
     * not on later resumes.
     */
    boolean create;
    boolean ready = false;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so it already holds while the base class's onCreate runs.
        slide = true;
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, new EngDef$SharedBackCallback(this, 0));
        // A negative result from openDB finishes the activity.
        if (SharedClass.openDB() < 0)
            finish();
        setContentView(R.layout.details_fragment);
        detailsFragment = (DetailsFragment) getSupportFragmentManager().findFragmentById(R.id.details_fragment);
        Intent intent = getIntent();
        detailsFragment.id = intent.getIntExtra("id", 0);
        // A missing word becomes the empty string, so setWord is never given null.
        detailsFragment.setWord(intent.getStringExtra("word") != null ? intent.getStringExtra("word") : "");
        detailsFragment.page_index = intent.getIntExtra("index", 0);
        detailsFragment.has_full_ads = intent.getBooleanExtra("has_full_ads", false);
        // Without the extra the fragment keeps its own isEng value rather than being reset to
        // false.
        if (intent.hasExtra("isEng"))
            detailsFragment.isEng = intent.getBooleanExtra("isEng", false);
        // The LinkedHashMap keeps the order of the keys list, so the definitions appear in the
        // order they were sent.
        LinkedHashMap<String, ArrayList<String>> engDef_map = new LinkedHashMap<>();
        ArrayList<String> keys = (ArrayList<String>) intent.getSerializableExtra("engDefKey");
        ArrayList<ArrayList<String>> values = (ArrayList<ArrayList<String>>) intent.getSerializableExtra("engDefValue");
        if (keys != null && values != null) {
            // Pairing stops at the shorter list: 3 keys and 2 value lists give 2 entries. A
            // repeated key takes the later list but keeps its first position. If either list is
            // missing, the empty map is still passed to setEngDef.
            for (int i = 0; i < keys.size() && i < values.size(); i++) {
                engDef_map.put(keys.get(i), values.get(i));
            }
        }
        detailsFragment.setEngDef(engDef_map);
        setTitle(R.string.eng_def);
        create = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes, for example after returning from another screen, find create false and
        // skip the title setup.
        if (create) {
            detailsFragment.initTitle();
            ready = true;
        }
        create = false;
    }

    /**
     * Enter-transition listener of a word screen (mode 3: ResultDetails): the entry is loaded once
     * the slide-in has ended, so the transition is not slowed down by the first layout.
     */
    static final class EnterTransitionListener implements Transition.TransitionListener {
        final Object owner;
        final int mode;

        EnterTransitionListener(Object owner, int mode) {
            this.owner = owner;
            this.mode = mode;
        }

        /**
         * The owner is always cast to ResultDetails. The activity's slide flag works as a
         * once-guard: the first call sets it, and every later call returns at once. The ready
         * check keeps the title message from being sent twice.
         */
        private void load() {
            ResultDetails activity = (ResultDetails) owner;
            if (activity.slide) {
                return;
            }
            activity.slide = true;
            if (!activity.ready && activity.detailsFragment != null) {
                activity.titleHandler.sendEmptyMessage(0);
                activity.ready = true;
            }
        }

        @Override
        public void onTransitionStart(Transition transition) {
        }

        @Override
        public void onTransitionEnd(Transition transition) {
            // Loading on both end and cancel means the entry still appears if the transition is
            // interrupted.
            load();
        }

        @Override
        public void onTransitionCancel(Transition transition) {
            load();
        }

        @Override
        public void onTransitionPause(Transition transition) {
        }

        @Override
        public void onTransitionResume(Transition transition) {
        }
    }

    /**
     * One Runnable shared by several screens: mode picks the owner's type and the job. The owner
     * passed in must match the mode, or the cast fails. Each screen's part adds its own cases.
     */
    static final class SharedJob implements Runnable {
        public final int mode;
        final Object owner;

        public SharedJob(Object owner, int mode) {
            this.mode = mode;
            this.owner = owner;
        }

        @Override
        public final void run() {
            // Each case casts owner to the type that its mode expects, so a SharedJob must be
            // built with a matching pair.
            switch (mode) {
                // Ads consent is ready: keep an app-open ad loaded for the launch screen.
                case 9: {
                    BravoDict bravoDict = (BravoDict) owner;
                    // No ad is requested when the manager is missing or the launch screen is
                    // already closing.
                    if (bravoDict.appOpenAdManager != null && !bravoDict.isFinishing()) {
                        bravoDict.appOpenAdManager.ensureLoaded(bravoDict);
                    }
                    return;
                }
                // Restore of a purchase that billing did not find: look for the Drive backup.
                case 29: {
                    ActivityClass activity = ((InAppDialog$ResultHandler) owner).this$0;
                    // working is set before query starts, so the screen counts as busy during the
                    // Drive lookup.
                    activity.working = true;
                    activity.query();
                    return;
                }
                // The database is open: handle the launch extras skipped in onCreate.
                case 30:
                    ((BravoDict) owner).handleIntentData();
                    return;
                // DetailsFragment$NetworkThread: nothing cached for the online word, translate it.
                case 12: {
                    // The text is sent with the inverse of the fragment's translate_to_eng flag,
                    // and the reply goes to the fragment's translateHandler.
                    DetailsFragment fragment = (DetailsFragment) ((DetailsFragment$NetworkThread) owner).target;
                    SharedClass.getOnlineTranslation(fragment.translateHandler, !fragment.translate_to_eng, fragment.word, 0, fragment.getActivity());
                    return;
                }
                // History.ReloadPagesThread found the same pages: refresh what they show.
                case 17: {
                    History history = ((History.ReloadPagesThread) owner).history;
                    // A closing History screen or one without page adapters is left alone.
                    if (history.isFinishing() || history.page_adapter_list == null) {
                        return;
                    }
                    for (HistoryCursorAdapter adapter : history.page_adapter_list) {
                        if (adapter != null) {
                            // Each page adapter takes the current editable state before it
                            // redraws, and the pager and menu are then refreshed to match.
                            adapter.setVisible(history.editable);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    if (history.pagerAdapter != null) {
                        history.pagerAdapter.notifyDataSetChanged();
                    }
                    history.invalidateOptionsMenu();
                    return;
                }
                // ImportActivity: bookmarks handed over by the sibling app (the "bookmark" extra, in the
                // HistoryDBHelper.export format) are merged into the current dictionary.
                case 27: {
                    ImportActivity importActivity = ((ImportActivity.ButtonClickListener) owner).owner;
                    importActivity.working = true;
                    // Code 1 is posted before any work, and the final code is posted at the end.
                    // Final codes: 4 for no open database or any exception, 2 if a new group was
                    // refused, 0 if nothing was imported, and otherwise 3.
                    importActivity.handler.post(new ImportActivity.ResultRunnable(importActivity, 1));
                    int result = 3;
                    try {
                        String source = importActivity.getIntent().getStringExtra("dict");
                        // The groups of the source dictionary are taken; without a known source, those
                        // of the current one.
                        if (source == null || !java.util.Arrays.asList(LangConfig.DICT_LIST).contains(source)) {
                            source = LangConfig.current_dict;
                        }
                        String data = importActivity.getIntent().getStringExtra("bookmark");
                        HistoryDBHelper historyDB = SharedClass.historyDB;
                        if (historyDB == null || !historyDB.isOpen()) {
                            result = 4;
                        } else {
                            // The group list belongs to the current dictionary; groups found in
                            // the data are added to it and written back afterwards.
                            java.util.ArrayList<String> groups = SharedClass.getBookmarkGroup(importActivity, LangConfig.current_dict);
                            int imported = 0;
                            // Each item is Base64- then URL-decoded and split on "|". Part 0 is
                            // decoded again into "dict|group", and part 1 is decoded again into
                            // rows joined by "|".
                            for (String item : data.split("\\|")) {
                                String decoded = java.net.URLDecoder.decode(new String(android.util.Base64.decode(item.getBytes("UTF-8"), android.util.Base64.DEFAULT), "UTF-8"), "UTF-8");
                                String[] parts = decoded.split("\\|");
                                String key = java.net.URLDecoder.decode(new String(android.util.Base64.decode(parts[0].getBytes("UTF-8"), android.util.Base64.DEFAULT), "UTF-8"), "UTF-8");
                                // The dictionary name is everything before the first "|" and the
                                // group is the rest; a key without "|" makes indexOf return -1,
                                // substring throws, and the whole import ends with code 4.
                                String dict = key.substring(0, key.indexOf("|"));
                                String group = key.substring(key.indexOf("|") + 1);
                                // Items saved for any dictionary other than the source are
                                // skipped.
                                if (!dict.equals(source)) {
                                    continue;
                                }
                                if (!groups.contains(group)) {
                                    // Custom groups beyond the group limit are not created.
                                    if (groups.size() >= SharedClass.bookmarkgroup_limit + 3) {
                                        // Code 2 is kept even when other items import, because
                                        // later steps only replace a result of 3.
                                        result = 2;
                                        continue;
                                    }
                                    groups.add(group);
                                }
                                // The group is already added to the list before this check, so an
                                // item with no rows still creates its group.
                                if (parts.length < 2) {
                                    continue;
                                }
                                String rows = java.net.URLDecoder.decode(new String(android.util.Base64.decode(parts[1].getBytes("UTF-8"), android.util.Base64.DEFAULT), "UTF-8"), "UTF-8");
                                if (rows.length() == 0) {
                                    continue;
                                }
                                String[] tokens = rows.split("\\|");
                                // Oldest first, so the imported order is kept (each insert goes on top).
                                for (int i = tokens.length - 1; i >= 0; i--) {
                                    // The limit of -1 keeps trailing empty fields, so the row
                                    // "5|pear|" splits into three fields with an empty definition
                                    // rather than two.
                                    String[] fields = new String(android.util.Base64.decode(tokens[i].getBytes("UTF-8"), android.util.Base64.DEFAULT), "UTF-8").split("\\|", -1);
                                    // A field 0 that is not a number throws, and the import ends
                                    // with code 4. A positive id is stored by reference alone,
                                    // while zero or negative ids also store the word and
                                    // definition text.
                                    int id = Integer.parseInt(java.net.URLDecoder.decode(fields[0], "UTF-8"));
                                    String word = fields.length > 1 ? java.net.URLDecoder.decode(fields[1], "UTF-8") : "";
                                    String def = fields.length > 2 ? java.net.URLDecoder.decode(fields[2], "UTF-8") : "";
                                    // Notes take an optional fourth field as their time in
                                    // milliseconds; without it the time of import is used.
                                    if (group.equals("notes_SIYkjzAXNksUevvd")) {
                                        long date = fields.length > 3 ? Long.parseLong(java.net.URLDecoder.decode(fields[3], "UTF-8")) : System.currentTimeMillis();
                                        if (id > 0) {
                                            historyDB.note_insert(id, date, def);
                                        } else {
                                            historyDB.note_insert(id, word, def, date);
                                        }
                                    } else if (group.equals("history_olxnRqRzMEFBCrZE")) {
                                        if (id > 0) {
                                            historyDB.insert_dict("" + id, id, LangConfig.current_dict);
                                        } else {
                                            historyDB.insert_dict(word, id, def, LangConfig.current_dict);
                                        }
                                    } else if (group.equals("favorite_dnbDHkhnMUABwrfR")) {
                                        if (id > 0) {
                                            historyDB.b_insert_dict(LangConfig.current_dict, id, group);
                                        } else {
                                            historyDB.b_insert_dict(word, id, def, LangConfig.current_dict);
                                        }
                                    } else if (id > 0) {
                                        historyDB.b_insert(id, group);
                                    } else {
                                        historyDB.b_insert(word, id, def, group);
                                    }
                                    imported++;
                                }
                            }
                            // Groups added during the loop are saved even when no rows were
                            // imported.
                            SharedClass.updateBookmarkGroup(importActivity, LangConfig.current_dict, groups);
                            // Only a run that is still at the default code becomes 0, so an
                            // earlier 2 is not overwritten.
                            if (imported == 0 && result == 3) {
                                result = 0;
                            }
                        }
                    } catch (Exception e) {
                        // Any decode, parse or database error is logged and ends the import with
                        // code 4; rows inserted before the error stay.
                        SharedClass.appendLog(e);
                        result = 4;
                    }
                    // The handler is checked here but not when code 1 was posted at the start.
                    if (importActivity.handler != null) {
                        importActivity.handler.post(new ImportActivity.ResultRunnable(importActivity, result));
                    }
                    return;
                }
                // ImportActivity: the purchase handed over is backed up to the Drive pro backup file.
                case 28: {
                    final ImportActivity importActivity = ((ImportActivity.ButtonClickListener) owner).owner;
                    // findFile is handed to the UI thread through runOnUiThread instead of being
                    // called on the thread that runs this job.
                    importActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            importActivity.findFile();
                        }
                    });
                    return;
                }
                // Analyzer2ClickListener: 3 back to editing (keyboard on the input), 4/5 the restored
                // text scrolled into view.
                case 3: {
                    Analyzer2 analyzer2 = ((Analyzer2ClickListener) owner).owner;
                    if (analyzer2.input != null) {
                        analyzer2.input.requestFocus();
                    }
                    return;
                }
                case 4:
                case 5: {
                    Analyzer2 analyzer2 = ((Analyzer2ClickListener) owner).owner;
                    ((androidx.core.widget.NestedScrollView) analyzer2.findViewById(R.id.input_wrapper_area)).fullScroll(android.view.View.FOCUS_DOWN);
                    return;
                }
                // Analyzer3 result panel slid away: the input gets the focus back.
                case 8: {
                    Analyzer3 analyzer3 = (Analyzer3) ((ViewVisibilityAnimationListener) owner).owner;
                    if (analyzer3.input != null) {
                        analyzer3.input.requestFocus();
                    }
                    return;
                }
                // CameraActivity: the tapped focus point expires and continuous autofocus returns.
                case 11: {
                    CameraActivity camera = (CameraActivity) owner;
                    // The manual focus point is cleared first, so that updateAutoFocus sets
                    // continuous autofocus.
                    CameraActivity.clearManualFocusing(camera);
                    // Without a request builder or an active session there is nothing to update,
                    // so the camera state is left as it is.
                    if (camera.mPreviewRequestBuilder != null && camera.mCaptureSession != null) {
                        try {
                            camera.updateAutoFocus();
                            // The rebuilt request replaces the repeating preview request, which
                            // makes the focus change take effect on the next frames.
                            camera.mCaptureSession.setRepeatingRequest(camera.mPreviewRequestBuilder.build(), camera.mCaptureCallback, camera.mBackgroundHandler);
                        } catch (Exception e) {
                            SharedClass.appendLog(e);
                        }
                    }
                    return;
                }
                // ImageActivity: 21 back from the purchase screen (ads go for pro), 22 the large image
                // pager opens at the tapped picture.
                case 21: {
                    ImageActivity imageActivity = (ImageActivity) owner;
                    // The bottom ad view is hidden only once pro is set; otherwise nothing
                    // changes.
                    if (SharedClass.pro && imageActivity.findViewById(R.id.ads_bottom) != null) {
                        imageActivity.findViewById(R.id.ads_bottom).setVisibility(android.view.View.GONE);
                    }
                    return;
                }
                case 22: {
                    // The owner is unwrapped twice: a shared click listener whose owner is the
                    // image list adapter, and that adapter's activity.
                    ImageActivity imageActivity = ((ImageActivity$ImageListAdapter) ((Analyzer2$MessageHandler$SharedClickListener) owner).owner).activity;
                    imageActivity.findViewById(R.id.img_wrapper).setVisibility(android.view.View.VISIBLE);
                    return;
                }
                // ImageTranslator: the selected texts (original_word) are translated in the panel.
                case 23: {
                    ImageTranslator translator = ((ImageTranslator$ButtonClickListener) ((History$Worker) owner).target).translator;
                    ((android.widget.TextView) translator.findViewById(R.id.source_text)).setText(translator.original_word);
                    try {
                        // A task that is still running is cancelled, so only the newest request is
                        // still working.
                        if (translator.textTranslateTask != null && !translator.textTranslateTask.isCancelled()) {
                            translator.textTranslateTask.cancel(true);
                        }
                        // The counter is raised before the task is built, so each new task gets a
                        // higher number along with the touched index.
                        translator.translate_count++;
                        translator.textTranslateTask = new ImageTranslator$TextTranslateTask(translator, translator.original_word,
                                translator.translate_count, translator.touch_index);
                        translator.textTranslateTask.execute();
                    } catch (Exception e) {
                        SharedClass.appendLog(e);
                    }
                    return;
                }
                default:
                    return;
            }
        }
    }
}

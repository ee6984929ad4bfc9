/*
 * Runs one background job for a DetailsFragment on its own thread, chosen by the integer given to
 * the constructor. Some jobs tear down sound playback: they release media players, cancel
 * preparation tasks and timers, and delete "_process.wav" files from the fragment's sound
 * directory. The other jobs read word data from the shared SharedClass database helpers into the
 * fragment's fields, then post an empty Message to one of the fragment's Handlers. The fields are
 * written before the message is sent, so the handler finds them filled when it reads them. Each
 * instance runs one job; since a Java thread cannot be restarted, every job needs a new instance.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import app.ui.UiHelpers;

import org.json.JSONObject;

final class DetailsFragment$Worker extends Thread {
    // Selects which background job this thread runs for the fragment
    public final int taskType;
    /**
     * The fragment is both input and output: id, word and the mode flags (examples, eng_def,
     * related) steer the job, and the results are stored back into its fields.
     */
    final DetailsFragment fragment;

    /**
     * Values 0 to 5 select the matching case in run; any other value falls to the default case,
     * which does the similar-word lookup with a false flag.
     */
    public DetailsFragment$Worker(DetailsFragment fragment, int taskType) {
        super();
        this.taskType = taskType;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (taskType) {
            // Full teardown. Each collection gets its own try block, so an exception in one loop
            // stops only that loop and skips that list's clear; the later blocks still run.
            case 0: {
                super.run();
                try {
                    if (fragment.playerList != null) {
                        for (MediaPlayer player : fragment.playerList) {
                            player.release();
                        }
                        fragment.playerList.clear();
                    }
                } catch (Exception ignored) {
                }

                try {
                    if (fragment.playerTaskList != null) {
                        for (DetailsFragment$PrepareSoundTask task : fragment.playerTaskList) {
                            // A task is skipped only when it is both cancelled and finished; every
                            // other task gets cancel(true), which may interrupt a task that is
                            // running.
                            if (task.isCancelled() && task.getStatus() == AsyncTask.Status.FINISHED) {
                                continue;
                            }
                            task.cancel(true);
                        }
                        fragment.playerTaskList.clear();
                    }
                } catch (Exception ignored) {
                }

                try {
                    if (fragment.playerTimerList != null) {
                        for (Timer timer : fragment.playerTimerList) {
                            timer.cancel();
                        }
                        fragment.playerTimerList.clear();
                    }
                } catch (Exception ignored) {
                }

                // The lists are nulled even when an earlier clear was skipped by an exception, so
                // any later null check finds no playback state.
                fragment.playerList = null;
                fragment.playerTaskList = null;
                fragment.playerTimerList = null;

                // Remove temporary processed sound files
                try {
                    // Only files in soundPath/sound/ whose names end in "_process.wav" are
                    // deleted; other sound files stay. listFiles returns null when the path cannot
                    // be listed, so that case is checked.
                    File directory = new File(fragment.soundPath + File.separator + "sound" + File.separator);
                    if (directory.exists()) {
                        File[] files = directory.listFiles();
                        if (files != null) {
                            for (File entry : files) {
                                if (entry.getName().endsWith("_process.wav")) {
                                    entry.delete();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    SharedClass.appendLog(e);
                }

                fragment.current_player = null;
                try {
                    if (fragment.temp_player != null) {
                        fragment.temp_player.release();
                    }
                    fragment.temp_player = null;
                } catch (Exception ignored) {
                }

                try {
                    if (fragment.temp_sound_task != null) {
                        // This is the condition at the task loop above, negated: cancel unless the
                        // task is both cancelled and finished.
                        if (!fragment.temp_sound_task.isCancelled() || fragment.temp_sound_task.getStatus() != AsyncTask.Status.FINISHED) {
                            fragment.temp_sound_task.cancel(true);
                        }
                        fragment.temp_sound_task = null;
                    }
                } catch (Exception ignored) {
                }

                try {
                    if (fragment.temp_sound_timer != null) {
                        fragment.temp_sound_timer.cancel();
                        fragment.temp_sound_timer = null;
                    }
                } catch (Exception ignored) {
                }
                break;
            }
            // Only the processed-file cleanup from case 0; players, tasks and timers are left as
            // they are.
            case 1: {
                super.run();
                // Remove temporary processed sound files
                try {
                    File directory = new File(fragment.soundPath + File.separator + "sound" + File.separator);
                    if (directory.exists()) {
                        File[] files = directory.listFiles();
                        if (files != null) {
                            for (File entry : files) {
                                if (entry.getName().endsWith("_process.wav")) {
                                    entry.delete();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    SharedClass.appendLog(e);
                }
                break;
            }
            case 2: {
                // The handler is read once before any work, so both failure paths below signal the
                // same handler.
                Handler showBasicHandler = fragment.showBasicHandler;
                super.run();
                try {
                    // With no open main database, an empty message goes to showBasicHandler, and
                    // the break skips the sendword step as well.
                    if (SharedClass.dbConnect == null || !SharedClass.dbConnect.isOpen()) {
                        if (showBasicHandler != null) {
                            showBasicHandler.sendMessage(new Message());
                        }
                        break;
                    } else {
                        fragment.basic_info_map = SharedClass.dbConnect.getBasicInfoForWord(fragment.id);

                        // The extra database is used only for ids that MyDBHelper.isEnglish
                        // accepts.
                        if (SharedClass.dbExtra != null && SharedClass.dbExtra.isOpen() && MyDBHelper.isEnglish(fragment.id)) {
                            String word = fragment.word;
                            // The lookup in the extra database prefers the word stored in the
                            // basic info over fragment.word.
                            if (fragment.basic_info_map.containsKey("word")) {
                                word = fragment.basic_info_map.get("word");
                            }
                            int extra2Id = SharedClass.dbExtra.getIdByWord(word);
                            // An id of -1 or below is treated as no entry, so the phonetic merge
                            // and the grammar and synonym loads are skipped.
                            if (extra2Id > -1) {
                                HashMap<String, String> map = SharedClass.dbExtra.getPhonetic(extra2Id);
                                // Only three keys are copied into basic_info_map; remove hands
                                // over each value, and clear then drops whatever else the map
                                // held.
                                if (map.containsKey("UK_pinyin")) {
                                    fragment.basic_info_map.put("UK_pinyin", map.remove("UK_pinyin"));
                                }
                                if (map.containsKey("US_chsWord")) {
                                    fragment.basic_info_map.put("US_chsWord", map.remove("US_chsWord"));
                                }
                                if (map.containsKey("tips")) {
                                    fragment.basic_info_map.put("tips", map.remove("tips"));
                                }
                                map.clear();

                                // Grammar from the extra database is loaded only on the main view
                                // or the examples view; synonyms are loaded only on the main view.
                                if (!fragment.eng_def && !fragment.related) {
                                    if (fragment.examples) {
                                        fragment.grammar_map_extra = SharedClass.dbExtra.getGrammarById(extra2Id);
                                    } else {
                                        fragment.grammar_map_extra = SharedClass.dbExtra.getGrammarById(extra2Id);
                                        fragment.synonym_map = SharedClass.dbExtra.getSynonymById(extra2Id);
                                    }
                                }
                            }
                        }

                        // basicHandler is notified before the history insert, so the display does
                        // not wait on the insert.
                        if (fragment.basicHandler != null) {
                            fragment.basicHandler.sendMessage(new Message());
                        }

                        // History records only a positive id shown on the main view when the
                        // fragment was not recreated and not opened from history. Reopening a word
                        // from the history list therefore adds no new entry.
                        if (SharedClass.historyDB != null && SharedClass.historyDB.isOpen() && !fragment.recreate && fragment.id > 0 && !fragment.examples && !fragment.eng_def && !fragment.related && !fragment.from_history) {
                            SharedClass.historyDB.insert_dict(fragment.basic_info_map.get("word"), fragment.id, LangConfig.current_dict);
                        }
                    }
                } catch (Exception e) {
                    SharedClass.appendLog(e);
                    if (showBasicHandler != null) {
                        UiHelpers.sendBlankMessage(showBasicHandler);
                    }
                    break;
                }

                try {
                    // sendword runs only when the hosting activity's class name ends in
                    // ".ResultDetails" or ".ResultDetailsSub". The two voice arguments are swapped
                    // between English and non-English ids.
                    if (!fragment.recreate && fragment.id > 0 && fragment.sendWord) {
                        boolean isResultDetails = fragment.getActivity().getClass().getName().endsWith(".ResultDetails") || fragment.getActivity().getClass().getName().endsWith(".ResultDetailsSub");
                        if (isResultDetails) {
                            if (MyDBHelper.isEnglish(fragment.id)) {
                                SharedClass.sendword(fragment.getActivity(), fragment.id, fragment.basic_info_map.get("word"), "", SharedClass.voice1, SharedClass.voice2);
                            } else {
                                SharedClass.sendword(fragment.getActivity(), fragment.id, fragment.basic_info_map.get("word"), "", SharedClass.voice2, SharedClass.voice1);
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
                break;
            }
            // Parses the downloaded online definition text. The handler is notified only if the
            // online definition may be applied and is not yet loaded.
            case 3: {
                super.run();
                try {
                    // If parsing fails, onlne_def_object keeps its previous value and no message
                    // is sent; the text is dropped, so the next load fetches it again.
                    fragment.onlne_def_object = new JSONObject(fragment.onlne_def);
                    if (fragment.mayApplyOnlineDefined && !fragment.isOnlineDefinedLoaded && fragment.onlineDefHandler != null) {
                        fragment.onlineDefHandler.sendMessage(new Message());
                    }
                } catch (Exception ignored) {
                    fragment.onlne_def = "";
                }
                break;
            }
            // Loads section data for the current mode. The flags are tested in order: examples,
            // then eng_def, then related, and otherwise the full main view. Nothing is sent when
            // the main database is missing or closed.
            case 4: {
                super.run();
                if (SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen()) {
                    try {
                        if (fragment.examples) {
                            // An explain_order of 0 loads examples for the whole word, and a
                            // positive value loads them for that explanation only. A negative
                            // value leaves exampleList and def_list as they were.
                            if (fragment.explain_order == 0) {
                                fragment.exampleList = SharedClass.dbConnect.getExampleSentence(SharedClass.chi_details, fragment.id, false);
                            } else if (fragment.explain_order > 0) {
                                fragment.exampleList = SharedClass.dbConnect.getExampleSentence(fragment.id, fragment.explain_order, SharedClass.chi_details, false);
                            }

                            // def_list is fetched only when it is null or empty, so a list filled
                            // earlier is reused.
                            if (fragment.def_list == null) {
                                if (fragment.explain_order == 0) {
                                    fragment.def_list = SharedClass.dbConnect.getWordDefinitionList(fragment.id);
                                } else if (fragment.explain_order > 0) {
                                    fragment.def_list = SharedClass.dbConnect.getWordDefinitionList(fragment.id, fragment.explain_order);
                                }
                            } else if (fragment.def_list.size() == 0) {
                                if (fragment.explain_order == 0) {
                                    fragment.def_list = SharedClass.dbConnect.getWordDefinitionList(fragment.id);
                                } else if (fragment.explain_order > 0) {
                                    fragment.def_list = SharedClass.dbConnect.getWordDefinitionList(fragment.id, fragment.explain_order);
                                }
                            }
                        } else if (fragment.eng_def) {
                            // Like def_list, engDef_map is reloaded only when it is null or empty.
                            if (fragment.engDef_map == null) {
                                fragment.engDef_map = SharedClass.dbConnect.getEnglishExplanation(fragment.id);
                            } else if (fragment.engDef_map.size() == 0) {
                                fragment.engDef_map = SharedClass.dbConnect.getEnglishExplanation(fragment.id);
                            }
                        } else if (fragment.related) {
                            fragment.related_list = SharedClass.dbConnect.getRelatedWords(SharedClass.chi_details, fragment.id, false);
                        } else {
                            // The main view loads every section at once. The Chinese definition
                            // map is loaded only for "eng-chi-dict" when the helper is an
                            // EngChiDBHelper.
                            fragment.def_map = SharedClass.dbConnect.getDefinitionForWord(fragment.id);

                            if (LangConfig.current_dict.equals("eng-chi-dict") && SharedClass.dbConnect instanceof EngChiDBHelper) {
                                fragment.chiDef_map = ((EngChiDBHelper)SharedClass.dbConnect).getChiDefById(fragment.id);
                            }

                            fragment.grammar_map = SharedClass.dbConnect.getGrammarById(fragment.id);
                            fragment.engDef_map = SharedClass.dbConnect.getEnglishExplanation(fragment.id);
                            fragment.exampleList = SharedClass.dbConnect.getExampleSentence(SharedClass.chi_details, fragment.id, true);
                            fragment.def_list = SharedClass.dbConnect.getWordDefinitionList(fragment.id);
                            fragment.related_list = SharedClass.dbConnect.getRelatedWords(SharedClass.chi_details, fragment.id, true);
                            fragment.explain_order_list = SharedClass.dbConnect.getExplanationOrderForWord(fragment.id, SharedClass.chi_details);
                        }
                    } catch (Exception e) {
                        SharedClass.appendLog(e);
                    }
                    UiHelpers.sendBlankMessage(fragment.infoHandler);
                }
                break;
            }
            // Similar-word lookup, done only when the word has no id (id of 0 or below). This case
            // and the default case differ only in the boolean passed to getSimilarWordList.
            case 5: {
                super.run();
                if (fragment.id <= 0 && SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen()) {
                    // fragment.word is copied before the query and compared afterwards. For
                    // example, if it changes from "colr" to "color" while the query runs, equals
                    // fails, the stale results are cleared and no message is sent.
                    String word = fragment.word;
                    ArrayList<SearchResultList> sim = SharedClass.dbConnect.getSimilarWordList(word, true);
                    // An empty result also sends nothing, so similar_list keeps its previous
                    // value.
                    if (sim.size() > 0 && word.equals(fragment.word)) {
                        fragment.similar_list = sim;
                        UiHelpers.sendBlankMessage(fragment.similarHandler);
                    } else {
                        sim.clear();
                    }
                }
                break;
            }
            default: {
                super.run();
                // Same flow as case 5, including the stale-word check, but with false as the
                // lookup flag.
                if (fragment.id <= 0 && SharedClass.dbConnect != null && SharedClass.dbConnect.isOpen()) {
                    String search_word = fragment.word;
                    ArrayList<SearchResultList> sim = SharedClass.dbConnect.getSimilarWordList(search_word, false);
                    if (sim.size() > 0 && search_word.equals(fragment.word)) {
                        fragment.similar_list = sim;
                        UiHelpers.sendBlankMessage(fragment.similarHandler);
                    } else {
                        sim.clear();
                    }
                }
                break;
            }
        }
    }

}
